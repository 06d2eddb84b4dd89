/*
 * Robolectric tests of the helper classes, each run against a fresh application: SharedHelper's
 * stored values and their defaults, URLHelper's addresses rebuilt from its static base, and
 * DataParser's decoding of a directions reply into routes of lat/lng string maps.
 */
package com.jaltanex.wowcabsdriver.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sharedHelperReturnsWhatWasStoredAndDefaultsOtherwise() {
        // Nothing is stored yet, because Robolectric gives each test a new application. A missing
        // string is expected as "", a missing boolean as false, a missing long as the given
        // default and a missing list as null.
        assertEquals("", SharedHelper.getKey(context, "access_token"));
        assertFalse(SharedHelper.getBoolean(context, "is_owner"));
        assertEquals(Long.valueOf(7L), SharedHelper.getLong(context, "CAR_SELECTED", 7L));
        assertNull(SharedHelper.getList(context, "DocumentType"));

        SharedHelper.putKey(context, "access_token", "abc");
        SharedHelper.putBool(context, "is_owner", true);
        SharedHelper.putLong(context, "CAR_SELECTED", 3L);
        // The document types are stored as one JSON string under the key, and getList is expected
        // to parse that string back into objects.
        SharedHelper.putKey(context, "DocumentType", "[{\"id\":\"4\",\"name\":\"PAN Card\"}]");
        assertEquals("abc", SharedHelper.getKey(context, "access_token"));
        assertTrue(SharedHelper.getBoolean(context, "is_owner"));
        assertEquals(Long.valueOf(3L), SharedHelper.getLong(context, "CAR_SELECTED", 7L));
        assertEquals("PAN Card", SharedHelper.getList(context, "DocumentType").get(0).getName());

        SharedHelper.saveNotification(context, new Notification(1, "Title", "Body", 5L));
        assertEquals("Body", SharedHelper.getNotification(context).get(0).getDesc());
    }

    @Test
    public void urlHelperBuildsEndpointsFromTheCurrentBase() {
        // URLHelper's fields are static and shared with every other test. The old base is
        // therefore kept, and in finally it is put back and the constructor run again so the
        // addresses are rebuilt from it.
        String old = URLHelper.base;
        try {
            URLHelper.base = "http://127.0.0.1:9/";
            new URLHelper();
            assertEquals("http://127.0.0.1:9/api/provider/profile", URLHelper.USER_PROFILE_API);
            assertEquals("http://127.0.0.1:9/api/provider/profile/available", URLHelper.UPDATE_AVAILABILITY_API);
            // API_TRIP is expected to stay relative: it does not take the base, unlike the two
            // full addresses above.
            assertEquals("api/provider/trip/", URLHelper.API_TRIP);
        } finally {
            URLHelper.base = old;
            new URLHelper();
        }
    }

    @Test
    public void dataParserDecodesTheEncodedPolyline() throws Exception {
        // The classic example polyline: (38.5,-120.2), (40.7,-120.95), (43.252,-126.453).
        JSONObject reply = new JSONObject("{\"routes\":[{\"legs\":[{\"steps\":[{\"polyline\":"
                + "{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}}]}]}]}");
        // The single step's points decode to three positions, all in the one path of the one
        // route. The 1e-9 tolerance absorbs rounding in the decoded doubles.
        List<List<HashMap<String, String>>> routes = new DataParser().parse(reply);
        assertEquals(1, routes.size());
        List<HashMap<String, String>> path = routes.get(0);
        assertEquals(3, path.size());
        assertEquals(38.5, Double.parseDouble(path.get(0).get("lat")), 1e-9);
        assertEquals(-120.2, Double.parseDouble(path.get(0).get("lng")), 1e-9);
        assertEquals(40.7, Double.parseDouble(path.get(1).get("lat")), 1e-9);
        assertEquals(-126.453, Double.parseDouble(path.get(2).get("lng")), 1e-9);
    }
}
