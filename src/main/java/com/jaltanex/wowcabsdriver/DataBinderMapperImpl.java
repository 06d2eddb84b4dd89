/*
 * Resolves which binding class to build for an inflated layout, keyed by Android layout resource
 * id and checked against the tag on the root view. getDataBinder turns a resource id into a number
 * from 1 to 100 through INTERNAL_LAYOUT_ID_LOOKUP and rejects a known layout whose view has no
 * tag. It then passes the number to one of two switch helpers, which compare the tag with the
 * expected "layout/<name>_0" string before constructing the binding. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup. The tables are static, filled
 * once by static initializers and afterwards only read, so calls need no particular order and
 * share no mutable state.
 */
package com.jaltanex.wowcabsdriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.databinding.ActivityAcceptRejectBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityAcceptRejectCarBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityAddBankInfoBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityAddCarFleetBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityAddFleetDriverBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityAddFleetSelectionBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityAdsListBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityAdvancedProfileBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityBankInfoBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityBaseBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityCarDetailBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityChangeMobileBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityChatPreviewBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityChooseLanguageBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityChooseRoleBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityDriverDetailBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityDriverLicenseBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityDriverLicenseTwoBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityDriverPassbookBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityEditProfileBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityFleetBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityHelpSubBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityHelpWebViewBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityLegalConsentBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityLoginBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityMaintenanceBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityNotificationBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityOperatorCodeBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityOtpverifyBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityOtpverifyChangeBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityPanOrAdaarBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityReferFriendBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityRegisterBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityRetryBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityRideEarningsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivitySelectAssignedBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivitySelectCarBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivitySettingsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityShowAdBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityShowAdHotdealBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivitySplashBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivitySummaryBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityTakeUserPhotoBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityTermsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityTrackDriverLocationBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityTrackFleetBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityTransferPointsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityVehicleInsuranceBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityVehicleRegistrationBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityWaitingForApprovalBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityWithdrawBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityWithdrawHistoryBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ActivityWithdrawTypeBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.AlertDialogBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.CancelDialogBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.CarItemBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.DialogConfirmBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.DialogIncomingReqBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.DialogNoInternetBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.DialogPickDateBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.DialogPickupOtpBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.DialogRatingBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.DialogShowGifBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.DrivercarstatusLayoutBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.FragmentCancelledTripsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.FragmentDashboardBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.FragmentEarningBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.FragmentEarningsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.FragmentNotificationBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.FragmentOfflineNewBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.FragmentTrackBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.FragmentWalletBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ItemCarSelectionBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ItemCarSwitchBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ItemCompletedStatusBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ItemPendingStatusBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ItemRejectedStatusBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ItemRemainingStatusBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ItemSelectCarBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutAdsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutBankAccsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutDriverBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutDriverCarStatusBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutEarningDriverBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutFleetCarBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutFleetDriverBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutHotDealsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutNotificationBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutOfferNotificationBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutOptionsBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutRadioBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutRatingOptionBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutRidesEarningBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutTypeRatingBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.LayoutWithdrawBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.ListHelpBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.PassbookItemBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.RedDialogBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.SuccessDialogBindingImpl;
import com.jaltanex.wowcabsdriver.databinding.SwitchCarActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    /**
     * Keeps four parallel listings of the same 100 layouts in step: the numbers put into
     * INTERNAL_LAYOUT_ID_LOOKUP, the case labels in the two helpers, the tag literals in those
     * cases, and the keys of InnerLayoutIdLookup. A layout missing from the first is ignored by
     * getDataBinder. One missing from its helper makes getDataBinder return null, and one missing
     * from the last makes getLayoutId return 0. A number above 100 would give a quotient of 2 in
     * getDataBinder, which has no case for it, so a 101st layout would need another helper and
     * another case.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {
        /**
         * Keyed by R.layout resource id, with the dense number 1..100 that the switches use as the
         * value. SparseIntArray.get answers 0 for an absent key, so 0 is reserved to mean "not
         * handled here" and no entry uses it. The initial capacity of 100 matches the entry count.
         */
        private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);
        /**
         * The LAYOUT_ constants repeat, in the same order, the numbers that the static block
         * stores and the helpers switch on. For example LAYOUT_ACTIVITYLOGIN is 25, matching
         * put(R.layout.activity_login, 25) and case 25. Those places write the numbers as
         * literals, so renumbering a constant alone changes no lookup, and any change must be
         * repeated there by hand. The numbering follows the alphabetical order of the layout
         * names.
         */
        private static final int LAYOUT_ACTIVITYACCEPTREJECT = 1;
        private static final int LAYOUT_ACTIVITYACCEPTREJECTCAR = 2;
        private static final int LAYOUT_ACTIVITYADDBANKINFO = 3;
        private static final int LAYOUT_ACTIVITYADDCARFLEET = 4;
        private static final int LAYOUT_ACTIVITYADDFLEETDRIVER = 5;
        private static final int LAYOUT_ACTIVITYADDFLEETSELECTION = 6;
        private static final int LAYOUT_ACTIVITYADSLIST = 7;
        private static final int LAYOUT_ACTIVITYADVANCEDPROFILE = 8;
        private static final int LAYOUT_ACTIVITYBANKINFO = 9;
        private static final int LAYOUT_ACTIVITYBASE = 10;
        private static final int LAYOUT_ACTIVITYCARDETAIL = 11;
        private static final int LAYOUT_ACTIVITYCHANGEMOBILE = 12;
        private static final int LAYOUT_ACTIVITYCHATPREVIEW = 13;
        private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 14;
        private static final int LAYOUT_ACTIVITYCHOOSEROLE = 15;
        private static final int LAYOUT_ACTIVITYDRIVERDETAIL = 16;
        private static final int LAYOUT_ACTIVITYDRIVERLICENSE = 17;
        private static final int LAYOUT_ACTIVITYDRIVERLICENSETWO = 18;
        private static final int LAYOUT_ACTIVITYDRIVERPASSBOOK = 19;
        private static final int LAYOUT_ACTIVITYEDITPROFILE = 20;
        private static final int LAYOUT_ACTIVITYFLEET = 21;
        private static final int LAYOUT_ACTIVITYHELPSUB = 22;
        private static final int LAYOUT_ACTIVITYHELPWEBVIEW = 23;
        private static final int LAYOUT_ACTIVITYLEGALCONSENT = 24;
        /**
         * Used below as the worked example for a number in the first half: 25 goes through (25 -
         * 1) / 50 = 0 to internalGetViewDataBinding0.
         */
        private static final int LAYOUT_ACTIVITYLOGIN = 25;
        private static final int LAYOUT_ACTIVITYMAINTENANCE = 26;
        private static final int LAYOUT_ACTIVITYNOTIFICATION = 27;
        private static final int LAYOUT_ACTIVITYOPERATORCODE = 28;
        private static final int LAYOUT_ACTIVITYOTPVERIFY = 29;
        private static final int LAYOUT_ACTIVITYOTPVERIFYCHANGE = 30;
        private static final int LAYOUT_ACTIVITYPANORADAAR = 31;
        private static final int LAYOUT_ACTIVITYREFERFRIEND = 32;
        private static final int LAYOUT_ACTIVITYREGISTER = 33;
        private static final int LAYOUT_ACTIVITYRETRY = 34;
        private static final int LAYOUT_ACTIVITYRIDEEARNINGS = 35;
        private static final int LAYOUT_ACTIVITYSELECTASSIGNED = 36;
        private static final int LAYOUT_ACTIVITYSELECTCAR = 37;
        private static final int LAYOUT_ACTIVITYSETTINGS = 38;
        private static final int LAYOUT_ACTIVITYSHOWAD = 39;
        private static final int LAYOUT_ACTIVITYSHOWADHOTDEAL = 40;
        private static final int LAYOUT_ACTIVITYSPLASH = 41;
        private static final int LAYOUT_ACTIVITYSUMMARY = 42;
        private static final int LAYOUT_ACTIVITYTAKEUSERPHOTO = 43;
        private static final int LAYOUT_ACTIVITYTERMS = 44;
        private static final int LAYOUT_ACTIVITYTRACKDRIVERLOCATION = 45;
        private static final int LAYOUT_ACTIVITYTRACKFLEET = 46;
        private static final int LAYOUT_ACTIVITYTRANSFERPOINTS = 47;
        private static final int LAYOUT_ACTIVITYVEHICLEINSURANCE = 48;
        private static final int LAYOUT_ACTIVITYVEHICLEREGISTRATION = 49;
        /**
         * Last number in the first half. (50 - 1) / 50 is 0, so getDataBinder sends it to
         * internalGetViewDataBinding0, and its case must live there.
         */
        private static final int LAYOUT_ACTIVITYWAITINGFORAPPROVAL = 50;
        /**
         * First number in the second half. (51 - 1) / 50 is 1, so it goes to
         * internalGetViewDataBinding1 even though it is still an activity layout; the split is
         * purely numeric, not by kind of layout.
         */
        private static final int LAYOUT_ACTIVITYWITHDRAW = 51;
        private static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 52;
        private static final int LAYOUT_ACTIVITYWITHDRAWTYPE = 53;
        /**
         * Non-activity layouts start here. Dialogs, items, fragments and layout_ files share one
         * number sequence with the activities, still in alphabetical order of layout name, so
         * finding a case means counting through that one list.
         */
        private static final int LAYOUT_ALERTDIALOG = 54;
        private static final int LAYOUT_CANCELDIALOG = 55;
        private static final int LAYOUT_CARITEM = 56;
        private static final int LAYOUT_DIALOGCONFIRM = 57;
        private static final int LAYOUT_DIALOGINCOMINGREQ = 58;
        private static final int LAYOUT_DIALOGNOINTERNET = 59;
        private static final int LAYOUT_DIALOGPICKDATE = 60;
        private static final int LAYOUT_DIALOGPICKUPOTP = 61;
        private static final int LAYOUT_DIALOGRATING = 62;
        private static final int LAYOUT_DIALOGSHOWGIF = 63;
        private static final int LAYOUT_DRIVERCARSTATUSLAYOUT = 64;
        private static final int LAYOUT_FRAGMENTCANCELLEDTRIPS = 65;
        private static final int LAYOUT_FRAGMENTDASHBOARD = 66;
        /**
         * fragment_earning and fragment_earnings are separate layouts with separate numbers, 67
         * and 68. Their tags differ by one letter and are matched exactly, never by prefix.
         */
        private static final int LAYOUT_FRAGMENTEARNING = 67;
        private static final int LAYOUT_FRAGMENTEARNINGS = 68;
        private static final int LAYOUT_FRAGMENTNOTIFICATION = 69;
        private static final int LAYOUT_FRAGMENTOFFLINENEW = 70;
        private static final int LAYOUT_FRAGMENTTRACK = 71;
        private static final int LAYOUT_FRAGMENTWALLET = 72;
        private static final int LAYOUT_ITEMCARSELECTION = 73;
        private static final int LAYOUT_ITEMCARSWITCH = 74;
        private static final int LAYOUT_ITEMCOMPLETEDSTATUS = 75;
        private static final int LAYOUT_ITEMPENDINGSTATUS = 76;
        private static final int LAYOUT_ITEMREJECTEDSTATUS = 77;
        private static final int LAYOUT_ITEMREMAININGSTATUS = 78;
        private static final int LAYOUT_ITEMSELECTCAR = 79;
        private static final int LAYOUT_LAYOUTADS = 80;
        private static final int LAYOUT_LAYOUTBANKACCS = 81;
        private static final int LAYOUT_LAYOUTDRIVER = 82;
        private static final int LAYOUT_LAYOUTDRIVERCARSTATUS = 83;
        private static final int LAYOUT_LAYOUTEARNINGDRIVER = 84;
        private static final int LAYOUT_LAYOUTFLEETCAR = 85;
        private static final int LAYOUT_LAYOUTFLEETDRIVER = 86;
        private static final int LAYOUT_LAYOUTHOTDEALS = 87;
        private static final int LAYOUT_LAYOUTNOTIFICATION = 88;
        private static final int LAYOUT_LAYOUTOFFERNOTIFICATION = 89;
        private static final int LAYOUT_LAYOUTOPTIONS = 90;
        private static final int LAYOUT_LAYOUTRADIO = 91;
        private static final int LAYOUT_LAYOUTRATINGOPTION = 92;
        private static final int LAYOUT_LAYOUTRIDESEARNING = 93;
        private static final int LAYOUT_LAYOUTTYPERATING = 94;
        private static final int LAYOUT_LAYOUTWITHDRAW = 95;
        private static final int LAYOUT_LISTHELP = 96;
        private static final int LAYOUT_PASSBOOKITEM = 97;
        private static final int LAYOUT_REDDIALOG = 98;
        private static final int LAYOUT_SUCCESSDIALOG = 99;
        /**
         * Highest number in use. (100 - 1) / 50 is 1, so it still lands in the second helper; 101
         * would give 2 and fall through getDataBinder's switch to null.
         */
        private static final int LAYOUT_SWITCHCARACTIVITY = 100;

        static {
            // Runs once during class initialization, before any method of the class can read the
            // table, so getDataBinder always sees all 100 entries. Each put links a layout
            // resource id to the number of its case; here the resource id of
            // activity_accept_reject gets 1, which internalGetViewDataBinding0 matches to
            // ActivityAcceptRejectBindingImpl. Two puts with the same key would leave only the
            // later number, so each layout must appear exactly once.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_reject, 1);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_reject_car, 2);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_info, 3);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car_fleet, 4);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_fleet_driver, 5);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_fleet_selection, 6);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_list, 7);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_profile, 8);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_info, 9);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, 10);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail, 11);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile, 12);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_preview, 13);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_language, 14);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_role, 15);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_detail, 16);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_license, 17);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_license_two, 18);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_passbook, 19);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 20);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet, 21);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_sub, 22);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_web_view, 23);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal_consent, 24);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 25);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, 26);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, 27);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operator_code, 28);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpverify, 29);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpverify_change, 30);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pan_or_adaar, 31);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_friend, 32);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 33);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retry, 34);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_earnings, 35);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_assigned, 36);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_car, 37);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 38);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_ad, 39);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_ad_hotdeal, 40);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 41);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, 42);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_user_photo, 43);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, 44);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_driver_location, 45);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_fleet, 46);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_points, 47);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_insurance, 48);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_registration, 49);
            // Numbers 50 and 51 straddle the helper boundary, and the value stored here alone
            // decides which helper and which case will handle the layout. Changing it without
            // moving the case would make getDataBinder return null for that layout.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting_for_approval, 50);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, 51);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_history, 52);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_type, 53);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, 54);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_dialog, 55);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_item, 56);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, 57);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_incoming_req, 58);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, 59);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_date, 60);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pickup_otp, 61);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, 62);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_gif, 63);
            // Entries are keyed by resource id, so their order in this block has no effect on
            // lookups; only the stored number matters, and it must equal the case label that
            // checks this layout's tag.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivercarstatus_layout, 64);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancelled_trips, 65);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, 66);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning, 67);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings, 68);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, 69);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_new, 70);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track, 71);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, 72);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_selection, 73);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_switch, 74);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_completed_status, 75);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_status, 76);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rejected_status, 77);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remaining_status, 78);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_car, 79);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ads, 80);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bank_accs, 81);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driver, 82);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driver_car_status, 83);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_earning_driver, 84);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fleet_car, 85);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fleet_driver, 86);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_deals, 87);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification, 88);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offer_notification, 89);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_options, 90);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio, 91);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_option, 92);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rides_earning, 93);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_rating, 94);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw, 95);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_help, 96);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passbook_item, 97);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_dialog, 98);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_dialog, 99);
            // Last entry. No method of the class writes to the table again, so concurrent readers
            // on several threads all see the same 100 mappings.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_car_activity, 100);
        }

        /**
         * Builds the binding for a single inflated root view. The flow is: translate layoutId,
         * return null when the layout is unknown, demand a tag, then route by number range to a
         * helper that verifies the tag text and constructs the binding. Every successful call
         * constructs a new binding object; nothing is cached here.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Localizes the resource id. An absent id comes back as 0: a layout that has no entry
            // in the table yields 0, skips the whole branch, and the method returns null without
            // ever reading the view's tag.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            // Only the stored numbers 1..100 pass this test, since every value put into the table
            // is positive.
            if (localizedLayoutId > 0) {
                // The tag is read only for known layouts. An untagged view is therefore no error
                // when the layout is unknown, but it is an error when the layout is known.
                Object tag = view.getTag();
                if (tag == null) {
                    // A known layout whose root view has no tag cannot be checked against the
                    // expected tag string, so the call fails here with a RuntimeException instead
                    // of returning null.
                    throw new RuntimeException("view must have a tag");
                }
                // Ids 1-50 are handled by the first helper, 51-100 by the second.
                switch ((localizedLayoutId - 1) / 50) {
                    // Worked examples of the division: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0,
                    // 51 gives 50 / 50 = 1, 100 gives 99 / 50 = 1. Subtracting 1 first is what
                    // keeps 50 in the first group; without it 50 would yield 1 and reach a helper
                    // with no case 50.
                    case 0:
                        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                    case 1:
                        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
            // Reached when the layout is not in the table, or when the quotient matches neither
            // case, which with stored numbers capped at 100 cannot occur. Null tells the caller
            // that this mapper does not handle the layout.
            return null;
        }

        /**
         * Handles numbers 1..50. Each case accepts the view only if its tag equals the expected
         * literal, then constructs that layout's binding class from the component and view. Any
         * other tag throws IllegalArgumentException naming the layout and the tag received. Every
         * case either returns or throws, so control never falls from one case into the next.
         */
        private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId, Object tag) {
            switch (localizedLayoutId) {
                // The literal is on the left of equals, so a tag of any type can be compared. A
                // non-String tag, such as an Integer, simply compares unequal and leads to the
                // exception below rather than to a ClassCastException.
                case 1:
                    if ("layout/activity_accept_reject_0".equals(tag)) {
                        return new ActivityAcceptRejectBindingImpl(dataBindingComponent, view);
                    }
                    // The message is built by string concatenation, which calls the tag's
                    // toString, so the received value appears in the text even when it is not a
                    // String.
                    throw new IllegalArgumentException("The tag for activity_accept_reject is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_accept_reject_car_0".equals(tag)) {
                        return new ActivityAcceptRejectCarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_accept_reject_car is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_add_bank_info_0".equals(tag)) {
                        return new ActivityAddBankInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_bank_info is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_add_car_fleet_0".equals(tag)) {
                        return new ActivityAddCarFleetBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_car_fleet is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_add_fleet_driver_0".equals(tag)) {
                        return new ActivityAddFleetDriverBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_fleet_driver is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_add_fleet_selection_0".equals(tag)) {
                        return new ActivityAddFleetSelectionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_fleet_selection is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_ads_list_0".equals(tag)) {
                        return new ActivityAdsListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ads_list is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_advanced_profile_0".equals(tag)) {
                        return new ActivityAdvancedProfileBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_advanced_profile is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_bank_info_0".equals(tag)) {
                        return new ActivityBankInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bank_info is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_base_0".equals(tag)) {
                        return new ActivityBaseBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_car_detail_0".equals(tag)) {
                        return new ActivityCarDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_change_mobile_0".equals(tag)) {
                        return new ActivityChangeMobileBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_chat_preview_0".equals(tag)) {
                        return new ActivityChatPreviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_preview is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_choose_language_0".equals(tag)) {
                        return new ActivityChooseLanguageBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_choose_role_0".equals(tag)) {
                        return new ActivityChooseRoleBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_role is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_driver_detail_0".equals(tag)) {
                        return new ActivityDriverDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_driver_detail is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_driver_license_0".equals(tag)) {
                        return new ActivityDriverLicenseBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_driver_license is invalid. Received: " + tag);
                // activity_driver_license_two has its own number 18 and its own tag. A view tagged
                // "layout/activity_driver_license_0" that arrives with number 18 throws, because
                // matching is exact and no case looks at a neighbour's tag.
                case 18:
                    if ("layout/activity_driver_license_two_0".equals(tag)) {
                        return new ActivityDriverLicenseTwoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_driver_license_two is invalid. Received: " + tag);
                case 19:
                    if ("layout/activity_driver_passbook_0".equals(tag)) {
                        return new ActivityDriverPassbookBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_driver_passbook is invalid. Received: " + tag);
                case 20:
                    if ("layout/activity_edit_profile_0".equals(tag)) {
                        return new ActivityEditProfileBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                case 21:
                    if ("layout/activity_fleet_0".equals(tag)) {
                        return new ActivityFleetBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fleet is invalid. Received: " + tag);
                case 22:
                    if ("layout/activity_help_sub_0".equals(tag)) {
                        return new ActivityHelpSubBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help_sub is invalid. Received: " + tag);
                case 23:
                    if ("layout/activity_help_web_view_0".equals(tag)) {
                        return new ActivityHelpWebViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help_web_view is invalid. Received: " + tag);
                case 24:
                    if ("layout/activity_legal_consent_0".equals(tag)) {
                        return new ActivityLegalConsentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_legal_consent is invalid. Received: " + tag);
                // Trace for a login screen: R.layout.activity_login maps to 25, (25 - 1) / 50 is
                // 0, and this switch jumps straight to case 25, where "layout/activity_login_0"
                // returns ActivityLoginBindingImpl. With a tag such as
                // "layout/activity_register_0" it throws instead of building the register binding,
                // because the number picks the case and the tag only confirms it.
                case 25:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 26:
                    if ("layout/activity_maintenance_0".equals(tag)) {
                        return new ActivityMaintenanceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
                case 27:
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new ActivityNotificationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                case 28:
                    if ("layout/activity_operator_code_0".equals(tag)) {
                        return new ActivityOperatorCodeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_operator_code is invalid. Received: " + tag);
                case 29:
                    if ("layout/activity_otpverify_0".equals(tag)) {
                        return new ActivityOtpverifyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_otpverify is invalid. Received: " + tag);
                // Cases 29 and 30 have tags where one is the other plus "_change". String.equals
                // compares whole strings, so each view is accepted only by its own case.
                case 30:
                    if ("layout/activity_otpverify_change_0".equals(tag)) {
                        return new ActivityOtpverifyChangeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_otpverify_change is invalid. Received: " + tag);
                case 31:
                    if ("layout/activity_pan_or_adaar_0".equals(tag)) {
                        return new ActivityPanOrAdaarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pan_or_adaar is invalid. Received: " + tag);
                case 32:
                    if ("layout/activity_refer_friend_0".equals(tag)) {
                        return new ActivityReferFriendBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_refer_friend is invalid. Received: " + tag);
                case 33:
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                case 34:
                    if ("layout/activity_retry_0".equals(tag)) {
                        return new ActivityRetryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_retry is invalid. Received: " + tag);
                case 35:
                    if ("layout/activity_ride_earnings_0".equals(tag)) {
                        return new ActivityRideEarningsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ride_earnings is invalid. Received: " + tag);
                case 36:
                    if ("layout/activity_select_assigned_0".equals(tag)) {
                        return new ActivitySelectAssignedBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_assigned is invalid. Received: " + tag);
                case 37:
                    if ("layout/activity_select_car_0".equals(tag)) {
                        return new ActivitySelectCarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_car is invalid. Received: " + tag);
                case 38:
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                case 39:
                    if ("layout/activity_show_ad_0".equals(tag)) {
                        return new ActivityShowAdBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_ad is invalid. Received: " + tag);
                // The same holds for activity_show_ad and activity_show_ad_hotdeal: the longer tag
                // never satisfies case 39, and the shorter never satisfies case 40.
                case 40:
                    if ("layout/activity_show_ad_hotdeal_0".equals(tag)) {
                        return new ActivityShowAdHotdealBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_ad_hotdeal is invalid. Received: " + tag);
                case 41:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 42:
                    if ("layout/activity_summary_0".equals(tag)) {
                        return new ActivitySummaryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
                case 43:
                    if ("layout/activity_take_user_photo_0".equals(tag)) {
                        return new ActivityTakeUserPhotoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_take_user_photo is invalid. Received: " + tag);
                case 44:
                    if ("layout/activity_terms_0".equals(tag)) {
                        return new ActivityTermsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
                case 45:
                    if ("layout/activity_track_driver_location_0".equals(tag)) {
                        return new ActivityTrackDriverLocationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_track_driver_location is invalid. Received: " + tag);
                case 46:
                    if ("layout/activity_track_fleet_0".equals(tag)) {
                        return new ActivityTrackFleetBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_track_fleet is invalid. Received: " + tag);
                case 47:
                    if ("layout/activity_transfer_points_0".equals(tag)) {
                        return new ActivityTransferPointsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_points is invalid. Received: " + tag);
                case 48:
                    if ("layout/activity_vehicle_insurance_0".equals(tag)) {
                        return new ActivityVehicleInsuranceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vehicle_insurance is invalid. Received: " + tag);
                case 49:
                    if ("layout/activity_vehicle_registration_0".equals(tag)) {
                        return new ActivityVehicleRegistrationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vehicle_registration is invalid. Received: " + tag);
                // Last case in this helper. Numbers from 51 upward never reach it, because
                // getDataBinder's division sends them to internalGetViewDataBinding1.
                case 50:
                    if ("layout/activity_waiting_for_approval_0".equals(tag)) {
                        return new ActivityWaitingForApprovalBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_waiting_for_approval is invalid. Received: " + tag);
            }
            // Only numbers outside 1..50 reach this line, and getDataBinder passes none of those,
            // so when getDataBinder is the caller each call here either returns a binding or
            // throws.
            return null;
        }

        /**
         * Handles numbers 51..100 with the same accept-or-throw pattern as
         * internalGetViewDataBinding0. Each helper knows only its own range, so moving a layout's
         * number across the 50/51 boundary means moving its case to the other helper as well;
         * otherwise getDataBinder gets null back for that layout.
         */
        private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId, Object tag) {
            switch (localizedLayoutId) {
                // Trace for an activity_withdraw view: its resource id maps to 51, (51 - 1) / 50
                // is 1, this helper is called, and a tag of "layout/activity_withdraw_0" yields
                // ActivityWithdrawBindingImpl. Any other tag throws.
                case 51:
                    if ("layout/activity_withdraw_0".equals(tag)) {
                        return new ActivityWithdrawBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
                case 52:
                    if ("layout/activity_withdraw_history_0".equals(tag)) {
                        return new ActivityWithdrawHistoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
                case 53:
                    if ("layout/activity_withdraw_type_0".equals(tag)) {
                        return new ActivityWithdrawTypeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_type is invalid. Received: " + tag);
                // Dialog layouts follow the same rule as activities: the tag must be the layout
                // name wrapped as "layout/<name>_0", and the number from INTERNAL_LAYOUT_ID_LOOKUP
                // picks this case.
                case 54:
                    if ("layout/alert_dialog_0".equals(tag)) {
                        return new AlertDialogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
                case 55:
                    if ("layout/cancel_dialog_0".equals(tag)) {
                        return new CancelDialogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cancel_dialog is invalid. Received: " + tag);
                case 56:
                    if ("layout/car_item_0".equals(tag)) {
                        return new CarItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for car_item is invalid. Received: " + tag);
                case 57:
                    if ("layout/dialog_confirm_0".equals(tag)) {
                        return new DialogConfirmBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
                case 58:
                    if ("layout/dialog_incoming_req_0".equals(tag)) {
                        return new DialogIncomingReqBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_incoming_req is invalid. Received: " + tag);
                case 59:
                    if ("layout/dialog_no_internet_0".equals(tag)) {
                        return new DialogNoInternetBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
                case 60:
                    if ("layout/dialog_pick_date_0".equals(tag)) {
                        return new DialogPickDateBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pick_date is invalid. Received: " + tag);
                case 61:
                    if ("layout/dialog_pickup_otp_0".equals(tag)) {
                        return new DialogPickupOtpBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pickup_otp is invalid. Received: " + tag);
                case 62:
                    if ("layout/dialog_rating_0".equals(tag)) {
                        return new DialogRatingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
                case 63:
                    if ("layout/dialog_show_gif_0".equals(tag)) {
                        return new DialogShowGifBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_gif is invalid. Received: " + tag);
                // Here the layout name itself ends in _layout, which gives the tag
                // "layout/drivercarstatus_layout_0". The "_0" suffix comes after the full name,
                // whatever the name ends with.
                case 64:
                    if ("layout/drivercarstatus_layout_0".equals(tag)) {
                        return new DrivercarstatusLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drivercarstatus_layout is invalid. Received: " + tag);
                case 65:
                    if ("layout/fragment_cancelled_trips_0".equals(tag)) {
                        return new FragmentCancelledTripsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cancelled_trips is invalid. Received: " + tag);
                case 66:
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                // Cases 67 and 68 differ by one letter in both tag and binding class. If the
                // numbers in the static block were swapped, a fragment_earning view would land in
                // case 68, fail the comparison and throw below, rather than receive the wrong
                // binding.
                case 67:
                    if ("layout/fragment_earning_0".equals(tag)) {
                        return new FragmentEarningBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
                case 68:
                    if ("layout/fragment_earnings_0".equals(tag)) {
                        return new FragmentEarningsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_earnings is invalid. Received: " + tag);
                case 69:
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new FragmentNotificationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                case 70:
                    if ("layout/fragment_offline_new_0".equals(tag)) {
                        return new FragmentOfflineNewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offline_new is invalid. Received: " + tag);
                case 71:
                    if ("layout/fragment_track_0".equals(tag)) {
                        return new FragmentTrackBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
                case 72:
                    if ("layout/fragment_wallet_0".equals(tag)) {
                        return new FragmentWalletBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
                case 73:
                    if ("layout/item_car_selection_0".equals(tag)) {
                        return new ItemCarSelectionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_car_selection is invalid. Received: " + tag);
                case 74:
                    if ("layout/item_car_switch_0".equals(tag)) {
                        return new ItemCarSwitchBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_car_switch is invalid. Received: " + tag);
                // Items 75 to 78 are four separate status layouts. A view tagged for one of them
                // but passed with another's layout id throws, because each case checks only its
                // own tag.
                case 75:
                    if ("layout/item_completed_status_0".equals(tag)) {
                        return new ItemCompletedStatusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_completed_status is invalid. Received: " + tag);
                case 76:
                    if ("layout/item_pending_status_0".equals(tag)) {
                        return new ItemPendingStatusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pending_status is invalid. Received: " + tag);
                case 77:
                    if ("layout/item_rejected_status_0".equals(tag)) {
                        return new ItemRejectedStatusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rejected_status is invalid. Received: " + tag);
                case 78:
                    if ("layout/item_remaining_status_0".equals(tag)) {
                        return new ItemRemainingStatusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_remaining_status is invalid. Received: " + tag);
                case 79:
                    if ("layout/item_select_car_0".equals(tag)) {
                        return new ItemSelectCarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_car is invalid. Received: " + tag);
                case 80:
                    if ("layout/layout_ads_0".equals(tag)) {
                        return new LayoutAdsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ads is invalid. Received: " + tag);
                case 81:
                    if ("layout/layout_bank_accs_0".equals(tag)) {
                        return new LayoutBankAccsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bank_accs is invalid. Received: " + tag);
                case 82:
                    if ("layout/layout_driver_0".equals(tag)) {
                        return new LayoutDriverBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_driver is invalid. Received: " + tag);
                // layout_driver_car_status is a different layout from drivercarstatus_layout at
                // case 64 and from layout_driver at case 82. Each of the three has its own tag and
                // binding class, even though the names overlap.
                case 83:
                    if ("layout/layout_driver_car_status_0".equals(tag)) {
                        return new LayoutDriverCarStatusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_driver_car_status is invalid. Received: " + tag);
                case 84:
                    if ("layout/layout_earning_driver_0".equals(tag)) {
                        return new LayoutEarningDriverBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_earning_driver is invalid. Received: " + tag);
                case 85:
                    if ("layout/layout_fleet_car_0".equals(tag)) {
                        return new LayoutFleetCarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fleet_car is invalid. Received: " + tag);
                case 86:
                    if ("layout/layout_fleet_driver_0".equals(tag)) {
                        return new LayoutFleetDriverBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fleet_driver is invalid. Received: " + tag);
                case 87:
                    if ("layout/layout_hot_deals_0".equals(tag)) {
                        return new LayoutHotDealsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_hot_deals is invalid. Received: " + tag);
                case 88:
                    if ("layout/layout_notification_0".equals(tag)) {
                        return new LayoutNotificationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_notification is invalid. Received: " + tag);
                case 89:
                    if ("layout/layout_offer_notification_0".equals(tag)) {
                        return new LayoutOfferNotificationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_offer_notification is invalid. Received: " + tag);
                case 90:
                    if ("layout/layout_options_0".equals(tag)) {
                        return new LayoutOptionsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_options is invalid. Received: " + tag);
                case 91:
                    if ("layout/layout_radio_0".equals(tag)) {
                        return new LayoutRadioBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_radio is invalid. Received: " + tag);
                case 92:
                    if ("layout/layout_rating_option_0".equals(tag)) {
                        return new LayoutRatingOptionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rating_option is invalid. Received: " + tag);
                case 93:
                    if ("layout/layout_rides_earning_0".equals(tag)) {
                        return new LayoutRidesEarningBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rides_earning is invalid. Received: " + tag);
                case 94:
                    if ("layout/layout_type_rating_0".equals(tag)) {
                        return new LayoutTypeRatingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_type_rating is invalid. Received: " + tag);
                case 95:
                    if ("layout/layout_withdraw_0".equals(tag)) {
                        return new LayoutWithdrawBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_withdraw is invalid. Received: " + tag);
                case 96:
                    if ("layout/list_help_0".equals(tag)) {
                        return new ListHelpBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_help is invalid. Received: " + tag);
                case 97:
                    if ("layout/passbook_item_0".equals(tag)) {
                        return new PassbookItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for passbook_item is invalid. Received: " + tag);
                case 98:
                    if ("layout/red_dialog_0".equals(tag)) {
                        return new RedDialogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for red_dialog is invalid. Received: " + tag);
                case 99:
                    if ("layout/success_dialog_0".equals(tag)) {
                        return new SuccessDialogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for success_dialog is invalid. Received: " + tag);
                // Highest case. The division in getDataBinder routes it here because (100 - 1) /
                // 50 is 1.
                case 100:
                    if ("layout/switch_car_activity_0".equals(tag)) {
                        return new SwitchCarActivityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for switch_car_activity is invalid. Received: " + tag);
            }
            // Reached only for numbers outside 51..100, which getDataBinder does not send here.
            return null;
        }

        /**
         * Variant for a binding that spans several root views. This mapper builds no binding from
         * an array, so the method either returns null or throws.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // Returns null when the array is null or empty, when the layout is not in
            // INTERNAL_LAYOUT_ID_LOOKUP (get yields 0), or when the first view has a tag.
            // Short-circuit evaluation reads views[0] only after the length is known to be at
            // least 1, so an empty array cannot cause an index error.
            if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
                return null;
            }
            // Only a known layout whose first view has no tag gets here. Like the single-view
            // method, it treats a missing tag on a known layout as an error.
            throw new RuntimeException("view must have a tag");
        }

        /**
         * Maps a root-view tag back to its layout resource id, the inverse of the tag check in the
         * helpers. Example: "layout/activity_login_0" gives R.layout.activity_login, which
         * getDataBinder then localizes to 25.
         */
        @Override
        public int getLayoutId(String tag) {
            // Boxed Integer because HashMap.get signals a missing key with null, which a primitive
            // int could not hold.
            Integer layoutId;
            // A null tag returns 0 before the map is touched. An unrecognised tag, including a
            // layout name with any suffix other than _0, also returns 0, because HashMap.get
            // answers null for it. The assignment inside the condition fetches the value and tests
            // it in one expression.
            if (tag == null || (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
                return 0;
            }
            // Unboxing happens only after the null case has returned, so it cannot throw a
            // NullPointerException here.
            return layoutId.intValue();
        }

        /**
         * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is present
         * and gives "_all"; every other id returns null from SparseArray.get.
         */
        @Override
        public String convertBrIdToString(int localBrId) {
            return InnerBrLookup.sKeys.get(localBrId);
        }

        /**
         * Lists the other mappers this one relies on, here a single androidx base-adapters mapper.
         * Each call creates a new list and a new mapper instance.
         */
        @Override
        public List<DataBinderMapper> collectDependencies() {
            // Capacity 1 matches the single mapper added below.
            ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
            // The fully qualified name is needed because that class has the same simple name,
            // DataBinderMapperImpl, as this one.
            arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return arrayList;
        }

        /**
         * Holds the id-to-name table for binding variables. As a nested static class it is
         * initialized on first use of sKeys, which is the first convertBrIdToString call, not when
         * the outer class loads.
         */
        private static class InnerBrLookup {
            static final SparseArray<String> sKeys;

            static {
                // Capacity 1 fits the single entry put below. The array is assigned to sKeys
                // before it is filled, but class initialization completes before any other code
                // can read sKeys.
                SparseArray<String> sparseArray = new SparseArray<>(1);
                sKeys = sparseArray;
                // Id 0 is the only entry, and "_all" is the name convertBrIdToString returns for
                // it.
                sparseArray.put(0, "_all");
            }
        }

        /**
         * Holds the tag-to-resource-id table used by getLayoutId. Because it is a separate nested
         * class, its map is built on the first getLayoutId call with a non-null tag; code that
         * only calls getDataBinder never builds it.
         */
        private static class InnerLayoutIdLookup {
            static final HashMap<String, Integer> sKeys;

            static {
                // Built in a local, assigned to sKeys, then filled. Class initialization finishes
                // before any other thread can read sKeys, so callers only ever see the complete
                // map of 100 entries.
                HashMap<String, Integer> hashMap = new HashMap<>(100);
                sKeys = hashMap;
                // Keys repeat exactly the literals that the helpers compare against, and the
                // values are the same R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP holds. A tag
                // resolved here and passed to getDataBinder therefore reaches the case that
                // accepts that very tag.
                hashMap.put("layout/activity_accept_reject_0", Integer.valueOf(R.layout.activity_accept_reject));
                hashMap.put("layout/activity_accept_reject_car_0", Integer.valueOf(R.layout.activity_accept_reject_car));
                hashMap.put("layout/activity_add_bank_info_0", Integer.valueOf(R.layout.activity_add_bank_info));
                hashMap.put("layout/activity_add_car_fleet_0", Integer.valueOf(R.layout.activity_add_car_fleet));
                hashMap.put("layout/activity_add_fleet_driver_0", Integer.valueOf(R.layout.activity_add_fleet_driver));
                hashMap.put("layout/activity_add_fleet_selection_0", Integer.valueOf(R.layout.activity_add_fleet_selection));
                hashMap.put("layout/activity_ads_list_0", Integer.valueOf(R.layout.activity_ads_list));
                hashMap.put("layout/activity_advanced_profile_0", Integer.valueOf(R.layout.activity_advanced_profile));
                hashMap.put("layout/activity_bank_info_0", Integer.valueOf(R.layout.activity_bank_info));
                hashMap.put("layout/activity_base_0", Integer.valueOf(R.layout.activity_base));
                hashMap.put("layout/activity_car_detail_0", Integer.valueOf(R.layout.activity_car_detail));
                hashMap.put("layout/activity_change_mobile_0", Integer.valueOf(R.layout.activity_change_mobile));
                hashMap.put("layout/activity_chat_preview_0", Integer.valueOf(R.layout.activity_chat_preview));
                hashMap.put("layout/activity_choose_language_0", Integer.valueOf(R.layout.activity_choose_language));
                hashMap.put("layout/activity_choose_role_0", Integer.valueOf(R.layout.activity_choose_role));
                hashMap.put("layout/activity_driver_detail_0", Integer.valueOf(R.layout.activity_driver_detail));
                hashMap.put("layout/activity_driver_license_0", Integer.valueOf(R.layout.activity_driver_license));
                hashMap.put("layout/activity_driver_license_two_0", Integer.valueOf(R.layout.activity_driver_license_two));
                hashMap.put("layout/activity_driver_passbook_0", Integer.valueOf(R.layout.activity_driver_passbook));
                hashMap.put("layout/activity_edit_profile_0", Integer.valueOf(R.layout.activity_edit_profile));
                hashMap.put("layout/activity_fleet_0", Integer.valueOf(R.layout.activity_fleet));
                hashMap.put("layout/activity_help_sub_0", Integer.valueOf(R.layout.activity_help_sub));
                hashMap.put("layout/activity_help_web_view_0", Integer.valueOf(R.layout.activity_help_web_view));
                hashMap.put("layout/activity_legal_consent_0", Integer.valueOf(R.layout.activity_legal_consent));
                hashMap.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
                hashMap.put("layout/activity_maintenance_0", Integer.valueOf(R.layout.activity_maintenance));
                hashMap.put("layout/activity_notification_0", Integer.valueOf(R.layout.activity_notification));
                hashMap.put("layout/activity_operator_code_0", Integer.valueOf(R.layout.activity_operator_code));
                hashMap.put("layout/activity_otpverify_0", Integer.valueOf(R.layout.activity_otpverify));
                hashMap.put("layout/activity_otpverify_change_0", Integer.valueOf(R.layout.activity_otpverify_change));
                hashMap.put("layout/activity_pan_or_adaar_0", Integer.valueOf(R.layout.activity_pan_or_adaar));
                hashMap.put("layout/activity_refer_friend_0", Integer.valueOf(R.layout.activity_refer_friend));
                hashMap.put("layout/activity_register_0", Integer.valueOf(R.layout.activity_register));
                hashMap.put("layout/activity_retry_0", Integer.valueOf(R.layout.activity_retry));
                hashMap.put("layout/activity_ride_earnings_0", Integer.valueOf(R.layout.activity_ride_earnings));
                hashMap.put("layout/activity_select_assigned_0", Integer.valueOf(R.layout.activity_select_assigned));
                hashMap.put("layout/activity_select_car_0", Integer.valueOf(R.layout.activity_select_car));
                hashMap.put("layout/activity_settings_0", Integer.valueOf(R.layout.activity_settings));
                hashMap.put("layout/activity_show_ad_0", Integer.valueOf(R.layout.activity_show_ad));
                hashMap.put("layout/activity_show_ad_hotdeal_0", Integer.valueOf(R.layout.activity_show_ad_hotdeal));
                hashMap.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
                hashMap.put("layout/activity_summary_0", Integer.valueOf(R.layout.activity_summary));
                hashMap.put("layout/activity_take_user_photo_0", Integer.valueOf(R.layout.activity_take_user_photo));
                hashMap.put("layout/activity_terms_0", Integer.valueOf(R.layout.activity_terms));
                hashMap.put("layout/activity_track_driver_location_0", Integer.valueOf(R.layout.activity_track_driver_location));
                hashMap.put("layout/activity_track_fleet_0", Integer.valueOf(R.layout.activity_track_fleet));
                hashMap.put("layout/activity_transfer_points_0", Integer.valueOf(R.layout.activity_transfer_points));
                hashMap.put("layout/activity_vehicle_insurance_0", Integer.valueOf(R.layout.activity_vehicle_insurance));
                hashMap.put("layout/activity_vehicle_registration_0", Integer.valueOf(R.layout.activity_vehicle_registration));
                // activity_waiting_for_approval is number 50 in the other table, but this map has
                // no numbering. Its order does not affect lookups; only the tag and the resource
                // id matter.
                hashMap.put("layout/activity_waiting_for_approval_0", Integer.valueOf(R.layout.activity_waiting_for_approval));
                hashMap.put("layout/activity_withdraw_0", Integer.valueOf(R.layout.activity_withdraw));
                hashMap.put("layout/activity_withdraw_history_0", Integer.valueOf(R.layout.activity_withdraw_history));
                hashMap.put("layout/activity_withdraw_type_0", Integer.valueOf(R.layout.activity_withdraw_type));
                hashMap.put("layout/alert_dialog_0", Integer.valueOf(R.layout.alert_dialog));
                hashMap.put("layout/cancel_dialog_0", Integer.valueOf(R.layout.cancel_dialog));
                hashMap.put("layout/car_item_0", Integer.valueOf(R.layout.car_item));
                hashMap.put("layout/dialog_confirm_0", Integer.valueOf(R.layout.dialog_confirm));
                hashMap.put("layout/dialog_incoming_req_0", Integer.valueOf(R.layout.dialog_incoming_req));
                hashMap.put("layout/dialog_no_internet_0", Integer.valueOf(R.layout.dialog_no_internet));
                hashMap.put("layout/dialog_pick_date_0", Integer.valueOf(R.layout.dialog_pick_date));
                hashMap.put("layout/dialog_pickup_otp_0", Integer.valueOf(R.layout.dialog_pickup_otp));
                hashMap.put("layout/dialog_rating_0", Integer.valueOf(R.layout.dialog_rating));
                hashMap.put("layout/dialog_show_gif_0", Integer.valueOf(R.layout.dialog_show_gif));
                hashMap.put("layout/drivercarstatus_layout_0", Integer.valueOf(R.layout.drivercarstatus_layout));
                hashMap.put("layout/fragment_cancelled_trips_0", Integer.valueOf(R.layout.fragment_cancelled_trips));
                hashMap.put("layout/fragment_dashboard_0", Integer.valueOf(R.layout.fragment_dashboard));
                hashMap.put("layout/fragment_earning_0", Integer.valueOf(R.layout.fragment_earning));
                // The keys for fragment_earning and fragment_earnings differ, so both entries
                // coexist. A repeated key would replace the earlier value instead of adding an
                // entry.
                hashMap.put("layout/fragment_earnings_0", Integer.valueOf(R.layout.fragment_earnings));
                hashMap.put("layout/fragment_notification_0", Integer.valueOf(R.layout.fragment_notification));
                hashMap.put("layout/fragment_offline_new_0", Integer.valueOf(R.layout.fragment_offline_new));
                hashMap.put("layout/fragment_track_0", Integer.valueOf(R.layout.fragment_track));
                hashMap.put("layout/fragment_wallet_0", Integer.valueOf(R.layout.fragment_wallet));
                hashMap.put("layout/item_car_selection_0", Integer.valueOf(R.layout.item_car_selection));
                hashMap.put("layout/item_car_switch_0", Integer.valueOf(R.layout.item_car_switch));
                hashMap.put("layout/item_completed_status_0", Integer.valueOf(R.layout.item_completed_status));
                hashMap.put("layout/item_pending_status_0", Integer.valueOf(R.layout.item_pending_status));
                hashMap.put("layout/item_rejected_status_0", Integer.valueOf(R.layout.item_rejected_status));
                hashMap.put("layout/item_remaining_status_0", Integer.valueOf(R.layout.item_remaining_status));
                hashMap.put("layout/item_select_car_0", Integer.valueOf(R.layout.item_select_car));
                hashMap.put("layout/layout_ads_0", Integer.valueOf(R.layout.layout_ads));
                hashMap.put("layout/layout_bank_accs_0", Integer.valueOf(R.layout.layout_bank_accs));
                hashMap.put("layout/layout_driver_0", Integer.valueOf(R.layout.layout_driver));
                hashMap.put("layout/layout_driver_car_status_0", Integer.valueOf(R.layout.layout_driver_car_status));
                hashMap.put("layout/layout_earning_driver_0", Integer.valueOf(R.layout.layout_earning_driver));
                hashMap.put("layout/layout_fleet_car_0", Integer.valueOf(R.layout.layout_fleet_car));
                hashMap.put("layout/layout_fleet_driver_0", Integer.valueOf(R.layout.layout_fleet_driver));
                hashMap.put("layout/layout_hot_deals_0", Integer.valueOf(R.layout.layout_hot_deals));
                hashMap.put("layout/layout_notification_0", Integer.valueOf(R.layout.layout_notification));
                hashMap.put("layout/layout_offer_notification_0", Integer.valueOf(R.layout.layout_offer_notification));
                hashMap.put("layout/layout_options_0", Integer.valueOf(R.layout.layout_options));
                hashMap.put("layout/layout_radio_0", Integer.valueOf(R.layout.layout_radio));
                hashMap.put("layout/layout_rating_option_0", Integer.valueOf(R.layout.layout_rating_option));
                hashMap.put("layout/layout_rides_earning_0", Integer.valueOf(R.layout.layout_rides_earning));
                hashMap.put("layout/layout_type_rating_0", Integer.valueOf(R.layout.layout_type_rating));
                hashMap.put("layout/layout_withdraw_0", Integer.valueOf(R.layout.layout_withdraw));
                hashMap.put("layout/list_help_0", Integer.valueOf(R.layout.list_help));
                hashMap.put("layout/passbook_item_0", Integer.valueOf(R.layout.passbook_item));
                hashMap.put("layout/red_dialog_0", Integer.valueOf(R.layout.red_dialog));
                hashMap.put("layout/success_dialog_0", Integer.valueOf(R.layout.success_dialog));
                // Last key, making 100 puts, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
                // This keeps getLayoutId and getDataBinder covering the same layouts.
                hashMap.put("layout/switch_car_activity_0", Integer.valueOf(R.layout.switch_car_activity));
            }
        }
    }
