// Stand-in for the outside media player library's fade of its controls, which is not served here:
// it fades its view to the asked alpha and records whether the view is now visible.
package player.media.core.lib.controls.animation;

import android.view.View;

public class FadeAnimator {
    public final View view;
    public boolean visible;

    public FadeAnimator(View view) {
        this.view = view;
        this.visible = view.getAlpha() > 0f;
    }

    public void animateTo(float alpha) {
        visible = alpha > 0f;
        view.animate().alpha(alpha).setDuration(300);
    }
}
