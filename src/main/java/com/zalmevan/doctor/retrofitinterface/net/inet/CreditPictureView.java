/*
 * Success and failure callbacks for two picture steps, each failure with a code and message.
 */
package com.zalmevan.doctor.retrofitinterface.net.inet;

/**
 * 上传图片的页面回调.
 */
public interface CreditPictureView extends IBaseView {

    void getPictureSuccess(String url);

    void getPictureFail(int errorCode, String msg);

    void addSuccess();

    void addFail(int errorCode, String msg);
}
