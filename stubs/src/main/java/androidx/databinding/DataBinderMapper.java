// Stand-in for androidx.databinding:databinding-runtime DataBinderMapper (not served): the base class the committed
// androidx/databinding/DataBinderMapperImpl.java extends; DataBindingUtil looks bindings up through it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
