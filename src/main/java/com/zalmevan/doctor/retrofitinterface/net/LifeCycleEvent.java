package com.zalmevan.doctor.retrofitinterface.net;

/**
 * 生命周期事件, emitted by a screen so its requests end with it.
 */
public enum LifeCycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
