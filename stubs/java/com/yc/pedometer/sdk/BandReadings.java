/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

import java.io.InputStream;
import java.util.Properties;

/** The band's readings: stubs.properties, overridden by system properties of the same name. */
public class BandReadings {
    private static Properties file;

    public static synchronized String get(String key, String def) {
        if (file == null) {
            file = new Properties();
            try (InputStream in = BandReadings.class.getResourceAsStream("/stubs.properties")) {
                if (in != null) file.load(new java.io.InputStreamReader(in, "UTF-8"));
            } catch (java.io.IOException ignored) {
            }
        }
        return System.getProperty(key, file.getProperty(key, def));
    }

    public static float number(String key, String def) {
        return Float.parseFloat(get(key, def));
    }
}
