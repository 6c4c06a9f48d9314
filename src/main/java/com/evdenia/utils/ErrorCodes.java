package com.evdenia.utils;

/**
 * How a remote request ended.
 */
public enum ErrorCodes {
    /**
     * INTERNET_OFFLINE means the request never reached the server, while SERVER_ERROR means it
     * reached the server but failed.
     */
    SUCCESS,
    SERVER_ERROR,
    INTERNET_OFFLINE
}
