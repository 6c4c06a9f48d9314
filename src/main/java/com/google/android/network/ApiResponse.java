package com.google.android.network;

/**
 * The envelope of the backend's answers: a success flag and the result's data.
 */
public class ApiResponse<T> {
    private boolean success;
    /**
     * Null when the JSON has no result; check isSuccess() and null before calling getData().
     */
    private Result<T> result;

    public static class Result<T> {
        private T data;

        public T getData() {
            return data;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public Result<T> getResult() {
        return result;
    }
}
