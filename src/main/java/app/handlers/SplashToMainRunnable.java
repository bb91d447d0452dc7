/*
 * Runnable that moves from the splash screen to the main screen. run starts MainActivity with an
 * explicit intent, then finishes the held splash activity; the caller decides when run is posted.
 */
package app.handlers;

import android.content.Intent;

import com.lannerel.coolmathpuzzle.MainActivity;
import com.lannerel.coolmathpuzzle.SplashActivity;

public final class SplashToMainRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The splash is finished, so back from the main screen does not return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
