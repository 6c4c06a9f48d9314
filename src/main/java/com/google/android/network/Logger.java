/*
 * Passes messages to android.util.Log: log at debug level, error at error level with the
 * throwable.
 */
package com.google.android.network;

import android.util.Log;

public class Logger {
    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void error(String tag, String msg, Throwable ex) {
        Log.e(tag, msg, ex);
    }
}
