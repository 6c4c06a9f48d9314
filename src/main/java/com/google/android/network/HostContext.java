package com.google.android.network;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that hosts the app's screens; the Router and the preferences take it as their
 * context.
 */
public abstract class HostContext extends AppCompatActivity {
}
