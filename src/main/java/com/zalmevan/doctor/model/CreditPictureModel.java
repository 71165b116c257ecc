/*
 * Uploads a photo request through the shared API service: takePhotos reads three values from
 * fields, sends them with the token, a fixed multipart/form-data type and the parts map, and
 * passes the resulting call, observer and lifecycle subject to RetrofitUtil.composeToSubscribe.
 */
package com.zalmevan.doctor.model;

import com.zalmevan.doctor.retrofitinterface.net.HttpObserver;
import com.zalmevan.doctor.retrofitinterface.net.LifeCycleEvent;
import com.zalmevan.doctor.retrofitinterface.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import okhttp3.RequestBody;

public class CreditPictureModel {
    /**
     * The JVM builds this holder's instance once, on the first getInstance call, so all callers
     * share one object.
     */
    private static class SingletonHolder {
        private static final CreditPictureModel instance = new CreditPictureModel();
    }

    public static CreditPictureModel getInstance() {
        return SingletonHolder.instance;
    }
    public void takePhotos(String token, Map<String, RequestBody> parts, Map<String, String> fields,
                           HttpObserver observer, PublishSubject<LifeCycleEvent> publishSubject) {
        // fields must not be null. Its keys are matched case-sensitively, including the mixed-case
        // "ordervideoKeyid", and a missing key passes null.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService()
                .takePhotos(token,"multipart/form-data",parts,
                        fields.get("orderregkeyid"),
                        fields.get("ordervideoKeyid"),
                        fields.get("phototype")), observer, publishSubject);
    }

}
