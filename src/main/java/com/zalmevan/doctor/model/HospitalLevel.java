/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zalmevan.doctor.model;

public class HospitalLevel {
}
