/*
 * Holds the app's server endpoint strings. Constants marked final are relative paths with no host,
 * which callers join to base. The non-final URL fields are filled only when a URLHelper instance
 * is constructed, so they stay null until then and keep the base value from that moment. The class
 * also carries role codes, request method codes, share flag names and the customer app's store
 * link.
 */
package com.jaltanex.wowcabsdriver.Helper;

/**
 * Suppresses every compiler and lint warning for the whole class.
 */
@SuppressWarnings("ALL")
public class URLHelper
{
    public static String login ;
    public static String update_user ;
    public static final String PAYMENT_CLEAR = "api/provider/profile/add/payment";

    /**
     * Relative paths from here on have no leading slash and rely on base ending in one.
     */
    public static final  String getStatus = "api/provider/profile/status" ;
    public static final  String agreeConsent = "api/provider/update/consent" ;
    public static final  String getDriverStatus = "api/fleet/driver/status" ;
    public static final  String getOwnerStatus = "api/fleet/status" ;
    /**
     * Numeric role codes are plain static ints, not final, so they cannot serve as switch case
     * labels and can be reassigned at runtime.
     */
    public static int ROLE_DRIVER_CUM_OWNER = 1;
    public static int ROLE_DRIVER = 2;
    public static int ROLE_OWNER = 3;
    public static final String OWNER_PROFILE = "api/fleet/owner";
    public static final  String UPDATE_FCM_TOKEN = "api/provider/update/devicetoken" ;
    /**
     * Set by the constructor to a relative prefix ending in a slash, so a trip suffix can be
     * appended; unlike the fields built there, it does not include base.
     */
    public static String API_TRIP;
    public static final  String owner_dashboard = "api/fleet/dashboard";
    public static final  String get_color_driver = "api/provider/profile/car/color";
    public static final  String get_color_owner = "api/fleet/car/color";
    public static final  String owner_fleet_cars = "api/fleet/list/cars";
    public static final  String owner_fleet_drivers = "api/fleet/list/drivers";
    public static final  String send_document = "api/provider/profile/update/documents";
    public static final  String send_document_owner = "api/fleet/update/documents";
    public static final  String request_fleet_dco = "api/provider/profile/driverowner/join/request" ;
    public static final  String driver_accept_fleet_request = "api/provider/profile/car/attach" ;
    /**
     * Document deletion comes in four variants: personal versus car documents, each with an
     * api/provider/profile path for drivers and an api/fleet path for owners.
     */
    public static final  String delete_Doc_Driver = "api/provider/profile/document/delete";
    public static final  String delete_Doc_Owner = "api/fleet/document/delete";
    public static final  String delete_CarDoc_Driver = "api/provider/profile/car/document/delete";
    public static final  String delete_CarDoc_Owner = "api/fleet/car/document/delete";
    public static final  String update_profile_picture = "api/provider/profile/update/picture";
    public static final  String update_profile_picture_owner = "api/fleet/update/picture";
    public static final  String owner_new_fleet_req_detail = "api/provider/fleet/driver/details";
    public static final  String CAR_SWITCH = "api/provider/profile/switch/service/type";
    public static final  String CHANGE_CAR_SWITCH = "api/provider/profile/change/service/type";
    public static final  String CHECK_HAS_CAR = "api/provider/check/selected/car";
    public static final  String get_service_type_list = "api/fleet/list/servicetype";
    public static final  String add_fleet_vehicle = "api/fleet/add/vehicle" ;
    /**
     * Constants ending in _dco use api/provider/profile paths, while counterparts without the
     * suffix, such as get_service_type_list and add_car_document, use api/fleet.
     */
    public static final  String get_service_type_list_dco = "api/provider/profile/list/servicetype";
    public static final  String get_bank_accs_owner = "api/fleet/bank/account/list";
    public static final  String get_bank_accs_driver = "api/provider/profile/bank/account/list";
    public static final  String add_bankinfo_owner = "api/fleet/bank/account/add";
    public static final  String add_bankinfo_driver = "api/provider/profile/bank/account/add";
    public static final  String remove_bankinfo_driver = "api/provider/profile/bank/account/remove";
    public static final  String remove_bankinfo_owner = "api/fleet/bank/account/remove";
    public static final  String add_car_document = "api/fleet/car/document/add";
    public static final  String add_car_document_dco = "api/provider/profile/car/document/add";
    public static final  String remove_car_owner = "api/fleet/car/delete";
    public static final  String remove_car_dco = "api/provider/profile/car/remove";
    public static final  String fleet_cars_dco = "api/provider/profile/car/list";
    public static final  String get_car_status_dco = "api/provider/profile/car/status";
    public static final  String get_car_status_owner = "api/fleet/car/status";
    public static final  String add_fleet_dco = "api/provider/profile/car/add";
    public static final  String remove_driver_dco = "api/provider/profile/driverowner/driver/delete";
    public static final  String remove_driver_owner = "api/fleet/driver/delete";
    public static final  String fleet_driver_dco = "api/provider/profile/driverowner/drivers/list";
    public static final  String get_fleet_driver_detail_dco = "api/provider/profile/driverowner/driver/detail";
    public static final  String get_fleet_driver_detail = "api/fleet/driver/details";
    /**
     * Fleet-side lookup of a driver by mobile number, judging by its path.
     */
    public static final  String owner_request_fleet = "api/fleet/fetchdriverbymobile" ;
    public static final  String send_user_role = "api/provider/roleselect" ;
    public static final  String owner_earnings = "api/fleet/ownerearnings";
    public static final  String get_document_type = "api/provider/profile/document/type";
    public static final  String get_Owner_document_type = "api/fleet/document/type";
    /**
     * base is mutable, but reassigning it changes only URLs built by a later constructor call,
     * because strings already concatenated keep the old host.
     */
    public static String base = "https://devapi.ridehail.example/";

