/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device and service SDK that is not
 * rebuilt: a client that reports the city set by location.city (stubs.properties or a system
 * property of that name), or a failed fix when it is empty.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String coorType;

    BDLocation(double latitude, double longitude, String city, String coorType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.coorType = coorType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return 30f;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return city == null ? TypeServerError : TypeNetWorkLocation;
    }

    public String getCity() {
        return city;
    }
}
