/*
 * Debounces SearchView typing. Each text change cancels the pending job and launches a new one on
 * the lifecycle's coroutine scope. That job waits debouncePeriod (500 ms) before passing the text
 * to the callback, so only the last change in a burst arrives.
 */
package `in`.fenbelor.Utils

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener (
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String?) -> Unit
) : androidx.appcompat.widget.SearchView.OnQueryTextListener{

    private val coroutineScope = lifecycle.coroutineScope
    private var searchJob: Job? = null

    // Set the debounce period as per requirement
    private var debouncePeriod:Long=500
    /**
     * Returning false leaves submit handling to the SearchView.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        searchJob?.cancel()
        searchJob = coroutineScope.launch {
            // Null text still cancels the previous job but delivers nothing.
            newText?.let {
                delay(debouncePeriod)
                onDebouncingQueryTextChange(newText)
            }
        }
        return false
    }



}
