/*
 * Binds one feed row that shows a post's author and a property listing: it holds the row's views,
 * takes a post, a listing and a comment through setters, and writes text, images and visibility
 * into the views. Each setter stores its value, sets a bit in mDirtyFlags and schedules a rebind;
 * executeBindings later takes and clears those bits and recomputes only the view groups whose bits
 * are set. The comment is handed to a nested comment-layout binding, which is refreshed in the
 * same pass. Instances come from the static inflate and bind factories, and bind accepts only a
 * root view that carries this layout's tag.
 */
package in.fenbelor.databinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.fenbelor.R;
import in.fenbelor.Utils.Constant;

public class FeedLayoutListingVhBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the comment layout sits inside the container in slot 1,
     * and its own binding is stored in slot 21 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to their slots, 19 to 34, so mapBindings can
     * place those views in the array too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Child binding that receives the current comment; it is observed as local field 0, and its
     * pending work is run at the end of each executeBindings pass.
     */
    @Nullable
    public final in.fenbelor.databinding.FeedCommentLayoutBinding commentsOnListingFeedLayout;
    @NonNull
    public final android.widget.TextView connectionCount;
    @NonNull
    public final android.widget.TextView connectionCountText;
    @Nullable
    public final android.view.View feedBottomButtonsListing;
    @NonNull
    public final android.widget.LinearLayout feedListingActionMenu;
    @NonNull
    public final in.fenbelor.Utils.CircularContactView feedListingContactView;
    @Nullable
    public final android.view.View feedListingFollowButton;
    @NonNull
    public final android.widget.RelativeLayout feedListingHeader;
    @NonNull
    public final android.widget.TextView feedListingPriceHeader;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView feedListingUserProfilePic;
    @NonNull
    public final in.fenbelor.Utils.TypefaceExpandableTextView feedPostTextListing;
    @NonNull
    public final android.widget.ImageView imgClosed;
    @NonNull
    public final android.widget.ImageView imgRent;
    @NonNull
    public final android.widget.ImageView imgSold;
    @NonNull
    public final android.widget.LinearLayout listItemClickableArea;
    @NonNull
    public final android.widget.ImageView listingImage;
    @NonNull
    public final android.widget.TextView listingUserLocation;
    @NonNull
    public final android.widget.TextView listingUserName;
    /**
     * Views with no id, reached only through their slot number; executeBindings sets visibility or
     * text on slots 6 and 10 to 18, while slots 0 and 1 only have their tags cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.ImageView premiumListingCrown;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.RelativeLayout relListingType;
    @NonNull
    public final android.widget.RelativeLayout relSoldStatus;
    @NonNull
    public final android.widget.LinearLayout shareOtherAppContainer;
    // variables
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment mComment;
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post mFeed;
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing mListingData;
    @Nullable
    private in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.User mUserData;
    /**
     * Pending-change bitmask, read and written only under synchronized(this): 0x1 marks a change
     * reported by the child, 0x2 the post, 0x4 the listing, 0x8 the comment, and 0x20 a full
     * refresh. Bits from 0x40 upward are only ever set on the local copy inside executeBindings.
     * The starting value of -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The layout has 35 binding slots, numbered 0 to 34, and each slot array built here is
        // indexed by those numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1,
                new String[]{"feed_comment_layout"},
                new int[]{21},
                new int[]{R.layout.feed_comment_layout});
        // These id-to-slot pairs cover only views without expressions; views with expressions are
        // found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_user_action_seperator, 19);
        sViewsWithIds.put(R.id.favorite_feed_listing, 20);
        sViewsWithIds.put(R.id.feed_listing_user_profile_contactView, 22);
        sViewsWithIds.put(R.id.feed_listing_user_premium_listing_crown, 23);
        sViewsWithIds.put(R.id.share_this_feed, 24);
        sViewsWithIds.put(R.id.shareOtherAppContainer, 25);
        sViewsWithIds.put(R.id.feedPostText, 26);
        sViewsWithIds.put(R.id.listItemClickableArea, 27);
        sViewsWithIds.put(R.id.relListingType, 28);
        sViewsWithIds.put(R.id.feed_listing_actionMenu, 29);
        sViewsWithIds.put(R.id.priceText, 30);
        sViewsWithIds.put(R.id.relSoldStatus, 31);
        sViewsWithIds.put(R.id.imgClosed, 32);
        sViewsWithIds.put(R.id.imgRent, 33);
        sViewsWithIds.put(R.id.imgSold, 34);
    }

    /**
     * Resolves every slot to its view or child binding, keeps the ones this class uses in final
     * fields, and ends by marking everything dirty so the first executeBindings fills all the
     * views.
     */
    public FeedLayoutListingVhBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 1 reserves one observed field, which setContainedBinding below gives to the
        // nested comment binding as local field 0.
        super(bindingComponent, root, 1);
        // Walks the root once and returns a 35-entry array indexed by slot; entry 21 holds the
        // included layout's binding, not a View.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.commentsOnListingFeedLayout = (in.fenbelor.databinding.FeedCommentLayoutBinding) bindings[21];
        // Registers the child so its changes arrive at onFieldChange with localFieldId 0, and so
        // setLifecycleOwner can pass the owner on to it.
        setContainedBinding(this.commentsOnListingFeedLayout);
        this.connectionCount = (android.widget.TextView) bindings[7];
        // Clears the tag that mapBindings used to find this view; the same is done for every view
        // whose slot came from a layout tag.
        this.connectionCount.setTag(null);
        this.connectionCountText = (android.widget.TextView) bindings[8];
        this.connectionCountText.setTag(null);
        this.feedBottomButtonsListing = (android.view.View) bindings[20];
        this.feedListingActionMenu = (android.widget.LinearLayout) bindings[24];
        this.feedListingContactView = (in.fenbelor.Utils.CircularContactView) bindings[22];
        this.feedListingFollowButton = (android.view.View) bindings[19];
        this.feedListingHeader = (android.widget.RelativeLayout) bindings[2];
        this.feedListingHeader.setTag(null);
        this.feedListingPriceHeader = (android.widget.TextView) bindings[29];
        this.feedListingUserProfilePic = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.feedListingUserProfilePic.setTag(null);
        this.feedPostTextListing = (in.fenbelor.Utils.TypefaceExpandableTextView) bindings[26];
        this.imgClosed = (android.widget.ImageView) bindings[32];
        this.imgRent = (android.widget.ImageView) bindings[33];
        this.imgSold = (android.widget.ImageView) bindings[34];
        this.listItemClickableArea = (android.widget.LinearLayout) bindings[27];
        this.listingImage = (android.widget.ImageView) bindings[9];
        this.listingImage.setTag(null);
        this.listingUserLocation = (android.widget.TextView) bindings[5];
        this.listingUserLocation.setTag(null);
        this.listingUserName = (android.widget.TextView) bindings[4];
        this.listingUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.premiumListingCrown = (android.widget.ImageView) bindings[23];
        this.priceText = (android.widget.TextView) bindings[30];
        this.relListingType = (android.widget.RelativeLayout) bindings[28];
        this.relSoldStatus = (android.widget.RelativeLayout) bindings[31];
        this.shareOtherAppContainer = (android.widget.LinearLayout) bindings[25];
        // Stores this binding on the root view, so the binding can later be looked up again from
        // that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass computes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        commentsOnListingFeedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentsOnListingFeedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (110 == variableId) {
            setFeed((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post) variable);
        } else if (20 == variableId) {
            setListingData((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing) variable);
        } else if (150 == variableId) {
            setComment((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment) variable);
        } else if (4 == variableId) {
            setUserData((in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the post, whose user supplies the name, picture, location and follower count. Setting
     * null is allowed and leaves those views empty, with the count shown as 0.
     */
    public void setFeed(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post Feed) {
        this.mFeed = Feed;
        synchronized (this) {
            // Bit 0x2 selects the user block, the 0x22 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post getFeed() {
        return mFeed;
    }

    /**
     * Stores the listing and sets bit 0x4, which selects every 0x24-gated group: the image, title,
     * location and type labels. A null listing leaves all its fields unset.
     */
    public void setListingData(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing ListingData) {
        this.mListingData = ListingData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing getListingData() {
        return mListingData;
    }

    /**
     * Stores the comment and sets bit 0x8; executeBindings forwards it to the child binding under
     * the 0x28 mask.
     */
    public void setComment(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment getComment() {
        return mComment;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is scheduled, and executeBindings
     * takes the user details from the post's own user instead.
     */
    public void setUserData(@Nullable in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.User UserData) {
        this.mUserData = UserData;
    }

    @Nullable
    public in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.User getUserData() {
        return mUserData;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commentsOnListingFeedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentsOnListingFeedLayout(
                        (in.fenbelor.databinding.FeedCommentLayoutBinding) object,
                        fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means every property of the child may have changed; returning true after
     * setting 0x1 causes a rebind to be scheduled, and the child's own bindings run at the end of
     * that pass.
     */
    private boolean onChangeCommentsOnListingFeedLayout(
            in.fenbelor.databinding.FeedCommentLayoutBinding commentsOnListingFeedLayout,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass and no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works on one consistent set of values even if a
        // setter runs at the same time.
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post feed = mFeed;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Listing listingData = mListingData;
        in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.Comment comment = mComment;
        java.lang.String followersString = null;
        java.lang.String ConnectionLabel = null;
        java.lang.String propicVal = null;
        java.lang.String FeedUserCityCountry = null;
        java.lang.String userName = null;
        int connectionsVisibility = 0;
        java.lang.String locality = null;
        java.lang.String imgUrl = null;
        java.lang.String propertyTitle = null;
        boolean localityIsEmpty = false;
        boolean requirementTypeIsRequirement = false;
        boolean requirementTypeIsAvailable = false;
        int commercialVisibility = 0;
        int residentialVisibility = 0;
        int ImageVisible = 0;
        java.lang.String listingType = null;
        int saleVisibility = 0;
        java.lang.String localityPrefix = null;
        int rentVisibility = 0;
        java.lang.String cityName = null;
        java.lang.String localityCityName = null;
        int buyVisibility = 0;
        int requirementRentVisibility = 0;
        int availableRentVisibility = 0;
        int availableSaleVisibility = 0;
        java.lang.String propertyLocation = null;

        // Runs when the post changed or a full refresh is pending.
        if ((dirtyFlags & 0x22L) != 0) {
            in.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2.Data.Post.User user = null;
            java.lang.String city = null;
            java.lang.String country = null;
            java.lang.Integer noOfFollowers = null;

            // A null post leaves user null, so every user-derived string stays null except the
            // location, which becomes "".
            if (feed != null) {
                // read feed.user
                user = feed.getUser();
            }

            if (user != null) {
                propicVal = user.getProfilePicUrl();
                country = user.getCountry();
                city = user.getCity();
                noOfFollowers = user.getNoOfFollowers();
                userName = user.getName();
            }

            // read user.city + ", " + user.country
            java.lang.String userCity = city != null ? (country != null ? city + ", " : city) : "";
            // safeUnbox turns a null count into 0, so a user with no count is handled as having no
            // followers.
            int noOfFollowersValue = ViewDataBinding.safeUnbox(noOfFollowers);
            // A null city or country is left out. For example, "Pune" and "India" give
            // "Pune, India", and a post with no user gives "".
            FeedUserCityCountry = userCity + (country != null ? country : "");

            // For example, 0 gives " Connection" and hides the row, 1 gives " Connection" with the
            // row shown, and 5 gives " Connections".
            boolean atMostOneConnection = noOfFollowersValue <= 1;
            followersString = String.valueOf(noOfFollowersValue);
            boolean noConnections = noOfFollowersValue < 1;

            // These high bits only record which branch was taken, on the local copy; they change
            // no view values, and they are not saved back to mDirtyFlags.
            if ((dirtyFlags & 0x22L) != 0) {
                if (atMostOneConnection) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (noConnections) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            ConnectionLabel = atMostOneConnection ? " Connection" : " Connections";
            // 8 is View.GONE and 0 is View.VISIBLE, so the connections row is hidden only when the
            // count is below 1.
            connectionsVisibility = noConnections ? 8 : 0;
        }

        // Runs when the listing changed or a full refresh is pending, and it also chooses which of
        // the later type-specific groups will run.
        if ((dirtyFlags & 0x24L) != 0) {
            // Holds the comparison strings from Constant; building type and requirement type are
            // matched against these.
            java.lang.String requirementText = Constant.REQUIREMENT;
            java.lang.String availableText = Constant.AVAILABLE;
            java.lang.String residentialText = Constant.RESIDENTIAL;
            java.lang.String commercialText = Constant.COMMERCIAL;
            java.lang.String buildingType = null;
            java.lang.String requirementType = null;

            if (listingData != null) {
                buildingType = listingData.getBuildingType();
                locality = listingData.getLocality();
                imgUrl = listingData.getImageName();
                requirementType = listingData.getRequirementType();
                propertyTitle = listingData.getPropertyTitle();
            }

            boolean buildingTypeIsCommercial = false;
            boolean buildingTypeIsResidential = false;
            // Building type is matched ignoring case, while requirement type below and listing
            // type later use exact, case-sensitive equals.
            if (buildingType != null) {
                buildingTypeIsCommercial = buildingType.equalsIgnoreCase(commercialText);
                buildingTypeIsResidential = buildingType.equalsIgnoreCase(residentialText);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (buildingTypeIsCommercial) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (buildingTypeIsResidential) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // localityIsEmpty becomes true only for a non-null empty string.
            if (locality != null) {
                localityIsEmpty = locality.isEmpty();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (localityIsEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // TextUtils.isEmpty is true for both null and "", so the listing image is hidden in
            // either case.
            boolean imageUrlEmpty = TextUtils.isEmpty(imgUrl);
            if ((dirtyFlags & 0x24L) != 0) {
                if (imageUrlEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if (requirementType != null) {
                requirementTypeIsRequirement = requirementType.equals(requirementText);
                requirementTypeIsAvailable = requirementType.equals(availableText);
            }
            // A requirement match sets 0x2000 and 0x200000, which enable the buy and rent checks;
            // otherwise the 0x1000 and 0x100000 bits are set.
            if ((dirtyFlags & 0x24L) != 0) {
                if (requirementTypeIsRequirement) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // An available match sets 0x8000000 and 0x20000000, which enable the sale and rent
            // checks; otherwise the 0x4000000 and 0x10000000 bits are set.
            if ((dirtyFlags & 0x24L) != 0) {
                if (requirementTypeIsAvailable) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                }
            }

            commercialVisibility = buildingTypeIsCommercial ? 0 : 8;
            residentialVisibility = buildingTypeIsResidential ? 0 : 8;
            ImageVisible = imageUrlEmpty ? 8 : 0;
        }

        // listing type is only needed by the requirement/available branches
        if ((dirtyFlags & 0x28202000L) != 0 && listingData != null) {
            // Mask 0x28202000 is the union of 0x20000000, 0x8000000, 0x200000 and 0x2000, so the
            // listing type is read only when the requirement type matched either REQUIREMENT or
            // AVAILABLE.
            listingType = listingData.getListingType();
        }

        // Only an available listing tests for sale; a null listing type counts as not sale, and
        // the label is hidden.
        if ((dirtyFlags & 0x8000000L) != 0) {
            java.lang.String saleText = Constant.SALE;
            boolean listingTypeIsSale = false;
            if (listingType != null) {
                listingTypeIsSale = listingType.equals(saleText);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (listingTypeIsSale) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            saleVisibility = listingTypeIsSale ? 0 : 8;
        }

        // Bit 0x4000 was set because the locality is not empty; for example, "Baner" becomes the
        // prefix "Baner, ".
        if ((dirtyFlags & 0x4000L) != 0) {
            // read locality + ", "
            localityPrefix = locality + ", ";
        }

        // The rent check is needed by both the requirement and the available branches, so it runs
        // when either of their bits is set.
        if ((dirtyFlags & 0x20200000L) != 0) {
            java.lang.String rentText = Constant.RENT;
            boolean listingTypeIsRent = false;
            if (listingType != null) {
                listingTypeIsRent = listingType.equals(rentText);
            }
            if ((dirtyFlags & 0x20200000L) != 0) {
                if (listingTypeIsRent) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            rentVisibility = listingTypeIsRent ? 0 : 8;
        }

        // Either locality bit means the listing block ran, so the city is read in both cases. It
        // is joined with the prefix only when the locality is not empty; for example, "Baner" and
        // "Pune" give "Baner, Pune".
        if ((dirtyFlags & 0xc000L) != 0) {
            if (listingData != null) {
                // read listingData.cityName
                cityName = listingData.getCityName();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                localityCityName = localityPrefix + cityName;
            }
        }

        // Only a requirement listing tests for buy.
        if ((dirtyFlags & 0x2000L) != 0) {
            java.lang.String buyText = Constant.BUY;
            boolean listingTypeIsBuy = false;
            if (listingType != null) {
                listingTypeIsBuy = listingType.equals(buyText);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (listingTypeIsBuy) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            buyVisibility = listingTypeIsBuy ? 0 : 8;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // When the requirement type does not match, the buy group never ran and buyVisibility
            // would still be 0 (visible), so it is forced to hidden here.
            if (!requirementTypeIsRequirement) {
                buyVisibility = 8;
            }
            // Each type label shows only under its own requirement type; for example, type
            // AVAILABLE with listing type RENT shows only the available-rent label, and all
            // requirement labels stay hidden.
            requirementRentVisibility = requirementTypeIsRequirement ? rentVisibility : 8;
            // An empty locality falls back to the city alone; for example, "" with "Pune" gives
            // "Pune".
            propertyLocation = !localityIsEmpty ? localityCityName : cityName;
            availableRentVisibility = requirementTypeIsAvailable ? rentVisibility : 8;
            availableSaleVisibility = requirementTypeIsAvailable ? saleVisibility : 8;
        }

        // Runs when the comment changed or a full refresh is pending, and it hands the value to
        // the child binding, which the final executeBindingsOn then refreshes in this same pass.
        if ((dirtyFlags & 0x28L) != 0) {
            this.commentsOnListingFeedLayout.setComment(comment);
        }

        // Writes the user values worked out in the 0x22 block, including a null picture URL or
        // name when the post has no user.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionCount, followersString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionCountText, ConnectionLabel);
            in.fenbelor.Base.ExtensionsKt.loadImageIntoCircleImageViewPlaceHolderUser(this.feedListingUserProfilePic, propicVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listingUserLocation, FeedUserCityCountry);
            in.fenbelor.Base.ExtensionsKt.getCamelCase(this.listingUserName, userName);
            // Hides the whole connections row when the follower count is below 1.
            this.mboundView6.setVisibility(connectionsVisibility);
        }

        // Writes every listing-derived value in one group, so the image, labels and location
        // change together whenever the listing changes.
        if ((dirtyFlags & 0x24L) != 0) {
            this.listingImage.setVisibility(ImageVisible);
            in.fenbelor.Base.ExtensionsKt.loadImageIntoImageViewPlaceHolder(this.listingImage, imgUrl);
            // The property title goes to a margin helper on the container in slot 10, as well as
            // into the title text in slot 17.
            in.fenbelor.Base.ExtensionsKt.setBottomMargin(this.mboundView10, propertyTitle);
            this.mboundView11.setVisibility(buyVisibility);
            this.mboundView12.setVisibility(requirementRentVisibility);
            this.mboundView13.setVisibility(availableSaleVisibility);
            this.mboundView14.setVisibility(availableRentVisibility);
            this.mboundView15.setVisibility(residentialVisibility);
            this.mboundView16.setVisibility(commercialVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, propertyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, propertyLocation);
        }

        // execute child bindings
        executeBindingsOn(commentsOnListingFeedLayout);
    }


    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The newly created component.
     */
    @NonNull
    public static FeedLayoutListingVhBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater  The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent used by the generated component
     * @return The newly created component.
     */
    @NonNull
    public static FeedLayoutListingVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
       // Inflates without a parent, so the root has no layout params from a container; bind then
       // checks the root's tag before building the binding.
       return bind(inflater.inflate(R.layout.feed_layout_listing_vh, null, false), bindingComponent);
    }

    /**
     * Inflates the views in the layout into the <code>parent</code>. The provided
     * <code>parent</code> is only used as a efficient way to get a LayoutInflater when it
     * is called with a parent.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent An optional parent to be used to create a LayoutInflater for inflating the views
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter. If false, parent is only used to create the
     * correct subclass of LayoutInflater.
     * @return The newly created component.
     */
    @NonNull
    public static FeedLayoutListingVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the default component, and the parent is used as the parameters below describe.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout into the <code>parent</code>. The provided
     * <code>parent</code> is only used as a efficient way to get a LayoutInflater when it
     * is called with a parent.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent An optional parent to be used to create a LayoutInflater for inflating the views
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter. If false, parent is only used to create the
     * correct subclass of LayoutInflater.
     * @param bindingComponent The DataBindingComponent used by the generated component
     * @return The newly created component.
     */
    @NonNull
    public static FeedLayoutListingVhBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and creates the binding for it.
        return androidx.databinding.DataBindingUtil.<FeedLayoutListingVhBinding>inflate(inflater, R.layout.feed_layout_listing_vh, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds to the views in the given `root`.
     *
     * @param root The view to bind to, which should be a View created from the layout.
     * @return The newly created component.
     */
    @NonNull
    public static FeedLayoutListingVhBinding bind(@NonNull android.view.View root) {
        // Uses the default component; the root must come from this layout.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to the views in the given `root`.
     *
     * @param root The view to bind to, which should be a View created from the layout.
     * @param bindingComponent The DataBindingComponent used by the generated component
     * @return The newly created component.
     */
    @NonNull
    public static FeedLayoutListingVhBinding bind(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails the check and throws, with the actual tag in the message.
        if (!"layout/feed_layout_listing_vh_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        // The constructor maps the slots and marks every group dirty, so the first rebind fills
        // all the views.
        return new FeedLayoutListingVhBinding(bindingComponent, root);
    }
}
