/*
 * Publishes CREATE, PAUSE and DESTROY on a PublishSubject that subclasses' requests can watch to
 * end with the screen.
 */
package com.zalmevan.doctor.activity;

import android.os.Bundle;

import com.zalmevan.doctor.retrofitinterface.net.LifeCycleEvent;
import com.zalmevan.doctor.retrofitinterface.net.inet.IBaseView;

import io.reactivex.subjects.PublishSubject;

/**
 * Base of the screens that upload images: reports its lifecycle so their requests end with it.
 */
public class ImageBaseActivity extends BaseActivity implements IBaseView {

    /**
     * A PublishSubject passes on only events emitted after a subscription, so a request subscribed
     * after onCreate never sees CREATE.
     */
    private final PublishSubject<LifeCycleEvent> lifeSubject = PublishSubject.create();

    @Override
    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return lifeSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifeSubject.onNext(LifeCycleEvent.CREATE);
    }

    @Override
    protected void onPause() {
        // Pause and destroy are emitted before the superclass handles the event.
        lifeSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        lifeSubject.onNext(LifeCycleEvent.DESTROY);
        super.onDestroy();
    }
}
