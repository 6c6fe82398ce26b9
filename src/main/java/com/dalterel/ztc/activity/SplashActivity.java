/*
 * Builds its only view in code, a centred app name on the toolbar colour, and posts a runnable
 * that starts MainActivity after DELAY milliseconds and then closes this screen.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

import com.dalterel.ztc.R;

/**
 * The launcher screen: shows the app's name for a moment, then opens MainActivity with this
 * screen's extras (a tapped push message's extras, which MainActivity hands on).
 */
public class SplashActivity extends BaseFontActivity {

    private static final long DELAY = 1500;
    private final Handler handler = new Handler();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            // With no extras nothing is copied, so a plain launch opens MainActivity without
            // extras.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            // Finishing keeps the splash out of the back stack.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        name.setTextSize(28);
        name.setGravity(Gravity.CENTER);
        name.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        name.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_color));
        setContentView(name);
        handler.postDelayed(next, DELAY);
    }

    @Override
    protected void onDestroy() {
        // If the screen closes before the delay is over, the pending runnable is removed so that
        // MainActivity is not opened afterwards.
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
