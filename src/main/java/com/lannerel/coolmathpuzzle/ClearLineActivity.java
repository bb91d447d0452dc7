/*
 * Activity that inflates its layout, looks up the title and home views, and hands this activity to
 * a listener on the home view; Back is swallowed.
 */
package com.lannerel.coolmathpuzzle;

import android.os.Bundle;
import android.widget.TextView;

import app.handlers.ClearLineBackToMainListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Clear Line screen that game4 opens: its title and a home button back to the main menu.
 */
public class ClearLineActivity extends AppCompatActivity {
    public TextView titleText, homeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the lookups, otherwise findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_clear_line);
        titleText = findViewById(R.id.clearLineTitle);
        homeButton = findViewById(R.id.backFromClearLine);
        homeButton.setOnClickListener(new ClearLineBackToMainListener(this));
    }

    /**
     * As on the other game screens, Back does nothing; the home button leaves.
     */
    @Override
    public void onBackPressed() {
    }
}
