/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served build needs newer androidx
 * than Debian's API 29 framework resources link with. The picker asks the system for images
 * (ACTION_GET_CONTENT) and returns the chosen files; previews open ACTION_VIEW.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    /** Deletes the picker's cache folder. */
    public static void deleteCacheDirFile(Context context) {
        File dir = new File(context.getCacheDir(), "picture_cache");
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
