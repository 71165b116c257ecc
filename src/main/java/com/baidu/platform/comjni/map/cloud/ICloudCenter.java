package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.cloud.CloudListener;

/**
 * Cloud search requests: each url is sent as it is given, and its answer reaches the listener.
 */
public interface ICloudCenter {

    void setCloudListener(CloudListener listener);

    boolean searchCloud(String url);

    boolean searchDetail(String url);

    boolean searchRgc(String url);
}
