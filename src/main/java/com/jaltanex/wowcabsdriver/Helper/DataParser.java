/*
 * Turns a directions JSON response into lists of point maps. parse walks routes, then legs, then
 * steps, and passes each step's encoded polyline to decodePoly. Every decoded LatLng is stored in
 * the route's path as a map of "lat" and "lng" strings.
 */
package com.jaltanex.wowcabsdriver.Helper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataParser 
{

    /** Receives a JSONObject and returns a list of lists containing latitude and longitude */
    public List<List<HashMap<String,String>>> parse(JSONObject jObject)
    {
        // Stays empty if "routes" is absent, and is returned holding whatever was collected when
        // parsing fails partway.
        List<List<HashMap<String, String>>> routes = new ArrayList<>() ;
        JSONArray jRoutes;
        JSONArray jLegs;
        JSONArray jSteps;
        try
        {
        	jRoutes = jObject.getJSONArray("routes");
            /** Traversing all routes */
        	for(int i=0;i<jRoutes.length();i++)
            {
                jLegs = ((JSONObject)jRoutes.get(i)).getJSONArray("legs");
                // Created once per route but added to routes after every leg, so a two-leg route
                // contributes the same list object twice, holding the points of both legs.
                List<HashMap<String, String>> path = new ArrayList<>();
                /**  Traversing all legs */
                for(int j=0;j<jLegs.length();j++)
                {
                    jSteps = ((JSONObject)jLegs.get(j)).getJSONArray("steps");
                    /**  Traversing all steps */
                    for(int k=0;k<jSteps.length();k++)
                    {
                        String polyline = "";
                        polyline = (String)((JSONObject)((JSONObject)jSteps.get(k)).get("polyline")).get("points");
                        List<LatLng> list = decodePoly(polyline);
                        /**  Traversing all points */
                        for(int l=0;l<list.size();l++)
                        {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("lat", Double.toString((list.get(l)).latitude) );
                            hm.put("lng", Double.toString((list.get(l)).longitude) );
                            path.add(hm);
                        }
                    }
                    routes.add(path);
                }
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
        }catch (Exception e){
        }
        return routes;
    }


    private List<LatLng> decodePoly(String encoded) 
	{
        List<LatLng> poly = new ArrayList<LatLng>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        while (index < len) 
        {
            int b, shift = 0, result = 0;
            do 
            {
                // After subtracting 63, each character holds 5 data bits plus a continuation flag
                // 0x20; 'A' (65) gives 2, below 0x20, so that number ends after one character.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } 
            while (b >= 0x20);
            // Zigzag sign decoding: result 2 adds +1 and result 1 adds ~0, which is -1; the total
            // accumulates because each point is stored relative to the previous one.
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            shift = 0;
            result = 0;
            do 
            {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } 
            while (b >= 0x20);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

			// Totals count units of 1E-5 degrees, so a running lat of 1 becomes 0.00001.
			LatLng p = new LatLng( (((double) lat / 1E5)), (((double) lng / 1E5) ));
			poly.add(p);
        }
        return poly;
    }
}
