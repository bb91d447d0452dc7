/*
 * Drives a multi-page number-guessing screen whose behaviour lives entirely in separate listener
 * classes. onCreate inflates the layout, looks up seven page layouts, a result layout, their
 * buttons and a result text, loads two fade animations, and attaches one listener per button.
 * Every listener is built with this activity, so it can reach the public views, animations and
 * step field directly. That shared mutable state is the only link between the pages. The back key
 * is swallowed, which leaves the on-screen buttons as the only way to act.
 */
package com.lannerel.coolmathpuzzle;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.handlers.GuessNumberSkip4Listener;
import app.handlers.GuessNumberAdd16Listener;
import app.handlers.GuessNumberSkip2Listener;
import app.handlers.GuessNumberResetPage2Listener;
import app.handlers.GuessNumberSkip16Listener;
import app.handlers.GuessNumberSkip32Listener;
import app.handlers.GuessNumberSkip8Listener;
import app.handlers.GuessNumberResetPage4Listener;
import app.handlers.GuessNumberAdd32Listener;
import app.handlers.GuessNumberAdd2Listener;
import app.handlers.GuessNumberAdd8Listener;
import app.handlers.GuessNumberResetPage5Listener;
import app.handlers.GuessNumberResetPage7Listener;
import app.handlers.GuessNumberResetResultListener;
import app.handlers.GuessNumberBackToMainListener;
import app.handlers.GuessNumberAdd4Listener;
import app.handlers.GuessNumberResetPage6Listener;
import app.handlers.GuessNumberSkip1Listener;
import app.handlers.GuessNumberAdd1Listener;
import app.handlers.GuessNumberStartListener;
import app.handlers.GuessNumberResetPage3Listener;

import androidx.appcompat.app.AppCompatActivity;

public class GuessNumberActivity extends AppCompatActivity {
    /**
     * Starts at 0 each time the activity is created. Nothing in this class changes it, so any
     * change comes from code holding a reference to the activity, such as the listeners attached
     * below.
     */
    public int step=0;
    /**
     * TextViews used as buttons: yes/no pairs and reset buttons for pages 2 to 7, OK buttons 1 and
     * 2, and home. resultText is the only one here that gets no click listener.
     */
    public TextView yesButton2, noButton2, yesButton3, noButton3, yesButton4, noButton4, yesButton5, noButton5, yesButton6, noButton6, yesButton7, noButton7, okButton1,
            okButton2, resetButton2, resetButton3, resetButton4, resetButton5, resetButton6, resetButton7, homeButton, resultText;
    /**
     * Containers for pages 1 to 7 and the result. onCreate only looks them up and never changes
     * their visibility.
     */
    public LinearLayout resultLayout, guessLayout1, guessLayout2, guessLayout3, guessLayout4, guessLayout5, guessLayout6, guessLayout7;
    /**
     * Loaded once in onCreate and exposed on the activity. Nothing in this class starts them.
     */
    public Animation fadeInAnimation, fadeOutAnimation;

    /**
     * Leaving out the super call is what suppresses the default behaviour of finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        // The back button is disabled on the guess number screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Without the inflated layout each lookup
        // returns null, and the setOnClickListener calls would throw NullPointerException.
        setContentView(R.layout.activity_guess_number);
        yesButton2=findViewById(R.id.btnYes2);
        noButton2=findViewById(R.id.btnNo2);
        yesButton3=findViewById(R.id.btnYes3);
        noButton3=findViewById(R.id.btnNo3);
        yesButton4=findViewById(R.id.btnYes4);
        noButton4=findViewById(R.id.btnNo4);
        yesButton5=findViewById(R.id.btnYes5);
        noButton5=findViewById(R.id.btnNo5);
        yesButton6=findViewById(R.id.btnYes6);
        noButton6=findViewById(R.id.btnNo6);
        yesButton7=findViewById(R.id.btnYes7);
        noButton7=findViewById(R.id.btnNo7);
        okButton1=findViewById(R.id.btnOk1);
        okButton2=findViewById(R.id.btnOk2);
        resetButton2=findViewById(R.id.btnreset2);
        resetButton3=findViewById(R.id.btnreset3);
        resetButton4=findViewById(R.id.btnreset4);
        resetButton5=findViewById(R.id.btnreset5);
        resetButton6=findViewById(R.id.btnreset6);
        resetButton7=findViewById(R.id.btnreset7);
        guessLayout1=findViewById(R.id.LLGuess1);
        guessLayout2=findViewById(R.id.LLGuess2);
        guessLayout3=findViewById(R.id.LLGuess3);
        guessLayout4=findViewById(R.id.LLGuess4);
        guessLayout5=findViewById(R.id.LLGuess5);
        guessLayout6=findViewById(R.id.LLGuess6);
        guessLayout7=findViewById(R.id.LLGuess7);
        resultLayout=findViewById(R.id.LLResult);
        resultText=findViewById(R.id.tvResult);
        homeButton=findViewById(R.id.btnHome);
        // These come from the fade_in and fade_out resources, the same pair MainActivity passes to
        // overridePendingTransition.
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        // Each button gets its own listener instance, constructed with this activity so the
        // handler can reach the public fields above.
        okButton1.setOnClickListener(new GuessNumberStartListener(this));
        homeButton.setOnClickListener(new GuessNumberBackToMainListener(this));
        // Yes buttons on pages 2 to 7 map to the Add listeners, whose suffix doubles per page:
        // page 2 gets 1, page 3 gets 2, and so on up to page 7 with 32.
        yesButton2.setOnClickListener(new GuessNumberAdd1Listener(this));
        yesButton3.setOnClickListener(new GuessNumberAdd2Listener(this));
        yesButton4.setOnClickListener(new GuessNumberAdd4Listener(this));
        yesButton5.setOnClickListener(new GuessNumberAdd8Listener(this));
        yesButton6.setOnClickListener(new GuessNumberAdd16Listener(this));
        yesButton7.setOnClickListener(new GuessNumberAdd32Listener(this));
        // No buttons use the same page-to-suffix pairing with the Skip listeners, from Skip1 on
        // page 2 to Skip32 on page 7.
        noButton2.setOnClickListener(new GuessNumberSkip1Listener(this));
        noButton3.setOnClickListener(new GuessNumberSkip2Listener(this));
        noButton4.setOnClickListener(new GuessNumberSkip4Listener(this));
        noButton5.setOnClickListener(new GuessNumberSkip8Listener(this));
        noButton6.setOnClickListener(new GuessNumberSkip16Listener(this));
        noButton7.setOnClickListener(new GuessNumberSkip32Listener(this));
        // okButton2 and the reset buttons for pages 2 to 7 get reset listeners. Page 1 has no
        // reset button, only okButton1.
        okButton2.setOnClickListener(new GuessNumberResetResultListener(this));
        resetButton2.setOnClickListener(new GuessNumberResetPage2Listener(this));
        resetButton3.setOnClickListener(new GuessNumberResetPage3Listener(this));
        resetButton4.setOnClickListener(new GuessNumberResetPage4Listener(this));
        resetButton5.setOnClickListener(new GuessNumberResetPage5Listener(this));
        resetButton6.setOnClickListener(new GuessNumberResetPage6Listener(this));
        resetButton7.setOnClickListener(new GuessNumberResetPage7Listener(this));
    }
}
