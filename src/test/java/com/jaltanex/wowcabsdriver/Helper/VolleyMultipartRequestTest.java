/*
 * A Robolectric test that a VolleyMultipartRequest with one text parameter and no file data
 * serialises to exactly one form-data part followed by the closing boundary.
 */
package com.jaltanex.wowcabsdriver.Helper;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VolleyMultipartRequestTest {

    @Test
    public void multipartBodyCarriesEachParam() throws Exception {
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, "http://localhost/", null, null) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("first_name", "Ann");
                return params;
            }
        };
        // The boundary is read back from the content type rather than fixed, so the expected body
        // is built with whatever boundary the request chose.
        String boundary = request.getBodyContentType().split("boundary=")[1];
        assertEquals("--" + boundary + "\r\nContent-Disposition: form-data; name=\"first_name\"\r\n\r\nAnn\r\n--" + boundary + "--\r\n",
                new String(request.getBody(), "UTF-8"));
    }
}
