/*
 * Only two activities are ever built: the one the manifest's launch intent names, and the one the
 * splash starts. So the test shows that the splash starts its next screen within 3 s of simulated
 * time and that this screen is MainActivity. NATIVE graphics mode makes drawing produce real
 * pixels for the saved picture.
 */
package com.lannerel.coolmathpuzzle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the phone's launcher would, under Robolectric: resolves the launch intent
 * from the manifest, starts that activity, lets the splash's 3 s pass, starts the screen it opens
 * and writes a picture of it to target/main-menu.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = startActivity(launch);
        // Advancing the main looper by 3 s lets the splash's delayed work run; before that, no
        // next activity has been recorded.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Robolectric records started intents instead of launching them, so the next screen is
        // built by hand from the recorded intent.
        Activity reached = startActivity(shadowOf(splash).getNextStartedActivity());
        assertTrue(reached instanceof MainActivity);

        View screen = reached.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view; a width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-menu.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + reached.getClass().getSimpleName() + ", picture in target/main-menu.png");
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        // Resolves the class named by the intent's component and checks that it is an Activity; an
        // intent without a component would throw here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
