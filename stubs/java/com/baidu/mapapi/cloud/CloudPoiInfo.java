/*
 * Stand-in for the Baidu Map SDK (not served by any registry here): only the members that the
 * project's com.baidu.platform classes call, doing the real work (HTTP GET, MD5, JSON parsing).
 */
package com.baidu.mapapi.cloud;

import org.json.JSONObject;

/** One place of a cloud answer. */
public class CloudPoiInfo {
    public int uid;
    public String title;
    public String address;

    static CloudPoiInfo parse(JSONObject json) {
        CloudPoiInfo poi = new CloudPoiInfo();
        poi.uid = json.optInt("uid");
        poi.title = json.optString("title");
        poi.address = json.optString("address");
        return poi;
    }
}
