/*
 * Base for presenters that holds a view of type T and a weakly referenced ImageBaseActivity. Once
 * destroy() clears the view, subclass callbacks must check mIView for null.
 */
package com.zalmevan.doctor.presenter;

import com.zalmevan.doctor.activity.ImageBaseActivity;
import com.zalmevan.doctor.retrofitinterface.net.inet.IBaseView;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends IBaseView> {
    protected T mIView;
    protected WeakReference<ImageBaseActivity> mBaseViewActivity;

    public BasePresenter(T view, ImageBaseActivity baseViewActivity) {
        this.mIView = view;
        this.mBaseViewActivity = new WeakReference<ImageBaseActivity>(baseViewActivity);
    }

    public BasePresenter(ImageBaseActivity baseViewActivity) {
        this.mBaseViewActivity = new WeakReference<ImageBaseActivity>(baseViewActivity);
    }

    /**
     * With this constructor mBaseViewActivity stays null, so calling get() on it throws
     * NullPointerException.
     */
    public BasePresenter(T t) {
        this.mIView = t;
    }

    public BasePresenter() {
    }

    //解除View的引用，防止内存泄漏
    public void destroy() {
        mIView = null;
    }

}
