/*
 * Turns an EditText's typing into an Rx stream that emits the whole text on each change. The
 * stream completes when the keyboard's search action is pressed.
 */
package `in`.fenbelor.Utils.search

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

fun EditText.getTextChangeObservable() : Observable<String> {
  val subject = PublishSubject.create<String>()

val textWatcher = object : TextWatcher{
  override fun afterTextChanged(s: Editable?) {

  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Each keystroke emits the full current text, not only the changed part.
    s?.let { characterSquence ->
      subject.onNext(characterSquence.toString())
    }
  }

}

  addTextChangedListener(textWatcher)

// COMPLETE THE STREAM ON SEARCH KEY PRESS

  setOnEditorActionListener { _, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      subject.onComplete()
      // Consumes the search action, while other actions return false and keep their default
      // handling.
      return@setOnEditorActionListener true
    }
    false
  }


  return subject
}
