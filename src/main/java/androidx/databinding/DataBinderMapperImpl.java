/*
 * Maps layout resource ids to binding classes and back, on behalf of the androidx data binding
 * library. getDataBinder checks that an inflated root view carries the exact tag expected for the
 * given layout id, then builds the matching binding around that view. getLayoutId turns a tag
 * string of that same form back into a layout id. convertBrIdToString turns a small integer id
 * into a variable name, using a static table that is built lazily. The mapper keeps no instance
 * state, so its methods can be called any number of times and in any order. An unknown layout id
 * gives null, an unknown tag gives 0, and an unknown integer id gives null.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import in.fenbelor.R;
import in.fenbelor.databinding.ActivityAddPropertyleadBinding;
import in.fenbelor.databinding.ActivityAddlistingBinding;
import in.fenbelor.databinding.ActivityAddloanLeadBinding;
import in.fenbelor.databinding.ActivityAddtransactionBinding;
import in.fenbelor.databinding.ActivityAgentProfileBinding;
import in.fenbelor.databinding.ActivityCoLivingDetailsBinding;
import in.fenbelor.databinding.ActivityCrmdashboardBinding;
import in.fenbelor.databinding.ActivityCrmeditLeadBinding;
import in.fenbelor.databinding.ActivityCrmleadDetailsBinding;
import in.fenbelor.databinding.ActivityEditProfileBinding;
import in.fenbelor.databinding.ActivityEditpersonaldetailsBinding;
import in.fenbelor.databinding.ActivityListingDetailBinding;
import in.fenbelor.databinding.ActivityListingpreviewBinding;
import in.fenbelor.databinding.ActivityLoanleadBinding;
import in.fenbelor.databinding.ActivityLocationPickerBinding;
import in.fenbelor.databinding.ActivityMainBinding;
import in.fenbelor.databinding.ActivityMytransactionsBinding;
import in.fenbelor.databinding.ActivityNewProjectsUnitsBinding;
import in.fenbelor.databinding.ActivityNewprojectBinding;
import in.fenbelor.databinding.ActivityOpenFilesBinding;
import in.fenbelor.databinding.ActivityProjectVideoGalleryBinding;
import in.fenbelor.databinding.ActivityProjectcreativeBinding;
import in.fenbelor.databinding.ActivityPropertyLocationBinding;
import in.fenbelor.databinding.ActivityRecentdealsBinding;
import in.fenbelor.databinding.ActivityRedeemedScreenBinding;
import in.fenbelor.databinding.ActivityRegisterUserBinding;
import in.fenbelor.databinding.ActivityRegistrationBinding;
import in.fenbelor.databinding.ActivityRewardsCoinsBinding;
import in.fenbelor.databinding.ActivitySharevisitingcardBinding;
import in.fenbelor.databinding.ActivitySubmitLleadBinding;
import in.fenbelor.databinding.ActivityTransactionDetailsBinding;
import in.fenbelor.databinding.ActivityUseractivitiesBinding;
import in.fenbelor.databinding.ActivityViewPostDetailBinding;
import in.fenbelor.databinding.AddlistingAdditionaldetailsBinding;
import in.fenbelor.databinding.AddlistingRoundedtileBinding;
import in.fenbelor.databinding.AreaRealtorsCardViewBinding;
import in.fenbelor.databinding.AttrRoundedtileBinding;
import in.fenbelor.databinding.AttributeRoundedtileBinding;
import in.fenbelor.databinding.BannercarousalBinding;
import in.fenbelor.databinding.BeatsCallLogItemBinding;
import in.fenbelor.databinding.BottomCrmItemActionBinding;
import in.fenbelor.databinding.CallLogsFragmentBinding;
import in.fenbelor.databinding.CarouselDialogBinding;
import in.fenbelor.databinding.ColivingHomeSingleItemBinding;
import in.fenbelor.databinding.CollaborationListBinding;
import in.fenbelor.databinding.CommentLayoutBinding;
import in.fenbelor.databinding.CommonButtonLayoutBinding;
import in.fenbelor.databinding.CommonMainfilterTileBinding;
import in.fenbelor.databinding.ConnectionLayoutBinding;
import in.fenbelor.databinding.CountryStateSpinnerBinding;
import in.fenbelor.databinding.CrmInteractionBinding;
import in.fenbelor.databinding.CrmInteractionCalendarViewBinding;
import in.fenbelor.databinding.CrmLeadSingleItemBinding;
import in.fenbelor.databinding.CustomCoverphotoTileBinding;
import in.fenbelor.databinding.CustomHistoryBinding;
import in.fenbelor.databinding.CustomManagephotosBinding;
import in.fenbelor.databinding.DeveloperRemovableTileBinding;
import in.fenbelor.databinding.DynamicPolloptionsBinding;
import in.fenbelor.databinding.DynamicProgressBinding;
import in.fenbelor.databinding.DynamicRadioBinding;
import in.fenbelor.databinding.EmptyMyLeadsViewBinding;
import in.fenbelor.databinding.EmptyMytransactionViewBinding;
import in.fenbelor.databinding.EscrowIntroLayoutBinding;
import in.fenbelor.databinding.FeedCommentLayoutBinding;
import in.fenbelor.databinding.FeedLayoutBinding;
import in.fenbelor.databinding.FeedLayoutListingVhBinding;
import in.fenbelor.databinding.FragmentAgentProfileBinding;
import in.fenbelor.databinding.FragmentConnectedtoBinding;
import in.fenbelor.databinding.FragmentLeaderboardViewBinding;
import in.fenbelor.databinding.FragmentLoanBinding;
import in.fenbelor.databinding.FragmentMissedLeadsBinding;
import in.fenbelor.databinding.FragmentMyCoinsEarnBinding;
import in.fenbelor.databinding.FragmentMyCoinsRedeemBinding;
import in.fenbelor.databinding.FragmentMyCoinsStatementBinding;
import in.fenbelor.databinding.FragmentMyProfileBinding;
import in.fenbelor.databinding.FragmentProfileBinding;
import in.fenbelor.databinding.FragmentRealestateBinding;
import in.fenbelor.databinding.FragmentTestimonialBinding;
import in.fenbelor.databinding.HeadlineTileBinding;
import in.fenbelor.databinding.ImagetileBinding;
import in.fenbelor.databinding.ImportContactItemBinding;
import in.fenbelor.databinding.ImportListingLayoutBinding;
import in.fenbelor.databinding.InteractionFragmentBinding;
import in.fenbelor.databinding.ItemAgentListBinding;
import in.fenbelor.databinding.ItemAgentSearchBinding;
import in.fenbelor.databinding.ItemAgentlistingfilterlocationBinding;
import in.fenbelor.databinding.ItemAgentlistingfilterspecialisationBinding;
import in.fenbelor.databinding.ItemAgentreviewBinding;
import in.fenbelor.databinding.ItemAgentspecialisationBinding;
import in.fenbelor.databinding.ItemAmenityBinding;
import in.fenbelor.databinding.ItemCommissionSummarryBinding;
import in.fenbelor.databinding.ItemCrmLeadFilterBinding;
import in.fenbelor.databinding.ItemCrmleadfilterdaterangeBinding;
import in.fenbelor.databinding.ItemLeadTypeClientBinding;
import in.fenbelor.databinding.ItemLikedUsersBinding;
import in.fenbelor.databinding.ItemListingfilterBinding;
import in.fenbelor.databinding.ItemListingfilteradditionaldetailsBinding;
import in.fenbelor.databinding.ItemListingfilterlocationBinding;
import in.fenbelor.databinding.ItemListingfilterprojectBinding;
import in.fenbelor.databinding.ItemLoanCommissionBinding;
import in.fenbelor.databinding.ItemMycoinsEarnBinding;
import in.fenbelor.databinding.ItemMycoinsRedeemBinding;
import in.fenbelor.databinding.ItemMycoinsStatementBinding;
import in.fenbelor.databinding.ItemMyleaderboardViewBinding;
import in.fenbelor.databinding.ItemProjectfilterBinding;
import in.fenbelor.databinding.ItemPropertyLeadBinding;
import in.fenbelor.databinding.ItemQuestionaireBinding;
import in.fenbelor.databinding.ItemRedeemStatementBinding;
import in.fenbelor.databinding.ItemRegLocChipBinding;
import in.fenbelor.databinding.ItemSelectableHobbyBinding;
import in.fenbelor.databinding.ItemSelectableLanguageBinding;
import in.fenbelor.databinding.ItemSelectableNearbyLocationBinding;
import in.fenbelor.databinding.ItemSelectableNearbyLocationEpBinding;
import in.fenbelor.databinding.ItemSelectableSpeacializationBinding;
import in.fenbelor.databinding.ItemShortlistRealtorBinding;
import in.fenbelor.databinding.ItemTextRedTickBinding;
import in.fenbelor.databinding.LayourAddListingTitleBinding;
import in.fenbelor.databinding.LayoutAddEditextCardBinding;
import in.fenbelor.databinding.LayoutAddListingEdittextBinding;
import in.fenbelor.databinding.LayoutAddListingGridLayoutBinding;
import in.fenbelor.databinding.LayoutAddListingSpinnerBinding;
import in.fenbelor.databinding.LayoutAddListingSubEdittextBinding;
import in.fenbelor.databinding.LayoutAddNewFurnishItemBinding;
import in.fenbelor.databinding.LayoutAddPrimaryNumberIteamBinding;
import in.fenbelor.databinding.LayoutAddProgressbarDashboardItemBinding;
import in.fenbelor.databinding.LayoutAddTextTypeDashboardItemBinding;
import in.fenbelor.databinding.LayoutAdditionalCardDesignBinding;
import in.fenbelor.databinding.LayoutAutoDescriptionBinding;
import in.fenbelor.databinding.LayoutCountryCodeItemBinding;
import in.fenbelor.databinding.LayoutDashboardExclusiveProjectItemBinding;
import in.fenbelor.databinding.LayoutDocumentTileBinding;
import in.fenbelor.databinding.LayoutFurnishingDetailsItemBinding;
import in.fenbelor.databinding.LayoutHomeDashboardBinding;
import in.fenbelor.databinding.LayoutLandlordCardDesignBinding;
import in.fenbelor.databinding.LayoutLeadClientDetailsBinding;
import in.fenbelor.databinding.LayoutLeadTypePointsItemBinding;
import in.fenbelor.databinding.LayoutLeaderboardDashboardItemBinding;
import in.fenbelor.databinding.LayoutListTeamMemberItemBinding;
import in.fenbelor.databinding.LayoutListingAddNewFurnishingDetailsBinding;
import in.fenbelor.databinding.LayoutListingFurnishingDetailsBinding;
import in.fenbelor.databinding.LayoutListingLeadsDashboardItemBinding;
import in.fenbelor.databinding.LayoutListingTagsCardBinding;
import in.fenbelor.databinding.LayoutListingUnitMappingBinding;
import in.fenbelor.databinding.LayoutLocalitySearchItemBinding;
import in.fenbelor.databinding.LayoutMarketingTitleBinding;
import in.fenbelor.databinding.LayoutMultiplePrimarySelectBottomsheetBinding;
import in.fenbelor.databinding.LayoutMyListingDashboardItemBinding;
import in.fenbelor.databinding.LayoutMyTeamDashboardItemBinding;
import in.fenbelor.databinding.LayoutProjectTileItemBinding;
import in.fenbelor.databinding.LayoutPropertyLeadTypeFieldsBinding;
import in.fenbelor.databinding.LayoutRegisteredClientsDashboardBinding;
import in.fenbelor.databinding.LayoutRemovableItemBinding;
import in.fenbelor.databinding.LayoutSizeContainerItemBinding;
import in.fenbelor.databinding.LayoutSyScoreDashboardItemBinding;
import in.fenbelor.databinding.LayoutTabInteractionTextBinding;
import in.fenbelor.databinding.LayoutTagListingScreenBinding;
import in.fenbelor.databinding.LayoutVasHomeItemBinding;
import in.fenbelor.databinding.LayoutVasLeadTypeBottomsheetBinding;
import in.fenbelor.databinding.LeadFragmentBinding;
import in.fenbelor.databinding.LeadNextActivityStatusBinding;
import in.fenbelor.databinding.LeadUpdateStatusBinding;
import in.fenbelor.databinding.ListingAmenityBinding;
import in.fenbelor.databinding.ListingAttributeLayoutBinding;
import in.fenbelor.databinding.ListingItemLayoutBinding;
import in.fenbelor.databinding.ListingOptionLayoutBinding;
import in.fenbelor.databinding.ListingTagItemLayoutBinding;
import in.fenbelor.databinding.LocalityItemBinding;
import in.fenbelor.databinding.LocalityProjectFullScreenSearchLayoutBinding;
import in.fenbelor.databinding.LocalityRemovableTileBinding;
import in.fenbelor.databinding.LoginVerificationPg1Binding;
import in.fenbelor.databinding.LoginVerificationPg2Binding;
import in.fenbelor.databinding.MostpopularListingBinding;
import in.fenbelor.databinding.MytransactionItemBinding;
import in.fenbelor.databinding.OccupancyCommonLayoutBinding;
import in.fenbelor.databinding.OyoAmenityBinding;
import in.fenbelor.databinding.OyofilterlocationBinding;
import in.fenbelor.databinding.PeopleViewedBinding;
import in.fenbelor.databinding.ProfileDocumentsFragmentBinding;
import in.fenbelor.databinding.ProgressbarBinding;
import in.fenbelor.databinding.ProjectCreativeBinding;
import in.fenbelor.databinding.ProjectDocContainerBinding;
import in.fenbelor.databinding.ProjectDocumentBinding;
import in.fenbelor.databinding.PropertiesBottomBarForShareBinding;
import in.fenbelor.databinding.PropertiesBottomBinding;
import in.fenbelor.databinding.PropertiesHeaderBarBinding;
import in.fenbelor.databinding.PropertiesRightBarBinding;
import in.fenbelor.databinding.PropertiesTileBinding;
import in.fenbelor.databinding.PropertyLocationRightBarBinding;
import in.fenbelor.databinding.RecentDealsBinding;
import in.fenbelor.databinding.RegistrationPg1Binding;
import in.fenbelor.databinding.RegistrationPg2Binding;
import in.fenbelor.databinding.RegistrationPgoneBinding;
import in.fenbelor.databinding.RemovabletileBinding;
import in.fenbelor.databinding.RowCityItemBinding;
import in.fenbelor.databinding.SharedFeedVhBinding;
import in.fenbelor.databinding.SimilarListingCardviewBinding;
import in.fenbelor.databinding.SmallSpinnerPropertySizeBinding;
import in.fenbelor.databinding.SpinnerItemCountryCodeBinding;
import in.fenbelor.databinding.SpinnerItemListingBinding;
import in.fenbelor.databinding.SpinnerPriceSizeBinding;
import in.fenbelor.databinding.SpinnerPropertySizeBinding;
import in.fenbelor.databinding.UpdateLinearBinding;
import in.fenbelor.databinding.UserActivitiesBinding;
import in.fenbelor.databinding.UserphotosBinding;
import in.fenbelor.databinding.VideoGalleryItemBinding;

/**
 * Extends the library's DataBinderMapper and overrides its lookups. The class is package-private,
 * so only code in androidx.databinding can name it directly. Every case in getDataBinder builds
 * its binding through a constructor that takes the component and the single root view.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields, so construction does nothing and every instance behaves the same.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId matches no case. For a
   * listed id the root view's tag is checked first. A null tag raises RuntimeException and any
   * other mismatch raises IllegalArgumentException, so a view inflated from a different layout is
   * never wrapped in the wrong binding class. Example: id R.layout.activity_main with a root
   * tagged "layout/activity_main_0" returns a new ActivityMainBinding, while the same id with an
   * untagged root throws "view must have a tag".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be compile-time constants, so this switch relies on the R.layout fields
    // being constant ints. Two listed layouts that shared one value would not compile.
    switch (layoutId) {
      // Handles R.layout.activity_add_propertylead. The checks inside this block are the pattern
      // every later case repeats, each with its own layout name.
      case R.layout.activity_add_propertylead:
        {
          // Each case declares its own tag inside braces. Without the block, the repeated final
          // declaration of tag in later cases would clash, because the whole switch body is a
          // single scope.
          final Object tag = view.getTag();
          // A missing tag is reported separately from a wrong one, so the exception type and
          // message show which of the two happened.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so a non-String tag simply compares false
          // instead of throwing. The null case has already been handled above.
          if(!"layout/activity_add_propertylead_0".equals(tag)) {
            // The message joins the received tag through string concatenation, which calls its
            // toString. For example, passing a root tagged for activity_main here gives "The tag
            // for activity_add_propertylead is invalid. Received: layout/activity_main_0".
            throw new IllegalArgumentException("The tag for activity_add_propertylead is invalid. Received: " + tag);
          }
        } return new ActivityAddPropertyleadBinding(component, view);
      // For R.layout.activity_addlisting the root must carry "layout/activity_addlisting_0". A
      // root tagged "layout/activity_add_propertylead_0" passed with this id throws rather than
      // building an ActivityAddlistingBinding over the wrong views.
      case R.layout.activity_addlisting:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_addlisting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addlisting is invalid. Received: " + tag);
          }
        } return new ActivityAddlistingBinding(component, view);
      // R.layout.activity_addloan_lead accepts only "layout/activity_addloan_lead_0". On a match
      // the component and root go straight into the ActivityAddloanLeadBinding constructor, with
      // no further checks in this method.
      case R.layout.activity_addloan_lead:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_addloan_lead_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addloan_lead is invalid. Received: " + tag);
          }
        } return new ActivityAddloanLeadBinding(component, view);
      // An untagged root passed with R.layout.activity_addtransaction fails with "view must have a
      // tag" before the string comparison runs. A correct tag yields a fresh
      // ActivityAddtransactionBinding on every call, since each call uses new.
      case R.layout.activity_addtransaction:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_addtransaction_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addtransaction is invalid. Received: " + tag);
          }
        } return new ActivityAddtransactionBinding(component, view);
      // R.layout.activity_agent_profile needs the tag "layout/activity_agent_profile_0".
      // fragment_agent_profile has its own id and tag further down, so a fragment root passed with
      // this id fails the check.
      case R.layout.activity_agent_profile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_agent_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_agent_profile is invalid. Received: " + tag);
          }
        } return new ActivityAgentProfileBinding(component, view);
      // Matching "layout/activity_co_living_details_0" returns an ActivityCoLivingDetailsBinding.
      // The separate coliving_home_single_item case uses a different tag, so item roots are
      // rejected under this id.
      case R.layout.activity_co_living_details:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_co_living_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_co_living_details is invalid. Received: " + tag);
          }
        } return new ActivityCoLivingDetailsBinding(component, view);
      // For R.layout.activity_crmdashboard the comparison is String.equals, which is
      // case-sensitive, so a tag such as "layout/Activity_crmdashboard_0" is rejected with
      // IllegalArgumentException.
      case R.layout.activity_crmdashboard:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_crmdashboard_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_crmdashboard is invalid. Received: " + tag);
          }
        } return new ActivityCrmdashboardBinding(component, view);
      // R.layout.activity_crmedit_lead requires "layout/activity_crmedit_lead_0". On a match the
      // supplied component is passed to ActivityCrmeditLeadBinding as given; this method never
      // inspects it.
      case R.layout.activity_crmedit_lead:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_crmedit_lead_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_crmedit_lead is invalid. Received: " + tag);
          }
        } return new ActivityCrmeditLeadBinding(component, view);
      // Roots for R.layout.activity_crmlead_details must carry
      // "layout/activity_crmlead_details_0". The crm_lead_single_item tag does not match, so a
      // root from that item layout cannot be bound under this screen's id.
      case R.layout.activity_crmlead_details:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_crmlead_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_crmlead_details is invalid. Received: " + tag);
          }
        } return new ActivityCrmleadDetailsBinding(component, view);
      // R.layout.activity_edit_profile builds ActivityEditProfileBinding only after its exact tag
      // matches. The similarly named activity_editpersonaldetails tag is a different string and
      // fails here.
      case R.layout.activity_edit_profile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_edit_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
          }
        } return new ActivityEditProfileBinding(component, view);
      // The tag "layout/activity_editpersonaldetails_0" is required for
      // R.layout.activity_editpersonaldetails. On a mismatch the message starts "The tag for
      // activity_editpersonaldetails is invalid." and is followed by the received tag.
      case R.layout.activity_editpersonaldetails:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_editpersonaldetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_editpersonaldetails is invalid. Received: " + tag);
          }
        } return new ActivityEditpersonaldetailsBinding(component, view);
      // R.layout.activity_listing_detail: a root tagged "layout/activity_listing_detail_0" yields
      // ActivityListingDetailBinding. Roots from activity_listingpreview are tagged differently
      // and are rejected under this id.
      case R.layout.activity_listing_detail:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_listing_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_listing_detail is invalid. Received: " + tag);
          }
        } return new ActivityListingDetailBinding(component, view);
      // For R.layout.activity_listingpreview the tag is compared with
      // "layout/activity_listingpreview_0" only. A tag with any suffix or extra whitespace fails,
      // because equals needs the same characters and the same length.
      case R.layout.activity_listingpreview:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_listingpreview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_listingpreview is invalid. Received: " + tag);
          }
        } return new ActivityListingpreviewBinding(component, view);
      // R.layout.activity_loanlead and R.layout.activity_addloan_lead are separate cases with
      // separate tags. This case accepts only "layout/activity_loanlead_0" before it constructs
      // ActivityLoanleadBinding.
      case R.layout.activity_loanlead:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_loanlead_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_loanlead is invalid. Received: " + tag);
          }
        } return new ActivityLoanleadBinding(component, view);
      // A root tagged "layout/activity_location_picker_0" passed with
      // R.layout.activity_location_picker returns a new ActivityLocationPickerBinding. Each case
      // returns from inside the switch, so control never falls through to the cases below.
      case R.layout.activity_location_picker:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_location_picker_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_location_picker is invalid. Received: " + tag);
          }
        } return new ActivityLocationPickerBinding(component, view);
      // Worked trace for R.layout.activity_main: the tag "layout/activity_main_0" passes both
      // checks and returns ActivityMainBinding. The tag "layout/main_0" passes the null check,
      // fails equals, and throws IllegalArgumentException.
      case R.layout.activity_main:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
        } return new ActivityMainBinding(component, view);
      // Roots for R.layout.activity_mytransactions must carry "layout/activity_mytransactions_0".
      // The mytransaction_item and empty_mytransaction_view layouts have their own cases and are
      // rejected under this id.
      case R.layout.activity_mytransactions:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_mytransactions_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_mytransactions is invalid. Received: " + tag);
          }
        } return new ActivityMytransactionsBinding(component, view);
      // R.layout.activity_new_projects_units expects "layout/activity_new_projects_units_0". This
      // is a different string from the activity_newproject tag, so each root binds only under its
      // own id.
      case R.layout.activity_new_projects_units:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_new_projects_units_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_new_projects_units is invalid. Received: " + tag);
          }
        } return new ActivityNewProjectsUnitsBinding(component, view);
      // For R.layout.activity_newproject the accepted tag is "layout/activity_newproject_0". A
      // root from activity_new_projects_units passed here throws, and the message quotes
      // "layout/activity_new_projects_units_0" as the received value.
      case R.layout.activity_newproject:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_newproject_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_newproject is invalid. Received: " + tag);
          }
        } return new ActivityNewprojectBinding(component, view);
      // R.layout.activity_open_files builds ActivityOpenFilesBinding once the root's tag equals
      // "layout/activity_open_files_0". The null check runs first, so a missing tag gets its own
      // message.
      case R.layout.activity_open_files:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_open_files_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_open_files is invalid. Received: " + tag);
          }
        } return new ActivityOpenFilesBinding(component, view);
      // A root tagged "layout/activity_project_video_gallery_0" is needed for
      // R.layout.activity_project_video_gallery. The video_gallery_item case binds list items
      // separately, under its own tag.
      case R.layout.activity_project_video_gallery:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_project_video_gallery_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_project_video_gallery is invalid. Received: " + tag);
          }
        } return new ActivityProjectVideoGalleryBinding(component, view);
      // R.layout.activity_projectcreative requires "layout/activity_projectcreative_0". The
      // project_creative layout below has a different tag, so the two cannot stand in for each
      // other.
      case R.layout.activity_projectcreative:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_projectcreative_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_projectcreative is invalid. Received: " + tag);
          }
        } return new ActivityProjectcreativeBinding(component, view);
      // For R.layout.activity_property_location only "layout/activity_property_location_0"
      // matches. Roots from property_location_right_bar are rejected here, because equals does not
      // accept partial matches.
      case R.layout.activity_property_location:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_property_location_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_property_location is invalid. Received: " + tag);
          }
        } return new ActivityPropertyLocationBinding(component, view);
      // R.layout.activity_recentdeals requires "layout/activity_recentdeals_0". The recent_deals
      // layout has its own id and tag, and a root of that layout passed here throws
      // IllegalArgumentException.
      case R.layout.activity_recentdeals:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_recentdeals_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_recentdeals is invalid. Received: " + tag);
          }
        } return new ActivityRecentdealsBinding(component, view);
      // Matching "layout/activity_redeemed_screen_0" returns ActivityRedeemedScreenBinding for
      // R.layout.activity_redeemed_screen. Any other non-null tag makes the method throw before
      // any binding is built.
      case R.layout.activity_redeemed_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_redeemed_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_redeemed_screen is invalid. Received: " + tag);
          }
        } return new ActivityRedeemedScreenBinding(component, view);
      // R.layout.activity_register_user and R.layout.activity_registration are separate cases.
      // This one demands "layout/activity_register_user_0" and constructs
      // ActivityRegisterUserBinding on success.
      case R.layout.activity_register_user:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_register_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_register_user is invalid. Received: " + tag);
          }
        } return new ActivityRegisterUserBinding(component, view);
      // For R.layout.activity_registration the root's tag must be
      // "layout/activity_registration_0". Roots from registration_pg1, registration_pg2 and
      // registration_pgone all carry other tags and fail here.
      case R.layout.activity_registration:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_registration_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
          }
        } return new ActivityRegistrationBinding(component, view);
      // R.layout.activity_rewards_coins accepts "layout/activity_rewards_coins_0" and yields
      // ActivityRewardsCoinsBinding. The coin fragments and coin items further down each check
      // their own tag strings.
      case R.layout.activity_rewards_coins:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_rewards_coins_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_rewards_coins is invalid. Received: " + tag);
          }
        } return new ActivityRewardsCoinsBinding(component, view);
      // The tag "layout/activity_sharevisitingcard_0" is the only one accepted for
      // R.layout.activity_sharevisitingcard. A mismatch reports the received tag, so the layout
      // the root actually came from shows in the message.
      case R.layout.activity_sharevisitingcard:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_sharevisitingcard_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_sharevisitingcard is invalid. Received: " + tag);
          }
        } return new ActivitySharevisitingcardBinding(component, view);
      // R.layout.activity_submit_llead requires "layout/activity_submit_llead_0", character for
      // character with the layout name. Any other spelling in the tag fails the comparison.
      case R.layout.activity_submit_llead:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_submit_llead_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_submit_llead is invalid. Received: " + tag);
          }
        } return new ActivitySubmitLleadBinding(component, view);
      // For R.layout.activity_transaction_details, a root tagged
      // "layout/activity_transaction_details_0" is wrapped in ActivityTransactionDetailsBinding.
      // Any other tag throws IllegalArgumentException.
      case R.layout.activity_transaction_details:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_transaction_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
          }
        } return new ActivityTransactionDetailsBinding(component, view);
      // R.layout.activity_useractivities is a different id from R.layout.user_activities. This
      // case accepts "layout/activity_useractivities_0" only and builds
      // ActivityUseractivitiesBinding.
      case R.layout.activity_useractivities:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_useractivities_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_useractivities is invalid. Received: " + tag);
          }
        } return new ActivityUseractivitiesBinding(component, view);
      // A root for R.layout.activity_view_post_detail must carry
      // "layout/activity_view_post_detail_0". The binding constructor receives the same view
      // instance whose tag was just checked.
      case R.layout.activity_view_post_detail:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_view_post_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_view_post_detail is invalid. Received: " + tag);
          }
        } return new ActivityViewPostDetailBinding(component, view);
      // R.layout.addlisting_additionaldetails expects "layout/addlisting_additionaldetails_0". The
      // item_listingfilteradditionaldetails tag is a different string and fails under this id.
      case R.layout.addlisting_additionaldetails:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/addlisting_additionaldetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for addlisting_additionaldetails is invalid. Received: " + tag);
          }
        } return new AddlistingAdditionaldetailsBinding(component, view);
      // For R.layout.addlisting_roundedtile only "layout/addlisting_roundedtile_0" matches. Roots
      // from attr_roundedtile and attribute_roundedtile are rejected, even though all three names
      // end in roundedtile.
      case R.layout.addlisting_roundedtile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/addlisting_roundedtile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for addlisting_roundedtile is invalid. Received: " + tag);
          }
        } return new AddlistingRoundedtileBinding(component, view);
      // R.layout.area_realtors_card_view needs "layout/area_realtors_card_view_0". On a match the
      // method returns AreaRealtorsCardViewBinding and never reaches the final return null.
      case R.layout.area_realtors_card_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/area_realtors_card_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for area_realtors_card_view is invalid. Received: " + tag);
          }
        } return new AreaRealtorsCardViewBinding(component, view);
      // R.layout.attr_roundedtile accepts only "layout/attr_roundedtile_0". A root tagged
      // "layout/attribute_roundedtile_0" fails, because equals compares whole strings.
      case R.layout.attr_roundedtile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/attr_roundedtile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for attr_roundedtile is invalid. Received: " + tag);
          }
        } return new AttrRoundedtileBinding(component, view);
      // For R.layout.attribute_roundedtile the expected tag is "layout/attribute_roundedtile_0". A
      // match returns AttributeRoundedtileBinding, and roots from attr_roundedtile passed here
      // throw.
      case R.layout.attribute_roundedtile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/attribute_roundedtile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for attribute_roundedtile is invalid. Received: " + tag);
          }
        } return new AttributeRoundedtileBinding(component, view);
      // R.layout.bannercarousal binds to BannercarousalBinding only with the tag
      // "layout/bannercarousal_0". Roots from carousel_dialog carry a different tag and are
      // rejected under this id.
      case R.layout.bannercarousal:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/bannercarousal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bannercarousal is invalid. Received: " + tag);
          }
        } return new BannercarousalBinding(component, view);
      // A root tagged "layout/beats_call_log_item_0" passed with R.layout.beats_call_log_item
      // yields BeatsCallLogItemBinding. Roots from call_logs_fragment have their own tag and fail
      // here.
      case R.layout.beats_call_log_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/beats_call_log_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for beats_call_log_item is invalid. Received: " + tag);
          }
        } return new BeatsCallLogItemBinding(component, view);
      // R.layout.bottom_crm_item_action requires "layout/bottom_crm_item_action_0". The method
      // returns null only for ids that are not listed; a listed id with a bad tag throws instead.
      case R.layout.bottom_crm_item_action:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/bottom_crm_item_action_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bottom_crm_item_action is invalid. Received: " + tag);
          }
        } return new BottomCrmItemActionBinding(component, view);
      // For R.layout.call_logs_fragment the root must carry "layout/call_logs_fragment_0". A null
      // tag raises RuntimeException and any other mismatch raises IllegalArgumentException.
      case R.layout.call_logs_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/call_logs_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for call_logs_fragment is invalid. Received: " + tag);
          }
        } return new CallLogsFragmentBinding(component, view);
      // R.layout.carousel_dialog accepts only "layout/carousel_dialog_0", then constructs
      // CarouselDialogBinding around the given view.
      case R.layout.carousel_dialog:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/carousel_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for carousel_dialog is invalid. Received: " + tag);
          }
        } return new CarouselDialogBinding(component, view);
      // R.layout.coliving_home_single_item requires "layout/coliving_home_single_item_0". The
      // screen-level activity_co_living_details tag does not match here.
      case R.layout.coliving_home_single_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/coliving_home_single_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for coliving_home_single_item is invalid. Received: " + tag);
          }
        } return new ColivingHomeSingleItemBinding(component, view);
      // For R.layout.collaboration_list the tag must equal "layout/collaboration_list_0". On
      // success each call returns a new CollaborationListBinding.
      case R.layout.collaboration_list:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/collaboration_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for collaboration_list is invalid. Received: " + tag);
          }
        } return new CollaborationListBinding(component, view);
      // R.layout.comment_layout matches "layout/comment_layout_0" exactly. A root tagged
      // "layout/feed_comment_layout_0" contains that text but is a different string, so it throws.
      case R.layout.comment_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/comment_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for comment_layout is invalid. Received: " + tag);
          }
        } return new CommentLayoutBinding(component, view);
      // A root passed with R.layout.common_button_layout must carry
      // "layout/common_button_layout_0". The thrown message names common_button_layout, the layout
      // that was asked for, not the layout the root came from.
      case R.layout.common_button_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/common_button_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for common_button_layout is invalid. Received: " + tag);
          }
        } return new CommonButtonLayoutBinding(component, view);
      // R.layout.common_mainfilter_tile expects "layout/common_mainfilter_tile_0". A match returns
      // CommonMainfilterTileBinding.
      case R.layout.common_mainfilter_tile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/common_mainfilter_tile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for common_mainfilter_tile is invalid. Received: " + tag);
          }
        } return new CommonMainfilterTileBinding(component, view);
      // For R.layout.connection_layout only "layout/connection_layout_0" is accepted; then
      // ConnectionLayoutBinding is built from the component and the root.
      case R.layout.connection_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/connection_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for connection_layout is invalid. Received: " + tag);
          }
        } return new ConnectionLayoutBinding(component, view);
      // R.layout.country_state_spinner requires "layout/country_state_spinner_0". Roots from
      // spinner_item_country_code and layout_country_code_item have other tags and fail here.
      case R.layout.country_state_spinner:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/country_state_spinner_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for country_state_spinner is invalid. Received: " + tag);
          }
        } return new CountryStateSpinnerBinding(component, view);
      // R.layout.crm_interaction accepts "layout/crm_interaction_0". A root from
      // crm_interaction_calendar_view passed under this id fails, because its tag is a longer
      // string, not an equal one.
      case R.layout.crm_interaction:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/crm_interaction_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for crm_interaction is invalid. Received: " + tag);
          }
        } return new CrmInteractionBinding(component, view);
      // For R.layout.crm_interaction_calendar_view the tag must be
      // "layout/crm_interaction_calendar_view_0". A match yields
      // CrmInteractionCalendarViewBinding.
      case R.layout.crm_interaction_calendar_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/crm_interaction_calendar_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for crm_interaction_calendar_view is invalid. Received: " + tag);
          }
        } return new CrmInteractionCalendarViewBinding(component, view);
      // R.layout.crm_lead_single_item requires "layout/crm_lead_single_item_0". A match returns
      // CrmLeadSingleItemBinding for that one root view.
      case R.layout.crm_lead_single_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/crm_lead_single_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for crm_lead_single_item is invalid. Received: " + tag);
          }
        } return new CrmLeadSingleItemBinding(component, view);
      // A root tagged "layout/custom_coverphoto_tile_0" is required for
      // R.layout.custom_coverphoto_tile before CustomCoverphotoTileBinding is constructed.
      case R.layout.custom_coverphoto_tile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/custom_coverphoto_tile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for custom_coverphoto_tile is invalid. Received: " + tag);
          }
        } return new CustomCoverphotoTileBinding(component, view);
      // R.layout.custom_history accepts only "layout/custom_history_0". Any other non-null tag
      // throws, and the message includes the received value.
      case R.layout.custom_history:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/custom_history_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for custom_history is invalid. Received: " + tag);
          }
        } return new CustomHistoryBinding(component, view);
      // For R.layout.custom_managephotos the expected tag is "layout/custom_managephotos_0". A
      // match builds CustomManagephotosBinding.
      case R.layout.custom_managephotos:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/custom_managephotos_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for custom_managephotos is invalid. Received: " + tag);
          }
        } return new CustomManagephotosBinding(component, view);
      // R.layout.developer_removable_tile requires "layout/developer_removable_tile_0". The other
      // removable layouts (removabletile, layout_removable_item and locality_removable_tile) each
      // need their own tag.
      case R.layout.developer_removable_tile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/developer_removable_tile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for developer_removable_tile is invalid. Received: " + tag);
          }
        } return new DeveloperRemovableTileBinding(component, view);
      // R.layout.dynamic_polloptions accepts "layout/dynamic_polloptions_0" and returns
      // DynamicPolloptionsBinding.
      case R.layout.dynamic_polloptions:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dynamic_polloptions_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dynamic_polloptions is invalid. Received: " + tag);
          }
        } return new DynamicPolloptionsBinding(component, view);
      // For R.layout.dynamic_progress only "layout/dynamic_progress_0" matches. A progressbar
      // root, tagged "layout/progressbar_0", is rejected under this id.
      case R.layout.dynamic_progress:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dynamic_progress_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dynamic_progress is invalid. Received: " + tag);
          }
        } return new DynamicProgressBinding(component, view);
      // R.layout.dynamic_radio requires "layout/dynamic_radio_0" before DynamicRadioBinding is
      // built.
      case R.layout.dynamic_radio:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/dynamic_radio_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dynamic_radio is invalid. Received: " + tag);
          }
        } return new DynamicRadioBinding(component, view);
      // A root passed with R.layout.empty_my_leads_view must carry "layout/empty_my_leads_view_0".
      // A match returns EmptyMyLeadsViewBinding.
      case R.layout.empty_my_leads_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/empty_my_leads_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for empty_my_leads_view is invalid. Received: " + tag);
          }
        } return new EmptyMyLeadsViewBinding(component, view);
      // R.layout.empty_mytransaction_view accepts only "layout/empty_mytransaction_view_0". A
      // match returns EmptyMytransactionViewBinding.
      case R.layout.empty_mytransaction_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/empty_mytransaction_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for empty_mytransaction_view is invalid. Received: " + tag);
          }
        } return new EmptyMytransactionViewBinding(component, view);
      // For R.layout.escrow_intro_layout the tag must equal "layout/escrow_intro_layout_0".
      // Otherwise the call throws before any binding exists.
      case R.layout.escrow_intro_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/escrow_intro_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for escrow_intro_layout is invalid. Received: " + tag);
          }
        } return new EscrowIntroLayoutBinding(component, view);
      // R.layout.feed_comment_layout requires "layout/feed_comment_layout_0". A comment_layout
      // root fails here even though the two names overlap.
      case R.layout.feed_comment_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/feed_comment_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for feed_comment_layout is invalid. Received: " + tag);
          }
        } return new FeedCommentLayoutBinding(component, view);
      // R.layout.feed_layout accepts only "layout/feed_layout_0". A root tagged
      // "layout/feed_layout_listing_vh_0" starts with the same text, yet it fails equals and
      // throws.
      case R.layout.feed_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/feed_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for feed_layout is invalid. Received: " + tag);
          }
        } return new FeedLayoutBinding(component, view);
      // For R.layout.feed_layout_listing_vh the root must carry "layout/feed_layout_listing_vh_0".
      // A match returns FeedLayoutListingVhBinding.
      case R.layout.feed_layout_listing_vh:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/feed_layout_listing_vh_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for feed_layout_listing_vh is invalid. Received: " + tag);
          }
        } return new FeedLayoutListingVhBinding(component, view);
      // R.layout.fragment_agent_profile requires "layout/fragment_agent_profile_0". A root from
      // activity_agent_profile passed here throws.
      case R.layout.fragment_agent_profile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_agent_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_agent_profile is invalid. Received: " + tag);
          }
        } return new FragmentAgentProfileBinding(component, view);
      // For R.layout.fragment_connectedto only "layout/fragment_connectedto_0" is accepted. A
      // match builds FragmentConnectedtoBinding.
      case R.layout.fragment_connectedto:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_connectedto_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_connectedto is invalid. Received: " + tag);
          }
        } return new FragmentConnectedtoBinding(component, view);
      // R.layout.fragment_leaderboard_view accepts "layout/fragment_leaderboard_view_0". Roots
      // from item_myleaderboard_view carry another tag and fail here.
      case R.layout.fragment_leaderboard_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_leaderboard_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_leaderboard_view is invalid. Received: " + tag);
          }
        } return new FragmentLeaderboardViewBinding(component, view);
      // A root for R.layout.fragment_loan must carry "layout/fragment_loan_0". A match returns
      // FragmentLoanBinding.
      case R.layout.fragment_loan:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_loan_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_loan is invalid. Received: " + tag);
          }
        } return new FragmentLoanBinding(component, view);
      // R.layout.fragment_missed_leads requires "layout/fragment_missed_leads_0" before
      // FragmentMissedLeadsBinding is constructed.
      case R.layout.fragment_missed_leads:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_missed_leads_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_missed_leads is invalid. Received: " + tag);
          }
        } return new FragmentMissedLeadsBinding(component, view);
      // For R.layout.fragment_my_coins_earn the tag must be "layout/fragment_my_coins_earn_0". The
      // item_mycoins_earn row tag differs and is rejected under this id.
      case R.layout.fragment_my_coins_earn:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_my_coins_earn_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_my_coins_earn is invalid. Received: " + tag);
          }
        } return new FragmentMyCoinsEarnBinding(component, view);
      // R.layout.fragment_my_coins_redeem accepts "layout/fragment_my_coins_redeem_0" and returns
      // FragmentMyCoinsRedeemBinding.
      case R.layout.fragment_my_coins_redeem:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_my_coins_redeem_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_my_coins_redeem is invalid. Received: " + tag);
          }
        } return new FragmentMyCoinsRedeemBinding(component, view);
      // R.layout.fragment_my_coins_statement requires "layout/fragment_my_coins_statement_0".
      // Roots from item_mycoins_statement and item_redeem_statement both fail here.
      case R.layout.fragment_my_coins_statement:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_my_coins_statement_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_my_coins_statement is invalid. Received: " + tag);
          }
        } return new FragmentMyCoinsStatementBinding(component, view);
      // For R.layout.fragment_my_profile only "layout/fragment_my_profile_0" matches. A
      // fragment_profile root, tagged "layout/fragment_profile_0", throws under this id.
      case R.layout.fragment_my_profile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_my_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
          }
        } return new FragmentMyProfileBinding(component, view);
      // R.layout.fragment_profile accepts "layout/fragment_profile_0". A match returns
      // FragmentProfileBinding, and roots from fragment_my_profile are rejected.
      case R.layout.fragment_profile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
        } return new FragmentProfileBinding(component, view);
      // A root passed with R.layout.fragment_realestate must carry "layout/fragment_realestate_0"
      // before FragmentRealestateBinding is built.
      case R.layout.fragment_realestate:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_realestate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_realestate is invalid. Received: " + tag);
          }
        } return new FragmentRealestateBinding(component, view);
      // R.layout.fragment_testimonial requires "layout/fragment_testimonial_0". A match returns
      // FragmentTestimonialBinding.
      case R.layout.fragment_testimonial:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_testimonial_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_testimonial is invalid. Received: " + tag);
          }
        } return new FragmentTestimonialBinding(component, view);
      // For R.layout.headline_tile the tag must equal "layout/headline_tile_0". A match returns
      // HeadlineTileBinding.
      case R.layout.headline_tile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/headline_tile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for headline_tile is invalid. Received: " + tag);
          }
        } return new HeadlineTileBinding(component, view);
      // R.layout.imagetile accepts only "layout/imagetile_0". A match builds ImagetileBinding.
      case R.layout.imagetile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/imagetile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for imagetile is invalid. Received: " + tag);
          }
        } return new ImagetileBinding(component, view);
      // R.layout.import_contact_item requires "layout/import_contact_item_0". Roots from
      // import_listing_layout carry another tag and fail here.
      case R.layout.import_contact_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/import_contact_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for import_contact_item is invalid. Received: " + tag);
          }
        } return new ImportContactItemBinding(component, view);
      // For R.layout.import_listing_layout only "layout/import_listing_layout_0" is accepted
      // before ImportListingLayoutBinding is constructed.
      case R.layout.import_listing_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/import_listing_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for import_listing_layout is invalid. Received: " + tag);
          }
        } return new ImportListingLayoutBinding(component, view);
      // R.layout.interaction_fragment requires "layout/interaction_fragment_0". Roots from
      // crm_interaction are rejected under this id.
      case R.layout.interaction_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/interaction_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for interaction_fragment is invalid. Received: " + tag);
          }
        } return new InteractionFragmentBinding(component, view);
      // A root for R.layout.item_agent_list must carry "layout/item_agent_list_0". A match returns
      // ItemAgentListBinding.
      case R.layout.item_agent_list:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_agent_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_agent_list is invalid. Received: " + tag);
          }
        } return new ItemAgentListBinding(component, view);
      // R.layout.item_agent_search accepts "layout/item_agent_search_0". A match returns
      // ItemAgentSearchBinding.
      case R.layout.item_agent_search:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_agent_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_agent_search is invalid. Received: " + tag);
          }
        } return new ItemAgentSearchBinding(component, view);
      // For R.layout.item_agentlistingfilterlocation the tag must be
      // "layout/item_agentlistingfilterlocation_0". Roots from item_listingfilterlocation have a
      // shorter tag and fail here.
      case R.layout.item_agentlistingfilterlocation:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_agentlistingfilterlocation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_agentlistingfilterlocation is invalid. Received: " + tag);
          }
        } return new ItemAgentlistingfilterlocationBinding(component, view);
      // R.layout.item_agentlistingfilterspecialisation requires
      // "layout/item_agentlistingfilterspecialisation_0" before
      // ItemAgentlistingfilterspecialisationBinding is built.
      case R.layout.item_agentlistingfilterspecialisation:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_agentlistingfilterspecialisation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_agentlistingfilterspecialisation is invalid. Received: " + tag);
          }
        } return new ItemAgentlistingfilterspecialisationBinding(component, view);
      // R.layout.item_agentreview accepts only "layout/item_agentreview_0". A match returns
      // ItemAgentreviewBinding.
      case R.layout.item_agentreview:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_agentreview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_agentreview is invalid. Received: " + tag);
          }
        } return new ItemAgentreviewBinding(component, view);
      // For R.layout.item_agentspecialisation only "layout/item_agentspecialisation_0" matches.
      // Roots from item_selectable_speacialization are rejected under this id.
      case R.layout.item_agentspecialisation:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_agentspecialisation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_agentspecialisation is invalid. Received: " + tag);
          }
        } return new ItemAgentspecialisationBinding(component, view);
      // R.layout.item_amenity requires "layout/item_amenity_0". Roots from listing_amenity carry a
      // different tag and throw here.
      case R.layout.item_amenity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_amenity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_amenity is invalid. Received: " + tag);
          }
        } return new ItemAmenityBinding(component, view);
      // A root for R.layout.item_commission_summarry must carry
      // "layout/item_commission_summarry_0", character for character with the layout name. A match
      // returns ItemCommissionSummarryBinding.
      case R.layout.item_commission_summarry:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_commission_summarry_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_commission_summarry is invalid. Received: " + tag);
          }
        } return new ItemCommissionSummarryBinding(component, view);
      // R.layout.item_crm_lead_filter accepts "layout/item_crm_lead_filter_0". Roots from
      // item_crmleadfilterdaterange, whose tag has no underscores between the words, fail here.
      case R.layout.item_crm_lead_filter:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_crm_lead_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_crm_lead_filter is invalid. Received: " + tag);
          }
        } return new ItemCrmLeadFilterBinding(component, view);
      // For R.layout.item_crmleadfilterdaterange the tag must be
      // "layout/item_crmleadfilterdaterange_0". A match returns ItemCrmleadfilterdaterangeBinding.
      case R.layout.item_crmleadfilterdaterange:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_crmleadfilterdaterange_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_crmleadfilterdaterange is invalid. Received: " + tag);
          }
        } return new ItemCrmleadfilterdaterangeBinding(component, view);
      // R.layout.item_lead_type_client requires "layout/item_lead_type_client_0" before
      // ItemLeadTypeClientBinding is constructed.
      case R.layout.item_lead_type_client:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_lead_type_client_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_lead_type_client is invalid. Received: " + tag);
          }
        } return new ItemLeadTypeClientBinding(component, view);
      // R.layout.item_liked_users accepts only "layout/item_liked_users_0". A match returns
      // ItemLikedUsersBinding.
      case R.layout.item_liked_users:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_liked_users_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_liked_users is invalid. Received: " + tag);
          }
        } return new ItemLikedUsersBinding(component, view);
      // For R.layout.item_listingfilter only "layout/item_listingfilter_0" matches. The longer
      // tags of item_listingfilterlocation, item_listingfilterproject and
      // item_listingfilteradditionaldetails all fail here.
      case R.layout.item_listingfilter:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_listingfilter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_listingfilter is invalid. Received: " + tag);
          }
        } return new ItemListingfilterBinding(component, view);
      // R.layout.item_listingfilteradditionaldetails requires
      // "layout/item_listingfilteradditionaldetails_0". A match returns
      // ItemListingfilteradditionaldetailsBinding.
      case R.layout.item_listingfilteradditionaldetails:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_listingfilteradditionaldetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_listingfilteradditionaldetails is invalid. Received: " + tag);
          }
        } return new ItemListingfilteradditionaldetailsBinding(component, view);
      // R.layout.item_listingfilterlocation accepts "layout/item_listingfilterlocation_0". Roots
      // from item_agentlistingfilterlocation are rejected under this id.
      case R.layout.item_listingfilterlocation:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_listingfilterlocation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_listingfilterlocation is invalid. Received: " + tag);
          }
        } return new ItemListingfilterlocationBinding(component, view);
      // For R.layout.item_listingfilterproject the tag must equal
      // "layout/item_listingfilterproject_0". Roots from item_projectfilter fail here.
      case R.layout.item_listingfilterproject:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_listingfilterproject_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_listingfilterproject is invalid. Received: " + tag);
          }
        } return new ItemListingfilterprojectBinding(component, view);
      // R.layout.item_loan_commission requires "layout/item_loan_commission_0". A match returns
      // ItemLoanCommissionBinding.
      case R.layout.item_loan_commission:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_loan_commission_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_loan_commission is invalid. Received: " + tag);
          }
        } return new ItemLoanCommissionBinding(component, view);
      // R.layout.item_mycoins_earn accepts only "layout/item_mycoins_earn_0". The
      // fragment_my_coins_earn root tag differs and is rejected.
      case R.layout.item_mycoins_earn:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_mycoins_earn_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_mycoins_earn is invalid. Received: " + tag);
          }
        } return new ItemMycoinsEarnBinding(component, view);
      // For R.layout.item_mycoins_redeem only "layout/item_mycoins_redeem_0" matches before
      // ItemMycoinsRedeemBinding is built.
      case R.layout.item_mycoins_redeem:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_mycoins_redeem_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_mycoins_redeem is invalid. Received: " + tag);
          }
        } return new ItemMycoinsRedeemBinding(component, view);
      // R.layout.item_mycoins_statement requires "layout/item_mycoins_statement_0". A match
      // returns ItemMycoinsStatementBinding.
      case R.layout.item_mycoins_statement:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_mycoins_statement_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_mycoins_statement is invalid. Received: " + tag);
          }
        } return new ItemMycoinsStatementBinding(component, view);
      // R.layout.item_myleaderboard_view accepts "layout/item_myleaderboard_view_0". Roots from
      // fragment_leaderboard_view and layout_leaderboard_dashboard_item fail here.
      case R.layout.item_myleaderboard_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_myleaderboard_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_myleaderboard_view is invalid. Received: " + tag);
          }
        } return new ItemMyleaderboardViewBinding(component, view);
      // For R.layout.item_projectfilter the tag must be "layout/item_projectfilter_0". A match
      // returns ItemProjectfilterBinding.
      case R.layout.item_projectfilter:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_projectfilter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_projectfilter is invalid. Received: " + tag);
          }
        } return new ItemProjectfilterBinding(component, view);
      // R.layout.item_property_lead requires "layout/item_property_lead_0". Roots from
      // activity_add_propertylead carry another tag and throw under this id.
      case R.layout.item_property_lead:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_property_lead_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_property_lead is invalid. Received: " + tag);
          }
        } return new ItemPropertyLeadBinding(component, view);
      // R.layout.item_questionaire accepts only "layout/item_questionaire_0", character for
      // character with the layout name. A match returns ItemQuestionaireBinding.
      case R.layout.item_questionaire:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_questionaire_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_questionaire is invalid. Received: " + tag);
          }
        } return new ItemQuestionaireBinding(component, view);
      // For R.layout.item_redeem_statement only "layout/item_redeem_statement_0" matches. A match
      // returns ItemRedeemStatementBinding.
      case R.layout.item_redeem_statement:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_redeem_statement_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_redeem_statement is invalid. Received: " + tag);
          }
        } return new ItemRedeemStatementBinding(component, view);
      // R.layout.item_reg_loc_chip requires "layout/item_reg_loc_chip_0" before
      // ItemRegLocChipBinding is constructed.
      case R.layout.item_reg_loc_chip:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_reg_loc_chip_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reg_loc_chip is invalid. Received: " + tag);
          }
        } return new ItemRegLocChipBinding(component, view);
      // R.layout.item_selectable_hobby accepts "layout/item_selectable_hobby_0". A match returns
      // ItemSelectableHobbyBinding.
      case R.layout.item_selectable_hobby:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_selectable_hobby_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_selectable_hobby is invalid. Received: " + tag);
          }
        } return new ItemSelectableHobbyBinding(component, view);
      // For R.layout.item_selectable_language the tag must equal
      // "layout/item_selectable_language_0". A match returns ItemSelectableLanguageBinding.
      case R.layout.item_selectable_language:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_selectable_language_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_selectable_language is invalid. Received: " + tag);
          }
        } return new ItemSelectableLanguageBinding(component, view);
      // R.layout.item_selectable_nearby_location requires
      // "layout/item_selectable_nearby_location_0". A root tagged with the _ep variant is a longer
      // string and fails here.
      case R.layout.item_selectable_nearby_location:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_selectable_nearby_location_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_selectable_nearby_location is invalid. Received: " + tag);
          }
        } return new ItemSelectableNearbyLocationBinding(component, view);
      // R.layout.item_selectable_nearby_location_ep accepts only
      // "layout/item_selectable_nearby_location_ep_0". A match returns
      // ItemSelectableNearbyLocationEpBinding, and roots from plain
      // item_selectable_nearby_location throw.
      case R.layout.item_selectable_nearby_location_ep:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_selectable_nearby_location_ep_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_selectable_nearby_location_ep is invalid. Received: " + tag);
          }
        } return new ItemSelectableNearbyLocationEpBinding(component, view);
      // For R.layout.item_selectable_speacialization only
      // "layout/item_selectable_speacialization_0" matches. The tag must repeat the layout name
      // character for character, so any other spelling is rejected.
      case R.layout.item_selectable_speacialization:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_selectable_speacialization_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_selectable_speacialization is invalid. Received: " + tag);
          }
        } return new ItemSelectableSpeacializationBinding(component, view);
      // R.layout.item_shortlist_realtor requires "layout/item_shortlist_realtor_0". A match
      // returns ItemShortlistRealtorBinding.
      case R.layout.item_shortlist_realtor:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_shortlist_realtor_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shortlist_realtor is invalid. Received: " + tag);
          }
        } return new ItemShortlistRealtorBinding(component, view);
      // R.layout.item_text_red_tick accepts "layout/item_text_red_tick_0". A match returns
      // ItemTextRedTickBinding.
      case R.layout.item_text_red_tick:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_text_red_tick_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_text_red_tick is invalid. Received: " + tag);
          }
        } return new ItemTextRedTickBinding(component, view);
      // For R.layout.layour_add_listing_title the tag must be "layout/layour_add_listing_title_0".
      // The layout name appears unchanged after the fixed layout/ prefix.
      case R.layout.layour_add_listing_title:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layour_add_listing_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layour_add_listing_title is invalid. Received: " + tag);
          }
        } return new LayourAddListingTitleBinding(component, view);
      // R.layout.layout_add_editext_card requires "layout/layout_add_editext_card_0". A match
      // returns LayoutAddEditextCardBinding.
      case R.layout.layout_add_editext_card:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_editext_card_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_editext_card is invalid. Received: " + tag);
          }
        } return new LayoutAddEditextCardBinding(component, view);
      // R.layout.layout_add_listing_edittext accepts only "layout/layout_add_listing_edittext_0".
      // Roots from layout_add_listing_sub_edittext have another tag and fail here.
      case R.layout.layout_add_listing_edittext:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_listing_edittext_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_listing_edittext is invalid. Received: " + tag);
          }
        } return new LayoutAddListingEdittextBinding(component, view);
      // For R.layout.layout_add_listing_grid_layout only "layout/layout_add_listing_grid_layout_0"
      // matches before LayoutAddListingGridLayoutBinding is built.
      case R.layout.layout_add_listing_grid_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_listing_grid_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_listing_grid_layout is invalid. Received: " + tag);
          }
        } return new LayoutAddListingGridLayoutBinding(component, view);
      // R.layout.layout_add_listing_spinner requires "layout/layout_add_listing_spinner_0". A
      // match returns LayoutAddListingSpinnerBinding.
      case R.layout.layout_add_listing_spinner:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_listing_spinner_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_listing_spinner is invalid. Received: " + tag);
          }
        } return new LayoutAddListingSpinnerBinding(component, view);
      // R.layout.layout_add_listing_sub_edittext accepts
      // "layout/layout_add_listing_sub_edittext_0". A root from layout_add_listing_edittext passed
      // here throws.
      case R.layout.layout_add_listing_sub_edittext:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_listing_sub_edittext_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_listing_sub_edittext is invalid. Received: " + tag);
          }
        } return new LayoutAddListingSubEdittextBinding(component, view);
      // For R.layout.layout_add_new_furnish_item the tag must equal
      // "layout/layout_add_new_furnish_item_0". Roots from
      // layout_listing_add_new_furnishing_details fail here.
      case R.layout.layout_add_new_furnish_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_new_furnish_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_new_furnish_item is invalid. Received: " + tag);
          }
        } return new LayoutAddNewFurnishItemBinding(component, view);
      // R.layout.layout_add_primary_number_iteam requires
      // "layout/layout_add_primary_number_iteam_0", character for character. A match returns
      // LayoutAddPrimaryNumberIteamBinding.
      case R.layout.layout_add_primary_number_iteam:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_primary_number_iteam_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_primary_number_iteam is invalid. Received: " + tag);
          }
        } return new LayoutAddPrimaryNumberIteamBinding(component, view);
      // R.layout.layout_add_progressbar_dashboard_item accepts only its own tag,
      // "layout/layout_add_progressbar_dashboard_item_0". The other dashboard item layouts each
      // need theirs.
      case R.layout.layout_add_progressbar_dashboard_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_progressbar_dashboard_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_progressbar_dashboard_item is invalid. Received: " + tag);
          }
        } return new LayoutAddProgressbarDashboardItemBinding(component, view);
      // For R.layout.layout_add_text_type_dashboard_item only
      // "layout/layout_add_text_type_dashboard_item_0" matches. A match returns
      // LayoutAddTextTypeDashboardItemBinding.
      case R.layout.layout_add_text_type_dashboard_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_add_text_type_dashboard_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_add_text_type_dashboard_item is invalid. Received: " + tag);
          }
        } return new LayoutAddTextTypeDashboardItemBinding(component, view);
      // R.layout.layout_additional_card_design requires "layout/layout_additional_card_design_0".
      // Roots from layout_landlord_card_design are rejected under this id.
      case R.layout.layout_additional_card_design:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_additional_card_design_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_additional_card_design is invalid. Received: " + tag);
          }
        } return new LayoutAdditionalCardDesignBinding(component, view);
      // R.layout.layout_auto_description accepts "layout/layout_auto_description_0". A match
      // returns LayoutAutoDescriptionBinding.
      case R.layout.layout_auto_description:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_auto_description_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_auto_description is invalid. Received: " + tag);
          }
        } return new LayoutAutoDescriptionBinding(component, view);
      // For R.layout.layout_country_code_item the tag must be "layout/layout_country_code_item_0".
      // Roots from spinner_item_country_code fail here.
      case R.layout.layout_country_code_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_country_code_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_country_code_item is invalid. Received: " + tag);
          }
        } return new LayoutCountryCodeItemBinding(component, view);
      // R.layout.layout_dashboard_exclusive_project_item requires
      // "layout/layout_dashboard_exclusive_project_item_0" before
      // LayoutDashboardExclusiveProjectItemBinding is built.
      case R.layout.layout_dashboard_exclusive_project_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_dashboard_exclusive_project_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_dashboard_exclusive_project_item is invalid. Received: " + tag);
          }
        } return new LayoutDashboardExclusiveProjectItemBinding(component, view);
      // R.layout.layout_document_tile accepts only "layout/layout_document_tile_0". Roots from
      // project_document carry a different tag and throw.
      case R.layout.layout_document_tile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_document_tile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_document_tile is invalid. Received: " + tag);
          }
        } return new LayoutDocumentTileBinding(component, view);
      // For R.layout.layout_furnishing_details_item only "layout/layout_furnishing_details_item_0"
      // matches. Roots from layout_listing_furnishing_details are rejected.
      case R.layout.layout_furnishing_details_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_furnishing_details_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_furnishing_details_item is invalid. Received: " + tag);
          }
        } return new LayoutFurnishingDetailsItemBinding(component, view);
      // R.layout.layout_home_dashboard requires "layout/layout_home_dashboard_0". A match returns
      // LayoutHomeDashboardBinding.
      case R.layout.layout_home_dashboard:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_home_dashboard_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_home_dashboard is invalid. Received: " + tag);
          }
        } return new LayoutHomeDashboardBinding(component, view);
      // R.layout.layout_landlord_card_design accepts "layout/layout_landlord_card_design_0". A
      // match returns LayoutLandlordCardDesignBinding.
      case R.layout.layout_landlord_card_design:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_landlord_card_design_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_landlord_card_design is invalid. Received: " + tag);
          }
        } return new LayoutLandlordCardDesignBinding(component, view);
      // For R.layout.layout_lead_client_details the tag must equal
      // "layout/layout_lead_client_details_0". A match returns LayoutLeadClientDetailsBinding.
      case R.layout.layout_lead_client_details:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_lead_client_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_lead_client_details is invalid. Received: " + tag);
          }
        } return new LayoutLeadClientDetailsBinding(component, view);
      // R.layout.layout_lead_type_points_item requires "layout/layout_lead_type_points_item_0".
      // Roots from item_lead_type_client fail here.
      case R.layout.layout_lead_type_points_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_lead_type_points_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_lead_type_points_item is invalid. Received: " + tag);
          }
        } return new LayoutLeadTypePointsItemBinding(component, view);
      // R.layout.layout_leaderboard_dashboard_item accepts only
      // "layout/layout_leaderboard_dashboard_item_0". A match returns
      // LayoutLeaderboardDashboardItemBinding.
      case R.layout.layout_leaderboard_dashboard_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_leaderboard_dashboard_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_leaderboard_dashboard_item is invalid. Received: " + tag);
          }
        } return new LayoutLeaderboardDashboardItemBinding(component, view);
      // For R.layout.layout_list_team_member_item only "layout/layout_list_team_member_item_0"
      // matches. Roots from layout_my_team_dashboard_item are rejected.
      case R.layout.layout_list_team_member_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_list_team_member_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_list_team_member_item is invalid. Received: " + tag);
          }
        } return new LayoutListTeamMemberItemBinding(component, view);
      // R.layout.layout_listing_add_new_furnishing_details requires
      // "layout/layout_listing_add_new_furnishing_details_0". Roots from
      // layout_listing_furnishing_details lack the add_new part and fail.
      case R.layout.layout_listing_add_new_furnishing_details:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_listing_add_new_furnishing_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_listing_add_new_furnishing_details is invalid. Received: " + tag);
          }
        } return new LayoutListingAddNewFurnishingDetailsBinding(component, view);
      // R.layout.layout_listing_furnishing_details accepts
      // "layout/layout_listing_furnishing_details_0". A match returns
      // LayoutListingFurnishingDetailsBinding.
      case R.layout.layout_listing_furnishing_details:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_listing_furnishing_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_listing_furnishing_details is invalid. Received: " + tag);
          }
        } return new LayoutListingFurnishingDetailsBinding(component, view);
      // For R.layout.layout_listing_leads_dashboard_item the tag must be
      // "layout/layout_listing_leads_dashboard_item_0". A match returns
      // LayoutListingLeadsDashboardItemBinding.
      case R.layout.layout_listing_leads_dashboard_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_listing_leads_dashboard_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_listing_leads_dashboard_item is invalid. Received: " + tag);
          }
        } return new LayoutListingLeadsDashboardItemBinding(component, view);
      // R.layout.layout_listing_tags_card requires "layout/layout_listing_tags_card_0". Roots from
      // listing_tag_item_layout and layout_tag_listing_screen fail here.
      case R.layout.layout_listing_tags_card:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_listing_tags_card_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_listing_tags_card is invalid. Received: " + tag);
          }
        } return new LayoutListingTagsCardBinding(component, view);
      // R.layout.layout_listing_unit_mapping accepts only "layout/layout_listing_unit_mapping_0".
      // A match returns LayoutListingUnitMappingBinding.
      case R.layout.layout_listing_unit_mapping:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_listing_unit_mapping_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_listing_unit_mapping is invalid. Received: " + tag);
          }
        } return new LayoutListingUnitMappingBinding(component, view);
      // For R.layout.layout_locality_search_item only "layout/layout_locality_search_item_0"
      // matches. Roots from locality_item are rejected.
      case R.layout.layout_locality_search_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_locality_search_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_locality_search_item is invalid. Received: " + tag);
          }
        } return new LayoutLocalitySearchItemBinding(component, view);
      // R.layout.layout_marketing_title requires "layout/layout_marketing_title_0". A match
      // returns LayoutMarketingTitleBinding.
      case R.layout.layout_marketing_title:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_marketing_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_marketing_title is invalid. Received: " + tag);
          }
        } return new LayoutMarketingTitleBinding(component, view);
      // R.layout.layout_multiple_primary_select_bottomsheet accepts
      // "layout/layout_multiple_primary_select_bottomsheet_0". Roots from
      // layout_vas_lead_type_bottomsheet fail here.
      case R.layout.layout_multiple_primary_select_bottomsheet:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_multiple_primary_select_bottomsheet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_multiple_primary_select_bottomsheet is invalid. Received: " + tag);
          }
        } return new LayoutMultiplePrimarySelectBottomsheetBinding(component, view);
      // For R.layout.layout_my_listing_dashboard_item the tag must equal
      // "layout/layout_my_listing_dashboard_item_0". A match returns
      // LayoutMyListingDashboardItemBinding.
      case R.layout.layout_my_listing_dashboard_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_my_listing_dashboard_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_my_listing_dashboard_item is invalid. Received: " + tag);
          }
        } return new LayoutMyListingDashboardItemBinding(component, view);
      // R.layout.layout_my_team_dashboard_item requires "layout/layout_my_team_dashboard_item_0".
      // A match returns LayoutMyTeamDashboardItemBinding.
      case R.layout.layout_my_team_dashboard_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_my_team_dashboard_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_my_team_dashboard_item is invalid. Received: " + tag);
          }
        } return new LayoutMyTeamDashboardItemBinding(component, view);
      // R.layout.layout_project_tile_item accepts only "layout/layout_project_tile_item_0". A
      // match returns LayoutProjectTileItemBinding.
      case R.layout.layout_project_tile_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_project_tile_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_project_tile_item is invalid. Received: " + tag);
          }
        } return new LayoutProjectTileItemBinding(component, view);
      // For R.layout.layout_property_lead_type_fields only
      // "layout/layout_property_lead_type_fields_0" matches before
      // LayoutPropertyLeadTypeFieldsBinding is built.
      case R.layout.layout_property_lead_type_fields:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_property_lead_type_fields_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_property_lead_type_fields is invalid. Received: " + tag);
          }
        } return new LayoutPropertyLeadTypeFieldsBinding(component, view);
      // R.layout.layout_registered_clients_dashboard requires
      // "layout/layout_registered_clients_dashboard_0". A match returns
      // LayoutRegisteredClientsDashboardBinding.
      case R.layout.layout_registered_clients_dashboard:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_registered_clients_dashboard_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_registered_clients_dashboard is invalid. Received: " + tag);
          }
        } return new LayoutRegisteredClientsDashboardBinding(component, view);
      // R.layout.layout_removable_item accepts "layout/layout_removable_item_0". Roots from
      // removabletile, tagged "layout/removabletile_0", fail here.
      case R.layout.layout_removable_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_removable_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_removable_item is invalid. Received: " + tag);
          }
        } return new LayoutRemovableItemBinding(component, view);
      // For R.layout.layout_size_container_item the tag must be
      // "layout/layout_size_container_item_0". A match returns LayoutSizeContainerItemBinding.
      case R.layout.layout_size_container_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_size_container_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_size_container_item is invalid. Received: " + tag);
          }
        } return new LayoutSizeContainerItemBinding(component, view);
      // R.layout.layout_sy_score_dashboard_item requires
      // "layout/layout_sy_score_dashboard_item_0". A match returns
      // LayoutSyScoreDashboardItemBinding.
      case R.layout.layout_sy_score_dashboard_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_sy_score_dashboard_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_sy_score_dashboard_item is invalid. Received: " + tag);
          }
        } return new LayoutSyScoreDashboardItemBinding(component, view);
      // R.layout.layout_tab_interaction_text accepts only "layout/layout_tab_interaction_text_0".
      // A match returns LayoutTabInteractionTextBinding.
      case R.layout.layout_tab_interaction_text:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_tab_interaction_text_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_tab_interaction_text is invalid. Received: " + tag);
          }
        } return new LayoutTabInteractionTextBinding(component, view);
      // For R.layout.layout_tag_listing_screen only "layout/layout_tag_listing_screen_0" matches.
      // Roots from layout_listing_tags_card are rejected.
      case R.layout.layout_tag_listing_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_tag_listing_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_tag_listing_screen is invalid. Received: " + tag);
          }
        } return new LayoutTagListingScreenBinding(component, view);
      // R.layout.layout_vas_home_item requires "layout/layout_vas_home_item_0". A match returns
      // LayoutVasHomeItemBinding.
      case R.layout.layout_vas_home_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_vas_home_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_vas_home_item is invalid. Received: " + tag);
          }
        } return new LayoutVasHomeItemBinding(component, view);
      // R.layout.layout_vas_lead_type_bottomsheet accepts
      // "layout/layout_vas_lead_type_bottomsheet_0". A match returns
      // LayoutVasLeadTypeBottomsheetBinding.
      case R.layout.layout_vas_lead_type_bottomsheet:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/layout_vas_lead_type_bottomsheet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_vas_lead_type_bottomsheet is invalid. Received: " + tag);
          }
        } return new LayoutVasLeadTypeBottomsheetBinding(component, view);
      // For R.layout.lead_fragment the tag must equal "layout/lead_fragment_0". A match returns
      // LeadFragmentBinding.
      case R.layout.lead_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/lead_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for lead_fragment is invalid. Received: " + tag);
          }
        } return new LeadFragmentBinding(component, view);
      // R.layout.lead_next_activity_status requires "layout/lead_next_activity_status_0". Roots
      // from lead_update_status fail here.
      case R.layout.lead_next_activity_status:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/lead_next_activity_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for lead_next_activity_status is invalid. Received: " + tag);
          }
        } return new LeadNextActivityStatusBinding(component, view);
      // R.layout.lead_update_status accepts only "layout/lead_update_status_0". A match returns
      // LeadUpdateStatusBinding.
      case R.layout.lead_update_status:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/lead_update_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for lead_update_status is invalid. Received: " + tag);
          }
        } return new LeadUpdateStatusBinding(component, view);
      // For R.layout.listing_amenity only "layout/listing_amenity_0" matches. Roots from
      // item_amenity are rejected under this id.
      case R.layout.listing_amenity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/listing_amenity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listing_amenity is invalid. Received: " + tag);
          }
        } return new ListingAmenityBinding(component, view);
      // R.layout.listing_attribute_layout requires "layout/listing_attribute_layout_0". A match
      // returns ListingAttributeLayoutBinding.
      case R.layout.listing_attribute_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/listing_attribute_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listing_attribute_layout is invalid. Received: " + tag);
          }
        } return new ListingAttributeLayoutBinding(component, view);
      // R.layout.listing_item_layout accepts "layout/listing_item_layout_0". Roots from
      // listing_tag_item_layout have a longer tag and fail.
      case R.layout.listing_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/listing_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listing_item_layout is invalid. Received: " + tag);
          }
        } return new ListingItemLayoutBinding(component, view);
      // For R.layout.listing_option_layout the tag must be "layout/listing_option_layout_0". A
      // match returns ListingOptionLayoutBinding.
      case R.layout.listing_option_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/listing_option_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listing_option_layout is invalid. Received: " + tag);
          }
        } return new ListingOptionLayoutBinding(component, view);
      // R.layout.listing_tag_item_layout requires "layout/listing_tag_item_layout_0". A match
      // returns ListingTagItemLayoutBinding.
      case R.layout.listing_tag_item_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/listing_tag_item_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for listing_tag_item_layout is invalid. Received: " + tag);
          }
        } return new ListingTagItemLayoutBinding(component, view);
      // R.layout.locality_item accepts only "layout/locality_item_0". A match returns
      // LocalityItemBinding.
      case R.layout.locality_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/locality_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for locality_item is invalid. Received: " + tag);
          }
        } return new LocalityItemBinding(component, view);
      // For R.layout.locality_project_full_screen_search_layout only
      // "layout/locality_project_full_screen_search_layout_0" matches before
      // LocalityProjectFullScreenSearchLayoutBinding is built.
      case R.layout.locality_project_full_screen_search_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/locality_project_full_screen_search_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for locality_project_full_screen_search_layout is invalid. Received: " + tag);
          }
        } return new LocalityProjectFullScreenSearchLayoutBinding(component, view);
      // R.layout.locality_removable_tile requires "layout/locality_removable_tile_0". Roots from
      // developer_removable_tile fail here.
      case R.layout.locality_removable_tile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/locality_removable_tile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for locality_removable_tile is invalid. Received: " + tag);
          }
        } return new LocalityRemovableTileBinding(component, view);
      // R.layout.login_verification_pg1 accepts "layout/login_verification_pg1_0". A root from
      // login_verification_pg2 differs by one character and is rejected.
      case R.layout.login_verification_pg1:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/login_verification_pg1_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for login_verification_pg1 is invalid. Received: " + tag);
          }
        } return new LoginVerificationPg1Binding(component, view);
      // For R.layout.login_verification_pg2 the tag must equal "layout/login_verification_pg2_0".
      // A match returns LoginVerificationPg2Binding.
      case R.layout.login_verification_pg2:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/login_verification_pg2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for login_verification_pg2 is invalid. Received: " + tag);
          }
        } return new LoginVerificationPg2Binding(component, view);
      // R.layout.mostpopular_listing requires "layout/mostpopular_listing_0". A match returns
      // MostpopularListingBinding.
      case R.layout.mostpopular_listing:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/mostpopular_listing_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for mostpopular_listing is invalid. Received: " + tag);
          }
        } return new MostpopularListingBinding(component, view);
      // R.layout.mytransaction_item accepts only "layout/mytransaction_item_0". Roots from
      // activity_mytransactions are rejected under this id.
      case R.layout.mytransaction_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/mytransaction_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for mytransaction_item is invalid. Received: " + tag);
          }
        } return new MytransactionItemBinding(component, view);
      // For R.layout.occupancy_common_layout only "layout/occupancy_common_layout_0" matches. A
      // match returns OccupancyCommonLayoutBinding.
      case R.layout.occupancy_common_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/occupancy_common_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for occupancy_common_layout is invalid. Received: " + tag);
          }
        } return new OccupancyCommonLayoutBinding(component, view);
      // The tag is compared exactly as it is written two lines below. Roots from item_amenity and
      // listing_amenity carry other tags and are rejected under this id.
      case R.layout.oyo_amenity:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/oyo_amenity_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for oyo_amenity is invalid. Received: " + tag);
          }
        } return new OyoAmenityBinding(component, view);
      // Only the exact tag string compared below is accepted. Roots from
      // item_listingfilterlocation and item_agentlistingfilterlocation fail this check.
      case R.layout.oyofilterlocation:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/oyofilterlocation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for oyofilterlocation is invalid. Received: " + tag);
          }
        } return new OyofilterlocationBinding(component, view);
      // R.layout.people_viewed requires "layout/people_viewed_0". A match returns
      // PeopleViewedBinding.
      case R.layout.people_viewed:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/people_viewed_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for people_viewed is invalid. Received: " + tag);
          }
        } return new PeopleViewedBinding(component, view);
      // R.layout.profile_documents_fragment accepts "layout/profile_documents_fragment_0". A match
      // returns ProfileDocumentsFragmentBinding.
      case R.layout.profile_documents_fragment:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/profile_documents_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for profile_documents_fragment is invalid. Received: " + tag);
          }
        } return new ProfileDocumentsFragmentBinding(component, view);
      // For R.layout.progressbar the tag must be "layout/progressbar_0". Roots from
      // dynamic_progress carry another tag and throw here.
      case R.layout.progressbar:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/progressbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
          }
        } return new ProgressbarBinding(component, view);
      // R.layout.project_creative requires "layout/project_creative_0". A root from
      // activity_projectcreative passed here fails.
      case R.layout.project_creative:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/project_creative_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for project_creative is invalid. Received: " + tag);
          }
        } return new ProjectCreativeBinding(component, view);
      // R.layout.project_doc_container accepts only "layout/project_doc_container_0". Roots from
      // project_document are rejected.
      case R.layout.project_doc_container:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/project_doc_container_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for project_doc_container is invalid. Received: " + tag);
          }
        } return new ProjectDocContainerBinding(component, view);
      // For R.layout.project_document only "layout/project_document_0" matches. A match returns
      // ProjectDocumentBinding.
      case R.layout.project_document:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/project_document_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for project_document is invalid. Received: " + tag);
          }
        } return new ProjectDocumentBinding(component, view);
      // R.layout.properties_bottom requires "layout/properties_bottom_0". A root from
      // properties_bottom_bar_for_share starts with the same text but fails equals.
      case R.layout.properties_bottom:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/properties_bottom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for properties_bottom is invalid. Received: " + tag);
          }
        } return new PropertiesBottomBinding(component, view);
      // R.layout.properties_bottom_bar_for_share accepts
      // "layout/properties_bottom_bar_for_share_0". A match returns
      // PropertiesBottomBarForShareBinding.
      case R.layout.properties_bottom_bar_for_share:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/properties_bottom_bar_for_share_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for properties_bottom_bar_for_share is invalid. Received: " + tag);
          }
        } return new PropertiesBottomBarForShareBinding(component, view);
      // For R.layout.properties_header_bar the tag must equal "layout/properties_header_bar_0". A
      // match returns PropertiesHeaderBarBinding.
      case R.layout.properties_header_bar:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/properties_header_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for properties_header_bar is invalid. Received: " + tag);
          }
        } return new PropertiesHeaderBarBinding(component, view);
      // R.layout.properties_right_bar requires "layout/properties_right_bar_0". Roots from
      // property_location_right_bar fail here.
      case R.layout.properties_right_bar:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/properties_right_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for properties_right_bar is invalid. Received: " + tag);
          }
        } return new PropertiesRightBarBinding(component, view);
      // R.layout.properties_tile accepts only "layout/properties_tile_0". A match returns
      // PropertiesTileBinding.
      case R.layout.properties_tile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/properties_tile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for properties_tile is invalid. Received: " + tag);
          }
        } return new PropertiesTileBinding(component, view);
      // For R.layout.property_location_right_bar only "layout/property_location_right_bar_0"
      // matches. Roots from properties_right_bar are rejected.
      case R.layout.property_location_right_bar:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/property_location_right_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for property_location_right_bar is invalid. Received: " + tag);
          }
        } return new PropertyLocationRightBarBinding(component, view);
      // R.layout.recent_deals requires "layout/recent_deals_0". A root from activity_recentdeals
      // passed here throws.
      case R.layout.recent_deals:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/recent_deals_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for recent_deals is invalid. Received: " + tag);
          }
        } return new RecentDealsBinding(component, view);
      // R.layout.registration_pg1 accepts "layout/registration_pg1_0". registration_pgone is a
      // separate layout whose tag does not match here.
      case R.layout.registration_pg1:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/registration_pg1_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for registration_pg1 is invalid. Received: " + tag);
          }
        } return new RegistrationPg1Binding(component, view);
      // For R.layout.registration_pg2 the tag must be "layout/registration_pg2_0". A match returns
      // RegistrationPg2Binding.
      case R.layout.registration_pg2:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/registration_pg2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for registration_pg2 is invalid. Received: " + tag);
          }
        } return new RegistrationPg2Binding(component, view);
      // R.layout.registration_pgone requires "layout/registration_pgone_0". A root from
      // registration_pg1 passed here fails the comparison.
      case R.layout.registration_pgone:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/registration_pgone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for registration_pgone is invalid. Received: " + tag);
          }
        } return new RegistrationPgoneBinding(component, view);
      // R.layout.removabletile accepts only "layout/removabletile_0". Roots from
      // layout_removable_item are rejected.
      case R.layout.removabletile:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/removabletile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for removabletile is invalid. Received: " + tag);
          }
        } return new RemovabletileBinding(component, view);
      // For R.layout.row_city_item only "layout/row_city_item_0" matches. A match returns
      // RowCityItemBinding.
      case R.layout.row_city_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/row_city_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for row_city_item is invalid. Received: " + tag);
          }
        } return new RowCityItemBinding(component, view);
      // R.layout.shared_feed_vh requires "layout/shared_feed_vh_0". Roots from
      // feed_layout_listing_vh fail here.
      case R.layout.shared_feed_vh:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/shared_feed_vh_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for shared_feed_vh is invalid. Received: " + tag);
          }
        } return new SharedFeedVhBinding(component, view);
      // R.layout.similar_listing_cardview accepts "layout/similar_listing_cardview_0". A match
      // returns SimilarListingCardviewBinding.
      case R.layout.similar_listing_cardview:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/similar_listing_cardview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for similar_listing_cardview is invalid. Received: " + tag);
          }
        } return new SimilarListingCardviewBinding(component, view);
      // For R.layout.small_spinner_property_size the tag must equal
      // "layout/small_spinner_property_size_0". Roots from spinner_property_size lack the small_
      // part and are rejected.
      case R.layout.small_spinner_property_size:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/small_spinner_property_size_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for small_spinner_property_size is invalid. Received: " + tag);
          }
        } return new SmallSpinnerPropertySizeBinding(component, view);
      // R.layout.spinner_item_country_code requires "layout/spinner_item_country_code_0". A match
      // returns SpinnerItemCountryCodeBinding.
      case R.layout.spinner_item_country_code:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/spinner_item_country_code_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for spinner_item_country_code is invalid. Received: " + tag);
          }
        } return new SpinnerItemCountryCodeBinding(component, view);
      // R.layout.spinner_item_listing accepts only "layout/spinner_item_listing_0". A match
      // returns SpinnerItemListingBinding.
      case R.layout.spinner_item_listing:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/spinner_item_listing_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for spinner_item_listing is invalid. Received: " + tag);
          }
        } return new SpinnerItemListingBinding(component, view);
      // For R.layout.spinner_price_size only "layout/spinner_price_size_0" matches. A match
      // returns SpinnerPriceSizeBinding.
      case R.layout.spinner_price_size:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/spinner_price_size_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for spinner_price_size is invalid. Received: " + tag);
          }
        } return new SpinnerPriceSizeBinding(component, view);
      // R.layout.spinner_property_size requires "layout/spinner_property_size_0". A root from
      // small_spinner_property_size passed here throws.
      case R.layout.spinner_property_size:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/spinner_property_size_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for spinner_property_size is invalid. Received: " + tag);
          }
        } return new SpinnerPropertySizeBinding(component, view);
      // R.layout.update_linear accepts "layout/update_linear_0". A match returns
      // UpdateLinearBinding.
      case R.layout.update_linear:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/update_linear_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for update_linear is invalid. Received: " + tag);
          }
        } return new UpdateLinearBinding(component, view);
      // For R.layout.user_activities the tag must be "layout/user_activities_0". A root from
      // activity_useractivities is rejected under this id.
      case R.layout.user_activities:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/user_activities_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for user_activities is invalid. Received: " + tag);
          }
        } return new UserActivitiesBinding(component, view);
      // R.layout.userphotos requires "layout/userphotos_0". A match returns UserphotosBinding.
      case R.layout.userphotos:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/userphotos_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for userphotos is invalid. Received: " + tag);
          }
        } return new UserphotosBinding(component, view);
      // R.layout.video_gallery_item accepts only "layout/video_gallery_item_0", and roots from
      // activity_project_video_gallery fail here. This is the last case, so any id not matched
      // above goes on to the null return.
      case R.layout.video_gallery_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/video_gallery_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for video_gallery_item is invalid. Received: " + tag);
          }
        } return new VideoGalleryItemBinding(component, view);
    }
    // Reached only when layoutId matches no case, for example 0 or any id not listed above.
    // Callers therefore get null rather than an exception for an id this mapper does not know.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views. It returns null for every
   * layoutId, so no layout can be bound from a views array through this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root-view tag back into its layout id, the reverse of the tag check in getDataBinder.
   * For example, "layout/activity_main_0" gives R.layout.activity_main. A null tag and any
   * unlisted string both give 0, so callers can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException, so null is handled before the switch
    // is reached.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by equals against distinct constant labels, so the order of the
    // cases below does not change the result. A duplicate label would not compile.
    switch (tag) {
      // Worked case: "layout/properties_header_bar_0" returns R.layout.properties_header_bar,
      // while "layout/properties_header_bar_1" matches no label and ends in the return 0 below.
      case "layout/properties_header_bar_0":
        return R.layout.properties_header_bar;
      case "layout/common_button_layout_0":
        return R.layout.common_button_layout;
      case "layout/lead_update_status_0":
        return R.layout.lead_update_status;
      case "layout/imagetile_0":
        return R.layout.imagetile;
      // This tag maps back to the same id whose case in getDataBinder checks this exact string, so
      // the two methods agree for activity_co_living_details.
      case "layout/activity_co_living_details_0":
        return R.layout.activity_co_living_details;
      case "layout/fragment_agent_profile_0":
        return R.layout.fragment_agent_profile;
      case "layout/layout_locality_search_item_0":
        return R.layout.layout_locality_search_item;
      case "layout/small_spinner_property_size_0":
        return R.layout.small_spinner_property_size;
      case "layout/activity_view_post_detail_0":
        return R.layout.activity_view_post_detail;
      case "layout/item_mycoins_statement_0":
        return R.layout.item_mycoins_statement;
      case "layout/item_lead_type_client_0":
        return R.layout.item_lead_type_client;
      case "layout/layout_my_listing_dashboard_item_0":
        return R.layout.layout_my_listing_dashboard_item;
      case "layout/listing_item_layout_0":
        return R.layout.listing_item_layout;
      case "layout/layout_home_dashboard_0":
        return R.layout.layout_home_dashboard;
      case "layout/layout_marketing_title_0":
        return R.layout.layout_marketing_title;
      case "layout/item_listingfilterproject_0":
        return R.layout.item_listingfilterproject;
      // recent_deals and activity_recentdeals are separate labels, so each tag maps to its own
      // layout id, never to the other.
      case "layout/recent_deals_0":
        return R.layout.recent_deals;
      case "layout/import_listing_layout_0":
        return R.layout.import_listing_layout;
      case "layout/listing_tag_item_layout_0":
        return R.layout.listing_tag_item_layout;
      case "layout/item_crmleadfilterdaterange_0":
        return R.layout.item_crmleadfilterdaterange;
      case "layout/empty_my_leads_view_0":
        return R.layout.empty_my_leads_view;
      case "layout/item_shortlist_realtor_0":
        return R.layout.item_shortlist_realtor;
      case "layout/addlisting_additionaldetails_0":
        return R.layout.addlisting_additionaldetails;
      case "layout/fragment_missed_leads_0":
        return R.layout.fragment_missed_leads;
      case "layout/layout_my_team_dashboard_item_0":
        return R.layout.layout_my_team_dashboard_item;
      case "layout/feed_comment_layout_0":
        return R.layout.feed_comment_layout;
      case "layout/listing_amenity_0":
        return R.layout.listing_amenity;
      case "layout/listing_attribute_layout_0":
        return R.layout.listing_attribute_layout;
      case "layout/layout_tab_interaction_text_0":
        return R.layout.layout_tab_interaction_text;
      case "layout/locality_item_0":
        return R.layout.locality_item;
      case "layout/shared_feed_vh_0":
        return R.layout.shared_feed_vh;
      case "layout/layour_add_listing_title_0":
        return R.layout.layour_add_listing_title;
      case "layout/item_crm_lead_filter_0":
        return R.layout.item_crm_lead_filter;
      case "layout/layout_add_progressbar_dashboard_item_0":
        return R.layout.layout_add_progressbar_dashboard_item;
      case "layout/activity_register_user_0":
        return R.layout.activity_register_user;
      case "layout/activity_rewards_coins_0":
        return R.layout.activity_rewards_coins;
      case "layout/activity_crmedit_lead_0":
        return R.layout.activity_crmedit_lead;
      case "layout/dynamic_polloptions_0":
        return R.layout.dynamic_polloptions;
      case "layout/item_agentreview_0":
        return R.layout.item_agentreview;
      case "layout/activity_crmlead_details_0":
        return R.layout.activity_crmlead_details;
      case "layout/people_viewed_0":
        return R.layout.people_viewed;
      case "layout/layout_property_lead_type_fields_0":
        return R.layout.layout_property_lead_type_fields;
      case "layout/spinner_item_listing_0":
        return R.layout.spinner_item_listing;
      case "layout/activity_redeemed_screen_0":
        return R.layout.activity_redeemed_screen;
      case "layout/oyofilterlocation_0":
        return R.layout.oyofilterlocation;
      case "layout/layout_add_listing_sub_edittext_0":
        return R.layout.layout_add_listing_sub_edittext;
      case "layout/activity_edit_profile_0":
        return R.layout.activity_edit_profile;
      case "layout/activity_sharevisitingcard_0":
        return R.layout.activity_sharevisitingcard;
      case "layout/user_activities_0":
        return R.layout.user_activities;
      case "layout/layout_add_listing_spinner_0":
        return R.layout.layout_add_listing_spinner;
      case "layout/spinner_item_country_code_0":
        return R.layout.spinner_item_country_code;
      case "layout/activity_new_projects_units_0":
        return R.layout.activity_new_projects_units;
      case "layout/activity_open_files_0":
        return R.layout.activity_open_files;
      case "layout/feed_layout_0":
        return R.layout.feed_layout;
      case "layout/fragment_loan_0":
        return R.layout.fragment_loan;
      case "layout/item_agentlistingfilterlocation_0":
        return R.layout.item_agentlistingfilterlocation;
      case "layout/activity_crmdashboard_0":
        return R.layout.activity_crmdashboard;
      case "layout/developer_removable_tile_0":
        return R.layout.developer_removable_tile;
      case "layout/fragment_realestate_0":
        return R.layout.fragment_realestate;
      case "layout/item_listingfilteradditionaldetails_0":
        return R.layout.item_listingfilteradditionaldetails;
      case "layout/layout_landlord_card_design_0":
        return R.layout.layout_landlord_card_design;
      case "layout/item_redeem_statement_0":
        return R.layout.item_redeem_statement;
      case "layout/fragment_my_coins_statement_0":
        return R.layout.fragment_my_coins_statement;
      case "layout/escrow_intro_layout_0":
        return R.layout.escrow_intro_layout;
      case "layout/item_selectable_nearby_location_0":
        return R.layout.item_selectable_nearby_location;
      case "layout/login_verification_pg1_0":
        return R.layout.login_verification_pg1;
      case "layout/login_verification_pg2_0":
        return R.layout.login_verification_pg2;
      case "layout/item_mycoins_earn_0":
        return R.layout.item_mycoins_earn;
      case "layout/layout_additional_card_design_0":
        return R.layout.layout_additional_card_design;
      case "layout/layout_document_tile_0":
        return R.layout.layout_document_tile;
      case "layout/item_selectable_nearby_location_ep_0":
        return R.layout.item_selectable_nearby_location_ep;
      case "layout/layout_project_tile_item_0":
        return R.layout.layout_project_tile_item;
      case "layout/video_gallery_item_0":
        return R.layout.video_gallery_item;
      case "layout/layout_list_team_member_item_0":
        return R.layout.layout_list_team_member_item;
      case "layout/item_loan_commission_0":
        return R.layout.item_loan_commission;
      // Maps to R.layout.registration_pgone, which is distinct from the registration_pg1 and
      // registration_pg2 labels further down.
      case "layout/registration_pgone_0":
        return R.layout.registration_pgone;
      case "layout/activity_agent_profile_0":
        return R.layout.activity_agent_profile;
      case "layout/item_commission_summarry_0":
        return R.layout.item_commission_summarry;
      case "layout/comment_layout_0":
        return R.layout.comment_layout;
      case "layout/item_mycoins_redeem_0":
        return R.layout.item_mycoins_redeem;
      case "layout/layout_sy_score_dashboard_item_0":
        return R.layout.layout_sy_score_dashboard_item;
      case "layout/layout_country_code_item_0":
        return R.layout.layout_country_code_item;
      case "layout/userphotos_0":
        return R.layout.userphotos;
      case "layout/activity_location_picker_0":
        return R.layout.activity_location_picker;
      case "layout/interaction_fragment_0":
        return R.layout.interaction_fragment;
      case "layout/activity_add_propertylead_0":
        return R.layout.activity_add_propertylead;
      case "layout/layout_add_listing_edittext_0":
        return R.layout.layout_add_listing_edittext;
      case "layout/layout_listing_tags_card_0":
        return R.layout.layout_listing_tags_card;
      case "layout/profile_documents_fragment_0":
        return R.layout.profile_documents_fragment;
      case "layout/properties_tile_0":
        return R.layout.properties_tile;
      case "layout/activity_mytransactions_0":
        return R.layout.activity_mytransactions;
      case "layout/locality_project_full_screen_search_layout_0":
        return R.layout.locality_project_full_screen_search_layout;
      case "layout/fragment_testimonial_0":
        return R.layout.fragment_testimonial;
      case "layout/item_amenity_0":
        return R.layout.item_amenity;
      case "layout/layout_lead_client_details_0":
        return R.layout.layout_lead_client_details;
      case "layout/common_mainfilter_tile_0":
        return R.layout.common_mainfilter_tile;
      case "layout/custom_coverphoto_tile_0":
        return R.layout.custom_coverphoto_tile;
      case "layout/area_realtors_card_view_0":
        return R.layout.area_realtors_card_view;
      case "layout/dynamic_radio_0":
        return R.layout.dynamic_radio;
      case "layout/activity_listingpreview_0":
        return R.layout.activity_listingpreview;
      case "layout/layout_registered_clients_dashboard_0":
        return R.layout.layout_registered_clients_dashboard;
      case "layout/project_doc_container_0":
        return R.layout.project_doc_container;
      case "layout/layout_vas_home_item_0":
        return R.layout.layout_vas_home_item;
      case "layout/listing_option_layout_0":
        return R.layout.listing_option_layout;
      case "layout/project_document_0":
        return R.layout.project_document;
      case "layout/crm_interaction_0":
        return R.layout.crm_interaction;
      case "layout/layout_listing_unit_mapping_0":
        return R.layout.layout_listing_unit_mapping;
      case "layout/layout_add_new_furnish_item_0":
        return R.layout.layout_add_new_furnish_item;
      case "layout/item_listingfilterlocation_0":
        return R.layout.item_listingfilterlocation;
      case "layout/locality_removable_tile_0":
        return R.layout.locality_removable_tile;
      case "layout/spinner_property_size_0":
        return R.layout.spinner_property_size;
      case "layout/layout_listing_furnishing_details_0":
        return R.layout.layout_listing_furnishing_details;
      case "layout/country_state_spinner_0":
        return R.layout.country_state_spinner;
      case "layout/item_selectable_speacialization_0":
        return R.layout.item_selectable_speacialization;
      case "layout/crm_lead_single_item_0":
        return R.layout.crm_lead_single_item;
      case "layout/item_agent_search_0":
        return R.layout.item_agent_search;
      case "layout/activity_property_location_0":
        return R.layout.activity_property_location;
      case "layout/progressbar_0":
        return R.layout.progressbar;
      case "layout/bottom_crm_item_action_0":
        return R.layout.bottom_crm_item_action;
      case "layout/activity_editpersonaldetails_0":
        return R.layout.activity_editpersonaldetails;
      case "layout/activity_transaction_details_0":
        return R.layout.activity_transaction_details;
      case "layout/layout_multiple_primary_select_bottomsheet_0":
        return R.layout.layout_multiple_primary_select_bottomsheet;
      case "layout/layout_add_primary_number_iteam_0":
        return R.layout.layout_add_primary_number_iteam;
      case "layout/addlisting_roundedtile_0":
        return R.layout.addlisting_roundedtile;
      case "layout/fragment_my_coins_redeem_0":
        return R.layout.fragment_my_coins_redeem;
      case "layout/crm_interaction_calendar_view_0":
        return R.layout.crm_interaction_calendar_view;
      case "layout/item_agentspecialisation_0":
        return R.layout.item_agentspecialisation;
      case "layout/fragment_my_profile_0":
        return R.layout.fragment_my_profile;
      case "layout/activity_addlisting_0":
        return R.layout.activity_addlisting;
      case "layout/activity_addtransaction_0":
        return R.layout.activity_addtransaction;
      case "layout/row_city_item_0":
        return R.layout.row_city_item;
      case "layout/item_questionaire_0":
        return R.layout.item_questionaire;
      case "layout/similar_listing_cardview_0":
        return R.layout.similar_listing_cardview;
      case "layout/activity_loanlead_0":
        return R.layout.activity_loanlead;
      case "layout/activity_addloan_lead_0":
        return R.layout.activity_addloan_lead;
      case "layout/beats_call_log_item_0":
        return R.layout.beats_call_log_item;
      case "layout/update_linear_0":
        return R.layout.update_linear;
      // This is the same string that getDataBinder expects for R.layout.activity_main. A root
      // tagged this way maps to that id, and passing the id back with the root yields an
      // ActivityMainBinding.
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/mostpopular_listing_0":
        return R.layout.mostpopular_listing;
      case "layout/headline_tile_0":
        return R.layout.headline_tile;
      case "layout/lead_next_activity_status_0":
        return R.layout.lead_next_activity_status;
      case "layout/oyo_amenity_0":
        return R.layout.oyo_amenity;
      // attr_roundedtile and attribute_roundedtile each have their own label here, so neither tag
      // resolves to the other's id.
      case "layout/attr_roundedtile_0":
        return R.layout.attr_roundedtile;
      case "layout/layout_tag_listing_screen_0":
        return R.layout.layout_tag_listing_screen;
      case "layout/item_selectable_language_0":
        return R.layout.item_selectable_language;
      case "layout/layout_auto_description_0":
        return R.layout.layout_auto_description;
      case "layout/layout_removable_item_0":
        return R.layout.layout_removable_item;
      case "layout/coliving_home_single_item_0":
        return R.layout.coliving_home_single_item;
      case "layout/custom_history_0":
        return R.layout.custom_history;
      case "layout/activity_project_video_gallery_0":
        return R.layout.activity_project_video_gallery;
      case "layout/occupancy_common_layout_0":
        return R.layout.occupancy_common_layout;
      case "layout/item_liked_users_0":
        return R.layout.item_liked_users;
      case "layout/spinner_price_size_0":
        return R.layout.spinner_price_size;
      case "layout/item_myleaderboard_view_0":
        return R.layout.item_myleaderboard_view;
      case "layout/activity_projectcreative_0":
        return R.layout.activity_projectcreative;
      case "layout/activity_submit_llead_0":
        return R.layout.activity_submit_llead;
      case "layout/activity_newproject_0":
        return R.layout.activity_newproject;
      case "layout/layout_listing_leads_dashboard_item_0":
        return R.layout.layout_listing_leads_dashboard_item;
      case "layout/dynamic_progress_0":
        return R.layout.dynamic_progress;
      case "layout/call_logs_fragment_0":
        return R.layout.call_logs_fragment;
      case "layout/fragment_my_coins_earn_0":
        return R.layout.fragment_my_coins_earn;
      case "layout/item_text_red_tick_0":
        return R.layout.item_text_red_tick;
      case "layout/activity_registration_0":
        return R.layout.activity_registration;
      case "layout/empty_mytransaction_view_0":
        return R.layout.empty_mytransaction_view;
      case "layout/layout_add_editext_card_0":
        return R.layout.layout_add_editext_card;
      case "layout/layout_size_container_item_0":
        return R.layout.layout_size_container_item;
      case "layout/layout_add_listing_grid_layout_0":
        return R.layout.layout_add_listing_grid_layout;
      case "layout/layout_vas_lead_type_bottomsheet_0":
        return R.layout.layout_vas_lead_type_bottomsheet;
      case "layout/properties_right_bar_0":
        return R.layout.properties_right_bar;
      case "layout/custom_managephotos_0":
        return R.layout.custom_managephotos;
      case "layout/properties_bottom_0":
        return R.layout.properties_bottom;
      case "layout/item_listingfilter_0":
        return R.layout.item_listingfilter;
      case "layout/layout_leaderboard_dashboard_item_0":
        return R.layout.layout_leaderboard_dashboard_item;
      case "layout/activity_useractivities_0":
        return R.layout.activity_useractivities;
      case "layout/property_location_right_bar_0":
        return R.layout.property_location_right_bar;
      case "layout/item_projectfilter_0":
        return R.layout.item_projectfilter;
      case "layout/import_contact_item_0":
        return R.layout.import_contact_item;
      case "layout/layout_dashboard_exclusive_project_item_0":
        return R.layout.layout_dashboard_exclusive_project_item;
      case "layout/feed_layout_listing_vh_0":
        return R.layout.feed_layout_listing_vh;
      case "layout/layout_furnishing_details_item_0":
        return R.layout.layout_furnishing_details_item;
      case "layout/layout_listing_add_new_furnishing_details_0":
        return R.layout.layout_listing_add_new_furnishing_details;
      case "layout/fragment_connectedto_0":
        return R.layout.fragment_connectedto;
      case "layout/properties_bottom_bar_for_share_0":
        return R.layout.properties_bottom_bar_for_share;
      case "layout/item_selectable_hobby_0":
        return R.layout.item_selectable_hobby;
      case "layout/layout_add_text_type_dashboard_item_0":
        return R.layout.layout_add_text_type_dashboard_item;
      case "layout/item_reg_loc_chip_0":
        return R.layout.item_reg_loc_chip;
      case "layout/lead_fragment_0":
        return R.layout.lead_fragment;
      case "layout/item_agent_list_0":
        return R.layout.item_agent_list;
      case "layout/fragment_leaderboard_view_0":
        return R.layout.fragment_leaderboard_view;
      case "layout/collaboration_list_0":
        return R.layout.collaboration_list;
      case "layout/activity_listing_detail_0":
        return R.layout.activity_listing_detail;
      case "layout/registration_pg1_0":
        return R.layout.registration_pg1;
      case "layout/registration_pg2_0":
        return R.layout.registration_pg2;
      case "layout/layout_lead_type_points_item_0":
        return R.layout.layout_lead_type_points_item;
      case "layout/attribute_roundedtile_0":
        return R.layout.attribute_roundedtile;
      case "layout/removabletile_0":
        return R.layout.removabletile;
      case "layout/fragment_profile_0":
        return R.layout.fragment_profile;
      case "layout/carousel_dialog_0":
        return R.layout.carousel_dialog;
      case "layout/bannercarousal_0":
        return R.layout.bannercarousal;
      case "layout/project_creative_0":
        return R.layout.project_creative;
      case "layout/item_agentlistingfilterspecialisation_0":
        return R.layout.item_agentlistingfilterspecialisation;
      case "layout/mytransaction_item_0":
        return R.layout.mytransaction_item;
      case "layout/item_property_lead_0":
        return R.layout.item_property_lead;
      case "layout/activity_recentdeals_0":
        return R.layout.activity_recentdeals;
      // Last label. "layout/connection_layout_0" returns R.layout.connection_layout; anything
      // unmatched after this point goes to default.
      case "layout/connection_layout_0":
        return R.layout.connection_layout;
      // Any non-null tag that matches no label breaks out here and falls to the return 0 that
      // follows.
      default:
        break;
    }
    // Same result as for a null tag, so callers see one not-found value whichever way the lookup
    // failed.
    return 0;
  }

  /**
   * Returns the name stored for localId in the static table. For example, 23 gives "item", 114
   * gives "vm" and 0 gives "_all". Ids outside 0 to 152, such as 153 or -1, give null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys triggers that class's static initializer, so the table
    // is filled on the first call here, not when the mapper is constructed.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class whose only job is to own the id-to-name table. Being a nested static class, it is
   * initialized only when convertBrIdToString first reads the table.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps int keys to values without boxing the keys. It is filled only by the static
     * block below and only read after that; the JVM runs a class's initialization once, even when
     * several threads reach it together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Key 0 maps to "_all"; ids from 1 upward map to one name each.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      // From here each key is one more than the one before, so the table covers 0 to 152 with no
      // gaps, and a lookup of any id in that range returns a non-null name.
      sKeys.put(1, "selectedTileText");
      sKeys.put(2, "wantMinPrice");
      sKeys.put(3, "featuredTag");
      sKeys.put(4, "userData");
      sKeys.put(5, "bottomBarPos");
      sKeys.put(6, "mobileNumber");
      sKeys.put(7, "userBio");
      sKeys.put(8, "hideStateCity");
      sKeys.put(9, "leadName");
      sKeys.put(10, "readyToShare");
      sKeys.put(11, "makeVisible");
      sKeys.put(12, "cityId");
      sKeys.put(13, "countryAbbr");
      sKeys.put(14, "localityName");
      sKeys.put(15, "dashboardData");
      sKeys.put(16, "prefilledData");
      sKeys.put(17, "completionPer");
      sKeys.put(18, "currencyId");
      sKeys.put(19, "propertyId");
      sKeys.put(20, "listingData");
      sKeys.put(21, "deviceType");
      sKeys.put(22, "utmSource");
      sKeys.put(23, "item");
      sKeys.put(24, "otp");
      sKeys.put(25, "tradeExpiry");
      sKeys.put(26, "deletedPhoto");
      sKeys.put(27, "deviceToken");
      sKeys.put(28, "buildingNameId");
      sKeys.put(29, "buildingName");
      sKeys.put(30, "exclusiveProjectData");
      sKeys.put(31, "localityData");
      sKeys.put(32, "pinCode");
      sKeys.put(33, "amenityName");
      sKeys.put(34, "selectedAndSearchedCountry");
      sKeys.put(35, "shopNumber");
      sKeys.put(36, "epUserData");
      // Names are stored exactly as written and are case-sensitive: id 37 gives "udId", while id
      // 137 gives "udid".
      sKeys.put(37, "udId");
      sKeys.put(38, "spinnerData");
      sKeys.put(39, "vatNumber");
      sKeys.put(40, "leadNumber");
      sKeys.put(41, "masterData");
      sKeys.put(42, "extension");
      sKeys.put(43, "locationWithCity");
      sKeys.put(44, "totalPrice");
      sKeys.put(45, "amenity");
      sKeys.put(46, "latitude");
      sKeys.put(47, "bottomPosition");
      sKeys.put(48, "marketingTitle");
      sKeys.put(49, "wantMaxPrice");
      sKeys.put(50, "enableNextButton");
      sKeys.put(51, "searchText");
      sKeys.put(52, "countryCode");
      sKeys.put(53, "isSelected");
      sKeys.put(54, "dealDate");
      sKeys.put(55, "attribute");
      sKeys.put(56, "showLine");
      sKeys.put(57, "pollOptions");
      sKeys.put(58, "deviceManufacturer");
      sKeys.put(59, "reraStatus");
      sKeys.put(60, "headline");
      sKeys.put(61, "email");
      sKeys.put(62, "priceDurationId");
      sKeys.put(63, "areaUOMId");
      sKeys.put(64, "address");
      sKeys.put(65, "heading");
      sKeys.put(66, "isLeadManager");
      sKeys.put(67, "devideId");
      sKeys.put(68, "uri");
      sKeys.put(69, "tradeLicenseNumber");
      sKeys.put(70, "listingAmenityCount");
      sKeys.put(71, "givenLocationAddress");
      sKeys.put(72, "cpLogin");
      sKeys.put(73, "deviceModel");
      sKeys.put(74, "additionalAddress");
      sKeys.put(75, "currencyCode");
      sKeys.put(76, "sublocalityName");
      sKeys.put(77, "reraNumber");
      sKeys.put(78, "buildingType");
      sKeys.put(79, "sharedFeedUserData");
      sKeys.put(80, "regUserData");
      sKeys.put(81, "data");
      sKeys.put(82, "enteries");
      sKeys.put(83, "selectedTile");
      sKeys.put(84, "occupancy");
      sKeys.put(85, "listingType");
      sKeys.put(86, "source");
      sKeys.put(87, "subLocalityId");
      sKeys.put(88, "subAttribute");
      sKeys.put(89, "mData");
      sKeys.put(90, "customerEmail");
      sKeys.put(91, "checked");
      sKeys.put(92, "vmr");
      sKeys.put(93, "loanSelected");
      sKeys.put(94, "imageType");
      sKeys.put(95, "selected");
      sKeys.put(96, "callLogs");
      sKeys.put(97, "longitude");
      sKeys.put(98, "leadId");
      sKeys.put(99, "typedValue");
      sKeys.put(100, "contextApp");
      sKeys.put(101, "interactionViewModel");
      sKeys.put(102, "presenter");
      sKeys.put(103, "propertyDescription");
      sKeys.put(104, "dealAmount");
      sKeys.put(105, "insertedPhoto");
      sKeys.put(106, "dealType");
      sKeys.put(107, "selectedAndSearchedLocationLocality");
      sKeys.put(108, "requirementType");
      sKeys.put(109, "reraExpiry");
      sKeys.put(110, "feed");
      sKeys.put(111, "phoneNumber");
      sKeys.put(112, "itemSelected");
      sKeys.put(113, "locationPickerData");
      sKeys.put(114, "vm");
      sKeys.put(115, "isWhite");
      sKeys.put(116, "addListingData");
      sKeys.put(117, "userType");
      sKeys.put(118, "projectName");
      sKeys.put(119, "refCode");
      sKeys.put(120, "availarea");
      sKeys.put(121, "projectId");
      sKeys.put(122, "option");
      sKeys.put(123, "isAddIcon");
      sKeys.put(124, "apiAccessCode");
      sKeys.put(125, "description");
      sKeys.put(126, "title");
      sKeys.put(127, "loginData");
      sKeys.put(128, "primaryAreaId");
      sKeys.put(129, "countryId");
      sKeys.put(130, "deletedExistedPhoto");
      sKeys.put(131, "propertyTypeId");
      sKeys.put(132, "homeData");
      sKeys.put(133, "cityName");
      sKeys.put(134, "amenityData");
      sKeys.put(135, "isListingManager");
      sKeys.put(136, "agentData");
      sKeys.put(137, "udid");
      sKeys.put(138, "leadData");
      sKeys.put(139, "propertySelected");
      sKeys.put(140, "amenityId");
      sKeys.put(141, "wantMinArea");
      sKeys.put(142, "fullName");
      sKeys.put(143, "userName");
      // Returned exactly as stored, underscore and capital included: convertBrIdToString(144)
      // gives "app_Version".
      sKeys.put(144, "app_Version");
      sKeys.put(145, "agencyName");
      sKeys.put(146, "actionType");
      sKeys.put(147, "agentSpecialisation");
      sKeys.put(148, "wantMaxArea");
      sKeys.put(149, "appliedFilter");
      sKeys.put(150, "comment");
      sKeys.put(151, "selectedAndSearchedLocation");
      // Key 152 is the highest id stored, so any larger localId makes convertBrIdToString return
      // null.
      sKeys.put(152, "category");
    }
  }
}
