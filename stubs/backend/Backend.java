// Stands in for the app's backend server (URLHelper, ApiInterface and the Volley calls), which this
// host can't reach: a small working server on 127.0.0.1, its state in memory, seeded from
// stubs/backend/seed.json, answering in the shape the app reads. The OTP it would text is printed
// on stdout and readable through otp(mobile).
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
    /** Riders, the other side of a chat; the support contact; the pushes sent through fcm/send. */
    public final List<JsonObject> riders = new ArrayList<>();
    public JsonObject help;
    public final List<JsonObject> pushes = new ArrayList<>();
    /** Access token to user. */
    public final Map<String, JsonObject> tokens = new HashMap<>();
    public boolean underMaintenance;

    private final Map<String, Function<Request, JsonElement>> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private HttpServer server;

    static class Request {
        String path;
        JsonObject body = new JsonObject();
        JsonObject user;
        int code = 200;
    }

    public Backend() {
        this(Paths.get("stubs/backend/seed.json"));
    }

    public Backend(Path seed) {
        try {
            JsonObject s = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
            underMaintenance = s.get("is_under_maintenance").getAsString().equals("1");
            addAll(users, s.getAsJsonArray("users"));
            addAll(cars, s.getAsJsonArray("cars"));
            addAll(trips, s.getAsJsonArray("trips"));
            addAll(documentTypes, s.getAsJsonArray("document_types"));
            addAll(serviceTypes, s.getAsJsonArray("service_types"));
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
        routes.put("api/provider/profile", r -> auth(r) ? profile(r.user) : unauthenticated(r));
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
        // issue 16: help, terms and chat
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
        for (String key : new String[]{"device_id", "device_type", "device_token"})
            if (r.body.has(key)) u.add(key, r.body.get(key));
        JsonObject reply = sendOtp(u);
        reply.addProperty("IsExsiting", existing ? "1" : "0");
        return reply;
    }

    private JsonElement resendOtp(Request r) {
        JsonObject u = user(str(r.body, "mobile"));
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
        for (String key : new String[]{"documents", "otp", "otp_ref_no", "selected_car", "device_token", "device_id", "device_type"})
            p.remove(key);
        p.addProperty("status", approval(u));
        p.addProperty("driver_type", u.get("role").getAsInt() == 1 ? "DriverOwner" : u.get("role").getAsInt() == 2 ? "Driver" : "");
        p.addProperty("is_under_maintenance", underMaintenance ? "1" : "0");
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
        for (String key : new String[]{"id", "email", "company", "mobile", "is_agreed", "is_call_enabled", "currency", "sos"})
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

    // ---- issue 16

    /** The push service: keeps each push; a registration id counts as delivered when a rider or user holds it. */
    private JsonElement fcmSend(Request r) {
        pushes.add(r.body);
        JsonArray results = new JsonArray();
        int success = 0;
        JsonArray ids = r.body.has("registration_ids") ? r.body.getAsJsonArray("registration_ids") : new JsonArray();
        for (JsonElement id : ids) {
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
            parseMultipart(r.body, in, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
        Function<Request, JsonElement> route = routes.get(r.path);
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

    /** Text parts become strings; a file part becomes its file name, its bytes under name + "_bytes" count. */
    private static void parseMultipart(JsonObject into, byte[] in, String boundary) {
        String body = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                into.addProperty(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                into.addProperty(name + "_bytes", value.length());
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
