/*
 * Builds a body that has one text part per parameter, each opened by the boundary line, and ends
 * with the closing boundary. The same boundary string goes into the Content-Type header, so the
 * server can split the parts. The response is passed through unparsed, with cache headers read
 * from it, and the listener gets the raw bytes and status.
 */
package com.jaltanex.wowcabsdriver.Helper;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * A Volley request sent as multipart/form-data: each entry of getParams() becomes a form part.
 * The listener gets the raw network response.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Made once per request from the creation time; the header and the body both read this one
     * value, so they always match.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        // The server uses the boundary carried in this header to find the part separators in
        // getBody.
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Volley's base getParams returns null unless a subclass or anonymous override
            // supplies a map; with null the body is only the closing boundary.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // For params {"id":"7"} with boundary B this writes "--B", then the
                    // Content-Disposition line naming "id", a blank line, "7", each line ended by
                    // CRLF.
                    bos.write(("--" + boundary + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                            + entry.getValue() + "\r\n").getBytes("UTF-8"));
                }
            }
            // The closing boundary ends in two dashes, which tells the server that no more parts
            // follow.
            bos.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // An encoding failure is only logged, and whatever was written before it is still
            // returned as the body.
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // No body decoding happens here; the listener receives the NetworkResponse as it came in.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }
}
