/*
 * Receives the HTTP result of one cloud search for a CloudSearchManager. A failure becomes error
 * code -3 for a network error and 1 for anything else. A success is stored as lastResponse, then
 * handled at once on the main thread, or posted to the main handler from any other thread.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.HttpClient;

class CloudResponseCallback extends HttpClient.ProtoResultCallback {

    final CloudSearchManager owner;

    CloudResponseCallback(CloudSearchManager manager) {
        owner = manager;
    }

    @Override
    public void onFailed(HttpClient.HttpStateError error) {
        int errorNo = 1;
        if (error == HttpClient.HttpStateError.NETWORK_ERROR) {
            errorNo = -3;
        }
        owner.notifyListener(errorNo);
    }

    @Override
    public void onSuccess(String content) {
        owner.lastResponse = content;
        if (owner.isMainThread()) {
            owner.handleResponse(content);
        } else {
            owner.mainHandler.post(new ResponseRunnable(this, content));
        }
    }
}