    /**
     * A separate versioned root; the constructor does not read it and builds everything from base.
     */
    public static String default_url = "https://api.ridehail.example/v1.21/";
    public static final  String SELECT_CAR = "api/provider/profile/select/car";
    public static final  String GET_CARS_AVAILABLE = "api/provider/profile/available/cars";
    public static final  String GET_SERVICE_RESET = "api/provider/profile/reset/service/type";
    public static final  String SEND_FEEDBACK_ADS = "api/provider/ad/feedback";
    public static final  String CAPTURE_AD = "api/provider/capture/ad_view";
    public static final  String CAPTURE_AD_ACTION = "api/provider/capture/call_to_action";
    public static final  String release_car = "api/provider/profile/release/car" ;
    public static final  String CHANGE_MOBILE_DRIVER = "api/provider/profile/change/mobile/request" ;
    public static final  String CHANGE_MOBILE_OWNER = "api/fleet/change/mobile/request" ;
    public static final  String SEND_FEEDBACK_ADS_OWNER = "api/fleet/ad/feedback";
    public static final  String CAPTURE_AD_OWNER = "api/fleet/capture/ad_view";
    public static final  String CAPTURE_AD_ACTION_OWNER = "api/fleet/capture/call_to_action";
    /**
     * Ad lists become absolute URLs, unlike the relative ad feedback and capture paths around
     * them.
     */
    public static String ADS_LIST;
    public static final  String add_operator_code = "api/provider/profile/operatorcode";
    public static final  String add_operator_code_owner = "api/fleet/operatorcode";
    public static String ADS_LIST_OWNER;
    /**
     * Request method codes 0 to 3, declared together; like the role codes they are not final and
     * cannot be case labels.
     */
    public static int GET = 0, POST = 1, PUT = 2, DELETE = 3;
    public static final  String UPDATE_BANK_ACC_DCO = "api/provider/profile/bank/account/update";
    public static final  String UPDATE_BANK_ACC_OWNER = "api/fleet/bank/account/update";
    public static final  String owner_earning = "api/fleet/earningdetails";
    /**
     * The constructor sets HELP_URL to base itself with an empty string prepended, so it points at
     * the server root, while HELP gets the help endpoint.
     */
    public static  String HELP_URL;
    public static String USER_PROFILE_API;
    public static String VERIFY_OTP_CHANGE_MOBILE_DRIVER;
    public static String VERIFY_OTP_CHANGE_MOBILE_OWNER;

    public static String USER_PROFILE_API_OWNER;
    public static String UPDATE_AVAILABILITY_API;
    public static String GET_HISTORY_API;
    public static String GET_HISTORY_DETAILS_API;
    public static String CHANGE_PASSWORD_API;
    public static String UPCOMING_TRIP_DETAILS;
    public static String UPCOMING_TRIPS;
    public static String CANCEL_REQUEST_API;
    public static String TARGET_API;
    public static String RESET_PASSWORD;
    public static String FORGET_PASSWORD;
    public static String FACEBOOK_LOGIN;
    public static String RESENDOTP;
    public static String VerifyOTP;
    public static String GOOGLE_LOGIN;
    public static String LOGOUT;
    public static String LOGOUT_Owner;
    public static String SUMMARY;
    public static String HELP;
    public static String ADV_USER;
    public static String ADV_OWNER;
    public static String CREDIT_WALLET_POINTS;
    public static String CREDIT_WALLET_POINTS_OWNER;
    public static String WALLET_BALANCE;
    public static String WALLET_BALANCE_OWNER;
    public static String PASSBOOK;
    public static String PASSBOOK_OWNER;
    /**
     * These are the relative forms of the same paths the constructor joins to base for PASSBOOK
     * and PASSBOOK_OWNER.
     */
    public static final String GET_PROVIDER_PASSBOOK = "api/provider/profile/passbook";
    public static final String GET_FLEET_PASSBOOK = "api/fleet/passbook";

    public static final String WITHDRAW_AMOUNT = "api/provider/wallet/withdraw";
    public static final String WITHDRAW_AMOUNT_OWNER = "api/fleet/wallet/withdraw";
    public static final  String GET_API_KEY = "api/provider/profile/map/key";
    public static final  String GET_RATING_OPTIONS = "api/provider/profile/rating/list";

