package com.google.android.network;

/**
 * Stand-in for the ads consent service's error; the stand-in never fails, so none is made.
 */
public class FormError {
}
