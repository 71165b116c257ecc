/*
 * Declares an empty class with no members and no superclass beyond Object.
 */
package com.zalmevan.doctor.activity;

public class MainssActivity  {
}
