/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served build needs newer androidx
 * than Debian's API 29 framework resources link with. The picker asks the system for images
 * (ACTION_GET_CONTENT) and returns the chosen files; previews open ACTION_VIEW.
 */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** true when every permission asked for is granted. */
    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
