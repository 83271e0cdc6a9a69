/*
 * Two build modes; Config.MODE picks one, and RemoteApiUtil branches on it.
 */
package com.eltevel.location.app.util;

public enum AppMode {

    DEVELOPMENT,
    PRODUCTION
}
