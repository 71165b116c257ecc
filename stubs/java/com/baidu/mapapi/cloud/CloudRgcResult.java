/*
 * Stand-in for the Baidu Map SDK (not served by any registry here): only the members that the
 * project's com.baidu.platform classes call, doing the real work (HTTP GET, MD5, JSON parsing).
 */
package com.baidu.mapapi.cloud;

import org.json.JSONException;
import org.json.JSONObject;

/** {"status", "formatted_address", "location": {"lat", "lng"}} */
public class CloudRgcResult {
    public int status;
    public String formattedAddress;
    public double latitude;
    public double longitude;

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        formattedAddress = json.getString("formatted_address");
        JSONObject location = json.getJSONObject("location");
        latitude = location.getDouble("lat");
        longitude = location.getDouble("lng");
    }
}
