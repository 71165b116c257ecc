/*
 * Sends a token, RequestBody parts and string fields through the shared CreditPictureModel
 * instance and reports the outcome to a CreditPictureView. A code of "00000" calls addSuccess, and
 * any other code or a transport error calls addFail.
 */
package com.zalmevan.doctor.presenter;

import android.util.Log;

import com.zalmevan.doctor.model.CreditPictureModel;
import com.zalmevan.doctor.retrofitinterface.net.HttpObserver;
import com.zalmevan.doctor.retrofitinterface.net.inet.CreditPictureView;

import java.util.Map;

import okhttp3.RequestBody;

public class PicShowPresenter extends BasePresenter<CreditPictureView> {
    private CreditPictureModel creditPictureModel;

    public PicShowPresenter(CreditPictureView creditPictureView) {
        super(creditPictureView);
        creditPictureModel = CreditPictureModel.getInstance();
    }

    public void postImg(String token, Map<String, RequestBody> parts, Map<String, String> fields) {
        // mIView.getLifeSubject() is evaluated when postImg is called, so postImg must run before
        // destroy(); otherwise it throws NullPointerException before anything is sent.
        creditPictureModel.takePhotos(token, parts, fields, new HttpObserver() {
            @Override
            public void onNext(String code,String msg, Object data) {
                Log.e("debug00",String.valueOf(data));
                // the view may have been released by destroy() before the response arrives
                if (mIView == null) {
                    return;
                }
                if (code.equals("00000")) {
                    mIView.addSuccess();
                } else {
                    // A non-success code is reported with error code 1 and the reply's msg,
                    // whereas onError forwards its own errorCode.
                    mIView.addFail(1,msg);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (mIView != null) {
                    mIView.addFail(errorCode, msg);
                }
            }
        },mIView.getLifeSubject());
    }

}
