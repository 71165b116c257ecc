/*
 * Declares no fields or methods; only its type carries meaning.
 */
package com.zalmevan.doctor.model;

public class EventClose {
}
