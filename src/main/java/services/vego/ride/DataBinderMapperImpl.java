/*
 * Maps Android layout resource ids and root-view tags to data binding objects for the app's
 * screens, dialogs and included layouts, so the androidx data binding library can build the right
 * binding class for an inflated view. A resource id is first turned into a small internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that id then checks the root view's tag against
 * the one string accepted for that layout, and only a match creates the binding.
 * InnerLayoutIdLookup runs the reverse path from tag to resource id, and InnerBrLookup turns
 * binding variable ids into names. All tables are static, filled once when their class is first
 * loaded, and after that only read.
 */
package services.vego.ride;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import services.vego.ride.databinding.ActivityChargeBindingImpl;
import services.vego.ride.databinding.ActivityComplaintBindingImpl;
import services.vego.ride.databinding.ActivityDriverBillBindingImpl;
import services.vego.ride.databinding.ActivityDriverMainBindingImpl;
import services.vego.ride.databinding.ActivityDriverRegistrationBindingImpl;
import services.vego.ride.databinding.ActivityHistoryBindingImpl;
import services.vego.ride.databinding.ActivityLocationOnMapBindingImpl;
import services.vego.ride.databinding.ActivityNewRequestFullBindingImpl;
import services.vego.ride.databinding.ActivityNotificationDetailsBindingImpl;
import services.vego.ride.databinding.ActivityNotificationsBindingImpl;
import services.vego.ride.databinding.ActivityPagesBindingImpl;
import services.vego.ride.databinding.ActivityPricesBindingImpl;
import services.vego.ride.databinding.ActivityProfileBindingImpl;
import services.vego.ride.databinding.ActivityRegisterCarBindingImpl;
import services.vego.ride.databinding.ActivitySearchLocationBindingImpl;
import services.vego.ride.databinding.ActivitySelectCarBindingImpl;
import services.vego.ride.databinding.ActivitySettingBindingImpl;
import services.vego.ride.databinding.ActivitySigninBindingImpl;
import services.vego.ride.databinding.ActivitySignupBindingImpl;
import services.vego.ride.databinding.ActivitySplashScreenBindingImpl;
import services.vego.ride.databinding.ActivityTripCancelledBindingImpl;
import services.vego.ride.databinding.ActivityTripDetailsBindingImpl;
import services.vego.ride.databinding.ActivityTripMapBindingImpl;
import services.vego.ride.databinding.ActivityUploadCarDocumentsBindingImpl;
import services.vego.ride.databinding.ActivityUploadDocumentsBindingImpl;
import services.vego.ride.databinding.ActivityUserBillBindingImpl;
import services.vego.ride.databinding.ActivityUserFreeBindingImpl;
import services.vego.ride.databinding.ActivityUserMainMapBindingImpl;
import services.vego.ride.databinding.BlockedScreenBindingImpl;
import services.vego.ride.databinding.FindingProgressBindingImpl;
import services.vego.ride.databinding.FragmentCarRecyclerviewBindingImpl;
import services.vego.ride.databinding.FragmentDialogCancellationListBindingImpl;
import services.vego.ride.databinding.FragmentDialogIncreasePriceBindingImpl;
import services.vego.ride.databinding.FragmentDialogLogoutBindingImpl;
import services.vego.ride.databinding.FragmentDialogMessageBindingImpl;
import services.vego.ride.databinding.FragmentDialogSpinnerBindingImpl;
import services.vego.ride.databinding.FragmentDialogTripDetailsBindingImpl;
import services.vego.ride.databinding.FragmentMenuBindingImpl;
import services.vego.ride.databinding.IncludeDriverAcceptedBindingImpl;
import services.vego.ride.databinding.IncludeDriverArrivedBindingImpl;
import services.vego.ride.databinding.IncludeDriverStartedBindingImpl;
import services.vego.ride.databinding.IncludeUserAcceptedBindingImpl;
import services.vego.ride.databinding.IncludeUserCreateRequestBindingImpl;
import services.vego.ride.databinding.IncludeUserFindingBindingImpl;
import services.vego.ride.databinding.IncludeUserStartedBindingImpl;
import services.vego.ride.databinding.ProgressDialogBindingImpl;

