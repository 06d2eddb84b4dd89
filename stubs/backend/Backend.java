// Stands in for the app's backend server (URLHelper, ApiInterface and the Volley calls), which this
// host can't reach: a small working server on 127.0.0.1, its state in memory, seeded from
// stubs/backend/seed.json (and the ads' media files in stubs/backend/media), answering in the shape
// the app reads. The OTP it would text is printed on stdout and readable through otp(mobile).
// It also stands in for the push service's send address (fcm/send; the app's CommonUtils.FCM_URL is
// pointed at it), keeping each push in pushes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.function.Function;

public class Backend {

    /** Records as the seed gives them; tests read and change them directly. */
    public final List<JsonObject> users = new ArrayList<>();
    public final List<JsonObject> cars = new ArrayList<>();
    public final List<JsonObject> trips = new ArrayList<>();
    public final List<JsonObject> documentTypes = new ArrayList<>();
    public final List<JsonObject> serviceTypes = new ArrayList<>();
    /** The ads, and what drivers and owners did with them: views, link taps, feedback, points credited. */
    public final List<JsonObject> ads = new ArrayList<>();
    public final List<JsonObject> adViews = new ArrayList<>();
    public final List<JsonObject> adActions = new ArrayList<>();
    public final List<JsonObject> adFeedback = new ArrayList<>();
    public final List<JsonObject> adCredits = new ArrayList<>();
    public final List<JsonObject> carModels = new ArrayList<>();
    public final List<JsonObject> carColors = new ArrayList<>();
    public final List<JsonObject> carDocuments = new ArrayList<>();
    /** An owner's requests to drivers to join a car of the fleet. */
    public final List<JsonObject> fleetRequests = new ArrayList<>();
    /** Bank accounts and wallet entries (credit or debit) by user_id; the balance is their sum. */
    public final List<JsonObject> bankAccounts = new ArrayList<>();
    public final List<JsonObject> passbook = new ArrayList<>();
    public final List<JsonObject> withdrawals = new ArrayList<>();
    /** Riders, the other side of a chat; the support contact; the pushes sent through fcm/send. */
    public final List<JsonObject> riders = new ArrayList<>();
    public JsonObject help;
    public final List<JsonObject> pushes = new ArrayList<>();
    /** Access token to user. */
    public final Map<String, JsonObject> tokens = new HashMap<>();
    public boolean underMaintenance;
    public int dailyTarget;
    /** The offset from the server's clock to the drivers' ("+05:30"), which the app adds to the times it shows. */
    public String defaultTimezone;
    /** Uploaded files by the url the app is given for them. */
    public final Map<String, byte[]> files = new HashMap<>();

    private final Map<String, Function<Request, JsonElement>> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final Path media;
    private HttpServer server;

    static class Request {
        String path;
        String method;
        JsonObject body = new JsonObject();
        JsonObject user;
        final Map<String, byte[]> files = new HashMap<>();
        int code = 200;
    }

    public Backend() {
        this(Paths.get("stubs/backend/seed.json"));
    }

