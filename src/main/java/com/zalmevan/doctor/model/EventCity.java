package com.zalmevan.doctor.model;

/**
 * 城市切换事件: the city the user chose, posted to the home screen.
 */
public class EventCity {

    private String cityName;

    public EventCity(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
