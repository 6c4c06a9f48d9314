package com.google.android.network;

import com.evdenia.utils.ErrorCodes;

/**
 * Told when a list request starts and, on success, given the list that was saved.
 */
public interface RequestListener {
    void onStart();

    /**
     * Callers read data only when isSuccess is true. On failure they show msg to the user.
     */
    void onResult(boolean isSuccess, Object data, String msg, ErrorCodes errorCode);
}
