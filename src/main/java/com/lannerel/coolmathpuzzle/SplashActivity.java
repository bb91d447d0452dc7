/*
 * Shows a splash screen. The banner text plays the zoom_in animation while a Handler posts
 * SplashToMainRunnable, built with this activity, to run 3000 ms later on the thread that created
 * it.
 */
package com.lannerel.coolmathpuzzle;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.handlers.SplashToMainRunnable;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public Animation bannerAnimation;
    public Handler delayHandler;
    public TextView bannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        bannerView = findViewById(R.id.bannerText);
        bannerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        bannerView.startAnimation(bannerAnimation);

        delayHandler=new Handler();
        // The delay counts from onCreate and does not depend on how long the animation runs.
        delayHandler.postDelayed(new SplashToMainRunnable(this),3000);
    }
}
