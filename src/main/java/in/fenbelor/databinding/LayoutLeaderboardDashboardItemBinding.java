/*
 * Binds a leaderboard dashboard layout to a DashboardResponseModel, filling day, week and month
 * performer rows with a first name and a profile picture and hiding rows that have no performer.
 * The constructor maps the inflated views into fields, and the static inflate and bind helpers
 * create instances. setDashboardData stores the model and sets a dirty bit, and executeBindings
 * later reads and clears that bit and pushes the derived text, pictures and visibilities onto the
 * views. mDirtyFlags is shared between the setters, invalidateAll, hasPendingBindings and
 * executeBindings under a lock on this instance.
 */
package in.fenbelor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.fenbelor.AppModules.Home.model.DashboardResponseModel;
import in.fenbelor.Base.ExtensionsKt;
import in.fenbelor.R;

/**
 * Only setDashboardData, setVariable with id 15 and invalidateAll cause a rebind. The super call
 * passes 0 observed fields and onFieldChange always returns false, so edits made inside the model
 * after it is set stay off screen until the model is set again.
 */
public class LayoutLeaderboardDashboardItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 12 to 29 of the array mapBindings
     * returns; slots 0 to 11 hold the bound views, which are found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.registeredClientIcon, 12);
        sViewsWithIds.put(R.id.leaderboardHeading, 13);
        sViewsWithIds.put(R.id.leaderboardPB, 14);
        sViewsWithIds.put(R.id.leaderboardArrow, 15);
        sViewsWithIds.put(R.id.leaderboardView, 16);
        sViewsWithIds.put(R.id.leaderboardExpandView, 17);
        sViewsWithIds.put(R.id.dayRow, 18);
        sViewsWithIds.put(R.id.dayPerformerIcon, 19);
        sViewsWithIds.put(R.id.topDayPerformerHeading, 20);
        sViewsWithIds.put(R.id.topDayPerformerArrow, 21);
        sViewsWithIds.put(R.id.weekRow, 22);
        sViewsWithIds.put(R.id.weekPerformerIcon, 23);
        sViewsWithIds.put(R.id.topWeekPerformerHeading, 24);
        sViewsWithIds.put(R.id.topWeekPerformerArrow, 25);
        sViewsWithIds.put(R.id.monthRow, 26);
        sViewsWithIds.put(R.id.monthPerformerIcon, 27);
        sViewsWithIds.put(R.id.topMonthPerformerHeading, 28);
        sViewsWithIds.put(R.id.topMonthPerformerArrow, 29);
    }

    @NonNull
    public final View dayLeaderView;
    @NonNull
    public final ImageView dayPerformerIcon;
    @NonNull
    public final AppCompatTextView dayPerformerNameText;
    @NonNull
    public final AppCompatImageView dayPerformerPicture;
    @NonNull
    public final View dayRow;
    @NonNull
    public final AppCompatImageView leaderboardArrow;
    @NonNull
    public final ConstraintLayout leaderboardContainer;
    @NonNull
    public final ConstraintLayout leaderboardExpandView;
    @NonNull
    public final AppCompatTextView leaderboardHeading;
    @NonNull
    public final ProgressBar leaderboardPB;
    @NonNull
    public final View leaderboardView;
    @NonNull
    public final ImageView monthPerformerIcon;
    @NonNull
    public final AppCompatTextView monthPerformerNameText;
    @NonNull
    public final View monthRow;
    @NonNull
    public final AppCompatImageView registeredClientIcon;
    @NonNull
    public final AppCompatImageView topDayPerformerArrow;
    @NonNull
    public final AppCompatTextView topDayPerformerHeading;
    @NonNull
    public final AppCompatImageView topMonthPerformerArrow;
    @NonNull
    public final AppCompatTextView topMonthPerformerHeading;
    @NonNull
    public final AppCompatImageView topMonthPerformerProfile;
    @NonNull
    public final AppCompatImageView topWeekPerformerArrow;
    @NonNull
    public final AppCompatTextView topWeekPerformerHeading;
    @NonNull
    public final AppCompatImageView topWeekPerformerProfile;
    @NonNull
    public final View weekLeaderView;
    @NonNull
    public final ImageView weekPerformerIcon;
    @NonNull
    public final AppCompatTextView weekPerformerNameText;
    @NonNull
    public final View weekRow;
    /**
     * The groups in slots 1, 5 and 9 receive the day, week and month visibility, so each row's
     * views are shown or hidden together.
     */
    @NonNull
    private final Group mboundView1;
    @NonNull
    private final Group mboundView5;
    @NonNull
    private final Group mboundView9;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
     * the binding counts as pending before its first bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * This field is read only by executeBindings. Writing it without the setter skips the dirty
     * bit, so the views would not update.
     */
    @Nullable
    private DashboardResponseModel mDashboardData;

    /**
     * The 30 passed to mapBindings is the slot count, one more than the highest slot, 29. Each
     * view found by tag has that tag cleared after lookup, setRootTag links the root to this
     * binding, and invalidateAll schedules the first full bind.
     */
    public LayoutLeaderboardDashboardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 30,
                sIncludes, sViewsWithIds);
        this.dayLeaderView = (View) bindings[4];
        this.dayLeaderView.setTag(null);
        this.dayPerformerIcon = (ImageView) bindings[19];
        this.dayPerformerNameText = (AppCompatTextView) bindings[3];
        this.dayPerformerNameText.setTag(null);
        this.dayPerformerPicture = (AppCompatImageView) bindings[2];
        this.dayPerformerPicture.setTag(null);
        this.dayRow = (View) bindings[18];
        this.leaderboardArrow = (AppCompatImageView) bindings[15];
        this.leaderboardContainer = (ConstraintLayout) bindings[0];
        this.leaderboardContainer.setTag(null);
        this.leaderboardExpandView = (ConstraintLayout) bindings[17];
        this.leaderboardHeading = (AppCompatTextView) bindings[13];
        this.leaderboardPB = (ProgressBar) bindings[14];
        this.leaderboardView = (View) bindings[16];
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.monthPerformerIcon = (ImageView) bindings[27];
        this.monthPerformerNameText = (AppCompatTextView) bindings[11];
        this.monthPerformerNameText.setTag(null);
        this.monthRow = (View) bindings[26];
        this.registeredClientIcon = (AppCompatImageView) bindings[12];
        this.topDayPerformerArrow = (AppCompatImageView) bindings[21];
        this.topDayPerformerHeading = (AppCompatTextView) bindings[20];
        this.topMonthPerformerArrow = (AppCompatImageView) bindings[29];
        this.topMonthPerformerHeading = (AppCompatTextView) bindings[28];
        this.topMonthPerformerProfile = (AppCompatImageView) bindings[10];
        this.topMonthPerformerProfile.setTag(null);
        this.topWeekPerformerArrow = (AppCompatImageView) bindings[25];
        this.topWeekPerformerHeading = (AppCompatTextView) bindings[24];
        this.topWeekPerformerProfile = (AppCompatImageView) bindings[6];
        this.topWeekPerformerProfile.setTag(null);
        this.weekLeaderView = (View) bindings[8];
        this.weekLeaderView.setTag(null);
        this.weekPerformerIcon = (ImageView) bindings[23];
        this.weekPerformerNameText = (AppCompatTextView) bindings[7];
        this.weekPerformerNameText.setTag(null);
        this.weekRow = (View) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every inflate overload ends at R.layout.layout_leaderboard_dashboard_item, and the overloads
     * without a component fall back to the default component.
     */
    @NonNull
    public static LayoutLeaderboardDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaderboardDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLeaderboardDashboardItemBinding>inflate(inflater, R.layout.layout_leaderboard_dashboard_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLeaderboardDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaderboardDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.layout_leaderboard_dashboard_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutLeaderboardDashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLeaderboardDashboardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws here
        // instead of reaching the fixed slot casts in the constructor.
        if (!"layout/layout_leaderboard_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLeaderboardDashboardItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field whose change could need a rebind, so this always answers
        // false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which executeBindings handles the same way as a model change
            // because it tests the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, the same id setDashboardData announces. Any other id returns
        // false so the caller knows the variable was not taken.
        if (15 == variableId) {
            setDashboardData((DashboardResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardData(@Nullable DashboardResponseModel DashboardData) {
        // The model is stored before the dirty bit is set, so the bind that the bit triggers reads
        // the new value. A null model is allowed and hides all three rows.
        this.mDashboardData = DashboardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public DashboardResponseModel getDashboardData() {
        return mDashboardData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter call made during the bind then
            // sets a bit again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardResponseModel dashboardData = mDashboardData;
        int dayTopPerformerVisibility = 0;
        int weekTopPerformerVisibility = 0;
        int monthTopPerformerVisibility = 0;
        String dayTopPerformerFirstName = null;
        String weekTopPerformerFirstName = null;
        String monthTopPerformerFirstName = null;
        String dayTopPerformerProfilePicture = null;
        String weekTopPerformerProfilePicture = null;
        String monthTopPerformerProfilePicture = null;

        // Any bit in 0x3 (a new model or a full invalidation) recomputes every value; otherwise no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            DashboardResponseModel.Data data = null;
            DashboardResponseModel.Data.Leader leader = null;
            DashboardResponseModel.Data.Leader.DayTopPerformer dayTopPerformer = null;
            DashboardResponseModel.Data.Leader.WeekTopPerformer weekTopPerformer = null;
            DashboardResponseModel.Data.Leader.MonthTopPerformer monthTopPerformer = null;
            String dayTopPerformerUserName = null;
            String weekTopPerformerUserName = null;
            String monthTopPerformerUserName = null;

            // Each level is null-checked in turn. A missing model, data or leader therefore leaves
            // all three performers null and all three rows hidden.
            if (dashboardData != null) {
                data = dashboardData.getData();
            }
            if (data != null) {
                leader = data.getLeader();
            }
            if (leader != null) {
                dayTopPerformer = leader.getDayTopPerformer();
                weekTopPerformer = leader.getWeekTopPerformer();
                monthTopPerformer = leader.getMonthTopPerformer();
            }
            boolean dayTopPerformerMissing = dayTopPerformer == null;
            boolean weekTopPerformerMissing = weekTopPerformer == null;
            boolean monthTopPerformerMissing = monthTopPerformer == null;
            if (dayTopPerformerMissing) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (weekTopPerformerMissing) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            if (monthTopPerformerMissing) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }

            if (dayTopPerformer != null) {
                dayTopPerformerProfilePicture = dayTopPerformer.getProfilePicture();
                dayTopPerformerUserName = dayTopPerformer.getUserName();
            }
            if (weekTopPerformer != null) {
                weekTopPerformerProfilePicture = weekTopPerformer.getProfilePicture();
                weekTopPerformerUserName = weekTopPerformer.getUserName();
            }
            if (monthTopPerformer != null) {
                monthTopPerformerProfilePicture = monthTopPerformer.getProfilePicture();
                monthTopPerformerUserName = monthTopPerformer.getUserName();
            }

            // A missing performer gets View.GONE, which removes the row from the layout rather
            // than leaving an empty gap.
            dayTopPerformerVisibility = dayTopPerformerMissing ? View.GONE : View.VISIBLE;
            weekTopPerformerVisibility = weekTopPerformerMissing ? View.GONE : View.VISIBLE;
            monthTopPerformerVisibility = monthTopPerformerMissing ? View.GONE : View.VISIBLE;

            // only the first word of each performer's name is shown
            String dayTopPerformerFirstWord = dayTopPerformerUserName != null ? getFromArray(dayTopPerformerUserName.split(" "), 0) : null;
            String weekTopPerformerFirstWord = weekTopPerformerUserName != null ? getFromArray(weekTopPerformerUserName.split(" "), 0) : null;
            String monthTopPerformerFirstWord = monthTopPerformerUserName != null ? getFromArray(monthTopPerformerUserName.split(" "), 0) : null;
            // For example, the user name "First Last" split on " " gives ["First", "Last"], and
            // element 0 shows "First". A name that starts with a space splits with an empty first
            // element, so the shown text is empty.
            dayTopPerformerFirstName = String.valueOf(dayTopPerformerFirstWord);
            weekTopPerformerFirstName = String.valueOf(weekTopPerformerFirstWord);
            monthTopPerformerFirstName = String.valueOf(monthTopPerformerFirstWord);
        }

        // Writes every bound view in one pass whenever the values were recomputed. Pictures are
        // passed to loadImageIntoImageViewPlaceHolder as the raw profile picture string, which is
        // null for a missing performer.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dayLeaderView.setVisibility(dayTopPerformerVisibility);
            TextViewBindingAdapter.setText(this.dayPerformerNameText, dayTopPerformerFirstName);
            ExtensionsKt.loadImageIntoImageViewPlaceHolder(this.dayPerformerPicture, dayTopPerformerProfilePicture);
            // The groups take the day, week and month visibility. The day and week rows also set
            // their own leader views, while the month row sets only its group.
            this.mboundView1.setVisibility(dayTopPerformerVisibility);
            this.mboundView5.setVisibility(weekTopPerformerVisibility);
            this.mboundView9.setVisibility(monthTopPerformerVisibility);
            TextViewBindingAdapter.setText(this.monthPerformerNameText, monthTopPerformerFirstName);
            ExtensionsKt.loadImageIntoImageViewPlaceHolder(this.topMonthPerformerProfile, monthTopPerformerProfilePicture);
            ExtensionsKt.loadImageIntoImageViewPlaceHolder(this.topWeekPerformerProfile, weekTopPerformerProfilePicture);
            this.weekLeaderView.setVisibility(weekTopPerformerVisibility);
            TextViewBindingAdapter.setText(this.weekPerformerNameText, weekTopPerformerFirstName);
        }
    }
}
