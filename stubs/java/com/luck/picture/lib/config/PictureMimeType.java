/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served build needs newer androidx
 * than Debian's API 29 framework resources link with. The picker asks the system for images
 * (ACTION_GET_CONTENT) and returns the chosen files; previews open ACTION_VIEW.
 */
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    /** 1 image, 2 video, 3 audio, from a mime type such as image/jpeg. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) return 1;
        if (pictureType.startsWith("video")) return 2;
        if (pictureType.startsWith("audio")) return 3;
        return 1;
    }
}
