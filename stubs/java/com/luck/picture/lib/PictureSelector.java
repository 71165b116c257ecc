/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served build needs newer androidx
 * than Debian's API 29 framework resources link with. The picker asks the system for images
 * (ACTION_GET_CONTENT) and returns the chosen files; previews open ACTION_VIEW.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * openGallery returns a builder whose forResult sends ACTION_GET_CONTENT, with video for code 2,
 * audio for 3, and multi-select when the maximum exceeds one. obtainMultipleResult turns the reply
 * into LocalMedia, defaulting the type to image/jpeg.
 */
public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), type));
    }

    /** The files the picker returned: its data uri, or each item of its clip data. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        String type = data.getType() == null ? "image/jpeg" : data.getType();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) result.add(new LocalMedia(clip.getItemAt(i).getUri().getPath(), type));
        } else if (data.getData() != null) {
            result.add(new LocalMedia(data.getData().getPath(), type));
        }
        return result;
    }

    public static class PictureSelectionModel {
        private final Activity activity;
        private final int mimeType;
        private int maxSelectNum = 9;

        PictureSelectionModel(Activity activity, int mimeType) {
            this.activity = activity;
            this.mimeType = mimeType;
        }

        /**
         * This stub ignores the argument, unlike the library, which applies it; the same holds for
         * the other builder options that return this unchanged.
         */
        public PictureSelectionModel theme(int themeStyleId) {
            return this;
        }

        public PictureSelectionModel maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public PictureSelectionModel minSelectNum(int minSelectNum) {
            return this;
        }

        public PictureSelectionModel imageSpanCount(int count) {
            return this;
        }

        public PictureSelectionModel previewImage(boolean enable) {
            return this;
        }

        public PictureSelectionModel previewVideo(boolean enable) {
            return this;
        }

        public PictureSelectionModel enablePreviewAudio(boolean enable) {
            return this;
        }

        public PictureSelectionModel isCamera(boolean enable) {
            return this;
        }

        public PictureSelectionModel isZoomAnim(boolean enable) {
            return this;
        }

        public PictureSelectionModel compress(boolean enable) {
            return this;
        }

        public PictureSelectionModel glideOverride(int width, int height) {
            return this;
        }

        public PictureSelectionModel isGif(boolean enable) {
            return this;
        }

        public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType == 2 ? "video/*" : mimeType == 3 ? "audio/*" : "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
