/*
 * Opens the app's store page from the main screen. It tries the market: scheme first, falls back
 * to the web URL built from the package name, then finishes the main activity.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.text.TextMath;

import com.lannerel.coolmathpuzzle.MainActivity;

public final class MainRateAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(TextMath.newBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }
        // Runs after either branch, so the main screen closes even when the store opens.
        activity.finish();
    }
}
