package com.google.android.network;

import com.evdenia.utils.ErrorCodes;

/**
 * Told when a single-value request starts and, on success, given the value.
 */
public interface ResultListener {
    void onStart();

    /**
     * Same shape as RequestListener. Here data is one value, such as the String of a prop.
     */
    void onResult(boolean isSuccess, Object data, String msg, ErrorCodes errorCode);
}
