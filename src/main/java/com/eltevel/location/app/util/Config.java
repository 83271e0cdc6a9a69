/*
 * Holds the fixed build mode that RemoteApiUtil reads to choose its server and TLS handling.
 */
package com.eltevel.location.app.util;

public class Config {

    public static final AppMode MODE = AppMode.PRODUCTION;
}
