/*
 * Screens expose their lifecycle subject so composeToSubscribe can drop requests on DESTROY.
 */
package com.zalmevan.doctor.retrofitinterface.net.inet;

import com.zalmevan.doctor.retrofitinterface.net.LifeCycleEvent;

import io.reactivex.subjects.PublishSubject;

public interface IBaseView {

    PublishSubject<LifeCycleEvent> getLifeSubject();
}
