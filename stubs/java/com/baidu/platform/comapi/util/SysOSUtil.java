/*
 * Stand-in for the Baidu Map SDK (not served by any registry here): only the members that the
 * project's com.baidu.platform classes call, doing the real work (HTTP GET, MD5, JSON parsing).
 */
package com.baidu.platform.comapi.util;

import com.baidu.platform.comapi.resource.ContextHolder;

import java.io.File;

public class SysOSUtil {
    private static final SysOSUtil INSTANCE = new SysOSUtil();

    public static SysOSUtil getInstance() {
        return INSTANCE;
    }

    /** Where the SDK keeps its extracted resources. */
    public String getOutputDirPath() {
        return new File(ContextHolder.getContext().getFilesDir(), "BaiduMapSDK").getPath();
    }
}