    public Backend(Path seed) {
        media = seed.toAbsolutePath().getParent();
        try {
            JsonObject s = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
            underMaintenance = s.get("is_under_maintenance").getAsString().equals("1");
            addAll(users, s.getAsJsonArray("users"));
            addAll(cars, s.getAsJsonArray("cars"));
            addAll(trips, s.getAsJsonArray("trips"));
            addAll(documentTypes, s.getAsJsonArray("document_types"));
            addAll(serviceTypes, s.getAsJsonArray("service_types"));
            addAll(ads, s.getAsJsonArray("ads"));
            dailyTarget = s.get("daily_target").getAsInt();
            defaultTimezone = s.get("default_timezone").getAsString();
            addAll(carModels, s.getAsJsonArray("car_models"));
            addAll(carColors, s.getAsJsonArray("car_colors"));
            addAll(carDocuments, s.getAsJsonArray("car_documents"));
            addAll(fleetRequests, s.getAsJsonArray("fleet_requests"));
            addAll(bankAccounts, s.getAsJsonArray("bank_accounts"));
            addAll(passbook, s.getAsJsonArray("passbook"));
            addAll(riders, s.getAsJsonArray("riders"));
            help = s.getAsJsonObject("help");
        } catch (IOException e) {
            throw new IllegalStateException("Can't read seed " + seed, e);
        }

        // Under maintenance the base-url call answers with no body (204).
        routes.put("api/user/get_base_url", r -> {
            if (!underMaintenance) return ok("", obj("dev_url", url(), "uat_url", url(), "prod_url", url()));
            r.code = 204;
            return null;
        });
        routes.put("api/provider/login", this::login);
        routes.put("api/provider/resendotp", this::resendOtp);
        routes.put("api/provider/otpverify", this::verifyOtp);
        routes.put("api/provider/profile", r -> auth(r) ? profile(updateProfile(r)) : unauthenticated(r));
        routes.put("api/fleet/owner", r -> auth(r) ? ok("", ownerProfile(r.user)) : unauthenticated(r));
        routes.put("api/provider/profile/status", r -> auth(r) ? ok("", statusList(r.user)) : unauthenticated(r));
        routes.put("api/fleet/status", r -> auth(r) ? ok("", statusList(r.user)) : unauthenticated(r));
        routes.put("api/provider/roleselect", this::selectRole);
        routes.put("api/provider/update/consent", this::consent);
        routes.put("api/provider/profile/document/type", r -> auth(r) ? ok("", documentTypes("DRIVER")) : unauthenticated(r));
        routes.put("api/fleet/document/type", r -> auth(r) ? ok("", documentTypes("OWNER")) : unauthenticated(r));
        routes.put("api/provider/check/selected/car", this::selectedCar);
        routes.put("api/provider/profile/available/cars", this::availableCars);
        routes.put("api/fleet/dashboard", this::dashboard);
        // ads
        for (String side : new String[]{"api/provider/", "api/fleet/"}) {
            routes.put(side + "ads", this::adsNear);
            routes.put(side + "capture/ad_view", r -> adRecord(r, adViews, "view_percentage", "view_timing", "is_watched"));
            routes.put(side + "capture/call_to_action", r -> adRecord(r, adActions, "action_name", "is_watched"));
            routes.put(side + "ad/feedback", r -> adRecord(r, adFeedback, "lat", "long", "ratings", "is_liked", "questionarr"));
            routes.put(side + "wallet/credit/points", this::creditAdPoints);
        }
        // sign-in and onboarding
        try {
            JsonObject s = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
            addAll(operators, s.getAsJsonArray("operators"));
            addAll(cities, s.getAsJsonArray("cities"));
        } catch (IOException e) {
            throw new IllegalStateException("Can't read seed " + seed, e);
        }
        routes.put("api/provider/profile/operatorcode", this::operatorCode);
        routes.put("api/fleet/operatorcode", this::operatorCode);
        routes.put("api/provider/city/list", r -> auth(r) ? ok("", gson.toJsonTree(cities)) : unauthenticated(r));
        routes.put("api/provider/update/basicprofile", this::basicProfile);
        // the driver's home, going online, cars, trips and notifications
        routes.put("api/provider/profile/available", this::availability);
        routes.put("api/provider/profile/select/car", this::selectCar);
        routes.put("api/provider/profile/release/car", this::releaseCar);
        routes.put("api/provider/profile/switch/service/type", this::switchTypes);
        routes.put("api/provider/profile/change/service/type", this::changeType);
        routes.put("api/provider/profile/reset/service/type", this::changeType);
        routes.put("api/provider/fleet/driver/details", this::fleetRequest);
        routes.put("api/provider/profile/car/attach", this::attachCar);
        routes.put("api/provider/trip", this::tripPoll);
        routes.put("api/provider/trip/{id}", this::answerTrip);
        routes.put("api/provider/requests/history", r -> auth(r) ? ok("", history(r.user)) : unauthenticated(r));
        routes.put("api/provider/summary", this::summary);
        routes.put("api/provider/target", this::target);
        // the fleet owner's and driver-cum-owner's fleet
        for (String p : new String[]{"api/fleet/list/drivers", "api/provider/profile/driverowner/drivers/list"})
            routes.put(p, r -> auth(r) ? ok("", fleetDrivers(r.user)) : unauthenticated(r));
        for (String p : new String[]{"api/fleet/list/cars", "api/provider/profile/car/list"})
            routes.put(p, this::fleetCars);
        for (String p : new String[]{"api/fleet/car/color", "api/provider/profile/car/color"})
            routes.put(p, r -> auth(r) ? gson.toJsonTree(carColors) : unauthenticated(r));
        for (String p : new String[]{"api/fleet/list/servicetype", "api/provider/profile/list/servicetype"})
            routes.put(p, r -> auth(r) ? ok("", serviceList()) : unauthenticated(r));
        for (String p : new String[]{"api/fleet/add/vehicle", "api/provider/profile/car/add"})
            routes.put(p, this::addCar);
        for (String p : new String[]{"api/fleet/fetchdriverbymobile", "api/provider/profile/driverowner/join/request"})
            routes.put(p, this::requestDriver);
        for (String p : new String[]{"api/fleet/car/status", "api/provider/profile/car/status"})
            routes.put(p, this::carStatus);
        for (String p : new String[]{"api/fleet/car/document/delete", "api/provider/profile/car/document/delete"})
            routes.put(p, this::deleteCarDocument);
        for (String p : new String[]{"api/fleet/car/delete", "api/provider/profile/car/remove"})
            routes.put(p, this::removeCar);
        for (String p : new String[]{"api/fleet/driver/details", "api/provider/profile/driverowner/driver/detail"})
            routes.put(p, this::driverDetail);
        for (String p : new String[]{"api/fleet/driver/delete", "api/provider/profile/driverowner/driver/delete"})
            routes.put(p, this::removeDriver);
        for (String p : new String[]{"api/fleet/transfer/driver/points", "api/provider/profile/transfer/driver/points"})
            routes.put(p, this::transferPoints);
        routes.put("api/fleet/driver/status", this::driverCarStatus);
        routes.put("api/fleet/ownerearnings", this::ownerEarnings);
        routes.put("api/fleet/earningdetails", this::earningDetails);
        // wallet, passbook, bank accounts and withdrawals
        for (String prefix : new String[]{"api/provider/profile/", "api/fleet/"}) {
            routes.put(prefix + "bank/account/list", this::bankAccountList);
            routes.put(prefix + "bank/account/add", this::addBankAccount);
            routes.put(prefix + "bank/account/update", this::updateBankAccount);
            routes.put(prefix + "bank/account/remove", this::removeBankAccount);
        }
        routes.put("api/provider/wallet/balance", this::walletBalance);
        routes.put("api/fleet/wallet/balance", this::walletBalance);
        routes.put("api/provider/profile/passbook", this::passbookList);
        routes.put("api/fleet/passbook", this::passbookList);
        routes.put("api/provider/profile/add/payment", this::clearDues);
        routes.put("api/provider/wallet/withdraw", this::withdraw);
        routes.put("api/fleet/wallet/withdraw", this::withdraw);
        // profile and account
        routes.put("api/fleet/update/basicprofile", r -> auth(r) ? ownerProfile(updateProfile(r)) : unauthenticated(r));
        routes.put("api/provider/profile/update/advprofile", this::advancedProfile);
        routes.put("api/fleet/update/advprofile", this::advancedProfile);
        routes.put("api/provider/profile/change/mobile/request", this::changeMobile);
        routes.put("api/fleet/change/mobile/request", this::changeMobile);
        routes.put("api/provider/profile/change/mobile/verify", this::verifyMobile);
        routes.put("api/fleet/change/mobile/verify", this::verifyMobile);
        routes.put("api/provider/logout", this::logout);
        routes.put("api/fleet/logout", this::logout);
        // documents
        routes.put("api/provider/profile/update/documents", this::uploadDocument);
        routes.put("api/fleet/update/documents", this::uploadDocument);
        routes.put("api/provider/profile/car/document/add", this::uploadCarDocument);
        routes.put("api/fleet/car/document/add", this::uploadCarDocument);
        routes.put("api/provider/profile/document/delete", this::deleteDocument);
        routes.put("api/fleet/document/delete", this::deleteDocument);
        routes.put("api/provider/profile/other/status", r -> ownPath(r) ? ok("", otherStatusList(r.user)) : unauthenticated(r));
        routes.put("api/fleet/other/status", r -> ownPath(r) ? ok("", otherStatusList(r.user)) : unauthenticated(r));
        // help, terms and chat
        routes.put("api/provider/help", r -> auth(r) ? obj("contact_number", help.get("contact_number"),
                "contact_email", help.get("contact_email")) : unauthenticated(r));
        routes.put("fcm/send", this::fcmSend);
    }

    public Backend start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        System.out.println("backend: listening on " + url());
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last OTP made for this mobile (with or without its country code), or null. */
    public synchronized String otp(String mobile) {
        JsonObject u = user(mobile);
        return u == null || !u.has("otp") ? null : u.get("otp").getAsString();
    }

    /** The user whose stored mobile matches, country code or not (10 digits at least). */
    public synchronized JsonObject user(String mobile) {
        String m = mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
        if (m.isEmpty()) return null;
        for (JsonObject u : users) {
            String um = str(u, "mobile");
            if (um.equals(m) || Math.min(um.length(), m.length()) >= 10 && (um.endsWith(m) || m.endsWith(um))) return u;
        }
        return null;
    }

    // ---- endpoints

    private JsonElement login(Request r) {
        String mobile = str(r.body, "mobile");
        if (mobile.isEmpty()) return fail("The mobile field is required.");
        JsonObject u = user(mobile);
        boolean existing = u != null;
        if (!existing) {
            int id = 0;
            for (JsonObject x : users) id = Math.max(id, x.get("id").getAsInt());
            u = obj("id", id + 1, "unique_id", "WD" + (1000 + id + 1), "role", 0, "mobile", mobile, "email", "",
                    "currency", "₹", "is_agreed", 0, "documents", new JsonArray());
            users.add(u);
        }
        for (String key : new String[]{"device_id", "device_type", "device_token", "gaid"})
            if (r.body.has(key)) u.add(key, r.body.get(key));
        JsonObject reply = sendOtp(u);
        reply.addProperty("IsExsiting", existing && u.get("role").getAsInt() != 0); // one who chose a role
        return reply;
    }

    private JsonElement resendOtp(Request r) {
        JsonObject u = user(str(r.body, "mobile"));
        if (u == null) u = find(users, "new_mobile", r.body.get("mobile")); // a change of number
        return u == null ? fail("This mobile number is not registered.") : sendOtp(u);
    }

    private JsonObject sendOtp(JsonObject u) {
        String otp = String.format("%06d", random.nextInt(1000000));
        String ref = UUID.randomUUID().toString();
        u.addProperty("otp", otp);
        u.addProperty("otp_ref_no", ref);
        System.out.println("backend: OTP for " + str(u, "mobile") + " is " + otp);
        return ok("OTP sent to " + str(u, "mobile"), ref);
    }

