/*
 * Maps Android layout resources to their data-binding classes, so that an inflated root view
 * carrying a tag becomes the right ViewDataBinding subclass. getDataBinder turns the R.layout id
 * into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and reads the view's tag. It then
 * picks one of five helper methods by block of 50 ids, and that helper matches the tag string
 * exactly, either constructing the binding or throwing. getLayoutId goes the other way, from a tag
 * string to a resource id, and convertBrIdToString turns a numeric bindable-property id into its
 * name; both read holder classes whose tables are built on first use. collectDependencies returns
 * the mappers of the libraries this module depends on. A layout gets a binding only if it has a
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry and a helper case, and getLayoutId finds it only
 * through an InnerLayoutIdLookup entry.
 */
package de.dralalin.android.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.databinding.ActivityTbMainBindingImpl;
import de.dralalin.android.app.databinding.ActivityTbMainBindingSw580dpImpl;
import de.dralalin.android.app.databinding.AppointmentSearchTeaserBindingImpl;
import de.dralalin.android.app.databinding.BindableAdContainerBindingImpl;
import de.dralalin.android.app.databinding.BindableAdContentBindingImpl;
import de.dralalin.android.app.databinding.BindableAdditionalLocationsBindingImpl;
import de.dralalin.android.app.databinding.BindableAddtofavBindingImpl;
import de.dralalin.android.app.databinding.BindableAffiliatesBindingImpl;
import de.dralalin.android.app.databinding.BindableAppointmentbuttonBindingImpl;
import de.dralalin.android.app.databinding.BindableAppointmentbuttonDetailsBindingImpl;
import de.dralalin.android.app.databinding.BindableCheckboxlineBindingImpl;
import de.dralalin.android.app.databinding.BindableClickableBindingImpl;
import de.dralalin.android.app.databinding.BindableFavcfgCardBindingImpl;
import de.dralalin.android.app.databinding.BindableFavcfgSliderBindingImpl;
import de.dralalin.android.app.databinding.BindableFavcfgTextoutcomeBindingImpl;
import de.dralalin.android.app.databinding.BindableFavcfgToggleBindingImpl;
import de.dralalin.android.app.databinding.BindableFromheresearchesBindingImpl;
import de.dralalin.android.app.databinding.BindableFromheresearchesCsbwrapBindingImpl;
import de.dralalin.android.app.databinding.BindableFuelpriceBindingImpl;
import de.dralalin.android.app.databinding.BindableFuelpriceDetailsBindingImpl;
import de.dralalin.android.app.databinding.BindableFuelpriceStandaloneNameBindingImpl;
import de.dralalin.android.app.databinding.BindableFuelpriceStandalonePriceBindingImpl;
import de.dralalin.android.app.databinding.BindableFuelstationServicesBindingImpl;
import de.dralalin.android.app.databinding.BindableHeaderToggleButtonsBindingImpl;
import de.dralalin.android.app.databinding.BindableIcontextlineDetailsBindingImpl;
import de.dralalin.android.app.databinding.BindableImageBindingImpl;
import de.dralalin.android.app.databinding.BindableImprintBindingImpl;
import de.dralalin.android.app.databinding.BindableLinkedinBindingImpl;
import de.dralalin.android.app.databinding.BindableLinkedinNoteBindingImpl;
import de.dralalin.android.app.databinding.BindableMarginBindingImpl;
import de.dralalin.android.app.databinding.BindableMovieExtradetailsBindingImpl;
import de.dralalin.android.app.databinding.BindableNohitsBindingImpl;
import de.dralalin.android.app.databinding.BindableNotificationtimeselectorBindingImpl;
import de.dralalin.android.app.databinding.BindableOpeningDaylineBindingImpl;
import de.dralalin.android.app.databinding.BindableOpeningsBindingImpl;
import de.dralalin.android.app.databinding.BindableOverflowBindingImpl;
import de.dralalin.android.app.databinding.BindablePairPillColorableBindingImpl;
import de.dralalin.android.app.databinding.BindableRetargetingBindingImpl;
import de.dralalin.android.app.databinding.BindableScrollRevealAdContainerBindingImpl;
import de.dralalin.android.app.databinding.BindableTagcloudBindingImpl;
import de.dralalin.android.app.databinding.BindableTagcloudItemBindingImpl;
import de.dralalin.android.app.databinding.BindableTbhitAboutUsBindingImpl;
import de.dralalin.android.app.databinding.BindableTbhitPaymentsBindingImpl;
import de.dralalin.android.app.databinding.BindableTbhitServicesBindingImpl;
import de.dralalin.android.app.databinding.BindableToolbarBindingImpl;
import de.dralalin.android.app.databinding.BindableToolbarBindingSw610dpImpl;
import de.dralalin.android.app.databinding.BindableToolbarDetailsBindingImpl;
import de.dralalin.android.app.databinding.BindableToolbarEditNotesBindingImpl;
import de.dralalin.android.app.databinding.BindableWeatherWidgetBindingImpl;
import de.dralalin.android.app.databinding.CatSearchButtonBindingImpl;
import de.dralalin.android.app.databinding.DbBoundAffiliateItemBindingImpl;
import de.dralalin.android.app.databinding.DbBoundDetailsMapBindingImpl;
import de.dralalin.android.app.databinding.DbBoundEmptyItemBindingImpl;
import de.dralalin.android.app.databinding.DbBoundGalleryBindingImpl;
import de.dralalin.android.app.databinding.DbBoundGalleryThumbItemBindingImpl;
import de.dralalin.android.app.databinding.DbBoundGalleryZoomBindingImpl;
import de.dralalin.android.app.databinding.DbBoundGalleryZoomItemBindingImpl;
import de.dralalin.android.app.databinding.DbBoundGalleryZoomWebviewBindingImpl;
import de.dralalin.android.app.databinding.DbBoundImageLogoOrCatBindingImpl;
import de.dralalin.android.app.databinding.DbBoundLivedataBindingImpl;
import de.dralalin.android.app.databinding.DbBoundNullBindingImpl;
import de.dralalin.android.app.databinding.DbBoundRatingstarsBindingImpl;
import de.dralalin.android.app.databinding.DbBoundTransparentBindingImpl;
import de.dralalin.android.app.databinding.DbDwCinemaDetailsBindingImpl;
import de.dralalin.android.app.databinding.DbDwCinemaHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwCinemaListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryAreacodeHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryAreacodeListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryAtmHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryAtmListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryEmPharmacyDetailsContentBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryEmPharmacyHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryEmPharmacyListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryPostcodeHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryPostcodeListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryhitHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwDirectoryhitListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwFuelstationDetailsBindingImpl;
import de.dralalin.android.app.databinding.DbDwFuelstationFavEditorBindingImpl;
import de.dralalin.android.app.databinding.DbDwFuelstationHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwFuelstationListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwInlinehitlistBindingImpl;
import de.dralalin.android.app.databinding.DbDwLocalDealsDetailsBindingImpl;
import de.dralalin.android.app.databinding.DbDwLocalDealsHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwLocalDealsListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwLogecoDetailsBindingImpl;
import de.dralalin.android.app.databinding.DbDwLogecoListitemBindingImpl;
import de.dralalin.android.app.databinding.DbDwLogecohitHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwMovieDetailsBindingImpl;
import de.dralalin.android.app.databinding.DbDwMovieHeaderBindingImpl;
import de.dralalin.android.app.databinding.DbDwMovieListitemBindingImpl;
import de.dralalin.android.app.databinding.DbLiveVisibilityWrapBindingImpl;
import de.dralalin.android.app.databinding.DbMovieScheduleBindingImpl;
import de.dralalin.android.app.databinding.DbMovieScheduleDayBindingImpl;
import de.dralalin.android.app.databinding.DbMovieScheduleLineBindingImpl;
import de.dralalin.android.app.databinding.DbOnlineLineBindingImpl;
import de.dralalin.android.app.databinding.DbPhoneLineBindingImpl;
import de.dralalin.android.app.databinding.DbRecyclerFetchmoreDefaultBindingImpl;
import de.dralalin.android.app.databinding.DbRecyclerFetchmoreFailableBindingImpl;
import de.dralalin.android.app.databinding.DbRecyclerFetchmoreHorizontalDefaultBindingImpl;
import de.dralalin.android.app.databinding.DbSubitemBindingImpl;
import de.dralalin.android.app.databinding.DialogCustomOptionsBindingImpl;
import de.dralalin.android.app.databinding.DialogCustomOptionsLineBindingImpl;
import de.dralalin.android.app.databinding.DialogFuellistBindingImpl;
import de.dralalin.android.app.databinding.DialogFuellistLineBindingImpl;
import de.dralalin.android.app.databinding.DialogNavconnectorsListBindingImpl;
import de.dralalin.android.app.databinding.DialogSortingListBindingImpl;
import de.dralalin.android.app.databinding.DialogSortingOptionBindingImpl;
import de.dralalin.android.app.databinding.EmergencyEntryBindingImpl;
import de.dralalin.android.app.databinding.EmergencyGroupItemBindingImpl;
import de.dralalin.android.app.databinding.EmergencyLineBindingImpl;
import de.dralalin.android.app.databinding.EmergencySubheadBindingImpl;
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBindingImpl;
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBindingSw580dpImpl;
import de.dralalin.android.app.databinding.FastSearchItemBindingImpl;
import de.dralalin.android.app.databinding.FavCinemaListitemBindingImpl;
import de.dralalin.android.app.databinding.FavDirectoryListitemBindingImpl;
import de.dralalin.android.app.databinding.FavFuelstationListitemBindingImpl;
import de.dralalin.android.app.databinding.FavRegListitemBindingImpl;
import de.dralalin.android.app.databinding.FilterAllBindingImpl;
import de.dralalin.android.app.databinding.FilterDirectoryChecklineStarsBindingImpl;
import de.dralalin.android.app.databinding.FilterDirectoryOpeningCheckboxBindingImpl;
import de.dralalin.android.app.databinding.FilterDirectoryOpeningGroupBindingImpl;
import de.dralalin.android.app.databinding.FilterGenericGroupListBindingImpl;
import de.dralalin.android.app.databinding.FilterGenericGroupListCollapsibleBindingImpl;
import de.dralalin.android.app.databinding.FilterGenericRootBindingImpl;
import de.dralalin.android.app.databinding.FilterGenericSelectableLineBindingImpl;
import de.dralalin.android.app.databinding.FilterShortcutSelectableBindingImpl;
import de.dralalin.android.app.databinding.FilterShortcutsAndAllBindingImpl;
import de.dralalin.android.app.databinding.FilterShortcutsFlowBindingImpl;
import de.dralalin.android.app.databinding.FragmentDbDetailsBindingImpl;
import de.dralalin.android.app.databinding.FragmentDbEditFavnotesBindingImpl;
import de.dralalin.android.app.databinding.FragmentDbHitlistAreaPostcodeBindingImpl;
import de.dralalin.android.app.databinding.FragmentDbHitlistBindingImpl;
import de.dralalin.android.app.databinding.FragmentInboxMessageDetailBindingImpl;
import de.dralalin.android.app.databinding.FragmentPlaceOptionsBindingImpl;
import de.dralalin.android.app.databinding.FragmentReportGolocalBindingImpl;
import de.dralalin.android.app.databinding.FragmentReportSpamBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbAppointmentsBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbAreacodeSearchBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbEmergencyBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbLegalsBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbMapBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbMyfavBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbOffersBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbReverseSearchBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbSettingsBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbStartBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbSupportBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbWeatherForecastBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbWebviewBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbWhereWhatBindingImpl;
import de.dralalin.android.app.databinding.FragmentTbZipSearchBindingImpl;
import de.dralalin.android.app.databinding.FragmentTransactionsHistoryBindingImpl;
import de.dralalin.android.app.databinding.FragmentUpTeaserBindingImpl;
import de.dralalin.android.app.databinding.FragmentUpTeaserBindingSw580dpImpl;
import de.dralalin.android.app.databinding.FragmentUpTeaserBindingSw610dpImpl;
import de.dralalin.android.app.databinding.FuelCheapestTimeBindingImpl;
import de.dralalin.android.app.databinding.FuelCheapestTimeColumnBindingImpl;
import de.dralalin.android.app.databinding.HititemdetailsRatingtextBindingImpl;
import de.dralalin.android.app.databinding.ListitemAppointmentSearchBindingImpl;
import de.dralalin.android.app.databinding.ListitemInboxMessageBindingImpl;
import de.dralalin.android.app.databinding.LogecoCopyrightBindingImpl;
import de.dralalin.android.app.databinding.LogecoNestedDeeperlistBindingImpl;
import de.dralalin.android.app.databinding.LogecoNestedDeeperlistRepeatedBindingImpl;
import de.dralalin.android.app.databinding.LogecoNestedDeeperlistUnnamedBindingImpl;
import de.dralalin.android.app.databinding.LogecoNestedKeyvalBindingImpl;
import de.dralalin.android.app.databinding.LogecoNestedToplistBindingImpl;
import de.dralalin.android.app.databinding.NavconnectorEntryBindingImpl;
import de.dralalin.android.app.databinding.OfferFieldSuggestionItemBindingImpl;
import de.dralalin.android.app.databinding.PlaceOptionsItemBindingImpl;
import de.dralalin.android.app.databinding.PlaceOptionsTeaserBindingImpl;
import de.dralalin.android.app.databinding.SearchSuggestionItemBindingImpl;
import de.dralalin.android.app.databinding.StartAdBannerBindingImpl;
import de.dralalin.android.app.databinding.ViewDetailRatingsBindingImpl;
import de.dralalin.android.app.databinding.ViewFavoriteHeaderBindingImpl;
import de.dralalin.android.app.databinding.ViewForecastDetailsBindingImpl;
import de.dralalin.android.app.databinding.ViewGolocalPhotoUploadBindingImpl;
import de.dralalin.android.app.databinding.ViewGolocalSubmitReviewBindingImpl;
import de.dralalin.android.app.databinding.ViewInboxBindingImpl;
import de.dralalin.android.app.databinding.ViewLastActionItemBindingImpl;
import de.dralalin.android.app.databinding.ViewLastActionsBindingImpl;
import de.dralalin.android.app.databinding.ViewMyFavBindingImpl;
import de.dralalin.android.app.databinding.ViewMyUserPhotoItemBindingImpl;
import de.dralalin.android.app.databinding.ViewMyUserPlatformBindingImpl;
import de.dralalin.android.app.databinding.ViewMyUserReviewItemBindingImpl;
import de.dralalin.android.app.databinding.ViewMyplaceTabsBindingImpl;
import de.dralalin.android.app.databinding.ViewRHeaderMmBindingImpl;
import de.dralalin.android.app.databinding.ViewRdCommonBindingImpl;
import de.dralalin.android.app.databinding.ViewRdMmBindingImpl;
import de.dralalin.android.app.databinding.ViewRdMmDistribuitionItemBindingImpl;
import de.dralalin.android.app.databinding.ViewRdMmNoTextBindingImpl;
import de.dralalin.android.app.databinding.ViewRdMmSideblockBindingImpl;
import de.dralalin.android.app.databinding.ViewRdMmWithTextListItemBindingImpl;
import de.dralalin.android.app.databinding.ViewRdScoreBreakdownBindingImpl;
import de.dralalin.android.app.databinding.ViewRegisterLoginBindingImpl;
import de.dralalin.android.app.databinding.ViewReglogLandingPageBindingImpl;
import de.dralalin.android.app.databinding.ViewReglogLoginPageBindingImpl;
import de.dralalin.android.app.databinding.ViewReglogPasswordResetPageBindingImpl;
import de.dralalin.android.app.databinding.ViewReglogRegisterPageBindingImpl;
import de.dralalin.android.app.databinding.ViewTransactionHistoryDetailsBindingImpl;
import de.dralalin.android.app.databinding.ViewTransactionHistoryItemBindingImpl;
import de.dralalin.android.app.databinding.ViewTransactionsHistoryFullBindingImpl;
import de.dralalin.android.app.databinding.ViewTransactionsHistoryShortBindingImpl;
import de.dralalin.android.app.databinding.WeatherForecastItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper and declares no instance fields, so every
 * method reads only the static tables below. Any number of instances therefore behave identically,
 * and creating one costs no more than the object itself once the class has been initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 202. They start at 1 rather than 0 because
   * SparseIntArray.get returns 0 for a missing key, which leaves 0 free to mean "layout unknown to
   * this mapper". The value of each constant, not its position in this list, decides which helper
   * method's switch must hold its case, because getDataBinder picks the helper by arithmetic on
   * the value.
   */
  private static final int LAYOUT_ACTIVITYTBMAIN = 1;
  private static final int LAYOUT_APPOINTMENTSEARCHTEASER = 2;
  private static final int LAYOUT_BINDABLEADCONTAINER = 3;
  private static final int LAYOUT_BINDABLEADCONTENT = 4;
  private static final int LAYOUT_BINDABLEADDITIONALLOCATIONS = 5;
  private static final int LAYOUT_BINDABLEADDTOFAV = 6;
  private static final int LAYOUT_BINDABLEAFFILIATES = 7;
  private static final int LAYOUT_BINDABLEAPPOINTMENTBUTTON = 8;
  private static final int LAYOUT_BINDABLEAPPOINTMENTBUTTONDETAILS = 9;
  private static final int LAYOUT_BINDABLECHECKBOXLINE = 10;
  private static final int LAYOUT_BINDABLECLICKABLE = 11;
  private static final int LAYOUT_BINDABLEFAVCFGCARD = 12;
  private static final int LAYOUT_BINDABLEFAVCFGSLIDER = 13;
  private static final int LAYOUT_BINDABLEFAVCFGTEXTOUTCOME = 14;
  private static final int LAYOUT_BINDABLEFAVCFGTOGGLE = 15;
  private static final int LAYOUT_BINDABLEFROMHERESEARCHES = 16;
  private static final int LAYOUT_BINDABLEFROMHERESEARCHESCSBWRAP = 17;
  private static final int LAYOUT_BINDABLEFUELPRICE = 18;
  private static final int LAYOUT_BINDABLEFUELPRICEDETAILS = 19;
  private static final int LAYOUT_BINDABLEFUELPRICESTANDALONENAME = 20;
  private static final int LAYOUT_BINDABLEFUELPRICESTANDALONEPRICE = 21;
  private static final int LAYOUT_BINDABLEFUELSTATIONSERVICES = 22;
  private static final int LAYOUT_BINDABLEHEADERTOGGLEBUTTONS = 23;
  private static final int LAYOUT_BINDABLEICONTEXTLINEDETAILS = 24;
  private static final int LAYOUT_BINDABLEIMAGE = 25;
  private static final int LAYOUT_BINDABLEIMPRINT = 26;
  private static final int LAYOUT_BINDABLELINKEDIN = 27;
  private static final int LAYOUT_BINDABLELINKEDINNOTE = 28;
  private static final int LAYOUT_BINDABLEMARGIN = 29;
  private static final int LAYOUT_BINDABLEMOVIEEXTRADETAILS = 30;
  private static final int LAYOUT_BINDABLENOHITS = 31;
  private static final int LAYOUT_BINDABLENOTIFICATIONTIMESELECTOR = 32;
  private static final int LAYOUT_BINDABLEOPENINGDAYLINE = 33;
  private static final int LAYOUT_BINDABLEOPENINGS = 34;
  private static final int LAYOUT_BINDABLEOVERFLOW = 35;
  private static final int LAYOUT_BINDABLEPAIRPILLCOLORABLE = 36;
  private static final int LAYOUT_BINDABLERETARGETING = 37;
  private static final int LAYOUT_BINDABLESCROLLREVEALADCONTAINER = 38;
  private static final int LAYOUT_BINDABLETAGCLOUD = 39;
  private static final int LAYOUT_BINDABLETAGCLOUDITEM = 40;
  private static final int LAYOUT_BINDABLETBHITABOUTUS = 41;
  private static final int LAYOUT_BINDABLETBHITPAYMENTS = 42;
  private static final int LAYOUT_BINDABLETBHITSERVICES = 43;
  private static final int LAYOUT_BINDABLETOOLBAR = 44;
  private static final int LAYOUT_BINDABLETOOLBARDETAILS = 45;
  private static final int LAYOUT_BINDABLETOOLBAREDITNOTES = 46;
  private static final int LAYOUT_BINDABLEWEATHERWIDGET = 47;
  private static final int LAYOUT_CATSEARCHBUTTON = 48;
  private static final int LAYOUT_DBBOUNDAFFILIATEITEM = 49;
  private static final int LAYOUT_DBBOUNDDETAILSMAP = 50;
  private static final int LAYOUT_DBBOUNDEMPTYITEM = 51;
  private static final int LAYOUT_DBBOUNDGALLERY = 52;
  private static final int LAYOUT_DBBOUNDGALLERYTHUMBITEM = 53;
  private static final int LAYOUT_DBBOUNDGALLERYZOOM = 54;
  private static final int LAYOUT_DBBOUNDGALLERYZOOMITEM = 55;
  private static final int LAYOUT_DBBOUNDGALLERYZOOMWEBVIEW = 56;
  private static final int LAYOUT_DBBOUNDIMAGELOGOORCAT = 57;
  private static final int LAYOUT_DBBOUNDLIVEDATA = 58;
  private static final int LAYOUT_DBBOUNDNULL = 59;
  private static final int LAYOUT_DBBOUNDRATINGSTARS = 60;
  private static final int LAYOUT_DBBOUNDTRANSPARENT = 61;
  private static final int LAYOUT_DBDWCINEMADETAILS = 62;
  private static final int LAYOUT_DBDWCINEMAHEADER = 63;
  private static final int LAYOUT_DBDWCINEMALISTITEM = 64;
  private static final int LAYOUT_DBDWDIRECTORYAREACODEHEADER = 65;
  private static final int LAYOUT_DBDWDIRECTORYAREACODELISTITEM = 66;
  private static final int LAYOUT_DBDWDIRECTORYATMHEADER = 67;
  private static final int LAYOUT_DBDWDIRECTORYATMLISTITEM = 68;
  private static final int LAYOUT_DBDWDIRECTORYEMPHARMACYDETAILSCONTENT = 69;
  private static final int LAYOUT_DBDWDIRECTORYEMPHARMACYHEADER = 70;
  private static final int LAYOUT_DBDWDIRECTORYEMPHARMACYLISTITEM = 71;
  /**
   * The directoryhit constants hold 74 to 77 even though they are declared before the postcode
   * constants at 72 and 73. All six values are unique and lie between 51 and 100, so each of their
   * cases belongs in internalGetViewDataBinding1, whatever order the declarations appear in.
   */
  private static final int LAYOUT_DBDWDIRECTORYHITDETAILS = 74;
  private static final int LAYOUT_DBDWDIRECTORYHITDETAILSCONTENT = 75;
  private static final int LAYOUT_DBDWDIRECTORYHITHEADER = 76;
  private static final int LAYOUT_DBDWDIRECTORYHITLISTITEM = 77;
  private static final int LAYOUT_DBDWDIRECTORYPOSTCODEHEADER = 72;
  private static final int LAYOUT_DBDWDIRECTORYPOSTCODELISTITEM = 73;
  private static final int LAYOUT_DBDWFUELSTATIONDETAILS = 78;
  private static final int LAYOUT_DBDWFUELSTATIONFAVEDITOR = 79;
  private static final int LAYOUT_DBDWFUELSTATIONHEADER = 80;
  private static final int LAYOUT_DBDWFUELSTATIONLISTITEM = 81;
  private static final int LAYOUT_DBDWINLINEHITLIST = 82;
  private static final int LAYOUT_DBDWLOCALDEALSDETAILS = 83;
  private static final int LAYOUT_DBDWLOCALDEALSHEADER = 84;
  private static final int LAYOUT_DBDWLOCALDEALSLISTITEM = 85;
  private static final int LAYOUT_DBDWLOGECODETAILS = 86;
  /**
   * The header is declared before the listitem but numbered after it (88 against 87). Only the
   * numbers matter to the switch statements and to the block division in getDataBinder; the order
   * of the declarations has no effect on which binding is built.
   */
  private static final int LAYOUT_DBDWLOGECOHITHEADER = 88;
  private static final int LAYOUT_DBDWLOGECOLISTITEM = 87;
  private static final int LAYOUT_DBDWMOVIEDETAILS = 89;
  private static final int LAYOUT_DBDWMOVIEHEADER = 90;
  private static final int LAYOUT_DBDWMOVIELISTITEM = 91;
  private static final int LAYOUT_DBLIVEVISIBILITYWRAP = 92;
  private static final int LAYOUT_DBMOVIESCHEDULE = 93;
  private static final int LAYOUT_DBMOVIESCHEDULEDAY = 94;
  private static final int LAYOUT_DBMOVIESCHEDULELINE = 95;
  private static final int LAYOUT_DBONLINELINE = 96;
  private static final int LAYOUT_DBPHONELINE = 97;
  private static final int LAYOUT_DBRECYCLERFETCHMOREDEFAULT = 98;
  private static final int LAYOUT_DBRECYCLERFETCHMOREFAILABLE = 99;
  private static final int LAYOUT_DBRECYCLERFETCHMOREHORIZONTALDEFAULT = 100;
  private static final int LAYOUT_DBSUBITEM = 101;
  private static final int LAYOUT_DIALOGCUSTOMOPTIONS = 102;
  private static final int LAYOUT_DIALOGCUSTOMOPTIONSLINE = 103;
  private static final int LAYOUT_DIALOGFUELLIST = 104;
  private static final int LAYOUT_DIALOGFUELLISTLINE = 105;
  private static final int LAYOUT_DIALOGNAVCONNECTORSLIST = 106;
  private static final int LAYOUT_DIALOGSORTINGLIST = 107;
  private static final int LAYOUT_DIALOGSORTINGOPTION = 108;
  private static final int LAYOUT_EMERGENCYENTRY = 109;
  private static final int LAYOUT_EMERGENCYGROUPITEM = 110;
  private static final int LAYOUT_EMERGENCYLINE = 111;
  private static final int LAYOUT_EMERGENCYSUBHEAD = 112;
  private static final int LAYOUT_FABOVERLAYDETAILSTB = 113;
  private static final int LAYOUT_FASTSEARCHITEM = 114;
  private static final int LAYOUT_FAVCINEMALISTITEM = 115;
  private static final int LAYOUT_FAVDIRECTORYLISTITEM = 116;
  private static final int LAYOUT_FAVFUELSTATIONLISTITEM = 117;
  private static final int LAYOUT_FAVREGLISTITEM = 118;
  private static final int LAYOUT_FILTERALL = 119;
  private static final int LAYOUT_FILTERDIRECTORYCHECKLINESTARS = 120;
  private static final int LAYOUT_FILTERDIRECTORYOPENINGCHECKBOX = 121;
  private static final int LAYOUT_FILTERDIRECTORYOPENINGGROUP = 122;
  private static final int LAYOUT_FILTERGENERICGROUPLIST = 123;
  private static final int LAYOUT_FILTERGENERICGROUPLISTCOLLAPSIBLE = 124;
  private static final int LAYOUT_FILTERGENERICROOT = 125;
  private static final int LAYOUT_FILTERGENERICSELECTABLELINE = 126;
  /**
   * 128 is declared before LAYOUT_FILTERSHORTCUTSELECTABLE at 127. Both still belong to block 2,
   * since (128 - 1) / 50 and (127 - 1) / 50 both truncate to 2, so their cases must sit in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FILTERSHORTCUTSANDALL = 128;
  private static final int LAYOUT_FILTERSHORTCUTSELECTABLE = 127;
  private static final int LAYOUT_FILTERSHORTCUTSFLOW = 129;
  private static final int LAYOUT_FRAGMENTDBDETAILS = 130;
  private static final int LAYOUT_FRAGMENTDBEDITFAVNOTES = 131;
  private static final int LAYOUT_FRAGMENTDBHITLIST = 132;
  private static final int LAYOUT_FRAGMENTDBHITLISTAREAPOSTCODE = 133;
  private static final int LAYOUT_FRAGMENTINBOXMESSAGEDETAIL = 134;
  private static final int LAYOUT_FRAGMENTPLACEOPTIONS = 135;
  private static final int LAYOUT_FRAGMENTREPORTGOLOCAL = 136;
  private static final int LAYOUT_FRAGMENTREPORTSPAM = 137;
  private static final int LAYOUT_FRAGMENTTBAPPOINTMENTS = 138;
  private static final int LAYOUT_FRAGMENTTBAREACODESEARCH = 139;
  private static final int LAYOUT_FRAGMENTTBEMERGENCY = 140;
  private static final int LAYOUT_FRAGMENTTBLEGALS = 141;
  private static final int LAYOUT_FRAGMENTTBMAP = 142;
  private static final int LAYOUT_FRAGMENTTBMYFAV = 143;
  private static final int LAYOUT_FRAGMENTTBOFFERS = 144;
  private static final int LAYOUT_FRAGMENTTBREVERSESEARCH = 145;
  private static final int LAYOUT_FRAGMENTTBSETTINGS = 146;
  private static final int LAYOUT_FRAGMENTTBSTART = 147;
  private static final int LAYOUT_FRAGMENTTBSUPPORT = 148;
  private static final int LAYOUT_FRAGMENTTBWEATHERFORECAST = 149;
  private static final int LAYOUT_FRAGMENTTBWEBVIEW = 150;
  private static final int LAYOUT_FRAGMENTTBWHEREWHAT = 151;
  private static final int LAYOUT_FRAGMENTTBZIPSEARCH = 152;
  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 153;
  private static final int LAYOUT_FRAGMENTUPTEASER = 154;
  private static final int LAYOUT_FUELCHEAPESTTIME = 155;
  private static final int LAYOUT_FUELCHEAPESTTIMECOLUMN = 156;
  private static final int LAYOUT_HITITEMDETAILSRATINGTEXT = 157;
  private static final int LAYOUT_LISTITEMAPPOINTMENTSEARCH = 158;
  private static final int LAYOUT_LISTITEMINBOXMESSAGE = 159;
  private static final int LAYOUT_LOGECOCOPYRIGHT = 160;
  private static final int LAYOUT_LOGECONESTEDDEEPERLIST = 161;
  private static final int LAYOUT_LOGECONESTEDDEEPERLISTREPEATED = 162;
  private static final int LAYOUT_LOGECONESTEDDEEPERLISTUNNAMED = 163;
  private static final int LAYOUT_LOGECONESTEDKEYVAL = 164;
  private static final int LAYOUT_LOGECONESTEDTOPLIST = 165;
  private static final int LAYOUT_NAVCONNECTORENTRY = 166;
  private static final int LAYOUT_OFFERFIELDSUGGESTIONITEM = 167;
  private static final int LAYOUT_PLACEOPTIONSITEM = 168;
  private static final int LAYOUT_PLACEOPTIONSTEASER = 169;
  private static final int LAYOUT_SEARCHSUGGESTIONITEM = 170;
  private static final int LAYOUT_STARTADBANNER = 171;
  private static final int LAYOUT_VIEWDETAILRATINGS = 172;
  private static final int LAYOUT_VIEWFAVORITEHEADER = 173;
  private static final int LAYOUT_VIEWFORECASTDETAILS = 174;
  private static final int LAYOUT_VIEWGOLOCALPHOTOUPLOAD = 175;
  private static final int LAYOUT_VIEWGOLOCALSUBMITREVIEW = 176;
  private static final int LAYOUT_VIEWINBOX = 177;
  private static final int LAYOUT_VIEWLASTACTIONITEM = 178;
  private static final int LAYOUT_VIEWLASTACTIONS = 179;
  private static final int LAYOUT_VIEWMYFAV = 180;
  /**
   * LAYOUT_VIEWMYPLACETABS is 184, while the three constants after it are 181 to 183 and
   * LAYOUT_VIEWRHEADERMM further down takes 185. Java does not compile a switch with two equal
   * case labels, so a new layout needs a number no other constant uses, and it must sit in the
   * block of the helper that holds its case.
   */
  private static final int LAYOUT_VIEWMYPLACETABS = 184;
  private static final int LAYOUT_VIEWMYUSERPHOTOITEM = 181;
  private static final int LAYOUT_VIEWMYUSERPLATFORM = 182;
  private static final int LAYOUT_VIEWMYUSERREVIEWITEM = 183;
  private static final int LAYOUT_VIEWRDCOMMON = 186;
  private static final int LAYOUT_VIEWRDMM = 187;
  private static final int LAYOUT_VIEWRDMMDISTRIBUITIONITEM = 188;
  private static final int LAYOUT_VIEWRDMMNOTEXT = 189;
  private static final int LAYOUT_VIEWRDMMSIDEBLOCK = 190;
  private static final int LAYOUT_VIEWRDMMWITHTEXTLISTITEM = 191;
  private static final int LAYOUT_VIEWRDSCOREBREAKDOWN = 192;
  private static final int LAYOUT_VIEWREGISTERLOGIN = 193;
  private static final int LAYOUT_VIEWREGLOGLANDINGPAGE = 194;
  private static final int LAYOUT_VIEWREGLOGLOGINPAGE = 195;
  private static final int LAYOUT_VIEWREGLOGPASSWORDRESETPAGE = 196;
  private static final int LAYOUT_VIEWREGLOGREGISTERPAGE = 197;
  /**
   * 185 lies between 184 and 186 numerically, although it is declared after 197. (185 - 1) / 50 =
   * 3 places it in block 3, and its case is in internalGetViewDataBinding3 next to 184.
   */
  private static final int LAYOUT_VIEWRHEADERMM = 185;
  private static final int LAYOUT_VIEWTRANSACTIONHISTORYDETAILS = 198;
  private static final int LAYOUT_VIEWTRANSACTIONHISTORYITEM = 199;
  private static final int LAYOUT_VIEWTRANSACTIONSHISTORYFULL = 200;
  private static final int LAYOUT_VIEWTRANSACTIONSHISTORYSHORT = 201;
  /**
   * 202 is the highest internal id, so the table and the five-way split in getDataBinder cover 1
   * through 202. Block 4 holds only 201 and 202. Ids up to 250 can be added there before the
   * division in getDataBinder would yield a group number that has no case.
   */
  private static final int LAYOUT_WEATHERFORECASTITEM = 202;
  /**
   * Keys are R.layout resource ints and values are the internal ids declared above. The initial
   * capacity of 202 equals the number of put calls in the static block: one per layout resource,
   * even where a layout has several folder variants, because those variants share one resource id.
   * SparseIntArray keeps keys sorted and uses a binary search on get, so lookups cost no hashing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(202);
  static {
    // Runs once, when DataBinderMapperImpl is initialized, before any of its methods can read the
    // table. Only this block writes to INTERNAL_LAYOUT_ID_LOOKUP, and the field is private, so
    // after initialization the table is only read. Each R.layout field is a distinct resource id,
    // so no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tb_main, LAYOUT_ACTIVITYTBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_search_teaser, LAYOUT_APPOINTMENTSEARCHTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_ad_container, LAYOUT_BINDABLEADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_ad_content, LAYOUT_BINDABLEADCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_additional_locations, LAYOUT_BINDABLEADDITIONALLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_addtofav, LAYOUT_BINDABLEADDTOFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_affiliates, LAYOUT_BINDABLEAFFILIATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_appointmentbutton, LAYOUT_BINDABLEAPPOINTMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_appointmentbutton_details, LAYOUT_BINDABLEAPPOINTMENTBUTTONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_checkboxline, LAYOUT_BINDABLECHECKBOXLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_clickable, LAYOUT_BINDABLECLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_favcfg_card, LAYOUT_BINDABLEFAVCFGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_favcfg_slider, LAYOUT_BINDABLEFAVCFGSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_favcfg_textoutcome, LAYOUT_BINDABLEFAVCFGTEXTOUTCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_favcfg_toggle, LAYOUT_BINDABLEFAVCFGTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_fromheresearches, LAYOUT_BINDABLEFROMHERESEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_fromheresearches_csbwrap, LAYOUT_BINDABLEFROMHERESEARCHESCSBWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_fuelprice, LAYOUT_BINDABLEFUELPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_fuelprice_details, LAYOUT_BINDABLEFUELPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_fuelprice_standalone_name, LAYOUT_BINDABLEFUELPRICESTANDALONENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_fuelprice_standalone_price, LAYOUT_BINDABLEFUELPRICESTANDALONEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_fuelstation_services, LAYOUT_BINDABLEFUELSTATIONSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_header_toggle_buttons, LAYOUT_BINDABLEHEADERTOGGLEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_icontextline_details, LAYOUT_BINDABLEICONTEXTLINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_image, LAYOUT_BINDABLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_imprint, LAYOUT_BINDABLEIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_linkedin, LAYOUT_BINDABLELINKEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_linkedin_note, LAYOUT_BINDABLELINKEDINNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_margin, LAYOUT_BINDABLEMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_movie_extradetails, LAYOUT_BINDABLEMOVIEEXTRADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_nohits, LAYOUT_BINDABLENOHITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_notificationtimeselector, LAYOUT_BINDABLENOTIFICATIONTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_opening_dayline, LAYOUT_BINDABLEOPENINGDAYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_openings, LAYOUT_BINDABLEOPENINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_overflow, LAYOUT_BINDABLEOVERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_pair_pill_colorable, LAYOUT_BINDABLEPAIRPILLCOLORABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_retargeting, LAYOUT_BINDABLERETARGETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_scroll_reveal_ad_container, LAYOUT_BINDABLESCROLLREVEALADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_tagcloud, LAYOUT_BINDABLETAGCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_tagcloud_item, LAYOUT_BINDABLETAGCLOUDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_tbhit_about_us, LAYOUT_BINDABLETBHITABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_tbhit_payments, LAYOUT_BINDABLETBHITPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_tbhit_services, LAYOUT_BINDABLETBHITSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_toolbar, LAYOUT_BINDABLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_toolbar_details, LAYOUT_BINDABLETOOLBARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_toolbar_edit_notes, LAYOUT_BINDABLETOOLBAREDITNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bindable_weather_widget, LAYOUT_BINDABLEWEATHERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cat_search_button, LAYOUT_CATSEARCHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_affiliate_item, LAYOUT_DBBOUNDAFFILIATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_details_map, LAYOUT_DBBOUNDDETAILSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_empty_item, LAYOUT_DBBOUNDEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_gallery, LAYOUT_DBBOUNDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_gallery_thumb_item, LAYOUT_DBBOUNDGALLERYTHUMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_gallery_zoom, LAYOUT_DBBOUNDGALLERYZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_gallery_zoom_item, LAYOUT_DBBOUNDGALLERYZOOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_gallery_zoom_webview, LAYOUT_DBBOUNDGALLERYZOOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_image_logo_or_cat, LAYOUT_DBBOUNDIMAGELOGOORCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_livedata, LAYOUT_DBBOUNDLIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_null, LAYOUT_DBBOUNDNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_ratingstars, LAYOUT_DBBOUNDRATINGSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_bound_transparent, LAYOUT_DBBOUNDTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_cinema_details, LAYOUT_DBDWCINEMADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_cinema_header, LAYOUT_DBDWCINEMAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_cinema_listitem, LAYOUT_DBDWCINEMALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_areacode_header, LAYOUT_DBDWDIRECTORYAREACODEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_areacode_listitem, LAYOUT_DBDWDIRECTORYAREACODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_atm_header, LAYOUT_DBDWDIRECTORYATMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_atm_listitem, LAYOUT_DBDWDIRECTORYATMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_em_pharmacy_details_content, LAYOUT_DBDWDIRECTORYEMPHARMACYDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_em_pharmacy_header, LAYOUT_DBDWDIRECTORYEMPHARMACYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_em_pharmacy_listitem, LAYOUT_DBDWDIRECTORYEMPHARMACYLISTITEM);
    // The postcode puts come before the directoryhit puts here, which follows resource-name order
    // rather than id order. SparseIntArray sorts its keys itself, so the order of put calls does
    // not change what get returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_postcode_header, LAYOUT_DBDWDIRECTORYPOSTCODEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directory_postcode_listitem, LAYOUT_DBDWDIRECTORYPOSTCODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directoryhit_details, LAYOUT_DBDWDIRECTORYHITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directoryhit_details_content, LAYOUT_DBDWDIRECTORYHITDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directoryhit_header, LAYOUT_DBDWDIRECTORYHITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_directoryhit_listitem, LAYOUT_DBDWDIRECTORYHITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_fuelstation_details, LAYOUT_DBDWFUELSTATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_fuelstation_fav_editor, LAYOUT_DBDWFUELSTATIONFAVEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_fuelstation_header, LAYOUT_DBDWFUELSTATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_fuelstation_listitem, LAYOUT_DBDWFUELSTATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_inlinehitlist, LAYOUT_DBDWINLINEHITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_local_deals_details, LAYOUT_DBDWLOCALDEALSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_local_deals_header, LAYOUT_DBDWLOCALDEALSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_local_deals_listitem, LAYOUT_DBDWLOCALDEALSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_logeco_details, LAYOUT_DBDWLOGECODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_logeco_listitem, LAYOUT_DBDWLOGECOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_logecohit_header, LAYOUT_DBDWLOGECOHITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_movie_details, LAYOUT_DBDWMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_movie_header, LAYOUT_DBDWMOVIEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_dw_movie_listitem, LAYOUT_DBDWMOVIELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_live_visibility_wrap, LAYOUT_DBLIVEVISIBILITYWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_movie_schedule, LAYOUT_DBMOVIESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_movie_schedule_day, LAYOUT_DBMOVIESCHEDULEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_movie_schedule_line, LAYOUT_DBMOVIESCHEDULELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_online_line, LAYOUT_DBONLINELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_phone_line, LAYOUT_DBPHONELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_recycler_fetchmore_default, LAYOUT_DBRECYCLERFETCHMOREDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_recycler_fetchmore_failable, LAYOUT_DBRECYCLERFETCHMOREFAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_recycler_fetchmore_horizontal_default, LAYOUT_DBRECYCLERFETCHMOREHORIZONTALDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_subitem, LAYOUT_DBSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_options, LAYOUT_DIALOGCUSTOMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_options_line, LAYOUT_DIALOGCUSTOMOPTIONSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fuellist, LAYOUT_DIALOGFUELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fuellist_line, LAYOUT_DIALOGFUELLISTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_navconnectors_list, LAYOUT_DIALOGNAVCONNECTORSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sorting_list, LAYOUT_DIALOGSORTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sorting_option, LAYOUT_DIALOGSORTINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_entry, LAYOUT_EMERGENCYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_group_item, LAYOUT_EMERGENCYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_line, LAYOUT_EMERGENCYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_subhead, LAYOUT_EMERGENCYSUBHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_overlay_details_tb, LAYOUT_FABOVERLAYDETAILSTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fast_search_item, LAYOUT_FASTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fav_cinema_listitem, LAYOUT_FAVCINEMALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fav_directory_listitem, LAYOUT_FAVDIRECTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fav_fuelstation_listitem, LAYOUT_FAVFUELSTATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fav_reg_listitem, LAYOUT_FAVREGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_all, LAYOUT_FILTERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_directory_checkline_stars, LAYOUT_FILTERDIRECTORYCHECKLINESTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_directory_opening_checkbox, LAYOUT_FILTERDIRECTORYOPENINGCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_directory_opening_group, LAYOUT_FILTERDIRECTORYOPENINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_generic_group_list, LAYOUT_FILTERGENERICGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_generic_group_list_collapsible, LAYOUT_FILTERGENERICGROUPLISTCOLLAPSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_generic_root, LAYOUT_FILTERGENERICROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_generic_selectable_line, LAYOUT_FILTERGENERICSELECTABLELINE);
    // filter_shortcut_selectable is paired with 127 and filter_shortcuts_and_all with 128,
    // matching their constants even though those were declared the other way round. Each put only
    // has to pair a resource with its own constant; the order of the puts is free.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_shortcut_selectable, LAYOUT_FILTERSHORTCUTSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_shortcuts_and_all, LAYOUT_FILTERSHORTCUTSANDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_shortcuts_flow, LAYOUT_FILTERSHORTCUTSFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_details, LAYOUT_FRAGMENTDBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_edit_favnotes, LAYOUT_FRAGMENTDBEDITFAVNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_hitlist, LAYOUT_FRAGMENTDBHITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_hitlist_area_postcode, LAYOUT_FRAGMENTDBHITLISTAREAPOSTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_message_detail, LAYOUT_FRAGMENTINBOXMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_options, LAYOUT_FRAGMENTPLACEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_golocal, LAYOUT_FRAGMENTREPORTGOLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_spam, LAYOUT_FRAGMENTREPORTSPAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_appointments, LAYOUT_FRAGMENTTBAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_areacode_search, LAYOUT_FRAGMENTTBAREACODESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_emergency, LAYOUT_FRAGMENTTBEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_legals, LAYOUT_FRAGMENTTBLEGALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_map, LAYOUT_FRAGMENTTBMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_myfav, LAYOUT_FRAGMENTTBMYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_offers, LAYOUT_FRAGMENTTBOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_reverse_search, LAYOUT_FRAGMENTTBREVERSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_settings, LAYOUT_FRAGMENTTBSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_start, LAYOUT_FRAGMENTTBSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_support, LAYOUT_FRAGMENTTBSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_weather_forecast, LAYOUT_FRAGMENTTBWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_webview, LAYOUT_FRAGMENTTBWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_where_what, LAYOUT_FRAGMENTTBWHEREWHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_zip_search, LAYOUT_FRAGMENTTBZIPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_teaser, LAYOUT_FRAGMENTUPTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_cheapest_time, LAYOUT_FUELCHEAPESTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_cheapest_time_column, LAYOUT_FUELCHEAPESTTIMECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hititemdetails_ratingtext, LAYOUT_HITITEMDETAILSRATINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_appointment_search, LAYOUT_LISTITEMAPPOINTMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_inbox_message, LAYOUT_LISTITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logeco_copyright, LAYOUT_LOGECOCOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logeco_nested_deeperlist, LAYOUT_LOGECONESTEDDEEPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logeco_nested_deeperlist_repeated, LAYOUT_LOGECONESTEDDEEPERLISTREPEATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logeco_nested_deeperlist_unnamed, LAYOUT_LOGECONESTEDDEEPERLISTUNNAMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logeco_nested_keyval, LAYOUT_LOGECONESTEDKEYVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logeco_nested_toplist, LAYOUT_LOGECONESTEDTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navconnector_entry, LAYOUT_NAVCONNECTORENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_field_suggestion_item, LAYOUT_OFFERFIELDSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_options_item, LAYOUT_PLACEOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_options_teaser, LAYOUT_PLACEOPTIONSTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_item, LAYOUT_SEARCHSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_ad_banner, LAYOUT_STARTADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_ratings, LAYOUT_VIEWDETAILRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorite_header, LAYOUT_VIEWFAVORITEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forecast_details, LAYOUT_VIEWFORECASTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_golocal_photo_upload, LAYOUT_VIEWGOLOCALPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_golocal_submit_review, LAYOUT_VIEWGOLOCALSUBMITREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inbox, LAYOUT_VIEWINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_last_action_item, LAYOUT_VIEWLASTACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_last_actions, LAYOUT_VIEWLASTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_fav, LAYOUT_VIEWMYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_user_photo_item, LAYOUT_VIEWMYUSERPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_user_platform, LAYOUT_VIEWMYUSERPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_user_review_item, LAYOUT_VIEWMYUSERREVIEWITEM);
    // view_myplace_tabs maps to 184 and view_r_header_mm, on the next line, to 185, reconnecting
    // the out-of-sequence constants with their layouts. If a put paired a resource with another
    // layout's constant, views of that resource would reach the wrong case, fail its tag test and
    // throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myplace_tabs, LAYOUT_VIEWMYPLACETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_r_header_mm, LAYOUT_VIEWRHEADERMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rd_common, LAYOUT_VIEWRDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rd_mm, LAYOUT_VIEWRDMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rd_mm_distribuition_item, LAYOUT_VIEWRDMMDISTRIBUITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rd_mm_no_text, LAYOUT_VIEWRDMMNOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rd_mm_with_text_list_item, LAYOUT_VIEWRDMMWITHTEXTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rd_mm_sideblock, LAYOUT_VIEWRDMMSIDEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rd_score_breakdown, LAYOUT_VIEWRDSCOREBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_register_login, LAYOUT_VIEWREGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reglog_landing_page, LAYOUT_VIEWREGLOGLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reglog_login_page, LAYOUT_VIEWREGLOGLOGINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reglog_password_reset_page, LAYOUT_VIEWREGLOGPASSWORDRESETPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reglog_register_page, LAYOUT_VIEWREGLOGREGISTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_history_details, LAYOUT_VIEWTRANSACTIONHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_history_item, LAYOUT_VIEWTRANSACTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transactions_history_full, LAYOUT_VIEWTRANSACTIONSHISTORYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transactions_history_short, LAYOUT_VIEWTRANSACTIONSHISTORYSHORT);
    // Last of the 202 puts. A layout resource left out of this block makes get return 0, and
    // getDataBinder then returns null for it, even if a case for it exists in a helper method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_forecast_item, LAYOUT_WEATHERFORECASTITEM);
  }

  /**
   * Resolves internal ids 1 to 50, the block getDataBinder selects when (internalId - 1) / 50 is
   * 0. Each case compares the view tag against the exact tag strings of that layout's folder
   * variants and constructs the matching binding class from the given component and view. A tag
   * that matches none of them throws IllegalArgumentException, naming the layout and echoing the
   * tag. The caller has already turned a null tag into a RuntimeException, so tag is never null
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch is by constant value, so the order of the case blocks below does not affect the
    // result. What matters is that every id from 1 to 50 has a case in this switch and not in
    // another helper's.
    switch(internalId) {
      // activity_tb_main has two folder variants, and each variant has its own binding class.
      // equals is called on the string literal, so a tag that is not a String, or a string for any
      // other layout, fails both tests without a ClassCastException or NullPointerException.
      case  LAYOUT_ACTIVITYTBMAIN: {
        if ("layout/activity_tb_main_0".equals(tag)) {
          return new ActivityTbMainBindingImpl(component, view);
        }
        // A root view tagged "layout-sw580dp/activity_tb_main_0" fails the first test and gets
        // ActivityTbMainBindingSw580dpImpl here. Both binding classes receive the same component
        // and view, so only the tag decides between them.
        if ("layout-sw580dp/activity_tb_main_0".equals(tag)) {
          return new ActivityTbMainBindingSw580dpImpl(component, view);
        }
        // Reached when the tag is non-null but matches no variant, for example a view of another
        // layout passed together with this layout's resource id. String concatenation calls the
        // tag's toString, so the message shows non-String tags too.
        throw new IllegalArgumentException("The tag for activity_tb_main is invalid. Received: " + tag);
      }
      // A layout with a single folder variant accepts exactly one tag. The block never returns
      // null: it either builds the binding or throws, so a null result from this helper can only
      // come from the return after the switch.
      case  LAYOUT_APPOINTMENTSEARCHTEASER: {
        if ("layout/appointment_search_teaser_0".equals(tag)) {
          return new AppointmentSearchTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_search_teaser is invalid. Received: " + tag);
      }
      // The caller's DataBindingComponent is passed to every binding constructor unchanged. This
      // mapper neither inspects nor replaces it, so whatever the caller supplies, including null,
      // reaches the binding class as is.
      case  LAYOUT_BINDABLEADCONTAINER: {
        if ("layout/bindable_ad_container_0".equals(tag)) {
          return new BindableAdContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_ad_container is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEADCONTENT: {
        if ("layout/bindable_ad_content_0".equals(tag)) {
          return new BindableAdContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_ad_content is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEADDITIONALLOCATIONS: {
        if ("layout/bindable_additional_locations_0".equals(tag)) {
          return new BindableAdditionalLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_additional_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEADDTOFAV: {
        if ("layout/bindable_addtofav_0".equals(tag)) {
          return new BindableAddtofavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_addtofav is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEAFFILIATES: {
        if ("layout/bindable_affiliates_0".equals(tag)) {
          return new BindableAffiliatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_affiliates is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEAPPOINTMENTBUTTON: {
        if ("layout/bindable_appointmentbutton_0".equals(tag)) {
          return new BindableAppointmentbuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_appointmentbutton is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEAPPOINTMENTBUTTONDETAILS: {
        if ("layout/bindable_appointmentbutton_details_0".equals(tag)) {
          return new BindableAppointmentbuttonDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_appointmentbutton_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLECHECKBOXLINE: {
        if ("layout/bindable_checkboxline_0".equals(tag)) {
          return new BindableCheckboxlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_checkboxline is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLECLICKABLE: {
        if ("layout/bindable_clickable_0".equals(tag)) {
          return new BindableClickableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_clickable is invalid. Received: " + tag);
      }
      // Worked route for internal id 12: getDataBinder computes (12 - 1) / 50 = 0, calls this
      // helper, and the switch lands on this case. The view must be tagged
      // "layout/bindable_favcfg_card_0" for BindableFavcfgCardBindingImpl to be built.
      case  LAYOUT_BINDABLEFAVCFGCARD: {
        if ("layout/bindable_favcfg_card_0".equals(tag)) {
          return new BindableFavcfgCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_favcfg_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFAVCFGSLIDER: {
        if ("layout/bindable_favcfg_slider_0".equals(tag)) {
          return new BindableFavcfgSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_favcfg_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFAVCFGTEXTOUTCOME: {
        if ("layout/bindable_favcfg_textoutcome_0".equals(tag)) {
          return new BindableFavcfgTextoutcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_favcfg_textoutcome is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFAVCFGTOGGLE: {
        if ("layout/bindable_favcfg_toggle_0".equals(tag)) {
          return new BindableFavcfgToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_favcfg_toggle is invalid. Received: " + tag);
      }
      // bindable_fromheresearches (16) and bindable_fromheresearches_csbwrap (17, next case) are
      // separate layouts, not folder variants of one layout. Each has its own constant, lookup
      // entry, tag and binding class, and a view of one passed with the other's resource id throws
      // at the tag test.
      case  LAYOUT_BINDABLEFROMHERESEARCHES: {
        if ("layout/bindable_fromheresearches_0".equals(tag)) {
          return new BindableFromheresearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_fromheresearches is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFROMHERESEARCHESCSBWRAP: {
        if ("layout/bindable_fromheresearches_csbwrap_0".equals(tag)) {
          return new BindableFromheresearchesCsbwrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_fromheresearches_csbwrap is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFUELPRICE: {
        if ("layout/bindable_fuelprice_0".equals(tag)) {
          return new BindableFuelpriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_fuelprice is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFUELPRICEDETAILS: {
        if ("layout/bindable_fuelprice_details_0".equals(tag)) {
          return new BindableFuelpriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_fuelprice_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFUELPRICESTANDALONENAME: {
        if ("layout/bindable_fuelprice_standalone_name_0".equals(tag)) {
          return new BindableFuelpriceStandaloneNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_fuelprice_standalone_name is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFUELPRICESTANDALONEPRICE: {
        if ("layout/bindable_fuelprice_standalone_price_0".equals(tag)) {
          return new BindableFuelpriceStandalonePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_fuelprice_standalone_price is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEFUELSTATIONSERVICES: {
        if ("layout/bindable_fuelstation_services_0".equals(tag)) {
          return new BindableFuelstationServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_fuelstation_services is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEHEADERTOGGLEBUTTONS: {
        if ("layout/bindable_header_toggle_buttons_0".equals(tag)) {
          return new BindableHeaderToggleButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_header_toggle_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEICONTEXTLINEDETAILS: {
        if ("layout/bindable_icontextline_details_0".equals(tag)) {
          return new BindableIcontextlineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_icontextline_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEIMAGE: {
        if ("layout/bindable_image_0".equals(tag)) {
          return new BindableImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_image is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEIMPRINT: {
        if ("layout/bindable_imprint_0".equals(tag)) {
          return new BindableImprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_imprint is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLELINKEDIN: {
        if ("layout/bindable_linkedin_0".equals(tag)) {
          return new BindableLinkedinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_linkedin is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLELINKEDINNOTE: {
        if ("layout/bindable_linkedin_note_0".equals(tag)) {
          return new BindableLinkedinNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_linkedin_note is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEMARGIN: {
        if ("layout/bindable_margin_0".equals(tag)) {
          return new BindableMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_margin is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEMOVIEEXTRADETAILS: {
        if ("layout/bindable_movie_extradetails_0".equals(tag)) {
          return new BindableMovieExtradetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_movie_extradetails is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLENOHITS: {
        if ("layout/bindable_nohits_0".equals(tag)) {
          return new BindableNohitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_nohits is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLENOTIFICATIONTIMESELECTOR: {
        if ("layout/bindable_notificationtimeselector_0".equals(tag)) {
          return new BindableNotificationtimeselectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_notificationtimeselector is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEOPENINGDAYLINE: {
        if ("layout/bindable_opening_dayline_0".equals(tag)) {
          return new BindableOpeningDaylineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_opening_dayline is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEOPENINGS: {
        if ("layout/bindable_openings_0".equals(tag)) {
          return new BindableOpeningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_openings is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEOVERFLOW: {
        if ("layout/bindable_overflow_0".equals(tag)) {
          return new BindableOverflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_overflow is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEPAIRPILLCOLORABLE: {
        if ("layout/bindable_pair_pill_colorable_0".equals(tag)) {
          return new BindablePairPillColorableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_pair_pill_colorable is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLERETARGETING: {
        if ("layout/bindable_retargeting_0".equals(tag)) {
          return new BindableRetargetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_retargeting is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLESCROLLREVEALADCONTAINER: {
        if ("layout/bindable_scroll_reveal_ad_container_0".equals(tag)) {
          return new BindableScrollRevealAdContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_scroll_reveal_ad_container is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLETAGCLOUD: {
        if ("layout/bindable_tagcloud_0".equals(tag)) {
          return new BindableTagcloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_tagcloud is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLETAGCLOUDITEM: {
        if ("layout/bindable_tagcloud_item_0".equals(tag)) {
          return new BindableTagcloudItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_tagcloud_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLETBHITABOUTUS: {
        if ("layout/bindable_tbhit_about_us_0".equals(tag)) {
          return new BindableTbhitAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_tbhit_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLETBHITPAYMENTS: {
        if ("layout/bindable_tbhit_payments_0".equals(tag)) {
          return new BindableTbhitPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_tbhit_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLETBHITSERVICES: {
        if ("layout/bindable_tbhit_services_0".equals(tag)) {
          return new BindableTbhitServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_tbhit_services is invalid. Received: " + tag);
      }
      // bindable_toolbar tests its layout-sw610dp tag before the default tag, the reverse of
      // activity_tb_main. Each test is an exact string comparison and the two strings differ, so
      // at most one can succeed, and the order does not change the result.
      case  LAYOUT_BINDABLETOOLBAR: {
        if ("layout-sw610dp/bindable_toolbar_0".equals(tag)) {
          return new BindableToolbarBindingSw610dpImpl(component, view);
        }
        if ("layout/bindable_toolbar_0".equals(tag)) {
          return new BindableToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLETOOLBARDETAILS: {
        if ("layout/bindable_toolbar_details_0".equals(tag)) {
          return new BindableToolbarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_toolbar_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLETOOLBAREDITNOTES: {
        if ("layout/bindable_toolbar_edit_notes_0".equals(tag)) {
          return new BindableToolbarEditNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_toolbar_edit_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDABLEWEATHERWIDGET: {
        if ("layout/bindable_weather_widget_0".equals(tag)) {
          return new BindableWeatherWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_weather_widget is invalid. Received: " + tag);
      }
      // Internal id 48: (48 - 1) / 50 = 0 keeps cat_search_button in this helper, two ids below
      // the end of block 0.
      case  LAYOUT_CATSEARCHBUTTON: {
        if ("layout/cat_search_button_0".equals(tag)) {
          return new CatSearchButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cat_search_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDAFFILIATEITEM: {
        if ("layout/db_bound_affiliate_item_0".equals(tag)) {
          return new DbBoundAffiliateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_affiliate_item is invalid. Received: " + tag);
      }
      // db_bound_details_map holds id 50, the last of block 0: (50 - 1) / 50 = 0, whereas 51
      // already gives 1. This case marks the boundary between internalGetViewDataBinding0 and
      // internalGetViewDataBinding1.
      case  LAYOUT_DBBOUNDDETAILSMAP: {
        if ("layout/db_bound_details_map_0".equals(tag)) {
          return new DbBoundDetailsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_details_map is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. getDataBinder sends only ids 1 to 50
    // here and each of them has a case, so from that caller this null appears only if a constant
    // in that range has no case below.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same scheme as internalGetViewDataBinding0: exact tag
   * comparison, construction on a match, IllegalArgumentException on a mismatch. Every layout in
   * this block has a single folder variant, so each case tests exactly one string.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens block 1: (51 - 1) / 50 = 1.
      case  LAYOUT_DBBOUNDEMPTYITEM: {
        if ("layout/db_bound_empty_item_0".equals(tag)) {
          return new DbBoundEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDGALLERY: {
        if ("layout/db_bound_gallery_0".equals(tag)) {
          return new DbBoundGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDGALLERYTHUMBITEM: {
        if ("layout/db_bound_gallery_thumb_item_0".equals(tag)) {
          return new DbBoundGalleryThumbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_gallery_thumb_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDGALLERYZOOM: {
        if ("layout/db_bound_gallery_zoom_0".equals(tag)) {
          return new DbBoundGalleryZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_gallery_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDGALLERYZOOMITEM: {
        if ("layout/db_bound_gallery_zoom_item_0".equals(tag)) {
          return new DbBoundGalleryZoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_gallery_zoom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDGALLERYZOOMWEBVIEW: {
        if ("layout/db_bound_gallery_zoom_webview_0".equals(tag)) {
          return new DbBoundGalleryZoomWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_gallery_zoom_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDIMAGELOGOORCAT: {
        if ("layout/db_bound_image_logo_or_cat_0".equals(tag)) {
          return new DbBoundImageLogoOrCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_image_logo_or_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDLIVEDATA: {
        if ("layout/db_bound_livedata_0".equals(tag)) {
          return new DbBoundLivedataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_livedata is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDNULL: {
        if ("layout/db_bound_null_0".equals(tag)) {
          return new DbBoundNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_null is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDRATINGSTARS: {
        if ("layout/db_bound_ratingstars_0".equals(tag)) {
          return new DbBoundRatingstarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_ratingstars is invalid. Received: " + tag);
      }
      case  LAYOUT_DBBOUNDTRANSPARENT: {
        if ("layout/db_bound_transparent_0".equals(tag)) {
          return new DbBoundTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_bound_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWCINEMADETAILS: {
        if ("layout/db_dw_cinema_details_0".equals(tag)) {
          return new DbDwCinemaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_cinema_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWCINEMAHEADER: {
        if ("layout/db_dw_cinema_header_0".equals(tag)) {
          return new DbDwCinemaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_cinema_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWCINEMALISTITEM: {
        if ("layout/db_dw_cinema_listitem_0".equals(tag)) {
          return new DbDwCinemaListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_cinema_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYAREACODEHEADER: {
        if ("layout/db_dw_directory_areacode_header_0".equals(tag)) {
          return new DbDwDirectoryAreacodeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_areacode_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYAREACODELISTITEM: {
        if ("layout/db_dw_directory_areacode_listitem_0".equals(tag)) {
          return new DbDwDirectoryAreacodeListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_areacode_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYATMHEADER: {
        if ("layout/db_dw_directory_atm_header_0".equals(tag)) {
          return new DbDwDirectoryAtmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_atm_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYATMLISTITEM: {
        if ("layout/db_dw_directory_atm_listitem_0".equals(tag)) {
          return new DbDwDirectoryAtmListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_atm_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYEMPHARMACYDETAILSCONTENT: {
        if ("layout/db_dw_directory_em_pharmacy_details_content_0".equals(tag)) {
          return new DbDwDirectoryEmPharmacyDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_em_pharmacy_details_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYEMPHARMACYHEADER: {
        if ("layout/db_dw_directory_em_pharmacy_header_0".equals(tag)) {
          return new DbDwDirectoryEmPharmacyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_em_pharmacy_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYEMPHARMACYLISTITEM: {
        if ("layout/db_dw_directory_em_pharmacy_listitem_0".equals(tag)) {
          return new DbDwDirectoryEmPharmacyListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_em_pharmacy_listitem is invalid. Received: " + tag);
      }
      // Id 72, declared after the directoryhit constants 74 to 77 but handled in the same block:
      // (72 - 1) / 50 = 1. Moving this case to another helper would make getDataBinder return null
      // for db_dw_directory_postcode_header views.
      case  LAYOUT_DBDWDIRECTORYPOSTCODEHEADER: {
        if ("layout/db_dw_directory_postcode_header_0".equals(tag)) {
          return new DbDwDirectoryPostcodeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_postcode_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYPOSTCODELISTITEM: {
        if ("layout/db_dw_directory_postcode_listitem_0".equals(tag)) {
          return new DbDwDirectoryPostcodeListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directory_postcode_listitem is invalid. Received: " + tag);
      }
      // The cases for 74 to 77 follow those for 72 and 73, which is id order even though the
      // constants were declared the other way round. Switch dispatch needs neither ordering; it is
      // kept here only by where each case is placed.
      case  LAYOUT_DBDWDIRECTORYHITDETAILS: {
        if ("layout/db_dw_directoryhit_details_0".equals(tag)) {
          return new DbDwDirectoryhitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directoryhit_details is invalid. Received: " + tag);
      }
      // db_dw_directoryhit_details_content (75) is a layout of its own, not a variant of
      // db_dw_directoryhit_details (74). A view tagged
      // "layout/db_dw_directoryhit_details_content_0" but passed with
      // R.layout.db_dw_directoryhit_details reaches the 74 case, fails its equals test and throws
      // with the content tag in the message.
      case  LAYOUT_DBDWDIRECTORYHITDETAILSCONTENT: {
        if ("layout/db_dw_directoryhit_details_content_0".equals(tag)) {
          return new DbDwDirectoryhitDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directoryhit_details_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYHITHEADER: {
        if ("layout/db_dw_directoryhit_header_0".equals(tag)) {
          return new DbDwDirectoryhitHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directoryhit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWDIRECTORYHITLISTITEM: {
        if ("layout/db_dw_directoryhit_listitem_0".equals(tag)) {
          return new DbDwDirectoryhitListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_directoryhit_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWFUELSTATIONDETAILS: {
        if ("layout/db_dw_fuelstation_details_0".equals(tag)) {
          return new DbDwFuelstationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_fuelstation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWFUELSTATIONFAVEDITOR: {
        if ("layout/db_dw_fuelstation_fav_editor_0".equals(tag)) {
          return new DbDwFuelstationFavEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_fuelstation_fav_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWFUELSTATIONHEADER: {
        if ("layout/db_dw_fuelstation_header_0".equals(tag)) {
          return new DbDwFuelstationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_fuelstation_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWFUELSTATIONLISTITEM: {
        if ("layout/db_dw_fuelstation_listitem_0".equals(tag)) {
          return new DbDwFuelstationListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_fuelstation_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWINLINEHITLIST: {
        if ("layout/db_dw_inlinehitlist_0".equals(tag)) {
          return new DbDwInlinehitlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_inlinehitlist is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWLOCALDEALSDETAILS: {
        if ("layout/db_dw_local_deals_details_0".equals(tag)) {
          return new DbDwLocalDealsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_local_deals_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWLOCALDEALSHEADER: {
        if ("layout/db_dw_local_deals_header_0".equals(tag)) {
          return new DbDwLocalDealsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_local_deals_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWLOCALDEALSLISTITEM: {
        if ("layout/db_dw_local_deals_listitem_0".equals(tag)) {
          return new DbDwLocalDealsListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_local_deals_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWLOGECODETAILS: {
        if ("layout/db_dw_logeco_details_0".equals(tag)) {
          return new DbDwLogecoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_logeco_details is invalid. Received: " + tag);
      }
      // LAYOUT_DBDWLOGECOLISTITEM (87) is tested before the header at 88, following id order. (87
      // - 1) / 50 and (88 - 1) / 50 both give 1, so both cases belong in this helper.
      case  LAYOUT_DBDWLOGECOLISTITEM: {
        if ("layout/db_dw_logeco_listitem_0".equals(tag)) {
          return new DbDwLogecoListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_logeco_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWLOGECOHITHEADER: {
        if ("layout/db_dw_logecohit_header_0".equals(tag)) {
          return new DbDwLogecohitHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_logecohit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWMOVIEDETAILS: {
        if ("layout/db_dw_movie_details_0".equals(tag)) {
          return new DbDwMovieDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_movie_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWMOVIEHEADER: {
        if ("layout/db_dw_movie_header_0".equals(tag)) {
          return new DbDwMovieHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_movie_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DBDWMOVIELISTITEM: {
        if ("layout/db_dw_movie_listitem_0".equals(tag)) {
          return new DbDwMovieListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_dw_movie_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DBLIVEVISIBILITYWRAP: {
        if ("layout/db_live_visibility_wrap_0".equals(tag)) {
          return new DbLiveVisibilityWrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_live_visibility_wrap is invalid. Received: " + tag);
      }
      case  LAYOUT_DBMOVIESCHEDULE: {
        if ("layout/db_movie_schedule_0".equals(tag)) {
          return new DbMovieScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_movie_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_DBMOVIESCHEDULEDAY: {
        if ("layout/db_movie_schedule_day_0".equals(tag)) {
          return new DbMovieScheduleDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_movie_schedule_day is invalid. Received: " + tag);
      }
      case  LAYOUT_DBMOVIESCHEDULELINE: {
        if ("layout/db_movie_schedule_line_0".equals(tag)) {
          return new DbMovieScheduleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_movie_schedule_line is invalid. Received: " + tag);
      }
      case  LAYOUT_DBONLINELINE: {
        if ("layout/db_online_line_0".equals(tag)) {
          return new DbOnlineLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_online_line is invalid. Received: " + tag);
      }
      case  LAYOUT_DBPHONELINE: {
        if ("layout/db_phone_line_0".equals(tag)) {
          return new DbPhoneLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_phone_line is invalid. Received: " + tag);
      }
      case  LAYOUT_DBRECYCLERFETCHMOREDEFAULT: {
        if ("layout/db_recycler_fetchmore_default_0".equals(tag)) {
          return new DbRecyclerFetchmoreDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_recycler_fetchmore_default is invalid. Received: " + tag);
      }
      case  LAYOUT_DBRECYCLERFETCHMOREFAILABLE: {
        if ("layout/db_recycler_fetchmore_failable_0".equals(tag)) {
          return new DbRecyclerFetchmoreFailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_recycler_fetchmore_failable is invalid. Received: " + tag);
      }
      // Id 100 closes block 1: (100 - 1) / 50 = 1, while db_subitem at 101 gives 2 and is handled
      // by internalGetViewDataBinding2.
      case  LAYOUT_DBRECYCLERFETCHMOREHORIZONTALDEFAULT: {
        if ("layout/db_recycler_fetchmore_horizontal_default_0".equals(tag)) {
          return new DbRecyclerFetchmoreHorizontalDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_recycler_fetchmore_horizontal_default is invalid. Received: " + tag);
      }
    }
    // As in the other helpers, this null is reached only for an id without a case here.
    // getDataBinder sends this helper only ids 51 to 100, and each of them has one.
    return null;
  }

  /**
   * Handles ids 101 to 150. fab_overlay_details_tb is the one layout here with two folder variants
   * and two binding classes; every other layout in this block accepts a single tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 opens block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_DBSUBITEM: {
        if ("layout/db_subitem_0".equals(tag)) {
          return new DbSubitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for db_subitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMOPTIONS: {
        if ("layout/dialog_custom_options_0".equals(tag)) {
          return new DialogCustomOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMOPTIONSLINE: {
        if ("layout/dialog_custom_options_line_0".equals(tag)) {
          return new DialogCustomOptionsLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_options_line is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUELLIST: {
        if ("layout/dialog_fuellist_0".equals(tag)) {
          return new DialogFuellistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fuellist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUELLISTLINE: {
        if ("layout/dialog_fuellist_line_0".equals(tag)) {
          return new DialogFuellistLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fuellist_line is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNAVCONNECTORSLIST: {
        if ("layout/dialog_navconnectors_list_0".equals(tag)) {
          return new DialogNavconnectorsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_navconnectors_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORTINGLIST: {
        if ("layout/dialog_sorting_list_0".equals(tag)) {
          return new DialogSortingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sorting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORTINGOPTION: {
        if ("layout/dialog_sorting_option_0".equals(tag)) {
          return new DialogSortingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sorting_option is invalid. Received: " + tag);
      }
      case  LAYOUT_EMERGENCYENTRY: {
        if ("layout/emergency_entry_0".equals(tag)) {
          return new EmergencyEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_EMERGENCYGROUPITEM: {
        if ("layout/emergency_group_item_0".equals(tag)) {
          return new EmergencyGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMERGENCYLINE: {
        if ("layout/emergency_line_0".equals(tag)) {
          return new EmergencyLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_line is invalid. Received: " + tag);
      }
      case  LAYOUT_EMERGENCYSUBHEAD: {
        if ("layout/emergency_subhead_0".equals(tag)) {
          return new EmergencySubheadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_subhead is invalid. Received: " + tag);
      }
      // fab_overlay_details_tb checks the default folder's tag first, then the layout-sw580dp tag,
      // and builds FabOverlayDetailsTbBindingImpl or FabOverlayDetailsTbBindingSw580dpImpl
      // respectively. getLayoutId resolves both tag strings to the same
      // R.layout.fab_overlay_details_tb.
      case  LAYOUT_FABOVERLAYDETAILSTB: {
        if ("layout/fab_overlay_details_tb_0".equals(tag)) {
          return new FabOverlayDetailsTbBindingImpl(component, view);
        }
        if ("layout-sw580dp/fab_overlay_details_tb_0".equals(tag)) {
          return new FabOverlayDetailsTbBindingSw580dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_overlay_details_tb is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTSEARCHITEM: {
        if ("layout/fast_search_item_0".equals(tag)) {
          return new FastSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVCINEMALISTITEM: {
        if ("layout/fav_cinema_listitem_0".equals(tag)) {
          return new FavCinemaListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fav_cinema_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVDIRECTORYLISTITEM: {
        if ("layout/fav_directory_listitem_0".equals(tag)) {
          return new FavDirectoryListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fav_directory_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVFUELSTATIONLISTITEM: {
        if ("layout/fav_fuelstation_listitem_0".equals(tag)) {
          return new FavFuelstationListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fav_fuelstation_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVREGLISTITEM: {
        if ("layout/fav_reg_listitem_0".equals(tag)) {
          return new FavRegListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fav_reg_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERALL: {
        if ("layout/filter_all_0".equals(tag)) {
          return new FilterAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERDIRECTORYCHECKLINESTARS: {
        if ("layout/filter_directory_checkline_stars_0".equals(tag)) {
          return new FilterDirectoryChecklineStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_directory_checkline_stars is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERDIRECTORYOPENINGCHECKBOX: {
        if ("layout/filter_directory_opening_checkbox_0".equals(tag)) {
          return new FilterDirectoryOpeningCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_directory_opening_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERDIRECTORYOPENINGGROUP: {
        if ("layout/filter_directory_opening_group_0".equals(tag)) {
          return new FilterDirectoryOpeningGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_directory_opening_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERGENERICGROUPLIST: {
        if ("layout/filter_generic_group_list_0".equals(tag)) {
          return new FilterGenericGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_generic_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERGENERICGROUPLISTCOLLAPSIBLE: {
        if ("layout/filter_generic_group_list_collapsible_0".equals(tag)) {
          return new FilterGenericGroupListCollapsibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_generic_group_list_collapsible is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERGENERICROOT: {
        if ("layout/filter_generic_root_0".equals(tag)) {
          return new FilterGenericRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_generic_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERGENERICSELECTABLELINE: {
        if ("layout/filter_generic_selectable_line_0".equals(tag)) {
          return new FilterGenericSelectableLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_generic_selectable_line is invalid. Received: " + tag);
      }
      // 127 is tested before 128 here, matching id order. The reversed declaration order above has
      // no effect on dispatch.
      case  LAYOUT_FILTERSHORTCUTSELECTABLE: {
        if ("layout/filter_shortcut_selectable_0".equals(tag)) {
          return new FilterShortcutSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_shortcut_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSHORTCUTSANDALL: {
        if ("layout/filter_shortcuts_and_all_0".equals(tag)) {
          return new FilterShortcutsAndAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_shortcuts_and_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSHORTCUTSFLOW: {
        if ("layout/filter_shortcuts_flow_0".equals(tag)) {
          return new FilterShortcutsFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_shortcuts_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDBDETAILS: {
        if ("layout/fragment_db_details_0".equals(tag)) {
          return new FragmentDbDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDBEDITFAVNOTES: {
        if ("layout/fragment_db_edit_favnotes_0".equals(tag)) {
          return new FragmentDbEditFavnotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db_edit_favnotes is invalid. Received: " + tag);
      }
      // fragment_db_hitlist (132) and fragment_db_hitlist_area_postcode (133) are distinct
      // layouts. A view from the latter passed with R.layout.fragment_db_hitlist reaches this
      // case, fails its single equals test and throws with the area_postcode tag in the message.
      case  LAYOUT_FRAGMENTDBHITLIST: {
        if ("layout/fragment_db_hitlist_0".equals(tag)) {
          return new FragmentDbHitlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db_hitlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDBHITLISTAREAPOSTCODE: {
        if ("layout/fragment_db_hitlist_area_postcode_0".equals(tag)) {
          return new FragmentDbHitlistAreaPostcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db_hitlist_area_postcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXMESSAGEDETAIL: {
        if ("layout/fragment_inbox_message_detail_0".equals(tag)) {
          return new FragmentInboxMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACEOPTIONS: {
        if ("layout/fragment_place_options_0".equals(tag)) {
          return new FragmentPlaceOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTGOLOCAL: {
        if ("layout/fragment_report_golocal_0".equals(tag)) {
          return new FragmentReportGolocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_golocal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSPAM: {
        if ("layout/fragment_report_spam_0".equals(tag)) {
          return new FragmentReportSpamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_spam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBAPPOINTMENTS: {
        if ("layout/fragment_tb_appointments_0".equals(tag)) {
          return new FragmentTbAppointmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_appointments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBAREACODESEARCH: {
        if ("layout/fragment_tb_areacode_search_0".equals(tag)) {
          return new FragmentTbAreacodeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_areacode_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBEMERGENCY: {
        if ("layout/fragment_tb_emergency_0".equals(tag)) {
          return new FragmentTbEmergencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_emergency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBLEGALS: {
        if ("layout/fragment_tb_legals_0".equals(tag)) {
          return new FragmentTbLegalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_legals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBMAP: {
        if ("layout/fragment_tb_map_0".equals(tag)) {
          return new FragmentTbMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBMYFAV: {
        if ("layout/fragment_tb_myfav_0".equals(tag)) {
          return new FragmentTbMyfavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_myfav is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBOFFERS: {
        if ("layout/fragment_tb_offers_0".equals(tag)) {
          return new FragmentTbOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBREVERSESEARCH: {
        if ("layout/fragment_tb_reverse_search_0".equals(tag)) {
          return new FragmentTbReverseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_reverse_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBSETTINGS: {
        if ("layout/fragment_tb_settings_0".equals(tag)) {
          return new FragmentTbSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_settings is invalid. Received: " + tag);
      }
      // Worked route for fragment_tb_start: getDataBinder receives R.layout.fragment_tb_start and
      // the lookup gives 147. (147 - 1) / 50 = 2 selects this helper, and a tag of
      // "layout/fragment_tb_start_0" builds FragmentTbStartBindingImpl; any other non-null tag
      // throws.
      case  LAYOUT_FRAGMENTTBSTART: {
        if ("layout/fragment_tb_start_0".equals(tag)) {
          return new FragmentTbStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBSUPPORT: {
        if ("layout/fragment_tb_support_0".equals(tag)) {
          return new FragmentTbSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBWEATHERFORECAST: {
        if ("layout/fragment_tb_weather_forecast_0".equals(tag)) {
          return new FragmentTbWeatherForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_weather_forecast is invalid. Received: " + tag);
      }
      // Id 150 closes block 2: (150 - 1) / 50 = 2. fragment_tb_where_what at 151 gives 3 and is
      // handled in internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTTBWEBVIEW: {
        if ("layout/fragment_tb_webview_0".equals(tag)) {
          return new FragmentTbWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_webview is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case here. From getDataBinder this cannot happen for ids
    // 101 to 150, since every one of them has a case above.
    return null;
  }

  /**
   * Handles ids 151 to 200, including the constants numbered out of declaration order (181 to
   * 185). fragment_up_teaser is the only layout in the whole mapper with three folder variants,
   * each with its own binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens block 3: (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTTBWHEREWHAT: {
        if ("layout/fragment_tb_where_what_0".equals(tag)) {
          return new FragmentTbWhereWhatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_where_what is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBZIPSEARCH: {
        if ("layout/fragment_tb_zip_search_0".equals(tag)) {
          return new FragmentTbZipSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tb_zip_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
        if ("layout/fragment_transactions_history_0".equals(tag)) {
          return new FragmentTransactionsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
      }
      // Three exact tags lead to three binding classes: the default folder, layout-sw580dp and
      // layout-sw610dp. The strings differ, so exactly one can match, and each match returns a
      // different ViewDataBinding subclass for the same internal id 154, which (154 - 1) / 50 = 3
      // routes to this helper.
      case  LAYOUT_FRAGMENTUPTEASER: {
        if ("layout/fragment_up_teaser_0".equals(tag)) {
          return new FragmentUpTeaserBindingImpl(component, view);
        }
        if ("layout-sw580dp/fragment_up_teaser_0".equals(tag)) {
          return new FragmentUpTeaserBindingSw580dpImpl(component, view);
        }
        if ("layout-sw610dp/fragment_up_teaser_0".equals(tag)) {
          return new FragmentUpTeaserBindingSw610dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_teaser is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELCHEAPESTTIME: {
        if ("layout/fuel_cheapest_time_0".equals(tag)) {
          return new FuelCheapestTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_cheapest_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FUELCHEAPESTTIMECOLUMN: {
        if ("layout/fuel_cheapest_time_column_0".equals(tag)) {
          return new FuelCheapestTimeColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fuel_cheapest_time_column is invalid. Received: " + tag);
      }
      case  LAYOUT_HITITEMDETAILSRATINGTEXT: {
        if ("layout/hititemdetails_ratingtext_0".equals(tag)) {
          return new HititemdetailsRatingtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hititemdetails_ratingtext is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPOINTMENTSEARCH: {
        if ("layout/listitem_appointment_search_0".equals(tag)) {
          return new ListitemAppointmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_appointment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINBOXMESSAGE: {
        if ("layout/listitem_inbox_message_0".equals(tag)) {
          return new ListitemInboxMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_inbox_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGECOCOPYRIGHT: {
        if ("layout/logeco_copyright_0".equals(tag)) {
          return new LogecoCopyrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logeco_copyright is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGECONESTEDDEEPERLIST: {
        if ("layout/logeco_nested_deeperlist_0".equals(tag)) {
          return new LogecoNestedDeeperlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logeco_nested_deeperlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGECONESTEDDEEPERLISTREPEATED: {
        if ("layout/logeco_nested_deeperlist_repeated_0".equals(tag)) {
          return new LogecoNestedDeeperlistRepeatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logeco_nested_deeperlist_repeated is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGECONESTEDDEEPERLISTUNNAMED: {
        if ("layout/logeco_nested_deeperlist_unnamed_0".equals(tag)) {
          return new LogecoNestedDeeperlistUnnamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logeco_nested_deeperlist_unnamed is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGECONESTEDKEYVAL: {
        if ("layout/logeco_nested_keyval_0".equals(tag)) {
          return new LogecoNestedKeyvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logeco_nested_keyval is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGECONESTEDTOPLIST: {
        if ("layout/logeco_nested_toplist_0".equals(tag)) {
          return new LogecoNestedToplistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logeco_nested_toplist is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVCONNECTORENTRY: {
        if ("layout/navconnector_entry_0".equals(tag)) {
          return new NavconnectorEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navconnector_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERFIELDSUGGESTIONITEM: {
        if ("layout/offer_field_suggestion_item_0".equals(tag)) {
          return new OfferFieldSuggestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_field_suggestion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEOPTIONSITEM: {
        if ("layout/place_options_item_0".equals(tag)) {
          return new PlaceOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_options_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEOPTIONSTEASER: {
        if ("layout/place_options_teaser_0".equals(tag)) {
          return new PlaceOptionsTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_options_teaser is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSUGGESTIONITEM: {
        if ("layout/search_suggestion_item_0".equals(tag)) {
          return new SearchSuggestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggestion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTADBANNER: {
        if ("layout/start_ad_banner_0".equals(tag)) {
          return new StartAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_ad_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILRATINGS: {
        if ("layout/view_detail_ratings_0".equals(tag)) {
          return new ViewDetailRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFAVORITEHEADER: {
        if ("layout/view_favorite_header_0".equals(tag)) {
          return new ViewFavoriteHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_favorite_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORECASTDETAILS: {
        if ("layout/view_forecast_details_0".equals(tag)) {
          return new ViewForecastDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forecast_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOLOCALPHOTOUPLOAD: {
        if ("layout/view_golocal_photo_upload_0".equals(tag)) {
          return new ViewGolocalPhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_golocal_photo_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOLOCALSUBMITREVIEW: {
        if ("layout/view_golocal_submit_review_0".equals(tag)) {
          return new ViewGolocalSubmitReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_golocal_submit_review is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOX: {
        if ("layout/view_inbox_0".equals(tag)) {
          return new ViewInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLASTACTIONITEM: {
        if ("layout/view_last_action_item_0".equals(tag)) {
          return new ViewLastActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_last_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLASTACTIONS: {
        if ("layout/view_last_actions_0".equals(tag)) {
          return new ViewLastActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_last_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYFAV: {
        if ("layout/view_my_fav_0".equals(tag)) {
          return new ViewMyFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_fav is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYUSERPHOTOITEM: {
        if ("layout/view_my_user_photo_item_0".equals(tag)) {
          return new ViewMyUserPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_user_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYUSERPLATFORM: {
        if ("layout/view_my_user_platform_0".equals(tag)) {
          return new ViewMyUserPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_user_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYUSERREVIEWITEM: {
        if ("layout/view_my_user_review_item_0".equals(tag)) {
          return new ViewMyUserReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_user_review_item is invalid. Received: " + tag);
      }
      // The cases for 181, 182 and 183 come before 184 here, in id order. LAYOUT_VIEWMYPLACETABS
      // was declared before them, but its value of 184 decides that its case belongs in this
      // block.
      case  LAYOUT_VIEWMYPLACETABS: {
        if ("layout/view_myplace_tabs_0".equals(tag)) {
          return new ViewMyplaceTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myplace_tabs is invalid. Received: " + tag);
      }
      // Id 185 is handled right after 184: (185 - 1) / 50 = 3, even though its constant was
      // declared after those up to 197.
      case  LAYOUT_VIEWRHEADERMM: {
        if ("layout/view_r_header_mm_0".equals(tag)) {
          return new ViewRHeaderMmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_r_header_mm is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRDCOMMON: {
        if ("layout/view_rd_common_0".equals(tag)) {
          return new ViewRdCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rd_common is invalid. Received: " + tag);
      }
      // Worked route for view_rd_mm: internal id 187, (187 - 1) / 50 = 3, so getDataBinder calls
      // this helper. The view must be tagged "layout/view_rd_mm_0", otherwise the throw below
      // fires.
      case  LAYOUT_VIEWRDMM: {
        if ("layout/view_rd_mm_0".equals(tag)) {
          return new ViewRdMmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rd_mm is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRDMMDISTRIBUITIONITEM: {
        if ("layout/view_rd_mm_distribuition_item_0".equals(tag)) {
          return new ViewRdMmDistribuitionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rd_mm_distribuition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRDMMNOTEXT: {
        if ("layout/view_rd_mm_no_text_0".equals(tag)) {
          return new ViewRdMmNoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rd_mm_no_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRDMMSIDEBLOCK: {
        if ("layout/view_rd_mm_sideblock_0".equals(tag)) {
          return new ViewRdMmSideblockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rd_mm_sideblock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRDMMWITHTEXTLISTITEM: {
        if ("layout/view_rd_mm_with_text_list_item_0".equals(tag)) {
          return new ViewRdMmWithTextListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rd_mm_with_text_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRDSCOREBREAKDOWN: {
        if ("layout/view_rd_score_breakdown_0".equals(tag)) {
          return new ViewRdScoreBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rd_score_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGISTERLOGIN: {
        if ("layout/view_register_login_0".equals(tag)) {
          return new ViewRegisterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_register_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGLOGLANDINGPAGE: {
        if ("layout/view_reglog_landing_page_0".equals(tag)) {
          return new ViewReglogLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reglog_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGLOGLOGINPAGE: {
        if ("layout/view_reglog_login_page_0".equals(tag)) {
          return new ViewReglogLoginPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reglog_login_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGLOGPASSWORDRESETPAGE: {
        if ("layout/view_reglog_password_reset_page_0".equals(tag)) {
          return new ViewReglogPasswordResetPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reglog_password_reset_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGLOGREGISTERPAGE: {
        if ("layout/view_reglog_register_page_0".equals(tag)) {
          return new ViewReglogRegisterPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reglog_register_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSACTIONHISTORYDETAILS: {
        if ("layout/view_transaction_history_details_0".equals(tag)) {
          return new ViewTransactionHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSACTIONHISTORYITEM: {
        if ("layout/view_transaction_history_item_0".equals(tag)) {
          return new ViewTransactionHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction_history_item is invalid. Received: " + tag);
      }
      // Id 200 is the last of block 3: (200 - 1) / 50 = 3. view_transactions_history_short at 201
      // gives 4 and sits in internalGetViewDataBinding4.
      case  LAYOUT_VIEWTRANSACTIONSHISTORYFULL: {
        if ("layout/view_transactions_history_full_0".equals(tag)) {
          return new ViewTransactionsHistoryFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transactions_history_full is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id without a case in this helper, which getDataBinder does not
    // produce for ids 151 to 200.
    return null;
  }

  /**
   * Covers the block 201 to 250, but only 201 and 202 are in use, so it holds two cases. A layout
   * numbered from 203 to 250 would need its case here for getDataBinder to build it.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201 opens block 4: (201 - 1) / 50 = 4.
      case  LAYOUT_VIEWTRANSACTIONSHISTORYSHORT: {
        if ("layout/view_transactions_history_short_0".equals(tag)) {
          return new ViewTransactionsHistoryShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transactions_history_short is invalid. Received: " + tag);
      }
      // Id 202 is the highest internal id and the last value put into INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_WEATHERFORECASTITEM: {
        if ("layout/weather_forecast_item_0".equals(tag)) {
          return new WeatherForecastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_forecast_item is invalid. Received: " + tag);
      }
    }
    // Returns null for ids 203 to 250, which no constant uses at present.
    return null;
  }

  /**
   * Single-root-view entry point. It translates the layout resource id to an internal id, requires
   * a tag on the view for any layout this mapper knows, and then delegates to one of five helpers
   * by block. It returns null when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws
   * RuntimeException for a known layout whose view has no tag, and the helper throws
   * IllegalArgumentException when the tag names another layout or folder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id with no entry, so unknown layouts come back as
    // 0 instead of causing an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test does more than skip unknown ids. Java integer division truncates toward zero,
    // so an id of 0 would give (0 - 1) / 50 = 0 and be routed into internalGetViewDataBinding0,
    // and a tag would be demanded of a view this mapper does not handle.
    if(internalId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of other
      // layouts are not required to carry one here. The view itself must be non-null, since getTag
      // is called on it directly and a null view would throw NullPointerException.
      Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null. The caller can
      // therefore tell an untagged view apart from a layout this mapper does not handle, which
      // returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Blocks of 50 ids: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2, 151 to 200 give 3
      // and 201 to 250 give 4. Example: fragment_up_teaser at 154 gives 153 / 50 = 3.
      int group = (internalId - 1) / 50;
      switch(group) {  // Each helper method handles one block of 50 internal ids.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Case 4 is the last one. An internal id above 250 would compute group 5 or more, match no
        // case here and leave through the final return null after the tag has already been
        // checked.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached for resource ids unknown to this mapper and for any group without a case. Neither
    // situation throws; the caller just receives no binding.
    return null;
  }

  /**
   * Takes an array of root views for one layout resource id. Its switch has no cases, so no layout
   * is resolved through this path. It returns null for a null or empty array, for unknown ids and
   * for known ids whose first view has a tag, and it throws RuntimeException only when a known
   * id's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null array would throw NullPointerException and a
    // zero-length one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view method, with 0 for resource ids
    // this mapper does not list.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined and the remaining elements are not inspected. A null
      // first element would throw NullPointerException at getTag.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout contributes a case here, so every id that passes the tag check falls through to
      // the null below.
      switch(internalId) {
      }
    }
    // Shared exit for unknown ids and for the empty switch above.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a view tag string to the R.layout id it
   * belongs to. It returns 0 for a null tag or for one missing from InnerLayoutIdLookup. Where a
   * layout has folder variants several tags map to one id, so "layout/bindable_toolbar_0" and
   * "layout-sw610dp/bindable_toolbar_0" both give R.layout.bindable_toolbar.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. It also leaves InnerLayoutIdLookup
    // uninitialized, since that class builds its table only the first time its sKeys field is
    // read.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that holder class and fills its
    // 207-entry map. HashMap.get returns null for an absent key, including tags of layouts from
    // other modules.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null value, so a missing tag yields 0 instead of a NullPointerException
    // from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property id into its name through InnerBrLookup: 39 gives "item" and
   * 0 gives "_all". Ids outside 0 to 77 return null, because SparseArray.get returns null for a
   * missing key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and builds its 78 entries; later calls only read
    // the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as stored, so callers must handle null for ids the table does not
    // list.
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding nine newly constructed mappers: the data-binding
   * library's base-adapters mapper followed by eight mappers from other modules. This method only
   * lists them; nothing in this class merges their tables with its own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 9 equals the number of add calls below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The library's base-adapters mapper is added first. The others follow in the order of the add
    // calls, and the ArrayList keeps that order for the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.dralalin.android.DataBinderMapperImpl());
    result.add(new de.dralalin.android.consent.DataBinderMapperImpl());
    result.add(new de.dralalin.android.database.DataBinderMapperImpl());
    result.add(new de.dralalin.android.quotations.DataBinderMapperImpl());
    result.add(new de.dralalin.client.DataBinderMapperImpl());
    result.add(new de.cyrilin.app.expandlib.DataBinderMapperImpl());
    result.add(new de.cyrilin.app.libandro.DataBinderMapperImpl());
    result.add(new de.cyrilin.localtops.moduleNotificationPrefs.DataBinderMapperImpl());
    // Each call builds a separate ArrayList, so a caller changing its list affects neither this
    // class nor later calls.
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested static class it is initialized when
   * its sKeys field is first read, not when the outer class loads, so the table is built only once
   * a property id is converted. Only its static block writes to sKeys, and the class is private to
   * this file.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 78 matches the ids 0 to 77 put below. The ids are dense, so every value in
     * that range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(78);

    static {
      // Id 0 is "_all". The names for 1 to 77 ascend in character-code order, which sorts
      // uppercase before lowercase, as adBannerData at 1 before adbanner at 2 shows.
      sKeys.put(0, "_all");
      sKeys.put(1, "adBannerData");
      sKeys.put(2, "adbanner");
      sKeys.put(3, "afterComment");
      sKeys.put(4, "afterCommentAreaVisible");
      sKeys.put(5, "afterOther");
      sKeys.put(6, "afterRegister");
      sKeys.put(7, "afterText1");
      sKeys.put(8, "afterText2");
      sKeys.put(9, "arrayStarsTotalCount");
      sKeys.put(10, "bindingArgs");
      sKeys.put(11, "bottomRebindable");
      sKeys.put(12, "cameraButtonColor");
      sKeys.put(13, "cameraButtonEnabled");
      sKeys.put(14, "catSearchButton");
      sKeys.put(15, "cityAreaInput");
      sKeys.put(16, "cityInput");
      sKeys.put(17, "cityZipInput");
      sKeys.put(18, "comment");
      sKeys.put(19, "commentEnabled");
      sKeys.put(20, "data");
      sKeys.put(21, "deletable");
      sKeys.put(22, "emergencyEntry");
      sKeys.put(23, "fastSearchItem");
      sKeys.put(24, "fav");
      sKeys.put(25, "forecast");
      sKeys.put(26, "forecastItem");
      sKeys.put(27, "forgotButtonEnabled");
      sKeys.put(28, "forgotEmail");
      sKeys.put(29, "forgotPasswordPageShown");
      sKeys.put(30, "galleryButtonColor");
      sKeys.put(31, "galleryButtonEnabled");
      sKeys.put(32, "highlighted");
      sKeys.put(33, "highlightedItemLivedata");
      sKeys.put(34, "hnrInput");
      sKeys.put(35, "inbox");
      sKeys.put(36, "isOnDetails");
      // "it", "it2mAlterDialogData" and "item" at 37 to 39 follow the same ordering: the shorter
      // prefix comes first, then '2' sorts before 'e'.
      sKeys.put(37, "it");
      sKeys.put(38, "it2mAlterDialogData");
      sKeys.put(39, "item");
      sKeys.put(40, "landingPageShown");
      sKeys.put(41, "linkErrorVisible");
      sKeys.put(42, "loggedInUserName");
      sKeys.put(43, "loginButtonEnabled");
      sKeys.put(44, "loginPageShown");
      sKeys.put(45, "loginPassword");
      sKeys.put(46, "loginUser");
      sKeys.put(47, "name");
      sKeys.put(48, "options");
      sKeys.put(49, "phoneInput");
      sKeys.put(50, "progressBarValue");
      sKeys.put(51, "progressBarVisible");
      sKeys.put(52, "qe");
      sKeys.put(53, "recycleroverlay");
      sKeys.put(54, "region");
      sKeys.put(55, "registerButtonEnabled");
      sKeys.put(56, "registerPageShown");
      sKeys.put(57, "registerUser");
      sKeys.put(58, "result");
      sKeys.put(59, "reviewButtonAvailable");
      sKeys.put(60, "reviewStars");
      sKeys.put(61, "reviewText");
      sKeys.put(62, "self");
      sKeys.put(63, "side");
      sKeys.put(64, "streetInput");
      sKeys.put(65, "text");
      sKeys.put(66, "title");
      sKeys.put(67, "toolbar");
      // uidataPU, uidataRS and uidataRegLog at 68 to 70: 'P' sorts before 'R', and among the R
      // names 'S' sorts before 'e'.
      sKeys.put(68, "uidataPU");
      sKeys.put(69, "uidataRS");
      sKeys.put(70, "uidataRegLog");
      sKeys.put(71, "uploadButtonColor");
      sKeys.put(72, "uploadButtonDrawable");
      sKeys.put(73, "uploadButtonEnabled");
      sKeys.put(74, "uploadButtonLabel");
      sKeys.put(75, "uploadOtherButtonAvailable");
      sKeys.put(76, "vm");
      // Id 77 is the last entry, so convertBrIdToString(78) and anything higher return null.
      sKeys.put(77, "wrapper");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId and, like InnerBrLookup, is initialized on
   * the first read of sKeys. Each key is a tag string that one of the helper methods tests with
   * equals. A tag accepted by getDataBinder therefore resolves here to the resource whose case
   * accepted it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 207 gives one key per folder variant: the 202 layouts, plus one more each for
     * activity_tb_main, bindable_toolbar and fab_overlay_details_tb, plus two more for
     * fragment_up_teaser.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(207);

    static {
      // The default and layout-sw580dp tags of activity_tb_main both map to
      // R.layout.activity_tb_main. The reverse lookup therefore does not keep which variant a tag
      // came from; only getDataBinder tells the two apart.
      sKeys.put("layout/activity_tb_main_0", de.dralalin.android.app.R.layout.activity_tb_main);
      sKeys.put("layout-sw580dp/activity_tb_main_0", de.dralalin.android.app.R.layout.activity_tb_main);
      sKeys.put("layout/appointment_search_teaser_0", de.dralalin.android.app.R.layout.appointment_search_teaser);
      sKeys.put("layout/bindable_ad_container_0", de.dralalin.android.app.R.layout.bindable_ad_container);
      sKeys.put("layout/bindable_ad_content_0", de.dralalin.android.app.R.layout.bindable_ad_content);
      sKeys.put("layout/bindable_additional_locations_0", de.dralalin.android.app.R.layout.bindable_additional_locations);
      sKeys.put("layout/bindable_addtofav_0", de.dralalin.android.app.R.layout.bindable_addtofav);
      sKeys.put("layout/bindable_affiliates_0", de.dralalin.android.app.R.layout.bindable_affiliates);
      sKeys.put("layout/bindable_appointmentbutton_0", de.dralalin.android.app.R.layout.bindable_appointmentbutton);
      sKeys.put("layout/bindable_appointmentbutton_details_0", de.dralalin.android.app.R.layout.bindable_appointmentbutton_details);
      sKeys.put("layout/bindable_checkboxline_0", de.dralalin.android.app.R.layout.bindable_checkboxline);
      sKeys.put("layout/bindable_clickable_0", de.dralalin.android.app.R.layout.bindable_clickable);
      sKeys.put("layout/bindable_favcfg_card_0", de.dralalin.android.app.R.layout.bindable_favcfg_card);
      sKeys.put("layout/bindable_favcfg_slider_0", de.dralalin.android.app.R.layout.bindable_favcfg_slider);
      sKeys.put("layout/bindable_favcfg_textoutcome_0", de.dralalin.android.app.R.layout.bindable_favcfg_textoutcome);
      sKeys.put("layout/bindable_favcfg_toggle_0", de.dralalin.android.app.R.layout.bindable_favcfg_toggle);
      sKeys.put("layout/bindable_fromheresearches_0", de.dralalin.android.app.R.layout.bindable_fromheresearches);
      sKeys.put("layout/bindable_fromheresearches_csbwrap_0", de.dralalin.android.app.R.layout.bindable_fromheresearches_csbwrap);
      sKeys.put("layout/bindable_fuelprice_0", de.dralalin.android.app.R.layout.bindable_fuelprice);
      sKeys.put("layout/bindable_fuelprice_details_0", de.dralalin.android.app.R.layout.bindable_fuelprice_details);
      sKeys.put("layout/bindable_fuelprice_standalone_name_0", de.dralalin.android.app.R.layout.bindable_fuelprice_standalone_name);
      sKeys.put("layout/bindable_fuelprice_standalone_price_0", de.dralalin.android.app.R.layout.bindable_fuelprice_standalone_price);
      sKeys.put("layout/bindable_fuelstation_services_0", de.dralalin.android.app.R.layout.bindable_fuelstation_services);
      sKeys.put("layout/bindable_header_toggle_buttons_0", de.dralalin.android.app.R.layout.bindable_header_toggle_buttons);
      sKeys.put("layout/bindable_icontextline_details_0", de.dralalin.android.app.R.layout.bindable_icontextline_details);
      sKeys.put("layout/bindable_image_0", de.dralalin.android.app.R.layout.bindable_image);
      sKeys.put("layout/bindable_imprint_0", de.dralalin.android.app.R.layout.bindable_imprint);
      sKeys.put("layout/bindable_linkedin_0", de.dralalin.android.app.R.layout.bindable_linkedin);
      sKeys.put("layout/bindable_linkedin_note_0", de.dralalin.android.app.R.layout.bindable_linkedin_note);
      sKeys.put("layout/bindable_margin_0", de.dralalin.android.app.R.layout.bindable_margin);
      sKeys.put("layout/bindable_movie_extradetails_0", de.dralalin.android.app.R.layout.bindable_movie_extradetails);
      sKeys.put("layout/bindable_nohits_0", de.dralalin.android.app.R.layout.bindable_nohits);
      sKeys.put("layout/bindable_notificationtimeselector_0", de.dralalin.android.app.R.layout.bindable_notificationtimeselector);
      sKeys.put("layout/bindable_opening_dayline_0", de.dralalin.android.app.R.layout.bindable_opening_dayline);
      sKeys.put("layout/bindable_openings_0", de.dralalin.android.app.R.layout.bindable_openings);
      sKeys.put("layout/bindable_overflow_0", de.dralalin.android.app.R.layout.bindable_overflow);
      sKeys.put("layout/bindable_pair_pill_colorable_0", de.dralalin.android.app.R.layout.bindable_pair_pill_colorable);
      sKeys.put("layout/bindable_retargeting_0", de.dralalin.android.app.R.layout.bindable_retargeting);
      sKeys.put("layout/bindable_scroll_reveal_ad_container_0", de.dralalin.android.app.R.layout.bindable_scroll_reveal_ad_container);
      sKeys.put("layout/bindable_tagcloud_0", de.dralalin.android.app.R.layout.bindable_tagcloud);
      sKeys.put("layout/bindable_tagcloud_item_0", de.dralalin.android.app.R.layout.bindable_tagcloud_item);
      sKeys.put("layout/bindable_tbhit_about_us_0", de.dralalin.android.app.R.layout.bindable_tbhit_about_us);
      sKeys.put("layout/bindable_tbhit_payments_0", de.dralalin.android.app.R.layout.bindable_tbhit_payments);
      sKeys.put("layout/bindable_tbhit_services_0", de.dralalin.android.app.R.layout.bindable_tbhit_services);
      // bindable_toolbar's layout-sw610dp tag is added before its default tag, the same order as
      // the checks in internalGetViewDataBinding0. HashMap lookups do not depend on insertion
      // order.
      sKeys.put("layout-sw610dp/bindable_toolbar_0", de.dralalin.android.app.R.layout.bindable_toolbar);
      sKeys.put("layout/bindable_toolbar_0", de.dralalin.android.app.R.layout.bindable_toolbar);
      sKeys.put("layout/bindable_toolbar_details_0", de.dralalin.android.app.R.layout.bindable_toolbar_details);
      sKeys.put("layout/bindable_toolbar_edit_notes_0", de.dralalin.android.app.R.layout.bindable_toolbar_edit_notes);
      sKeys.put("layout/bindable_weather_widget_0", de.dralalin.android.app.R.layout.bindable_weather_widget);
      sKeys.put("layout/cat_search_button_0", de.dralalin.android.app.R.layout.cat_search_button);
      sKeys.put("layout/db_bound_affiliate_item_0", de.dralalin.android.app.R.layout.db_bound_affiliate_item);
      sKeys.put("layout/db_bound_details_map_0", de.dralalin.android.app.R.layout.db_bound_details_map);
      sKeys.put("layout/db_bound_empty_item_0", de.dralalin.android.app.R.layout.db_bound_empty_item);
      sKeys.put("layout/db_bound_gallery_0", de.dralalin.android.app.R.layout.db_bound_gallery);
      sKeys.put("layout/db_bound_gallery_thumb_item_0", de.dralalin.android.app.R.layout.db_bound_gallery_thumb_item);
      sKeys.put("layout/db_bound_gallery_zoom_0", de.dralalin.android.app.R.layout.db_bound_gallery_zoom);
      sKeys.put("layout/db_bound_gallery_zoom_item_0", de.dralalin.android.app.R.layout.db_bound_gallery_zoom_item);
      sKeys.put("layout/db_bound_gallery_zoom_webview_0", de.dralalin.android.app.R.layout.db_bound_gallery_zoom_webview);
      sKeys.put("layout/db_bound_image_logo_or_cat_0", de.dralalin.android.app.R.layout.db_bound_image_logo_or_cat);
      sKeys.put("layout/db_bound_livedata_0", de.dralalin.android.app.R.layout.db_bound_livedata);
      sKeys.put("layout/db_bound_null_0", de.dralalin.android.app.R.layout.db_bound_null);
      sKeys.put("layout/db_bound_ratingstars_0", de.dralalin.android.app.R.layout.db_bound_ratingstars);
      sKeys.put("layout/db_bound_transparent_0", de.dralalin.android.app.R.layout.db_bound_transparent);
      sKeys.put("layout/db_dw_cinema_details_0", de.dralalin.android.app.R.layout.db_dw_cinema_details);
      sKeys.put("layout/db_dw_cinema_header_0", de.dralalin.android.app.R.layout.db_dw_cinema_header);
      sKeys.put("layout/db_dw_cinema_listitem_0", de.dralalin.android.app.R.layout.db_dw_cinema_listitem);
      sKeys.put("layout/db_dw_directory_areacode_header_0", de.dralalin.android.app.R.layout.db_dw_directory_areacode_header);
      sKeys.put("layout/db_dw_directory_areacode_listitem_0", de.dralalin.android.app.R.layout.db_dw_directory_areacode_listitem);
      sKeys.put("layout/db_dw_directory_atm_header_0", de.dralalin.android.app.R.layout.db_dw_directory_atm_header);
      sKeys.put("layout/db_dw_directory_atm_listitem_0", de.dralalin.android.app.R.layout.db_dw_directory_atm_listitem);
      sKeys.put("layout/db_dw_directory_em_pharmacy_details_content_0", de.dralalin.android.app.R.layout.db_dw_directory_em_pharmacy_details_content);
      sKeys.put("layout/db_dw_directory_em_pharmacy_header_0", de.dralalin.android.app.R.layout.db_dw_directory_em_pharmacy_header);
      sKeys.put("layout/db_dw_directory_em_pharmacy_listitem_0", de.dralalin.android.app.R.layout.db_dw_directory_em_pharmacy_listitem);
      sKeys.put("layout/db_dw_directory_postcode_header_0", de.dralalin.android.app.R.layout.db_dw_directory_postcode_header);
      sKeys.put("layout/db_dw_directory_postcode_listitem_0", de.dralalin.android.app.R.layout.db_dw_directory_postcode_listitem);
      sKeys.put("layout/db_dw_directoryhit_details_0", de.dralalin.android.app.R.layout.db_dw_directoryhit_details);
      sKeys.put("layout/db_dw_directoryhit_details_content_0", de.dralalin.android.app.R.layout.db_dw_directoryhit_details_content);
      sKeys.put("layout/db_dw_directoryhit_header_0", de.dralalin.android.app.R.layout.db_dw_directoryhit_header);
      sKeys.put("layout/db_dw_directoryhit_listitem_0", de.dralalin.android.app.R.layout.db_dw_directoryhit_listitem);
      sKeys.put("layout/db_dw_fuelstation_details_0", de.dralalin.android.app.R.layout.db_dw_fuelstation_details);
      sKeys.put("layout/db_dw_fuelstation_fav_editor_0", de.dralalin.android.app.R.layout.db_dw_fuelstation_fav_editor);
      sKeys.put("layout/db_dw_fuelstation_header_0", de.dralalin.android.app.R.layout.db_dw_fuelstation_header);
      sKeys.put("layout/db_dw_fuelstation_listitem_0", de.dralalin.android.app.R.layout.db_dw_fuelstation_listitem);
      sKeys.put("layout/db_dw_inlinehitlist_0", de.dralalin.android.app.R.layout.db_dw_inlinehitlist);
      sKeys.put("layout/db_dw_local_deals_details_0", de.dralalin.android.app.R.layout.db_dw_local_deals_details);
      sKeys.put("layout/db_dw_local_deals_header_0", de.dralalin.android.app.R.layout.db_dw_local_deals_header);
      sKeys.put("layout/db_dw_local_deals_listitem_0", de.dralalin.android.app.R.layout.db_dw_local_deals_listitem);
      sKeys.put("layout/db_dw_logeco_details_0", de.dralalin.android.app.R.layout.db_dw_logeco_details);
      sKeys.put("layout/db_dw_logeco_listitem_0", de.dralalin.android.app.R.layout.db_dw_logeco_listitem);
      sKeys.put("layout/db_dw_logecohit_header_0", de.dralalin.android.app.R.layout.db_dw_logecohit_header);
      sKeys.put("layout/db_dw_movie_details_0", de.dralalin.android.app.R.layout.db_dw_movie_details);
      sKeys.put("layout/db_dw_movie_header_0", de.dralalin.android.app.R.layout.db_dw_movie_header);
      sKeys.put("layout/db_dw_movie_listitem_0", de.dralalin.android.app.R.layout.db_dw_movie_listitem);
      sKeys.put("layout/db_live_visibility_wrap_0", de.dralalin.android.app.R.layout.db_live_visibility_wrap);
      sKeys.put("layout/db_movie_schedule_0", de.dralalin.android.app.R.layout.db_movie_schedule);
      sKeys.put("layout/db_movie_schedule_day_0", de.dralalin.android.app.R.layout.db_movie_schedule_day);
      sKeys.put("layout/db_movie_schedule_line_0", de.dralalin.android.app.R.layout.db_movie_schedule_line);
      sKeys.put("layout/db_online_line_0", de.dralalin.android.app.R.layout.db_online_line);
      sKeys.put("layout/db_phone_line_0", de.dralalin.android.app.R.layout.db_phone_line);
      sKeys.put("layout/db_recycler_fetchmore_default_0", de.dralalin.android.app.R.layout.db_recycler_fetchmore_default);
      sKeys.put("layout/db_recycler_fetchmore_failable_0", de.dralalin.android.app.R.layout.db_recycler_fetchmore_failable);
      sKeys.put("layout/db_recycler_fetchmore_horizontal_default_0", de.dralalin.android.app.R.layout.db_recycler_fetchmore_horizontal_default);
      sKeys.put("layout/db_subitem_0", de.dralalin.android.app.R.layout.db_subitem);
      sKeys.put("layout/dialog_custom_options_0", de.dralalin.android.app.R.layout.dialog_custom_options);
      sKeys.put("layout/dialog_custom_options_line_0", de.dralalin.android.app.R.layout.dialog_custom_options_line);
      sKeys.put("layout/dialog_fuellist_0", de.dralalin.android.app.R.layout.dialog_fuellist);
      sKeys.put("layout/dialog_fuellist_line_0", de.dralalin.android.app.R.layout.dialog_fuellist_line);
      sKeys.put("layout/dialog_navconnectors_list_0", de.dralalin.android.app.R.layout.dialog_navconnectors_list);
      sKeys.put("layout/dialog_sorting_list_0", de.dralalin.android.app.R.layout.dialog_sorting_list);
      sKeys.put("layout/dialog_sorting_option_0", de.dralalin.android.app.R.layout.dialog_sorting_option);
      sKeys.put("layout/emergency_entry_0", de.dralalin.android.app.R.layout.emergency_entry);
      sKeys.put("layout/emergency_group_item_0", de.dralalin.android.app.R.layout.emergency_group_item);
      sKeys.put("layout/emergency_line_0", de.dralalin.android.app.R.layout.emergency_line);
      sKeys.put("layout/emergency_subhead_0", de.dralalin.android.app.R.layout.emergency_subhead);
      sKeys.put("layout/fab_overlay_details_tb_0", de.dralalin.android.app.R.layout.fab_overlay_details_tb);
      // The layout-sw580dp tag of fab_overlay_details_tb shares the resource id of the default tag
      // on the line above.
      sKeys.put("layout-sw580dp/fab_overlay_details_tb_0", de.dralalin.android.app.R.layout.fab_overlay_details_tb);
      sKeys.put("layout/fast_search_item_0", de.dralalin.android.app.R.layout.fast_search_item);
      sKeys.put("layout/fav_cinema_listitem_0", de.dralalin.android.app.R.layout.fav_cinema_listitem);
      sKeys.put("layout/fav_directory_listitem_0", de.dralalin.android.app.R.layout.fav_directory_listitem);
      sKeys.put("layout/fav_fuelstation_listitem_0", de.dralalin.android.app.R.layout.fav_fuelstation_listitem);
      sKeys.put("layout/fav_reg_listitem_0", de.dralalin.android.app.R.layout.fav_reg_listitem);
      sKeys.put("layout/filter_all_0", de.dralalin.android.app.R.layout.filter_all);
      sKeys.put("layout/filter_directory_checkline_stars_0", de.dralalin.android.app.R.layout.filter_directory_checkline_stars);
      sKeys.put("layout/filter_directory_opening_checkbox_0", de.dralalin.android.app.R.layout.filter_directory_opening_checkbox);
      sKeys.put("layout/filter_directory_opening_group_0", de.dralalin.android.app.R.layout.filter_directory_opening_group);
      sKeys.put("layout/filter_generic_group_list_0", de.dralalin.android.app.R.layout.filter_generic_group_list);
      sKeys.put("layout/filter_generic_group_list_collapsible_0", de.dralalin.android.app.R.layout.filter_generic_group_list_collapsible);
      sKeys.put("layout/filter_generic_root_0", de.dralalin.android.app.R.layout.filter_generic_root);
      sKeys.put("layout/filter_generic_selectable_line_0", de.dralalin.android.app.R.layout.filter_generic_selectable_line);
      sKeys.put("layout/filter_shortcut_selectable_0", de.dralalin.android.app.R.layout.filter_shortcut_selectable);
      sKeys.put("layout/filter_shortcuts_and_all_0", de.dralalin.android.app.R.layout.filter_shortcuts_and_all);
      sKeys.put("layout/filter_shortcuts_flow_0", de.dralalin.android.app.R.layout.filter_shortcuts_flow);
      sKeys.put("layout/fragment_db_details_0", de.dralalin.android.app.R.layout.fragment_db_details);
      sKeys.put("layout/fragment_db_edit_favnotes_0", de.dralalin.android.app.R.layout.fragment_db_edit_favnotes);
      sKeys.put("layout/fragment_db_hitlist_0", de.dralalin.android.app.R.layout.fragment_db_hitlist);
      sKeys.put("layout/fragment_db_hitlist_area_postcode_0", de.dralalin.android.app.R.layout.fragment_db_hitlist_area_postcode);
      sKeys.put("layout/fragment_inbox_message_detail_0", de.dralalin.android.app.R.layout.fragment_inbox_message_detail);
      sKeys.put("layout/fragment_place_options_0", de.dralalin.android.app.R.layout.fragment_place_options);
      sKeys.put("layout/fragment_report_golocal_0", de.dralalin.android.app.R.layout.fragment_report_golocal);
      sKeys.put("layout/fragment_report_spam_0", de.dralalin.android.app.R.layout.fragment_report_spam);
      sKeys.put("layout/fragment_tb_appointments_0", de.dralalin.android.app.R.layout.fragment_tb_appointments);
      sKeys.put("layout/fragment_tb_areacode_search_0", de.dralalin.android.app.R.layout.fragment_tb_areacode_search);
      sKeys.put("layout/fragment_tb_emergency_0", de.dralalin.android.app.R.layout.fragment_tb_emergency);
      sKeys.put("layout/fragment_tb_legals_0", de.dralalin.android.app.R.layout.fragment_tb_legals);
      sKeys.put("layout/fragment_tb_map_0", de.dralalin.android.app.R.layout.fragment_tb_map);
      sKeys.put("layout/fragment_tb_myfav_0", de.dralalin.android.app.R.layout.fragment_tb_myfav);
      sKeys.put("layout/fragment_tb_offers_0", de.dralalin.android.app.R.layout.fragment_tb_offers);
      sKeys.put("layout/fragment_tb_reverse_search_0", de.dralalin.android.app.R.layout.fragment_tb_reverse_search);
      sKeys.put("layout/fragment_tb_settings_0", de.dralalin.android.app.R.layout.fragment_tb_settings);
      sKeys.put("layout/fragment_tb_start_0", de.dralalin.android.app.R.layout.fragment_tb_start);
      sKeys.put("layout/fragment_tb_support_0", de.dralalin.android.app.R.layout.fragment_tb_support);
      sKeys.put("layout/fragment_tb_weather_forecast_0", de.dralalin.android.app.R.layout.fragment_tb_weather_forecast);
      sKeys.put("layout/fragment_tb_webview_0", de.dralalin.android.app.R.layout.fragment_tb_webview);
      sKeys.put("layout/fragment_tb_where_what_0", de.dralalin.android.app.R.layout.fragment_tb_where_what);
      sKeys.put("layout/fragment_tb_zip_search_0", de.dralalin.android.app.R.layout.fragment_tb_zip_search);
      sKeys.put("layout/fragment_transactions_history_0", de.dralalin.android.app.R.layout.fragment_transactions_history);
      // Three tags, one resource id: any of the fragment_up_teaser variants yields
      // R.layout.fragment_up_teaser from getLayoutId.
      sKeys.put("layout/fragment_up_teaser_0", de.dralalin.android.app.R.layout.fragment_up_teaser);
      sKeys.put("layout-sw580dp/fragment_up_teaser_0", de.dralalin.android.app.R.layout.fragment_up_teaser);
      sKeys.put("layout-sw610dp/fragment_up_teaser_0", de.dralalin.android.app.R.layout.fragment_up_teaser);
      sKeys.put("layout/fuel_cheapest_time_0", de.dralalin.android.app.R.layout.fuel_cheapest_time);
      sKeys.put("layout/fuel_cheapest_time_column_0", de.dralalin.android.app.R.layout.fuel_cheapest_time_column);
      sKeys.put("layout/hititemdetails_ratingtext_0", de.dralalin.android.app.R.layout.hititemdetails_ratingtext);
      sKeys.put("layout/listitem_appointment_search_0", de.dralalin.android.app.R.layout.listitem_appointment_search);
      sKeys.put("layout/listitem_inbox_message_0", de.dralalin.android.app.R.layout.listitem_inbox_message);
      sKeys.put("layout/logeco_copyright_0", de.dralalin.android.app.R.layout.logeco_copyright);
      sKeys.put("layout/logeco_nested_deeperlist_0", de.dralalin.android.app.R.layout.logeco_nested_deeperlist);
      sKeys.put("layout/logeco_nested_deeperlist_repeated_0", de.dralalin.android.app.R.layout.logeco_nested_deeperlist_repeated);
      sKeys.put("layout/logeco_nested_deeperlist_unnamed_0", de.dralalin.android.app.R.layout.logeco_nested_deeperlist_unnamed);
      sKeys.put("layout/logeco_nested_keyval_0", de.dralalin.android.app.R.layout.logeco_nested_keyval);
      sKeys.put("layout/logeco_nested_toplist_0", de.dralalin.android.app.R.layout.logeco_nested_toplist);
      sKeys.put("layout/navconnector_entry_0", de.dralalin.android.app.R.layout.navconnector_entry);
      sKeys.put("layout/offer_field_suggestion_item_0", de.dralalin.android.app.R.layout.offer_field_suggestion_item);
      sKeys.put("layout/place_options_item_0", de.dralalin.android.app.R.layout.place_options_item);
      sKeys.put("layout/place_options_teaser_0", de.dralalin.android.app.R.layout.place_options_teaser);
      sKeys.put("layout/search_suggestion_item_0", de.dralalin.android.app.R.layout.search_suggestion_item);
      sKeys.put("layout/start_ad_banner_0", de.dralalin.android.app.R.layout.start_ad_banner);
      sKeys.put("layout/view_detail_ratings_0", de.dralalin.android.app.R.layout.view_detail_ratings);
      sKeys.put("layout/view_favorite_header_0", de.dralalin.android.app.R.layout.view_favorite_header);
      sKeys.put("layout/view_forecast_details_0", de.dralalin.android.app.R.layout.view_forecast_details);
      sKeys.put("layout/view_golocal_photo_upload_0", de.dralalin.android.app.R.layout.view_golocal_photo_upload);
      sKeys.put("layout/view_golocal_submit_review_0", de.dralalin.android.app.R.layout.view_golocal_submit_review);
      sKeys.put("layout/view_inbox_0", de.dralalin.android.app.R.layout.view_inbox);
      sKeys.put("layout/view_last_action_item_0", de.dralalin.android.app.R.layout.view_last_action_item);
      sKeys.put("layout/view_last_actions_0", de.dralalin.android.app.R.layout.view_last_actions);
      sKeys.put("layout/view_my_fav_0", de.dralalin.android.app.R.layout.view_my_fav);
      sKeys.put("layout/view_my_user_photo_item_0", de.dralalin.android.app.R.layout.view_my_user_photo_item);
      sKeys.put("layout/view_my_user_platform_0", de.dralalin.android.app.R.layout.view_my_user_platform);
      sKeys.put("layout/view_my_user_review_item_0", de.dralalin.android.app.R.layout.view_my_user_review_item);
      sKeys.put("layout/view_myplace_tabs_0", de.dralalin.android.app.R.layout.view_myplace_tabs);
      sKeys.put("layout/view_r_header_mm_0", de.dralalin.android.app.R.layout.view_r_header_mm);
      sKeys.put("layout/view_rd_common_0", de.dralalin.android.app.R.layout.view_rd_common);
      sKeys.put("layout/view_rd_mm_0", de.dralalin.android.app.R.layout.view_rd_mm);
      sKeys.put("layout/view_rd_mm_distribuition_item_0", de.dralalin.android.app.R.layout.view_rd_mm_distribuition_item);
      sKeys.put("layout/view_rd_mm_no_text_0", de.dralalin.android.app.R.layout.view_rd_mm_no_text);
      sKeys.put("layout/view_rd_mm_sideblock_0", de.dralalin.android.app.R.layout.view_rd_mm_sideblock);
      sKeys.put("layout/view_rd_mm_with_text_list_item_0", de.dralalin.android.app.R.layout.view_rd_mm_with_text_list_item);
      sKeys.put("layout/view_rd_score_breakdown_0", de.dralalin.android.app.R.layout.view_rd_score_breakdown);
      sKeys.put("layout/view_register_login_0", de.dralalin.android.app.R.layout.view_register_login);
      sKeys.put("layout/view_reglog_landing_page_0", de.dralalin.android.app.R.layout.view_reglog_landing_page);
      sKeys.put("layout/view_reglog_login_page_0", de.dralalin.android.app.R.layout.view_reglog_login_page);
      sKeys.put("layout/view_reglog_password_reset_page_0", de.dralalin.android.app.R.layout.view_reglog_password_reset_page);
      sKeys.put("layout/view_reglog_register_page_0", de.dralalin.android.app.R.layout.view_reglog_register_page);
      sKeys.put("layout/view_transaction_history_details_0", de.dralalin.android.app.R.layout.view_transaction_history_details);
      sKeys.put("layout/view_transaction_history_item_0", de.dralalin.android.app.R.layout.view_transaction_history_item);
      sKeys.put("layout/view_transactions_history_full_0", de.dralalin.android.app.R.layout.view_transactions_history_full);
      sKeys.put("layout/view_transactions_history_short_0", de.dralalin.android.app.R.layout.view_transactions_history_short);
      // Last of the 207 entries. A tag missing from this block makes getLayoutId return 0 even
      // when a helper method would accept it.
      sKeys.put("layout/weather_forecast_item_0", de.dralalin.android.app.R.layout.weather_forecast_item);
    }
  }
}
