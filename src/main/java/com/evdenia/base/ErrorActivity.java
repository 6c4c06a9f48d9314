package com.evdenia.base;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdenia.hindidailywishes.R;

/**
 * Says what went wrong when the app can't start: code 1, no app configuration; code 2, no start
 * screen could be made.
 */
public class ErrorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, so it and any code other than 1 or 2 fall through to the
        // generic message.
        int code = getIntent().getIntExtra("ERROR_CODE", 0);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setPadding(48, 48, 48, 48);
        message.setText(code == 1 ? R.string.error_no_config
                : code == 2 ? R.string.error_no_start_screen : R.string.something_went_wrong);
        setContentView(message);
    }
}
