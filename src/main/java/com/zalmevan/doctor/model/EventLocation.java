package com.zalmevan.doctor.model;

/**
 * 定位事件: carries no data, only its type.
 */
public class EventLocation {
}
