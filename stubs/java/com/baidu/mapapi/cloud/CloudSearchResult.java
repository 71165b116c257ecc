/*
 * Stand-in for the Baidu Map SDK (not served by any registry here): only the members that the
 * project's com.baidu.platform classes call, doing the real work (HTTP GET, MD5, JSON parsing).
 */
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** {"status", "total", "contents": [places]} */
public class CloudSearchResult {
    public int status;
    public int total;
    public List<CloudPoiInfo> poiList = new ArrayList<>();

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        total = json.optInt("total");
        JSONArray contents = json.getJSONArray("contents");
        for (int i = 0; i < contents.length(); i++) poiList.add(CloudPoiInfo.parse(contents.getJSONObject(i)));
    }
}
