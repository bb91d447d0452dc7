/*
 * Covers navigation around the main menu. It checks the splash delay, the six game buttons, the
 * blog and privacy links, the tutorial video player, the exit dialog and the Clear Line screen's
 * back handling. Each screen is built with Robolectric, and the intents it starts are popped from
 * its shadow by assertStarted or getNextStartedActivity. Time and posted work advance only when
 * the main looper is idled. A fresh menu is built whenever a previous step has finished the one in
 * use.
 */
package com.lannerel.coolmathpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void splashOpensMainMenuAfterThreeSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package's launcher intent must resolve to the splash screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).create();
        // Time is taken right after create, so the two idles reach 2999 ms and then 3000 ms after
        // it. Nothing is started at 2999 ms, which pins the switch to the menu at 3000 ms.
        long created = SystemClock.uptimeMillis();
        Activity splash = controller.start().resume().visible().get();
        ShadowLooper.idleMainLooper(created + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachGameOpensItsScreenAndMenuFinishes() {
        int[] buttons = {R.id.game1, R.id.game2, R.id.game3, R.id.game4, R.id.game5, R.id.game6};
        Class<?>[] games = {GuessNumberActivity.class, MagicSquareActivity.class, MagicSquarePracticeActivity.class,
                ClearLineActivity.class, CompletePictureGameActivity.class, AdditionGameActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new menu is needed on each pass because every game button finishes the menu it was
            // clicked on.
            MainActivity menu = menu();
            menu.findViewById(buttons[i]).performClick();
            assertStarted(menu, games[i]);
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void blogAndPrivacyPolicyOpenInBrowserAndBackKeepsMenu() {
        MainActivity menu = menu();
        pressBack(menu);
        // The back key alone must leave the menu running.
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.ppLink).performClick();
        Intent privacy = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link leaves the menu open, while the blog link finishes it.
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.myBlog).performClick();
        Intent blog = shadowOf(menu).getNextStartedActivity();
        assertEquals(Uri.parse("http://www.puzzle-blog.example/"), blog.getData());
        // The privacy page shares the blog's host, and its path must contain "privacy".
        assertEquals(blog.getData().getHost(), privacy.getData().getHost());
        assertTrue(privacy.getData().getPath().contains("privacy"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void tutorialLoadsVideoOncePlayerIsReadyAndFollowsLifecycle() {
        MainActivity menu = menu();
        menu.findViewById(R.id.tLink).performClick();
        Intent intent = assertStarted(menu, TutorialActivity.class);
        assertFalse(menu.isFinishing());
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup();
        // The library's WebView is nested inside the player view, so it is found by a depth-first
        // search.
        WebView page = findWebView(controller.get().youTubePlayerView);
        // The phone reports its network; the library then loads its player page into the WebView.
        ConnectivityManager connectivity = controller.get().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Idling lets the library act on the network report before the bridge is looked up.
        ShadowLooper.idleMainLooper();
        // The page's script would call the bridge the library registered on the WebView.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        ShadowLooper.idleMainLooper();
        // API readiness alone must not load anything. The video is loaded only after the player
        // itself reports ready.
        assertNull(shadowOf(page).getLastLoadedUrl());
        bridge.sendReady();
        ShadowLooper.idleMainLooper();
        String videoId = controller.get().getString(R.string.tutorial_video_id);
        // The id comes from the tutorial_video_id string resource and is passed to the player
        // page's loadVideo script.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:loadVideo('" + videoId + "'"));
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        // Pausing and stopping the activity must send pauseVideo to the page, so the player
        // follows the activity's lifecycle.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("pauseVideo"));
    }

    @Test
    public void closeDialogCancelsClosesOrRates() {
        MainActivity menu = menu();
        Dialog dialog = openCloseDialog(menu);
        dialog.findViewById(R.id.btnAlertCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        openCloseDialog(menu).findViewById(R.id.btnAlertYes).performClick();
        assertTrue(menu.isFinishing());

        // A new menu is built because Yes finished the previous one.
        MainActivity rated = menu();
        openCloseDialog(rated).findViewById(R.id.btnAlertRate).performClick();
        // Robolectric records the started intent without checking that anything can handle it, so
        // the market link is what gets started here.
        assertEquals(Uri.parse("market://details?id=com.lannerel.coolmathpuzzle"), shadowOf(rated).getNextStartedActivity().getData());
        assertTrue(rated.isFinishing());

        // With no store app, only the browser handles the store's web page.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.lannerel.coolmathpuzzle");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market link therefore fails, and the test expects the
        // store's web page to be opened instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity webRated = menu();
        openCloseDialog(webRated).findViewById(R.id.btnAlertRate).performClick();
        assertEquals(web, shadowOf(webRated).getNextStartedActivity().getData());
        assertTrue(webRated.isFinishing());
    }

    @Test
    public void clearLineHomeReturnsToMenuAndBackStays() {
        MainActivity menu = menu();
        menu.findViewById(R.id.game4).performClick();
        Intent intent = assertStarted(menu, ClearLineActivity.class);
        ClearLineActivity clearLine = Robolectric.buildActivity(ClearLineActivity.class, intent).setup().get();
        pressBack(clearLine);
        // The Clear Line screen ignores the back key, so leaving it takes its own home button.
        assertFalse(clearLine.isFinishing());
        clearLine.findViewById(R.id.backFromClearLine).performClick();
        assertStarted(clearLine, MainActivity.class);
        assertTrue(clearLine.isFinishing());
    }

    private static MainActivity menu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Dialog openCloseDialog(MainActivity menu) {
        menu.findViewById(R.id.exitButton).performClick();
        // The exit button must show a dialog, and the latest dialog shown is the one that button
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A complete press sends down and then up. Idling afterwards lets any posted back handling
        // run before the caller checks isFinishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    private static Intent assertStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start. When nothing was started it returns null, and the test then fails on
        // getComponent.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        // The loop only runs for ViewGroups. It returns the first WebView found depth-first, and
        // null when there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
