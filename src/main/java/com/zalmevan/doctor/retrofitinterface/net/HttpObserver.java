package com.zalmevan.doctor.retrofitinterface.net;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Splits the answer {"code","msg","data"} for the caller; a failed request reaches
 * onError with its HTTP status (-1 when there was none).
 */
public abstract class HttpObserver implements Observer<Map<String, Object>> {

    public abstract void onNext(String code, String msg, Object data);

    public abstract void onError(int errorCode, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Map<String, Object> result) {
        onNext(String.valueOf(result.get("code")), String.valueOf(result.get("msg")), result.get("data"));
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof HttpException ? ((HttpException) e).code() : -1, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