    public static final  String GET_CityList = "api/provider/city/list";

    public static final  String get_other_doc = "api/provider/profile/other/status";
    public static final  String transfer_point_DCO = "api/provider/profile/transfer/driver/points";
    public static final  String transfer_point_owner = "api/fleet/transfer/driver/points";
    /**
     * Sits under api/user rather than api/provider or api/fleet.
     */
    public static final  String get_base_url = "api/user/get_base_url";

    /**
     * Has no api prefix, unlike every other path here; CALL and CALL_OWNER are the provider and
     * fleet call paths.
     */
    public static final  String YAKOVOICE_CALL = "bridge/call";
    public static final  String CALL = "api/provider/profile/call";
    public static final  String CALL_OWNER = "api/fleet/call";

    /**
     * APP_URL ends with "id=", so appending CUSTOMER_APP directly yields the Play Store details
     * page for that package id.
     */
    public static final String APP_URL = "https://play.google.com/store/apps/details?id=";
    public static final String CUSTOMER_APP = "com.jaltanex.wowcabs";

    /**
     * Names of per-channel share flags, each ending in _shared; they are not paths and are never
     * joined to base.
     */
    public static final String PARAM_TWITTER = "is_twitter_shared";
    public static final String PARAM_UTUBE = "is_youtube_shared";
    public static final String PARAM_INSTA = "is_instagram_shared";
    public static final String PARAM_FB = "is_facebook_shared";
    public static final String PARAM_LINKDIN = "is_linkedin_shared";
    public static final String PARAM_SMS = "is_sms_shared";
    public static final String PARAM_WSUP = "is_whatsapp_shared";
    /**
     * Role names as strings, separate from the numeric ROLE_ codes; each value equals its field
     * name.
     */
    public static String DriverOwner = "DriverOwner";
    public static String Driver = "Driver";


    /** Builds the full endpoint URLs from the current {@link #base}. */
    public URLHelper() {
        // Each assignment reads base at this moment and overwrites the static field, so every
        // construction replaces values set by earlier ones, and code reading these fields before
        // any instance exists gets null.
        ADS_LIST = base + "api/provider/ads";
        API_TRIP = "api/provider/trip/";
        ADS_LIST_OWNER = base + "api/fleet/ads";
        HELP_URL = "" + base;
        USER_PROFILE_API =  base + "api/provider/profile";
        USER_PROFILE_API_OWNER =  base + "api/fleet/update/basicprofile";
        UPDATE_AVAILABILITY_API = base + "api/provider/profile/available";
        GET_HISTORY_API =  base + "api/provider/requests/history";
        GET_HISTORY_DETAILS_API = base + "api/provider/requests/history/details";
        CHANGE_PASSWORD_API = base + "api/provider/profile/password";
        UPCOMING_TRIP_DETAILS =  base + "api/provider/requests/upcoming/details";
        UPCOMING_TRIPS =  base + "api/provider/requests/upcoming";
        CANCEL_REQUEST_API =  base + "api/provider/cancel";
        TARGET_API =  base + "api/provider/target";
        RESET_PASSWORD = base + "api/provider/reset/password";
        FORGET_PASSWORD = base + "api/provider/forgot/password";
        FACEBOOK_LOGIN = base + "api/provider/auth/facebook";
        GOOGLE_LOGIN = base + "api/provider/auth/google";
        LOGOUT = base + "api/provider/logout";
        LOGOUT_Owner = base + "api/fleet/logout";
        SUMMARY = base + "api/provider/summary";
        HELP = base + "api/provider/help";
        ADV_USER = base + "api/provider/profile/update/advprofile";
        ADV_OWNER = base + "api/fleet/update/advprofile";
        CREDIT_WALLET_POINTS = base + "api/provider/wallet/credit/points";
        CREDIT_WALLET_POINTS_OWNER = base + "api/fleet/wallet/credit/points";
        WALLET_BALANCE = base + "api/provider/wallet/balance";
        WALLET_BALANCE_OWNER = base + "api/fleet/wallet/balance";
        PASSBOOK = base + "api/provider/profile/passbook";
        PASSBOOK_OWNER = base + "api/fleet/passbook";
        // login and update_user follow the same rule as the upper-case fields: null before
        // construction, then absolute.
        login = base + "api/provider/login";
        RESENDOTP = base + "api/provider/resendotp";
        VerifyOTP = base + "api/provider/otpverify";
        update_user = base + "api/provider/update/basicprofile";
        // The change-mobile verification URLs are absolute, while the matching request paths
        // CHANGE_MOBILE_DRIVER and CHANGE_MOBILE_OWNER are relative.
        VERIFY_OTP_CHANGE_MOBILE_DRIVER  =  base + "api/provider/profile/change/mobile/verify";
        VERIFY_OTP_CHANGE_MOBILE_OWNER  =  base + "api/fleet/change/mobile/verify";
    }

}
