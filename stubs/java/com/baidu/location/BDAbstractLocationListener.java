/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device and service SDK that is not
 * rebuilt: a client that reports the city set by location.city (stubs.properties or a system
 * property of that name), or a failed fix when it is empty.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
