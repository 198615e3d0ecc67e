/*
 * Text view that shows a shortened copy of its text with a red "Read More" marker, and can switch
 * to the full text. Every setText call keeps the full text and builds the shortened copy. The trim
 * flag, which starts true, chooses which of the two is shown, and showHide flips it. An optional
 * font asset path comes from the layout attributes. Loaded typefaces go into a static map shared
 * by all instances, so each path is read from assets once.
 */
package in.fenbelor.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import in.fenbelor.R;

import java.util.HashMap;
import java.util.Map;

public class TypefaceExpandableTextView extends AppCompatTextView {


    private static final String ELLIPSIS = "<b><font color=\"#f1444a\">... Read More<b></font> ";

    private static final int DEFAULT_TRIM_LENGTH = 200;
    private boolean trim = true;
    private CharSequence originalText;
    private CharSequence trimmedText;
    private TextView.BufferType bufferType;
    private int trimLength;

    // Loaded typefaces, cached by asset path
    private static Map<String, Typeface> mTypefaces;

    public TypefaceExpandableTextView(Context context) {
        this(context, null);
    }

    public TypefaceExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The map is created lazily by the first instance constructed.
        if (mTypefaces == null) {
            mTypefaces = new HashMap();
        }
        // Layout preview returns before reading attributes, so no font asset is loaded there.
        if (isInEditMode()) {
            return;
        }

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (arr != null) {
            String typeface = arr.getString(R.styleable.ExpandableTextView_etv_a_typeface);
            this.trimLength = arr.getInt(R.styleable.ExpandableTextView_etv_c_trimLength, DEFAULT_TRIM_LENGTH);

            if (typeface != null) {
                Typeface tf = null;
                // A cache hit reuses the Typeface; a miss loads it from assets and stores it under
                // that path.
                if (mTypefaces.containsKey(typeface)) {
                    tf = mTypefaces.get(typeface);
                } else {
                    tf = Typeface.createFromAsset(context.getAssets(), typeface);
                    mTypefaces.put(typeface, tf);
                }
                this.setTypeface(tf);
            }

            arr.recycle();
        }

    }
    public TypefaceExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        // Reads the trim length again after the delegated constructor, which returns early in edit
        // mode, so preview still gets a configured length.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        this.trimLength = a.getInt(R.styleable.ExpandableTextView_etv_c_trimLength, DEFAULT_TRIM_LENGTH);

        a.recycle();
    }

    public void showHide(){
        trim = !trim;
        setText();
    }

    /**
     * Shows the full text without changing the trim flag, so the next showHide still toggles from
     * the previous state.
     */
    public void setFullText() {

        super.setText(originalText, bufferType);

    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        return trim ? trimmedText : originalText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Must be assigned before getTrimmedText runs, because that method reads this field rather
        // than its argument.
        originalText = text;
        trimmedText = getTrimmedText(text);
        bufferType = type;
        setText();
    }

    // Cuts the text after trimLength + 1 characters and appends the "Read More" marker
    private CharSequence getTrimmedText(CharSequence text) {
        // With trimLength 200, a 250-character text keeps its first 201 characters plus the
        // marker, while a 200-character text is returned unchanged.
        if (originalText != null && originalText.length() > trimLength)  {
            return new SpannableStringBuilder(originalText, 0,
                    trimLength+1).append(Html.fromHtml(ELLIPSIS));
        } else {
            return originalText;
        }
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    /**
     * Rebuilds the shortened copy and redraws it immediately, so a new length takes effect on the
     * current text.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText(originalText);
        setText();
    }

    public int getTrimLength() {
        return trimLength;
    }

}
