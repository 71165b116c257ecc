/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served build needs newer androidx
 * than Debian's API 29 framework resources link with. The picker asks the system for images
 * (ACTION_GET_CONTENT) and returns the chosen files; previews open ACTION_VIEW.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }

    /** No compression is done here: the chosen file itself. */
    public String getCompressPath() {
        return path;
    }
}
