package com.baidu.platform.comapi.resource;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The index of the assets to extract, an asset of its own:
 * {"version": "...", "res": ["a.png", "icons.dir", ...]} (".dir" marks a folder). A missing or
 * unreadable index has no version and no files.
 */
class ResourceIndex {

    private byte[] version;
    private String[] fileNames = new String[0];

    ResourceIndex(Context context, String indexName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(indexName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StreamUtils.copy(in, out, new byte[4096]);
            JSONObject index = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            version = index.getString("version").getBytes(StandardCharsets.UTF_8);
            JSONArray res = index.getJSONArray("res");
            fileNames = new String[res.length()];
            for (int i = 0; i < res.length(); i++) {
                fileNames[i] = res.getString(i);
            }
        } catch (Exception e) {
            version = null;
        } finally {
            StreamUtils.close(in);
        }
    }

    byte[] getVersion() {
        return version;
    }

    String[] getFileNames() {
        return fileNames;
    }
}
