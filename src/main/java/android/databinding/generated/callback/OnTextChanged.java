/*
 * Adapts the data binding text-change callback to a shared Listener, forwarding all four arguments
 * along with the fixed source id so one listener can tell which binding expression fired.
 */
package android.databinding.generated.callback;

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
        mListener._internalCallbackOnTextChanged(mSourceId , p0, p1, p2, p3);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence p0, int p1, int p2, int p3);
    }
}
