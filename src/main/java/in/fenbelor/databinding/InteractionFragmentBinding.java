/*
 * Binds the interaction_fragment layout: it keeps typed view references, holds an optional
 * InteractionViewModel, and routes clicks on three text views to that model. The constructor maps
 * thirteen slots, creates three click listeners with source ids 1 to 3, and calls invalidateAll.
 * The next executeBindings pass sees flag 0x2 and attaches those listeners to tvUpcoming, tvMissed
 * and tvOverall. A click then comes back through _internalCallbackOnClick, which reads the current
 * model and calls flipperChild with 0, 1 or 2 for those three views in that order.
 */
package in.fenbelor.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.InteractionViewModel;
import in.fenbelor.R;

public class InteractionFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 12 hold the views looked up by these ids. Slots 0 to 4 are not in this table;
        // they hold the root, the three clickable text views and a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_lead, 5);
        sViewsWithIds.put(R.id.relPager, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.calenderVw, 8);
        sViewsWithIds.put(R.id.interactionSwipeRefresh, 9);
        sViewsWithIds.put(R.id.upcoming_recyclerView, 10);
        sViewsWithIds.put(R.id.interaction_progress_center, 11);
        sViewsWithIds.put(R.id.interaction_progress_bar, 12);
    }
    // views
    @NonNull
    public final CalendarView calenderVw;

    /**
     * This field is marked nullable, so callers must check it before use.
     */
    @Nullable
    public final View emptyLead;

    @NonNull
    public final ProgressBar interactionProgressBar;

    @NonNull
    public final ProgressBar interactionProgressCenter;

    @NonNull
    public final SwipeRefreshLayout interactionSwipeRefresh;

    @NonNull
    public final LinearLayout ll;

    /**
     * This private root reference and mboundView4 are used only to clear their tags in the
     * constructor; no accessor exposes them.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;

    @NonNull
    private final FrameLayout mboundView4;

    @NonNull
    public final ConstraintLayout relPager;

    @NonNull
    public final TextView tvMissed;

    @NonNull
    public final TextView tvOverall;

    @NonNull
    public final TextView tvUpcoming;

    @NonNull
    public final RecyclerView upcomingRecyclerView;
    // variables
    @Nullable
    private InteractionViewModel mInteractionViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3, mCallback4 and mCallback2 carry source ids 2, 3 and 1, and they are attached to
     * tvMissed, tvOverall and tvUpcoming respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0 (0x1) tracks the view model and bit 1 (0x2) the listener setup that invalidateAll
     * requests.
     */
    private long mDirtyFlags = -1;
    public InteractionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 13 covers the five views at indices 0 to 4 plus the eight ids mapped to 5
        // to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.calenderVw = (CalendarView) bindings[8];
        this.emptyLead = (View) bindings[5];
        this.interactionProgressBar = (ProgressBar) bindings[12];
        this.interactionProgressCenter = (ProgressBar) bindings[11];
        this.interactionSwipeRefresh = (SwipeRefreshLayout) bindings[9];
        this.ll = (LinearLayout) bindings[7];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.relPager = (ConstraintLayout) bindings[6];
        this.tvMissed = (TextView) bindings[2];
        this.tvMissed.setTag(null);
        this.tvOverall = (TextView) bindings[3];
        this.tvOverall.setTag(null);
        this.tvUpcoming = (TextView) bindings[1];
        this.tvUpcoming.setTag(null);
        this.upcomingRecyclerView = (RecyclerView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // This call must come after the listeners are created, because the pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which is the bit executeBindings checks before attaching the
                // click listeners; bit 0 is never tested there.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 101 is handled. Any other id returns false and leaves the binding
        // unchanged, and a value of another type under id 101 fails the cast.
        if (101 == variableId) {
            setInteractionViewModel((InteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteractionViewModel(@Nullable InteractionViewModel InteractionViewModel) {
        // The model is stored but not registered for observation. Setting bit 0 therefore changes
        // nothing on screen, because the listeners read this field each time a click arrives, and
        // a null model makes later clicks do nothing.
        this.mInteractionViewModel = InteractionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Nullable
    public InteractionViewModel getInteractionViewModel() {
        return mInteractionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractionViewModel interactionViewModel = mInteractionViewModel;
        // True after invalidateAll. When only bit 0 is set, as after setInteractionViewModel, the
        // pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvMissed.setOnClickListener(mCallback3);
            this.tvOverall.setOnClickListener(mCallback4);
            this.tvUpcoming.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id matches a listener made in the constructor: 1 from tvUpcoming leads to
        // child 0, 2 from tvMissed to child 1, and 3 from tvOverall to child 2. Any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // interactionViewModel
                InteractionViewModel interactionViewModel = mInteractionViewModel;
                // interactionViewModel != null
                boolean interactionViewModelJavaLangObjectNotNull = false;



                interactionViewModelJavaLangObjectNotNull = (interactionViewModel) != (null);
                if (interactionViewModelJavaLangObjectNotNull) {


                    // For example, tapping tvUpcoming while a model is set calls flipperChild(0);
                    // with no model the click is dropped.
                    interactionViewModel.flipperChild(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // interactionViewModel
                InteractionViewModel interactionViewModel = mInteractionViewModel;
                // interactionViewModel != null
                boolean interactionViewModelJavaLangObjectNotNull = false;



                interactionViewModelJavaLangObjectNotNull = (interactionViewModel) != (null);
                if (interactionViewModelJavaLangObjectNotNull) {


                    // Reached from tvMissed through mCallback3.
                    interactionViewModel.flipperChild(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // interactionViewModel
                InteractionViewModel interactionViewModel = mInteractionViewModel;
                // interactionViewModel != null
                boolean interactionViewModelJavaLangObjectNotNull = false;



                interactionViewModelJavaLangObjectNotNull = (interactionViewModel) != (null);
                if (interactionViewModelJavaLangObjectNotNull) {


                    // Reached from tvOverall through mCallback4.
                    interactionViewModel.flipperChild(2);
                }
                break;
            }
        }
    }

      @NonNull
    public static InteractionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static InteractionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching the view only when attachToRoot is true, and
        // returns the binding for the inflated root.
        return DataBindingUtil.<InteractionFragmentBinding>inflate(inflater, R.layout.interaction_fragment, root, attachToRoot, bindingComponent);
    }
      @NonNull
    public static InteractionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static InteractionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.interaction_fragment, null, false), bindingComponent);
    }
      @NonNull
    public static InteractionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    public static InteractionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted. Any other view,
        // including one with a null tag, throws RuntimeException.
        if (!"layout/interaction_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InteractionFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): interactionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