    private JsonElement verifyOtp(Request r) {
        JsonObject u = user(str(r.body, "mobile"));
        String ref = str(r.body, "otp_ref_no");
        if (u == null || !u.has("otp_ref_no") || !str(u, "otp").equals(str(r.body, "otp"))
                || (!ref.isEmpty() && !ref.equals(str(u, "otp_ref_no"))))
            return fail("Invalid OTP");
        u.remove("otp_ref_no");
        String mobile = str(r.body, "mobile").replaceAll("[^0-9]", "");
        if (mobile.length() > str(u, "mobile").length()) u.addProperty("mobile", mobile); // now with its country code
        JsonObject data = profile(u);
        data.addProperty("access_token", token(u));
        data.addProperty("token_type", "Bearer");
        data.addProperty("role", u.get("role").getAsInt());
        data.addProperty("is_owner", isOwner(u));
        data.addProperty("default_timezone", defaultTimezone);
        return ok("OTP verified", data);
    }

    private JsonElement selectRole(Request r) {
        if (!auth(r)) return unauthenticated(r);
        if (!str(r.body, "type").matches("[123]")) return fail("Invalid role");
        int role = Integer.parseInt(str(r.body, "type"));
        r.user.addProperty("role", role);
        JsonObject data = obj("id", r.user.get("id"));
        if (role == 3) data.addProperty("access_token", token(r.user));
        return ok("Role updated", data);
    }

    private JsonElement consent(Request r) {
        if (!auth(r)) return unauthenticated(r);
        r.user.addProperty("is_agreed", 1);
        return ok("Consent recorded", obj("id", r.user.get("id"), "is_agreed", 1));
    }

    private JsonElement selectedCar(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject car = find(cars, "id", r.user.get("selected_car"));
        if (car == null) return fail("No car selected");
        return ok("", obj("provider_service_id", car.get("id"), "service_number", car.get("service_number"),
                "service_model", car.get("service_model")));
    }

    private JsonElement availableCars(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonArray list = new JsonArray();
        for (JsonObject car : cars) {
            boolean own = r.user.get("role").getAsInt() == 1 && same(car.get("owner_id"), r.user.get("id"));
            if (own || same(car.get("provider_id"), r.user.get("id")))
                list.add(carJson(car, r.user));
        }
        return ok("", list);
    }

    private JsonElement dashboard(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonArray providers = new JsonArray();
        int carCount = 0, online = 0, inRide = 0;
        for (JsonObject car : cars) {
            if (!same(car.get("owner_id"), r.user.get("id"))) continue;
            carCount++;
            JsonObject driver = find(users, "id", car.get("provider_id"));
            if (driver == null) continue;
            providers.add(obj("id", driver.get("id"), "first_name", driver.get("first_name"), "last_name", driver.get("last_name")));
            if (str(driver, "service_status").equals("active")) online++;
            if (str(driver, "service_status").equals("riding")) inRide++;
        }
        int total = 0, completed = 0, cancelled = 0;
        double revenue = 0;
        for (JsonObject trip : trips) {
            JsonObject car = find(cars, "id", trip.get("car_id"));
            if (car == null || !same(car.get("owner_id"), r.user.get("id"))) continue;
            total++;
            if (str(trip, "status").equals("COMPLETED")) {
                completed++;
                revenue += trip.get("total").getAsDouble();
            }
            if (str(trip, "status").equals("CANCELLED")) cancelled++;
        }
        return ok("", obj("providers", providers, "providers_count", "" + providers.size(),
                "online_provider", "" + online, "inride_provider", "" + inRide,
                "offline_provider", "" + (providers.size() - online - inRide), "cars", "" + carCount,
                "totalrides", "" + total, "completed_rides", "" + completed, "cancel_rides", "" + cancelled,
                "revenue", String.format("%.2f", revenue)));
    }

    // ---- views of the state

