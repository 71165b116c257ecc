/*
 * Sends three kinds of cloud search requests and hands parsed results to one CloudListener. Each
 * search method sets requestType and tokenEnabled, buildRequestUrl appends the token, phone info
 * and signature, and sendRequest issues an asynchronous GET. Its CloudResponseCallback later calls
 * handleResponse or notifyListener. Both of those pick the result class from requestType as it
 * stands when they run, so the field is shared by every request in flight. The lock guards
 * listener, and listener callbacks run while it is held.
 */
package com.baidu.platform.comjni.map.cloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.AsyncHttpClient;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.mapsdkplatform.comjni.util.AppMD5;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudSearchManager implements ICloudCenter {
    /**
     * Set by CloudResponseCallback to the latest successful response body before it is parsed.
     */
    String lastResponse;
    private AsyncHttpClient httpClient;
    /**
     * When true, buildRequestUrl adds the auth token; only searchRgc turns it on.
     */
    private boolean tokenEnabled = true;
    private boolean signEnabled = true;
    /**
     * 10001 selects CloudSearchResult, 10002 DetailSearchResult and 10003 CloudRgcResult in
     * handleResponse and notifyListener. The starting value 0, before any search, makes both do
     * nothing.
     */
    private int requestType;
    private CloudListener listener;
    protected final Lock lock = new ReentrantLock();
    /**
     * A handler on the main looper, used by the callback to move response handling onto the main
     * thread.
     */
    Handler mainHandler;

    public CloudSearchManager() {
        httpClient = new AsyncHttpClient();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void setCloudListener(CloudListener listener) {
        // Taking the lock makes this wait while a listener callback is running in handleResponse
        // or notifyListener.
        this.lock.lock();
        this.listener = listener;
        this.lock.unlock();
    }

    @Override
    public boolean searchCloud(String url) {
        this.requestType = 10001;
        this.tokenEnabled = false;
        return this.sendRequest(this.buildRequestUrl(url));
    }

    @Override
    public boolean searchDetail(String url) {
        this.requestType = 10002;
        this.tokenEnabled = false;
        return this.sendRequest(this.buildRequestUrl(url));
    }

    @Override
    public boolean searchRgc(String url) {
        this.requestType = 10003;
        this.tokenEnabled = true;
        return this.sendRequest(this.buildRequestUrl(url));
    }

    private boolean sendRequest(String url) {
        // A null url means buildRequestUrl rejected the input or found no auth token; no request
        // is sent and false is returned.
        if (url == null) return false;
        else {
            this.httpClient.get(url, new CloudResponseCallback(this));
            return true;
        }
    }

    /**
     * Returns null for a null or empty url. It also returns null when no auth token is available,
     * after first telling the listener error -4 for the current requestType.
     */
    private String buildRequestUrl(String url) {
        if (url != null && !url.equals("")) {
            String authToken = HttpClient.getAuthToken();
            if (authToken == null) {
                this.notifyListener(-4);
                return null;
            } else {
                if (this.tokenEnabled) url = url + "&token=" + AppMD5.encodeUrlParamsValue(authToken);
                String info = HttpClient.getPhoneInfo();
                url = url + info;
                // The signature is computed last, over the encoded query of the whole url
                // including token and phone info, and appended after it, so any parameter added
                // later would not be covered.
                if (this.signEnabled) {
                    // sign the encoded query of the full request url
                    String encodeQuery = Uri.parse(url)
                            .buildUpon()
                            .build()
                            .getEncodedQuery();
                    String sign = AppMD5.getSignMD5String(encodeQuery);
                    url = url + "&sign=" + sign;
                }
                return url;
            }
        } else {
            return null;
        }
    }

    /**
     * Runs on the main thread via CloudResponseCallback. A body that is not valid JSON is dropped
     * without calling the listener.
     */
    final void handleResponse(String jsonResponse) {
        JSONObject responseJson;

        try {
            responseJson = new JSONObject(jsonResponse);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        switch (this.requestType) {
            case 10001:
                CloudSearchResult searchResult = new CloudSearchResult();

                // A parse error still delivers the partly filled result, with whatever status it
                // holds.
                try {
                    searchResult.parseFromJSON(responseJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.lock.lock();

                try {
                    if (this.listener != null) {
                        this.listener.onGetSearchResult(searchResult, searchResult.status);
                    }
                } finally {
                    this.lock.unlock();
                }
                break;
            case 10002:
                DetailSearchResult detailResult = new DetailSearchResult();

                try {
                    detailResult.parseFromJSON(responseJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.lock.lock();

                try {
                    if (this.listener != null) {
                        this.listener.onGetDetailSearchResult(detailResult, detailResult.status);
                    }
                } finally {
                    this.lock.unlock();
                }
                break;
            case 10003:
                CloudRgcResult rgcResult = new CloudRgcResult();

                try {
                    rgcResult.parseFromJSON(responseJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.lock.lock();

                try {
                    if (this.listener != null) {
                        this.listener.onGetCloudRgcResult(rgcResult, rgcResult.status);
                    }
                } finally {
                    this.lock.unlock();
                }
                break;
            default:
                break;
        }
    }

    final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Reports a failure by handing the listener an empty result of the kind selected by
     * requestType, together with errCode. Examples are -3 for a network error, -4 for a missing
     * auth token and 1 for another HTTP failure.
     */
    void notifyListener(int errCode) {
        switch (this.requestType) {
            case 10001:
                CloudSearchResult searchResult = new CloudSearchResult();
                this.lock.lock();

                try {
                    if (this.listener != null) {
                        this.listener.onGetSearchResult(searchResult, errCode);
                    }
                } finally {
                    this.lock.unlock();
                }
                break;
            case 10002:
                DetailSearchResult detailResult = new DetailSearchResult();
                this.lock.lock();

                try {
                    if (this.listener != null) {
                        this.listener.onGetDetailSearchResult(detailResult, errCode);
                    }
                } finally {
                    this.lock.unlock();
                }
                break;
            case 10003:
                CloudRgcResult rgcResult = new CloudRgcResult();
                this.lock.lock();

                try {
                    if (this.listener != null) {
                        this.listener.onGetCloudRgcResult(rgcResult, errCode);
                    }
                } finally {
                    this.lock.unlock();
                }
                break;
            default:
                break;
        }
    }
}
