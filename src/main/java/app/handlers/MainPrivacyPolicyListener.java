/*
 * Click listener that builds an ACTION_VIEW intent for a fixed web address and starts it from the
 * held activity. The system then chooses which installed app shows the page.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lannerel.coolmathpuzzle.MainActivity;

public final class MainPrivacyPolicyListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPrivacyPolicyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The privacy policy is a page on the blog's site, opened in the browser.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.puzzle-blog.example/privacy-policy")));
    }
}