    /** The stored user as the driver profile (USER_PROFILE_API) gives it, flat. */
    private JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        for (String key : new String[]{"documents", "otp", "otp_ref_no", "selected_car", "device_token", "device_id", "device_type", "gaid"})
            p.remove(key);
        p.addProperty("status", approval(u));
        p.addProperty("driver_type", u.get("role").getAsInt() == 1 ? "DriverOwner" : u.get("role").getAsInt() == 2 ? "Driver" : "");
        p.addProperty("is_under_maintenance", underMaintenance ? "1" : "0");
        p.addProperty("wallet_balance", money(balance(u)));
        JsonObject car = find(cars, "id", u.get("selected_car"));
        JsonObject type = car == null ? null : find(serviceTypes, "id", car.get("service_type_id"));
        if (type != null) {
            p.add("service_type_id", type.get("id"));
            p.add("service_type", type.get("name"));
            p.add("service", obj("service_type", type));
        }
        return p;
    }

    /** The stored user as the owner profile (api/fleet/owner) gives it; every key present. */
    private JsonObject ownerProfile(JsonObject u) {
        JsonObject p = obj("fname", u.get("first_name"), "lname", u.get("last_name"), "logo", u.get("avatar"),
                "is_under_maintenance", underMaintenance ? "1" : "0");
        for (String key : new String[]{"id", "email", "company", "mobile", "is_agreed", "is_call_enabled", "currency", "sos",
                "driver_minimum_withdraw_limit", "driver_maxmimum_withdraw_limit"})
            p.add(key, u.get(key)); // a missing key is added as JSON null
        return p;
    }

    /** One entry per document the user's role must show, with what the user uploaded for it. */
    private JsonArray statusList(JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject type : documentTypes) {
            if (!str(type, "type").equals(isOwner(u) ? "OWNER" : "DRIVER") || type.has("part_of")) continue;
            JsonObject doc = find(u.getAsJsonArray("documents"), "document_id", type.get("id"));
            list.add(obj("name", type.get("name"), "document_id", str(type, "id"), "is_mandatory", type.get("is_mandatory"),
                    "is_uploaded", doc != null, "status", doc == null ? "" : str(doc, "status"),
                    "url", doc == null ? "" : str(doc, "url"), "reject_reason", doc == null ? "" : str(doc, "reject_reason")));
        }
        return list;
    }

    /** "banned" as stored; otherwise approved when every document is active and consent given. */
    private String approval(JsonObject u) {
        if (str(u, "status").equals("banned")) return "banned";
        boolean all = true, any = false;
        for (JsonElement e : statusList(u)) {
            all &= str(e.getAsJsonObject(), "status").equals("ACTIVE");
            any |= e.getAsJsonObject().get("is_uploaded").getAsBoolean();
        }
        return all && str(u, "is_agreed").equals("1") ? "approved" : any ? "onboarding" : "new";
    }

    private JsonArray documentTypes(String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject type : documentTypes)
            if (str(type, "type").equals(kind) || str(type, "type").equals("VEHICLE")) list.add(type);
        return list;
    }

    private JsonObject carJson(JsonObject car, JsonObject user) {
        JsonObject c = car.deepCopy();
        JsonObject type = find(serviceTypes, "id", car.get("service_type_id"));
        c.add("car_id", car.get("id"));
        c.add("provider_service_id", car.get("id"));
        c.add("fleet_id", car.get("owner_id"));
        c.add("service_type", type == null ? JsonNull.INSTANCE : type.get("name"));
        c.addProperty("is_selected", same(car.get("id"), user.get("selected_car")));
        return c;
    }

    private boolean isOwner(JsonObject u) {
        return u.get("role").getAsInt() == 3;
    }

    private String token(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    // ---- ads

    /** The ads within 50 km of the given place; the stand-in's own media paths become addresses. */
    private JsonElement adsNear(Request r) {
        if (!auth(r)) return unauthenticated(r);
        double lat = r.body.has("lat") ? r.body.get("lat").getAsDouble() : 0, lng = r.body.has("long") ? r.body.get("long").getAsDouble() : 0;
        JsonArray list = new JsonArray();
        for (JsonObject ad : ads) {
            double dLat = Math.toRadians(ad.get("lat").getAsDouble() - lat), dLng = Math.toRadians(ad.get("long").getAsDouble() - lng);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(ad.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
            if (6371 * 2 * Math.asin(Math.sqrt(a)) > 50) continue;
            JsonObject copy = ad.deepCopy();
            if (str(ad, "link_url").startsWith("media/")) copy.addProperty("link_url", url() + str(ad, "link_url"));
            list.add(copy);
        }
        return ok("", list);
    }

    /** Records what the user did with an ad: the user, the ad and the given fields. */
    private JsonElement adRecord(Request r, List<JsonObject> into, String... fields) {
        if (!auth(r)) return unauthenticated(r);
        if (find(ads, "advertisement_id", r.body.get("advertisement_id")) == null) return fail("Invalid advertisement");
        JsonObject record = obj("user_id", r.user.get("id"), "advertisement_id", str(r.body, "advertisement_id"));
        for (String field : fields)
            if (r.body.has(field)) record.add(field, r.body.get(field));
        into.add(record);
        return ok("Recorded", record);
    }

    /** Adds the ad's points (its price per view) to the user's wallet, once per ad. */
    private JsonElement creditAdPoints(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject ad = find(ads, "advertisement_id", r.body.get("advertisement_id"));
        if (ad == null) return fail("Invalid advertisement");
        for (JsonObject c : adCredits)
            if (same(c.get("user_id"), r.user.get("id")) && same(c.get("advertisement_id"), ad.get("advertisement_id")))
                return fail("Points for this ad are already in your wallet");
        addEntry(r.user, "Points for the ad " + str(ad, "name"), "WALLET", ad.get("price_perview").getAsDouble(), 0);
        JsonObject credit = obj("id", adCredits.size() + 1, "user_id", str(r.user, "id"), "advertisement_id", str(ad, "advertisement_id"),
                "user_points", str(ad, "price_perview"), "lat", str(r.body, "lat"));
        adCredits.add(credit);
        return ok(str(ad, "price_perview") + " points added to your wallet", credit);
    }

    // ---- sign-in and onboarding

    /** Operators a driver or owner may join by code; the cities a driver may pick. */
    public final List<JsonObject> operators = new ArrayList<>();
    public final List<JsonObject> cities = new ArrayList<>();

    private JsonElement operatorCode(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject operator = find(operators, "code", new JsonPrimitive(str(r.body, "operator_code").toUpperCase()));
        if (operator == null) return fail("Invalid operator code");
        r.user.add("operator_id", operator.get("id"));
        return ok("Operator " + str(operator, "name") + " added", obj("id", r.user.get("id"), "operator_id", operator.get("id")));
    }

    private JsonElement basicProfile(Request r) {
        if (!auth(r)) return unauthenticated(r);
        if (str(r.body, "first_name").isEmpty() || str(r.body, "email").isEmpty()) return fail("The first name and email are required.");
        for (String key : new String[]{"first_name", "last_name", "email"}) r.user.add(key, r.body.get(key));
        JsonObject city = find(cities, "id", r.body.get("user_city"));
        if (city != null) {
            r.user.add("user_city", city.get("city_name"));
            r.user.add("user_city_code", city.get("code"));
        }
        return ok("Profile updated", profile(r.user));
    }

    // ---- the driver's home, going online, cars, trips and notifications

    /** Going online needs a selected car and no unpaid dues (a wallet below zero); the fix sent is kept. */
    private JsonElement availability(Request r) {
        if (!auth(r)) return unauthenticated(r);
        String status = str(r.body, "service_status");
        boolean disabled = balance(r.user) < 0;
        if (r.body.has("latitude")) {
            r.user.add("latitude", r.body.get("latitude"));
            r.user.add("longitude", r.body.get("longitude"));
        }
        if (status.equals("active") && disabled) status = "offline";
        if (status.equals("active") && find(cars, "id", r.user.get("selected_car")) == null)
            return obj("error", "Please select a car first", "service", obj("status", str(r.user, "service_status")));
        if (!status.matches("active|offline")) return obj("error", "Invalid service status");
        r.user.addProperty("service_status", status);
        return obj("is_driving_disabled", "" + disabled, "service", obj("status", status));
    }

    private JsonElement selectCar(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject car = find(cars, "id", r.body.get("car_id"));
        if (car == null || !same(car.get("provider_id"), r.user.get("id")) && !same(car.get("owner_id"), r.user.get("id")))
            return fail("This car is not assigned to you");
        if (str(car, "status").equals("active")) return fail("This car is already in service");
        r.user.add("selected_car", car.get("id"));
        car.addProperty("status", "active");
        return ok("Car selected", obj("provider_service_id", car.get("id")));
    }

    private JsonElement releaseCar(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject car = find(cars, "id", r.body.get("car_id"));
        if (car == null || !same(car.get("id"), r.user.get("selected_car"))) return fail("This car is not selected");
        r.user.remove("selected_car");
        r.user.remove("changed_service_type_id");
        r.user.addProperty("service_status", "offline");
        car.addProperty("status", "inactive");
        return ok("Car released", obj("car_id", car.get("id")));
    }

    /** The ride categories other than the car's own, the one chosen marked. */
    private JsonElement switchTypes(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonArray list = new JsonArray();
        for (JsonObject type : serviceTypes)
            if (!same(type.get("id"), r.body.get("service_type_id")))
                list.add(obj("id", type.get("id"), "name", type.get("name"),
                        "is_selected", same(type.get("id"), r.user.get("changed_service_type_id"))));
        return obj("Status", true, "Message", "", "Result", list);
    }

    /** Changes the car's extra ride category; with no type given (the reset) clears it. */
    private JsonElement changeType(Request r) {
        if (!auth(r)) return unauthenticated(r);
        if (!r.body.has("service_type_id")) r.user.remove("changed_service_type_id");
        else if (find(serviceTypes, "id", r.body.get("service_type_id")) == null) return fail("Invalid service type");
        else r.user.add("changed_service_type_id", r.body.get("service_type_id"));
        return obj("Status", true, "Message", "Service type updated", "Result", new JsonArray());
    }

    /** A car whose owner asked this driver to drive it (requested_provider_id). */
    private JsonObject requestedCar(Request r) {
        JsonObject car = find(cars, "id", r.body.get("car_id"));
        return car != null && same(car.get("requested_provider_id"), r.user.get("id")) ? car : null;
    }

    private JsonElement fleetRequest(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject car = requestedCar(r);
        if (car == null) return fail("No request for this car");
        JsonObject owner = find(users, "id", car.get("owner_id"));
        return ok("", obj("name", str(owner, "first_name") + " " + str(owner, "last_name"), "company", owner.get("company"),
                "service_model", car.get("service_model"), "service_number", car.get("service_number"),
                "mobile", owner.get("mobile"), "logo", owner.get("avatar")));
    }

    private JsonElement attachCar(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject car = requestedCar(r);
        if (car == null) return fail("No request for this car");
        car.remove("requested_provider_id");
        car.add("provider_id", r.user.get("id"));
        return ok("Car attached", obj("car_id", car.get("id")));
    }

    /** Keeps the driver's position; answers the driver's open trip, if any, with its rider (user_id) as "user". */
    private JsonElement tripPoll(Request r) {
        if (!auth(r)) return unauthenticated(r);
        r.user.add("latitude", r.body.get("latitude"));
        r.user.add("longitude", r.body.get("longitude"));
        JsonArray requests = new JsonArray();
        for (JsonObject trip : trips)
            if (same(trip.get("provider_id"), r.user.get("id")) && !str(trip, "status").matches("COMPLETED|CANCELLED")) {
                JsonObject t = trip.deepCopy();
                t.add("user", find(riders, "id", trip.get("user_id")));
                requests.add(obj("request_id", trip.get("id"), "request", t));
            }
        return obj("requests", requests);
    }

    /** POST accepts the driver's trip request, DELETE rejects it. */
    private JsonElement answerTrip(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject trip = find(trips, "id", new JsonPrimitive(r.path.substring(r.path.lastIndexOf('/') + 1)));
        if (trip == null || !same(trip.get("provider_id"), r.user.get("id")) || !str(trip, "status").equals("SEARCHING"))
            return fail("This request is no longer open");
        trip.addProperty("status", r.method.equals("DELETE") ? "CANCELLED" : "STARTED");
        if (r.method.equals("DELETE")) trip.addProperty("cancelled_by", "PROVIDER");
        return ok(r.method.equals("DELETE") ? "Request rejected" : "Request accepted", trip);
    }

    /** The driver's finished and cancelled trips, newest first, with the fare under payment. */
    private JsonArray history(JsonObject u) {
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject trip : trips)
            if (same(trip.get("provider_id"), u.get("id")) && str(trip, "status").matches("COMPLETED|CANCELLED")) {
                JsonObject t = trip.deepCopy();
                t.add("payment", obj("total", trip.get("total")));
                done.add(t);
            }
        done.sort((a, b) -> str(b, "assigned_at").compareTo(str(a, "assigned_at")));
        JsonArray list = new JsonArray();
        done.forEach(list::add);
        return list;
    }

    private JsonElement summary(Request r) {
        if (!auth(r)) return unauthenticated(r);
        int rides = 0, scheduled = 0, cancelled = 0;
        double revenue = 0;
        for (JsonObject trip : trips) {
            if (!same(trip.get("provider_id"), r.user.get("id"))) continue;
            rides++;
            if (str(trip, "status").equals("COMPLETED")) revenue += trip.get("total").getAsDouble();
            if (str(trip, "status").equals("SCHEDULED")) scheduled++;
            if (str(trip, "status").equals("CANCELLED")) cancelled++;
        }
        return obj("rides", "" + rides, "revenue", String.format("%.2f", revenue),
                "scheduled_rides", "" + scheduled, "cancel_rides", "" + cancelled);
    }

    /** Today's completed rides against the daily target, and what they earned. */
    private JsonElement target(Request r) {
        if (!auth(r)) return unauthenticated(r);
        String today = java.time.LocalDate.now().toString();
        int count = 0;
        double earnings = 0;
        for (JsonObject trip : trips)
            if (same(trip.get("provider_id"), r.user.get("id")) && str(trip, "status").equals("COMPLETED")
                    && str(trip, "assigned_at").startsWith(today)) {
                count++;
                earnings += trip.get("total").getAsDouble();
            }
        return obj("rides_count", "" + count, "target", "" + dailyTarget, "earnings", String.format("%.2f", earnings));
    }

    // ---- the fleet owner's and driver-cum-owner's fleet

    /** The drivers of the user's fleet: those driving one of the user's cars, the user aside. */
    private List<JsonObject> driversOf(JsonObject owner) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject car : cars) {
            JsonObject driver = find(users, "id", car.get("provider_id"));
            if (same(car.get("owner_id"), owner.get("id")) && driver != null && driver != owner && !list.contains(driver))
                list.add(driver);
        }
        return list;
    }

    private JsonArray fleetDrivers(JsonObject owner) {
        JsonArray list = new JsonArray();
        for (JsonObject d : driversOf(owner))
            list.add(obj("id", d.get("id"), "first_name", d.get("first_name"), "last_name", d.get("last_name"),
                    "email", d.get("email"), "mobile", d.get("mobile"), "avatar", d.get("avatar"), "rating", d.get("rating")));
        return list;
    }

    private JsonElement fleetCars(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonArray list = new JsonArray();
        for (JsonObject car : cars)
            if (same(car.get("owner_id"), r.user.get("id"))) list.add(carJson(car, r.user));
        return ok("", list);
    }

    private JsonArray serviceList() {
        JsonArray list = new JsonArray();
        for (JsonObject type : serviceTypes) {
            JsonArray models = new JsonArray();
            for (JsonObject m : carModels) if (same(m.get("service_type_id"), type.get("id"))) models.add(m);
            JsonObject t = type.deepCopy();
            t.add("model_list", models);
            list.add(t);
        }
        return list;
    }

    private JsonElement addCar(Request r) {
        if (!auth(r)) return unauthenticated(r);
        String number = str(r.body, "service_number");
        if (find(serviceTypes, "id", r.body.get("service_type_id")) == null) return fail("The service type is invalid.");
        if (!number.matches("[A-Z]{2}[0-9]{2}[A-Z]{2}[0-9]{4}")) return fail("The vehicle number must look like MH12AB1234.");
        if (find(cars, "service_number", r.body.get("service_number")) != null) return fail("This vehicle is already registered.");
        if (str(r.body, "service_model").isEmpty() || find(carColors, "id", r.body.get("color_id")) == null)
            return fail("Choose the model and the colour.");
        int id = 0;
        for (JsonObject c : cars) id = Math.max(id, c.get("id").getAsInt());
        cars.add(obj("id", id + 1, "owner_id", r.user.get("id"), "provider_id", null,
                "service_type_id", r.body.get("service_type_id").getAsInt(), "service_number", number,
                "service_model", str(r.body, "service_model"), "color_id", r.body.get("color_id").getAsInt(), "status", "inactive"));
        return ok("Vehicle added", obj("id", id + 1));
    }

    /** The user's own car named by car_id, or null. */
    private JsonObject ownCar(Request r) {
        JsonObject car = find(cars, "id", r.body.get("car_id"));
        return car != null && same(car.get("owner_id"), r.user.get("id")) ? car : null;
    }

    private JsonElement requestDriver(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject driver = find(users, "unique_id", new JsonPrimitive(str(r.body, "driver_id").toUpperCase()));
        if (driver == null || driver == r.user || isOwner(driver)) return fail("No driver has this code.");
        JsonObject car = ownCar(r);
        if (car == null) return fail("Choose a car of your fleet.");
        fleetRequests.add(obj("id", fleetRequests.size() + 1, "owner_id", r.user.get("id"), "provider_id", driver.get("id"),
                "car_id", car.get("id"), "status", "pending"));
        car.add("requested_provider_id", driver.get("id"));
        return ok("Request sent", obj("first_name", driver.get("first_name"), "last_name", driver.get("last_name")));
    }

    private JsonElement carStatus(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject car = ownCar(r);
        if (car == null) return fail("No such car in your fleet.");
        JsonArray list = new JsonArray();
        for (JsonObject type : documentTypes) {
            if (!str(type, "type").equals("VEHICLE")) continue;
            JsonObject doc = carDocument(car, type.get("id"));
            list.add(obj("name", type.get("name"), "document_id", str(type, "id"), "is_mandatory", type.get("is_mandatory"),
                    "is_uploaded", doc != null, "status", doc == null ? "" : str(doc, "status"),
                    "url", doc == null ? "" : str(doc, "url"), "reject_reason", doc == null ? "" : str(doc, "reject_reason")));
        }
        return ok("", list);
    }

    private JsonObject carDocument(JsonObject car, JsonElement documentId) {
        for (JsonObject d : carDocuments)
            if (same(d.get("car_id"), car.get("id")) && same(d.get("document_id"), documentId)) return d;
        return null;
    }

    private JsonElement deleteCarDocument(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject car = ownCar(r);
        JsonObject doc = car == null ? null : carDocument(car, r.body.get("document_type"));
        if (doc == null) return fail("No such document.");
        carDocuments.remove(doc);
        return ok("Document deleted", null);
    }

    private JsonElement removeCar(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject car = ownCar(r);
        if (car == null) return fail("No such car in your fleet.");
        cars.remove(car);
        carDocuments.removeIf(d -> same(d.get("car_id"), car.get("id")));
        for (JsonObject u : users) if (same(u.get("selected_car"), car.get("id"))) u.remove("selected_car");
        return ok("Car removed", null);
    }

    private JsonObject fleetDriver(Request r, String key) {
        JsonObject driver = find(users, "id", r.body.get(key));
        return driversOf(r.user).contains(driver) ? driver : null;
    }

    private JsonElement driverDetail(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject d = fleetDriver(r, "driver_id");
        if (d == null) return fail("No such driver in your fleet.");
        int total = 0, cancelled = 0, completed = 0;
        double earned = 0;
        for (JsonObject trip : trips) {
            if (!same(trip.get("provider_id"), d.get("id"))) continue;
            total++;
            if (str(trip, "status").equals("CANCELLED")) cancelled++;
            if (str(trip, "status").equals("COMPLETED")) {
                completed++;
                earned += trip.get("total").getAsDouble();
            }
        }
        JsonArray driven = new JsonArray();
        for (JsonObject car : cars) {
            if (!same(car.get("owner_id"), r.user.get("id")) || !same(car.get("provider_id"), d.get("id"))) continue;
            JsonObject type = find(serviceTypes, "id", car.get("service_type_id"));
            driven.add(obj("status", car.get("status"), "car_information", obj("service_model", car.get("service_model"),
                    "service_number", car.get("service_number"), "service_type", type == null ? null : type.get("name"))));
        }
        return ok("", obj("driver_name", str(d, "first_name") + " " + str(d, "last_name"), "email", d.get("email"),
                "rating", d.get("rating"), "total_request", "" + total, "cancelled_request", "" + cancelled,
                "completed_request", "" + completed, "total", String.format("%.2f", earned),
                "latitude", str(d, "latitude"), "longitude", str(d, "longitude"), "cars", driven));
    }

    private JsonElement removeDriver(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject d = fleetDriver(r, "provider_id");
        if (d == null) return fail("No such driver in your fleet.");
        for (JsonObject car : cars)
            if (same(car.get("owner_id"), r.user.get("id")) && same(car.get("provider_id"), d.get("id"))) {
                car.add("provider_id", JsonNull.INSTANCE);
                if (same(d.get("selected_car"), car.get("id"))) d.remove("selected_car");
            }
        return ok("Driver removed from your fleet", null);
    }

    private JsonElement transferPoints(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject d = fleetDriver(r, r.body.has("provider_id") ? "provider_id" : "transfer_driver_id");
        if (d == null) return fail("No such driver in your fleet.");
        double points;
        try {
            points = Double.parseDouble(str(r.body, "user_points"));
        } catch (NumberFormatException e) {
            return fail("Enter the points to transfer.");
        }
        if (points <= 0 || points > balance(r.user)) return fail("You can not transfer " + str(r.body, "user_points") + " points.");
        addEntry(r.user, "Points to " + str(d, "first_name"), "WALLET", 0, points);
        addEntry(d, "Points from the fleet owner", "WALLET", points, 0);
        return ok(str(r.body, "user_points") + " points transferred", null);
    }

    private JsonElement driverCarStatus(Request r) {
        if (!auth(r)) return obj("Status", false, "Message", "Unauthenticated", "Result", null);
        JsonArray list = new JsonArray();
        for (JsonObject car : cars) {
            if (!same(car.get("owner_id"), r.user.get("id"))) continue;
            JsonObject d = find(users, "id", car.get("provider_id"));
            list.add(obj("driver_name", d == null ? "" : str(d, "first_name") + " " + str(d, "last_name"),
                    "service_number", car.get("service_number"), "status", d == null ? str(car, "status") : str(d, "service_status")));
        }
        return obj("Status", true, "Message", "", "Result", list);
    }

    /** The user's trips from the given day on (yyyy-MM-dd), till the given day, of one car when carid is sent. */
    private List<JsonObject> ownerTrips(Request r, String from, String till) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject trip : trips) {
            JsonObject car = find(cars, "id", trip.get("car_id"));
            String day = str(trip, "created_at").substring(0, 10);
            if (car != null && same(car.get("owner_id"), r.user.get("id")) && day.compareTo(from) >= 0 && day.compareTo(till) <= 0
                    && (!r.body.has("carid") || same(car.get("id"), r.body.get("carid"))))
                list.add(trip);
        }
        return list;
    }

    /** Completed trips summed: total, ride_count, cash_collected. */
    private static JsonObject earning(List<JsonObject> list) {
        double total = 0, cash = 0;
        int count = 0;
        for (JsonObject t : list) {
            if (!str(t, "status").equals("COMPLETED")) continue;
            count++;
            total += t.get("total").getAsDouble();
            if (str(t, "payment_mode").equals("CASH")) cash += t.get("total").getAsDouble();
        }
        return obj("total", String.format("%.2f", total), "ride_count", "" + count, "cash_collected", String.format("%.2f", cash));
    }

    private JsonElement ownerEarnings(Request r) {
        if (!auth(r)) return unauthenticated(r);
        if (!str(r.body, "fromdate").matches("\\d{4}-\\d\\d-\\d\\d") || !str(r.body, "todate").matches("\\d{4}-\\d\\d-\\d\\d"))
            return fail("The dates are invalid.");
        List<JsonObject> list = ownerTrips(r, str(r.body, "fromdate"), str(r.body, "todate"));
        JsonArray byDriver = new JsonArray();
        for (JsonObject d : users) {
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject t : list) if (same(t.get("provider_id"), d.get("id"))) own.add(t);
            if (own.isEmpty()) continue;
            JsonObject e = earning(own);
            e.addProperty("driver_name", str(d, "first_name") + " " + str(d, "last_name"));
            byDriver.add(e);
        }
        JsonArray summary = new JsonArray();
        summary.add(earning(list));
        return ok(list.size() + " rides", obj("earning", summary, "DriverEarning", byDriver));
    }

    private JsonElement earningDetails(Request r) {
        if (!auth(r)) return unauthenticated(r);
        int days;
        try {
            days = Integer.parseInt(str(r.body, "days_count"));
        } catch (NumberFormatException e) {
            return fail("The days count is invalid.");
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonArray list = new JsonArray();
        for (int i = Math.max(days, 1) - 1; i >= 0; i--) {
            String day = today.minusDays(i).toString();
            JsonObject e = earning(ownerTrips(r, day, day));
            if (e.get("ride_count").getAsInt() == 0) continue;
            e.addProperty("created_at", day);
            list.add(e);
        }
        return ok("", list);
    }

    // ---- wallet, passbook, bank accounts and withdrawals

    /** The user's wallet: the sum of its passbook credits less its debits. */
    public synchronized double balance(JsonObject u) {
        double balance = 0;
        for (JsonObject e : passbook)
            if (same(e.get("user_id"), u.get("id"))) balance += e.get("credit").getAsDouble() - e.get("debit").getAsDouble();
        return balance;
    }

    /** Adds a passbook entry with the balance after it. */
    public synchronized double addEntry(JsonObject u, String description, String mode, double credit, double debit) {
        double balance = balance(u) + credit - debit;
        passbook.add(obj("user_id", u.get("id"), "transaction_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "description", description, "payment_mode", mode, "credit", money(credit), "debit", money(debit), "balance", money(balance)));
        return balance;
    }

    private JsonElement walletBalance(Request r) {
        return auth(r) ? ok("", obj("total", money(balance(r.user)), "transferable", money(balance(r.user)))) : unauthenticated(r);
    }

    /** The passbook's list is under "Result" (not ResultData). */
    private JsonElement passbookList(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonArray list = new JsonArray();
        for (JsonObject e : passbook) {
            if (!same(e.get("user_id"), r.user.get("id"))) continue;
            JsonObject entry = e.deepCopy();
            entry.remove("user_id");
            list.add(entry);
        }
        return obj("Status", true, "Message", "", "Result", list);
    }

    /** A payment made at the gateway credits the wallet with its amount (user_points). */
    private JsonElement clearDues(Request r) {
        if (!auth(r)) return unauthenticated(r);
        String payment = str(r.body, "payment_id"), amount = str(r.body, "user_points");
        if (payment.isEmpty() || !amount.matches("[0-9]+(\\.[0-9]+)?")) return fail("The payment_id and user_points fields are required.");
        double balance = addEntry(r.user, "Wallet Clear", "Razorpay " + payment, Double.parseDouble(amount), 0);
        return ok("Payment of " + amount + " received", obj("payment_id", payment, "total", money(balance)));
    }

    private JsonElement bankAccountList(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonArray list = new JsonArray();
        for (JsonObject a : bankAccounts) if (same(a.get("user_id"), r.user.get("id"))) list.add(a);
        return ok("", list);
    }

    private JsonElement addBankAccount(Request r) {
        if (!auth(r)) return unauthenticated(r);
        String error = bankAccountError(r.body);
        if (error != null) return fail(error);
        int id = 0;
        for (JsonObject a : bankAccounts) id = Math.max(id, a.get("id").getAsInt());
        JsonObject account = obj("id", id + 1, "user_id", r.user.get("id"), "is_verified", "false");
        setBankAccount(account, r.body);
        bankAccounts.add(account);
        return ok("Bank account added", account);
    }

    private JsonElement updateBankAccount(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject account = bankAccount(r.user, r.body.get("id"));
        String error = account == null ? "No such bank account" : str(account, "is_verified").equals("true")
                ? "A verified bank account can't be changed" : bankAccountError(r.body);
        if (error != null) return fail(error);
        setBankAccount(account, r.body);
        return ok("Bank account updated", account);
    }

    private JsonElement removeBankAccount(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject account = bankAccount(r.user, r.body.get("bank_id"));
        if (account == null) return fail("No such bank account");
        bankAccounts.remove(account);
        return ok("Bank account removed", null);
    }

    /** The withdrawal's own outcome is in ResultData's Status and Message. */
    private JsonElement withdraw(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject account = bankAccount(r.user, r.body.get("account_id"));
        String amount = str(r.body, "amount"), method = str(r.body, "method");
        if (account == null || !amount.matches("[0-9]+(\\.[0-9]+)?") || !method.matches("IMPS|RTGS"))
            return fail("The account_id, amount and method (IMPS or RTGS) fields are required.");
        double value = Double.parseDouble(amount);
        if (value <= 0 || value > balance(r.user))
            return ok("", obj("Status", false, "Message", "The amount exceeds your wallet balance."));
        addEntry(r.user, "Withdrawal to A/C " + str(account, "account_number"), method, 0, value);
        withdrawals.add(obj("user_id", r.user.get("id"), "account_id", account.get("id"), "amount", money(value), "method", method, "status", "PENDING"));
        return ok("", obj("Status", true, "Message", "Your withdrawal of " + money(value) + " is on its way by " + method + "."));
    }

    private JsonObject bankAccount(JsonObject u, JsonElement id) {
        JsonObject account = id == null ? null : find(bankAccounts, "id", id);
        return account != null && same(account.get("user_id"), u.get("id")) ? account : null;
    }

    private static String bankAccountError(JsonObject body) {
        if (str(body, "account_name").trim().isEmpty()) return "The account_name field is required.";
        if (!str(body, "account_number").matches("[0-9]{6,18}")) return "The account_number must be 6 to 18 digits.";
        if (!str(body, "ifsc_code").matches("[A-Za-z]{4}0[A-Za-z0-9]{6}")) return "The ifsc_code is not a valid IFSC.";
        return null;
    }

    private static void setBankAccount(JsonObject account, JsonObject body) {
        for (String key : new String[]{"account_name", "account_number", "ifsc_code"}) account.addProperty(key, str(body, key).trim());
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    // ---- profile and account

    /** The basic profile's fields as sent (a driver's first_name/last_name, an owner's name); a GET sends none. */
    private JsonObject updateProfile(Request r) {
        String name = str(r.body, "name").trim();
        if (!name.isEmpty()) {
            r.body.addProperty("first_name", name.replaceFirst(" .*", ""));
            r.body.addProperty("last_name", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
        }
        for (String key : new String[]{"first_name", "last_name", "email", "company"})
            if (r.body.has(key)) r.user.add(key, r.body.get(key));
        return r.user;
    }

    private static final String[] ADVANCED = {"gender", "martial_status", "age", "occupation", "annual_income",
            "occupation_sector", "occupation_subcategory", "designation"};

    private JsonElement advancedProfile(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject data = new JsonObject();
        for (String key : ADVANCED) {
            if (r.body.has(key)) r.user.add(key, r.body.get(key));
            data.add(key, r.user.get(key));
        }
        return ok("Profile updated", data);
    }

    /** Texts an OTP to the new number; the answer carries its reference under Result.ResultData. */
    private JsonElement changeMobile(Request r) {
        if (!auth(r)) return unauthenticated(r);
        String mobile = str(r.body, "mobile_no").replaceAll("[^0-9]", "");
        if (mobile.length() < 10) return fail("The mobile no must be a valid number.");
        if (user(mobile) != null) return fail("This mobile number is already registered.");
        r.user.addProperty("new_mobile", mobile);
        JsonObject sent = sendOtp(r.user);
        System.out.println("backend: (the OTP goes to the new number " + mobile + ")");
        return obj("Status", true, "Message", "OTP sent to " + mobile, "Result", obj("ResultData", sent.get("ResultData")));
    }

    private JsonElement verifyMobile(Request r) {
        if (!auth(r)) return unauthenticated(r);
        JsonObject u = r.user;
        if (!str(u, "new_mobile").equals(str(r.body, "mobile")) || !u.has("otp_ref_no") || !str(u, "otp").equals(str(r.body, "otp"))
                || !str(u, "otp_ref_no").equals(str(r.body, "otp_ref_no")))
            return fail("Invalid OTP");
        u.add("mobile", u.remove("new_mobile"));
        u.remove("otp_ref_no");
        return ok("Mobile number changed", profile(u));
    }

    private JsonElement logout(Request r) {
        if (!auth(r)) return unauthenticated(r);
        tokens.values().removeIf(u -> u == r.user);
        return ok("Logged out", null);
    }

    // ---- documents

    /** Signed in, on the paths of the user's side: api/fleet/ for owners, the others for drivers. */
    private boolean ownPath(Request r) {
        return auth(r) && r.path.startsWith("api/fleet/") == isOwner(r.user);
    }

    /** Keeps the file and marks the user's document of that type pending (ASSESSING). */
    private JsonElement uploadDocument(Request r) {
        if (!ownPath(r)) return unauthenticated(r);
        JsonObject type = find(documentTypes, "id", r.body.get("document_type"));
        if (type == null) return fail("Invalid document type");
        if (!r.files.containsKey("document")) return fail("The document field is required.");
        JsonObject doc = keep(r, r.user.getAsJsonArray("documents"), type, "documents/" + str(r.user, "id") + "-");
        return ok("Document uploaded", doc);
    }

    /** The same for one of the user's cars (owned, or driven by a driver-cum-owner). */
    private JsonElement uploadCarDocument(Request r) {
        if (!ownPath(r)) return unauthenticated(r);
        JsonObject car = find(cars, "id", r.body.get("car_id"));
        if (car == null || !same(car.get("owner_id"), r.user.get("id"))) return fail("Car not found");
        JsonObject type = find(documentTypes, "id", r.body.get("document_type_id"));
        if (type == null || !str(type, "type").equals("VEHICLE")) return fail("Invalid document type");
        if (!r.files.containsKey("document")) return fail("The document field is required.");
        carDocuments.remove(carDocument(car, type.get("id")));
        JsonObject doc = keep(r, new JsonArray(), type, "cars/" + str(car, "id") + "-");
        doc.add("car_id", car.get("id"));
        carDocuments.add(doc);
        return ok("Document uploaded", doc);
    }

    private JsonObject keep(Request r, JsonArray docs, JsonObject type, String prefix) {
        JsonObject old = find(docs, "document_id", type.get("id"));
        if (old != null) docs.remove(old);
        String url = prefix + str(type, "id") + "-" + files.size() + ".jpg";
        files.put(url, r.files.get("document"));
        JsonObject doc = obj("document_id", type.get("id"), "url", url, "status", "ASSESSING");
        docs.add(doc);
        return doc;
    }

    /** Removes the user's upload of that type while it is pending. */
    private JsonElement deleteDocument(Request r) {
        if (!ownPath(r)) return unauthenticated(r);
        JsonObject doc = find(r.user.getAsJsonArray("documents"), "document_id", r.body.get("document_type"));
        if (doc == null || !str(doc, "status").equals("ASSESSING")) return fail("No pending document of this type");
        r.user.getAsJsonArray("documents").remove(doc);
        return ok("Document removed", null);
    }

    /** The vehicle documents, with what the user uploaded for each, as statusList gives its own. */
    private JsonArray otherStatusList(JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject type : documentTypes) {
            if (!str(type, "type").equals("VEHICLE")) continue;
            JsonObject doc = find(u.getAsJsonArray("documents"), "document_id", type.get("id"));
            list.add(obj("name", type.get("name"), "document_id", str(type, "id"), "is_mandatory", type.get("is_mandatory"),
                    "is_uploaded", doc != null, "status", doc == null ? "" : str(doc, "status"),
                    "url", doc == null ? "" : str(doc, "url"), "reject_reason", doc == null ? "" : str(doc, "reject_reason")));
        }
        return list;
    }

    // ---- help, terms and chat

    /** The push service: keeps each push; a registration id counts as delivered when a rider or user holds it. */
    private JsonElement fcmSend(Request r) {
        // Unlike the push service, which rejects a send whose Authorization header lacks a valid
        // server key, this stub accepts any request on this route and only keeps its body in
        // pushes; no device receives anything.
        pushes.add(r.body);
        JsonArray results = new JsonArray();
        int success = 0;
        JsonArray ids = r.body.has("registration_ids") ? r.body.getAsJsonArray("registration_ids") : new JsonArray();
        for (JsonElement id : ids) {
            // A token counts as delivered here only when a seeded rider or user holds it. The push
            // service instead judges a token by its own registrations, so a real device's token
            // missing from these lists gets NotRegistered here.
            boolean known = find(riders, "device_token", id) != null || find(users, "device_token", id) != null;
            if (known) success++;
            results.add(known ? obj("message_id", "0:" + UUID.randomUUID()) : obj("error", "NotRegistered"));
        }
        return obj("multicast_id", random.nextInt(Integer.MAX_VALUE), "success", success,
                "failure", ids.size() - success, "canonical_ids", 0, "results", results);
    }

    // ---- HTTP

    private boolean auth(Request r) {
        return r.user != null;
    }

    private JsonElement unauthenticated(Request r) {
        r.code = 401;
        return fail("Unauthenticated");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        r.method = ex.getRequestMethod();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.user = tokens.get(auth.substring(7).trim());
        byte[] in = ex.getRequestBody().readAllBytes();
        parseForm(r.body, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/json") && in.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                r.body.add(e.getKey(), e.getValue());
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r.body, new String(in, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(r, in, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
        Path file = media.resolve(r.path).normalize(); // the ads' images and video playlists
        if (r.path.startsWith("media/") && file.startsWith(media) && Files.isRegularFile(file)) {
            byte[] bytes = Files.readAllBytes(file);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
            return;
        }
        Function<Request, JsonElement> route = routes.getOrDefault(r.path, routes.get(r.path.replaceFirst("/[0-9]+$", "/{id}")));
        JsonElement reply;
        if (route == null) {
            System.out.println("backend: no endpoint " + ex.getRequestMethod() + " " + r.path);
            r.code = 404;
            reply = fail("Not found");
        } else {
            try {
                reply = route.apply(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                r.code = 500;
                reply = fail("Server error: " + e);
            }
        }
        if (reply == null) {
            ex.sendResponseHeaders(r.code, -1);
            ex.close();
            return;
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(JsonObject into, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            into.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** Text parts become strings; a file part becomes its file name, its size under name + "_bytes", its bytes in r.files. */
    private static void parseMultipart(Request r, byte[] in, String boundary) {
        JsonObject into = r.body;
        String body = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                into.addProperty(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                into.addProperty(name + "_bytes", value.length());
                r.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                into.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- small helpers

    private static JsonObject ok(String message, Object data) {
        return obj("Status", true, "Message", message, "ResultData", data);
    }

    private static JsonObject fail(String message) {
        return obj("Status", false, "Message", message, "ResultData", null);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.add((String) kv[i], v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, JsonElement value) {
        for (JsonElement e : list)
            if (same(value, e.getAsJsonObject().get(key))) return e.getAsJsonObject();
        return null;
    }

    /** Equal ids whether stored as numbers or as strings. */
    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && !a.isJsonNull() && !b.isJsonNull() && a.getAsString().equals(b.getAsString());
    }

    private static void addAll(List<JsonObject> into, JsonArray from) {
        for (JsonElement e : from) into.add(e.getAsJsonObject());
    }
}
