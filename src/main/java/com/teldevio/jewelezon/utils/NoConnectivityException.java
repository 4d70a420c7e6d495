package com.teldevio.jewelezon.utils;

import java.io.IOException;

/**
 * Thrown by TokenInterceptor instead of sending a request while the device is offline. It is an
 * IOException, so it reaches the caller's onError or onFailure.
 */
public class NoConnectivityException extends IOException {
    public NoConnectivityException() {
        super("No internet connection");
    }
}