/**
 * Each of the forty-six layouts appears in four places that must agree: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup. If any one of these is missing, one of the lookups for that layout returns
 * null or 0 instead of its binding or id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids count up from 1 with no gaps. 0 is left out because SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHARGE = 1;

  /**
   * These constants are compared only with each other inside this class, so their values need not
   * match the R.layout ids; they only have to be distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINT = 2;

  private static final int LAYOUT_ACTIVITYDRIVERBILL = 3;

  private static final int LAYOUT_ACTIVITYDRIVERMAIN = 4;

  private static final int LAYOUT_ACTIVITYDRIVERREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYHISTORY = 6;

  private static final int LAYOUT_ACTIVITYLOCATIONONMAP = 7;

  private static final int LAYOUT_ACTIVITYNEWREQUESTFULL = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 10;

  private static final int LAYOUT_ACTIVITYPAGES = 11;

  private static final int LAYOUT_ACTIVITYPRICES = 12;

  private static final int LAYOUT_ACTIVITYPROFILE = 13;

  private static final int LAYOUT_ACTIVITYREGISTERCAR = 14;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 15;

  private static final int LAYOUT_ACTIVITYSELECTCAR = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSIGNIN = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 20;

  private static final int LAYOUT_ACTIVITYTRIPCANCELLED = 21;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 22;

  private static final int LAYOUT_ACTIVITYTRIPMAP = 23;

  private static final int LAYOUT_ACTIVITYUPLOADCARDOCUMENTS = 24;

  private static final int LAYOUT_ACTIVITYUPLOADDOCUMENTS = 25;

  private static final int LAYOUT_ACTIVITYUSERBILL = 26;

  private static final int LAYOUT_ACTIVITYUSERFREE = 27;

  private static final int LAYOUT_ACTIVITYUSERMAINMAP = 28;

  /**
   * Numbering continues in the same sequence for layouts without the activity_ prefix. Each value
   * follows the alphabetical order of the resource names, not the kind of layout.
   */
  private static final int LAYOUT_BLOCKEDSCREEN = 29;

  private static final int LAYOUT_FINDINGPROGRESS = 30;

  private static final int LAYOUT_FRAGMENTCARRECYCLERVIEW = 31;

  private static final int LAYOUT_FRAGMENTDIALOGCANCELLATIONLIST = 32;

  private static final int LAYOUT_FRAGMENTDIALOGINCREASEPRICE = 33;

  private static final int LAYOUT_FRAGMENTDIALOGLOGOUT = 34;

  private static final int LAYOUT_FRAGMENTDIALOGMESSAGE = 35;

  private static final int LAYOUT_FRAGMENTDIALOGSPINNER = 36;

  private static final int LAYOUT_FRAGMENTDIALOGTRIPDETAILS = 37;

  private static final int LAYOUT_FRAGMENTMENU = 38;

  private static final int LAYOUT_INCLUDEDRIVERACCEPTED = 39;

  private static final int LAYOUT_INCLUDEDRIVERARRIVED = 40;

  private static final int LAYOUT_INCLUDEDRIVERSTARTED = 41;

  private static final int LAYOUT_INCLUDEUSERACCEPTED = 42;

  private static final int LAYOUT_INCLUDEUSERCREATEREQUEST = 43;

  private static final int LAYOUT_INCLUDEUSERFINDING = 44;

  private static final int LAYOUT_INCLUDEUSERSTARTED = 45;

  /**
   * 46 is the highest internal id. It equals the entry count and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_PROGRESSDIALOG = 46;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The field is private and
   * written only in the static block below, so after class loading it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one resource id with its constant. A repeated resource id would overwrite the
    // earlier value. A constant used for two layouts would send both to one case, where one of
    // their tags would fail the check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_bill, LAYOUT_ACTIVITYDRIVERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_main, LAYOUT_ACTIVITYDRIVERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_registration, LAYOUT_ACTIVITYDRIVERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_on_map, LAYOUT_ACTIVITYLOCATIONONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_request_full, LAYOUT_ACTIVITYNEWREQUESTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pages, LAYOUT_ACTIVITYPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prices, LAYOUT_ACTIVITYPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_car, LAYOUT_ACTIVITYREGISTERCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_car, LAYOUT_ACTIVITYSELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_cancelled, LAYOUT_ACTIVITYTRIPCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_map, LAYOUT_ACTIVITYTRIPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_car_documents, LAYOUT_ACTIVITYUPLOADCARDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_documents, LAYOUT_ACTIVITYUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bill, LAYOUT_ACTIVITYUSERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_free, LAYOUT_ACTIVITYUSERFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_main_map, LAYOUT_ACTIVITYUSERMAINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_screen, LAYOUT_BLOCKEDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finding_progress, LAYOUT_FINDINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_recyclerview, LAYOUT_FRAGMENTCARRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_cancellation_list, LAYOUT_FRAGMENTDIALOGCANCELLATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_increase_price, LAYOUT_FRAGMENTDIALOGINCREASEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_logout, LAYOUT_FRAGMENTDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_message, LAYOUT_FRAGMENTDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_spinner, LAYOUT_FRAGMENTDIALOGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_trip_details, LAYOUT_FRAGMENTDIALOGTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_driver_accepted, LAYOUT_INCLUDEDRIVERACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_driver_arrived, LAYOUT_INCLUDEDRIVERARRIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_driver_started, LAYOUT_INCLUDEDRIVERSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_accepted, LAYOUT_INCLUDEUSERACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_create_request, LAYOUT_INCLUDEUSERCREATEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_finding, LAYOUT_INCLUDEUSERFINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_started, LAYOUT_INCLUDEUSERSTARTED);
    // With this entry the table holds 46 pairs, the same as InnerLayoutIdLookup.sKeys, so each
    // layout known here by resource id is also known by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
  }

  /**
   * Returns a new one-element list holding the base adapters mapper from the androidx data binding
   * library, so that mapper is offered alongside this one. A fresh list is built on each call, so
   * a caller that changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An unknown resource id yields null without touching
   * the view, while a known id requires a non-null tag that exactly equals that layout's expected
   * string. For example, R.layout.activity_history maps to 6, so a view tagged
   * layout/activity_history_0 yields an ActivityHistoryBindingImpl. Any other tag throws
   * IllegalArgumentException, naming activity_history and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids not in the table, and the check below turns that 0 into
    // a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts are never required
      // to carry one.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException. A wrong tag throws IllegalArgumentException
      // inside its case instead, so callers can tell the two failures apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. equals is called on the string literal, so a tag of any
      // type is compared without a cast, and a non-String tag fails the match and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHARGE: {
          if ("layout/activity_charge_0".equals(tag)) {
            // The component argument is passed to the binding constructor as received; this mapper
            // neither reads nor checks it.
            return new ActivityChargeBindingImpl(component, view);
          }
          // The message is built by string concatenation, which uses the tag's toString, so a
          // non-String tag still shows up in the text.
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERBILL: {
          if ("layout/activity_driver_bill_0".equals(tag)) {
            return new ActivityDriverBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERMAIN: {
          if ("layout/activity_driver_main_0".equals(tag)) {
            return new ActivityDriverMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERREGISTRATION: {
          if ("layout/activity_driver_registration_0".equals(tag)) {
            return new ActivityDriverRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONONMAP: {
          if ("layout/activity_location_on_map_0".equals(tag)) {
            return new ActivityLocationOnMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_on_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWREQUESTFULL: {
          if ("layout/activity_new_request_full_0".equals(tag)) {
            return new ActivityNewRequestFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_request_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
          if ("layout/activity_notification_details_0".equals(tag)) {
            return new ActivityNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // R.layout.activity_pages maps to 11. A view tagged layout/activity_pages_0 passes, while
        // layout/activity_prices_0 is rejected here even though it is the accepted tag for case
        // 12.
        case  LAYOUT_ACTIVITYPAGES: {
          if ("layout/activity_pages_0".equals(tag)) {
            return new ActivityPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICES: {
          if ("layout/activity_prices_0".equals(tag)) {
            return new ActivityPricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERCAR: {
          if ("layout/activity_register_car_0".equals(tag)) {
            return new ActivityRegisterCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLOCATION: {
          if ("layout/activity_search_location_0".equals(tag)) {
            return new ActivitySearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCAR: {
          if ("layout/activity_select_car_0".equals(tag)) {
            return new ActivitySelectCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPCANCELLED: {
          if ("layout/activity_trip_cancelled_0".equals(tag)) {
            return new ActivityTripCancelledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPMAP: {
          if ("layout/activity_trip_map_0".equals(tag)) {
            return new ActivityTripMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADCARDOCUMENTS: {
          if ("layout/activity_upload_car_documents_0".equals(tag)) {
            return new ActivityUploadCarDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_car_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDOCUMENTS: {
          if ("layout/activity_upload_documents_0".equals(tag)) {
            return new ActivityUploadDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBILL: {
          if ("layout/activity_user_bill_0".equals(tag)) {
            return new ActivityUserBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFREE: {
          if ("layout/activity_user_free_0".equals(tag)) {
            return new ActivityUserFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMAINMAP: {
          if ("layout/activity_user_main_map_0".equals(tag)) {
            return new ActivityUserMainMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_main_map is invalid. Received: " + tag);
        }
        // blocked_screen has no activity_ prefix, yet its tag has the same layout/ prefix and _0
        // suffix around the resource name, so the expected tag follows from the resource name
        // alone.
        case  LAYOUT_BLOCKEDSCREEN: {
          if ("layout/blocked_screen_0".equals(tag)) {
            return new BlockedScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDINGPROGRESS: {
          if ("layout/finding_progress_0".equals(tag)) {
            return new FindingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finding_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARRECYCLERVIEW: {
          if ("layout/fragment_car_recyclerview_0".equals(tag)) {
            return new FragmentCarRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCANCELLATIONLIST: {
          if ("layout/fragment_dialog_cancellation_list_0".equals(tag)) {
            return new FragmentDialogCancellationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_cancellation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINCREASEPRICE: {
          if ("layout/fragment_dialog_increase_price_0".equals(tag)) {
            return new FragmentDialogIncreasePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_increase_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLOGOUT: {
          if ("layout/fragment_dialog_logout_0".equals(tag)) {
            return new FragmentDialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGMESSAGE: {
          if ("layout/fragment_dialog_message_0".equals(tag)) {
            return new FragmentDialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSPINNER: {
          if ("layout/fragment_dialog_spinner_0".equals(tag)) {
            return new FragmentDialogSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_spinner is invalid. Received: " + tag);
        }
        // activity_trip_details and fragment_dialog_trip_details have separate cases. Their tags
        // differ only in the name part, and equals allows no partial or prefix match between them.
        case  LAYOUT_FRAGMENTDIALOGTRIPDETAILS: {
          if ("layout/fragment_dialog_trip_details_0".equals(tag)) {
            return new FragmentDialogTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        // Layouts for inclusion are matched the same way. The view passed in must itself carry the
        // include layout's tag; a parent screen's root tagged for its own layout would throw here.
        case  LAYOUT_INCLUDEDRIVERACCEPTED: {
          if ("layout/include_driver_accepted_0".equals(tag)) {
            return new IncludeDriverAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_driver_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDRIVERARRIVED: {
          if ("layout/include_driver_arrived_0".equals(tag)) {
            return new IncludeDriverArrivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_driver_arrived is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDRIVERSTARTED: {
          if ("layout/include_driver_started_0".equals(tag)) {
            return new IncludeDriverStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_driver_started is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERACCEPTED: {
          if ("layout/include_user_accepted_0".equals(tag)) {
            return new IncludeUserAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERCREATEREQUEST: {
          if ("layout/include_user_create_request_0".equals(tag)) {
            return new IncludeUserCreateRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_create_request is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERFINDING: {
          if ("layout/include_user_finding_0".equals(tag)) {
            return new IncludeUserFindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_finding is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERSTARTED: {
          if ("layout/include_user_started_0".equals(tag)) {
            return new IncludeUserStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_started is invalid. Received: " + tag);
        }
        // localizedLayoutId can only be 1 to 46 at this point, and each of those values has a case
        // that returns or throws, so no known layout leaves the switch.
        case  LAYOUT_PROGRESSDIALOG: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in the table. The null tells the caller that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It reads the tag of the first view only, and
   * for any layout this method creates no binding, so it returns null unless the null-tag check
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table lookup as in the single-view method, and 0 again means an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, whether the layout id was known or not.
    return null;
  }

  /**
   * Reverse of the tag check: it turns a root-view tag back into its R.layout id through
   * InnerLayoutIdLookup and returns 0 for a null or unknown tag. For example,
   * layout/fragment_menu_0 returns R.layout.fragment_menu, while layout/fragment_menu_1 returns 0
   * because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key. This explicit check gives a null tag the same 0 as an unknown
    // one without doing a lookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first loads that class and fills its map, so
    // the map costs nothing until a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. 0 stands for no match, the same value the
    // resource-id table yields for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives _all and 1 gives
   * viewModel. SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the variable-name table. By Java class initialization rules it is loaded, and its
   * two entries are filled, only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids starting at 0, and capacity 2 matches the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is filled on
   * first access rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the layout/ prefix and _0 suffix, so a lookup needs
     * exactly the tag that getDataBinder accepts. HashMap rounds the requested 46 up to 64 slots,
     * which gives a threshold of 48 at the default 0.75 load factor, so the 46 entries below fit
     * without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each string here is the same literal that the matching case in getDataBinder compares
      // against. Changing one side without the other makes getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_driver_bill_0", R.layout.activity_driver_bill);
      sKeys.put("layout/activity_driver_main_0", R.layout.activity_driver_main);
      sKeys.put("layout/activity_driver_registration_0", R.layout.activity_driver_registration);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_location_on_map_0", R.layout.activity_location_on_map);
      sKeys.put("layout/activity_new_request_full_0", R.layout.activity_new_request_full);
      sKeys.put("layout/activity_notification_details_0", R.layout.activity_notification_details);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_pages_0", R.layout.activity_pages);
      sKeys.put("layout/activity_prices_0", R.layout.activity_prices);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_car_0", R.layout.activity_register_car);
      sKeys.put("layout/activity_search_location_0", R.layout.activity_search_location);
      sKeys.put("layout/activity_select_car_0", R.layout.activity_select_car);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_trip_cancelled_0", R.layout.activity_trip_cancelled);
      sKeys.put("layout/activity_trip_details_0", R.layout.activity_trip_details);
      sKeys.put("layout/activity_trip_map_0", R.layout.activity_trip_map);
      sKeys.put("layout/activity_upload_car_documents_0", R.layout.activity_upload_car_documents);
      sKeys.put("layout/activity_upload_documents_0", R.layout.activity_upload_documents);
      sKeys.put("layout/activity_user_bill_0", R.layout.activity_user_bill);
      sKeys.put("layout/activity_user_free_0", R.layout.activity_user_free);
      sKeys.put("layout/activity_user_main_map_0", R.layout.activity_user_main_map);
      sKeys.put("layout/blocked_screen_0", R.layout.blocked_screen);
      sKeys.put("layout/finding_progress_0", R.layout.finding_progress);
      sKeys.put("layout/fragment_car_recyclerview_0", R.layout.fragment_car_recyclerview);
      sKeys.put("layout/fragment_dialog_cancellation_list_0", R.layout.fragment_dialog_cancellation_list);
      sKeys.put("layout/fragment_dialog_increase_price_0", R.layout.fragment_dialog_increase_price);
      sKeys.put("layout/fragment_dialog_logout_0", R.layout.fragment_dialog_logout);
      sKeys.put("layout/fragment_dialog_message_0", R.layout.fragment_dialog_message);
      sKeys.put("layout/fragment_dialog_spinner_0", R.layout.fragment_dialog_spinner);
      sKeys.put("layout/fragment_dialog_trip_details_0", R.layout.fragment_dialog_trip_details);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/include_driver_accepted_0", R.layout.include_driver_accepted);
      sKeys.put("layout/include_driver_arrived_0", R.layout.include_driver_arrived);
      sKeys.put("layout/include_driver_started_0", R.layout.include_driver_started);
      sKeys.put("layout/include_user_accepted_0", R.layout.include_user_accepted);
      sKeys.put("layout/include_user_create_request_0", R.layout.include_user_create_request);
      sKeys.put("layout/include_user_finding_0", R.layout.include_user_finding);
      sKeys.put("layout/include_user_started_0", R.layout.include_user_started);
      // progress_dialog closes this list as it closes the resource-id table, so both tables cover
      // the same layouts in the same order.
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
    }
  }
}
