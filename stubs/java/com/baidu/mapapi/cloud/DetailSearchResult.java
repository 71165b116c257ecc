/*
 * Stand-in for the Baidu Map SDK (not served by any registry here): only the members that the
 * project's com.baidu.platform classes call, doing the real work (HTTP GET, MD5, JSON parsing).
 */
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** {"status", "contents": [the place]} */
public class DetailSearchResult {
    public int status;
    public CloudPoiInfo poiInfo;

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        JSONArray contents = json.getJSONArray("contents");
        if (contents.length() > 0) poiInfo = CloudPoiInfo.parse(contents.getJSONObject(0));
    }
}
