package com.baidu.platform.comjni.map.cloud;

/**
 * Hands a response body, received off the main thread, to its manager on the main thread.
 */
class ResponseRunnable implements Runnable {

    private final CloudResponseCallback callback;
    private final String response;

    ResponseRunnable(CloudResponseCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.owner.handleResponse(response);
    }
}
