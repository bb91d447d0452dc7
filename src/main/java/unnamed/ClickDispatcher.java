/*
 * Routes a view click to one action on a MediaControls object, chosen by an integer fixed at
 * construction: fading the controls in or out, toggling playback, or forwarding to the first or
 * second button's listener.
 */
package unnamed;

import android.view.View;

import player.media.core.lib.controls.MediaControls;
import player.media.core.lib.controls.animation.FadeAnimator;
import player.media.core.lib.playback.MediaPlayer2;

public final class ClickDispatcher
implements View.OnClickListener {
    // Selects which of the controls' actions this listener performs.
    public final int kind;
    /**
     * Cast to MediaControls on each click, so another type fails with ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 3 throws NullPointerException.
                throw null;
            }
            case 3: {
                MediaControls mediaControls = (MediaControls)this.target;
                mediaControls.secondButtonListener.onClick(mediaControls.secondButton);
                return;
            }
            case 2: {
                MediaControls mediaControls = (MediaControls)this.target;
                mediaControls.firstButtonListener.onClick(mediaControls.firstButton);
                return;
            }
            case 1: {
                MediaControls mediaControls = (MediaControls)this.target;
                boolean playing = mediaControls.playing;
                MediaPlayer2 player = mediaControls.player;
                // Pauses while playing, otherwise starts playback.
                if (playing) {
                    player.pause();
                    return;
                }
                player.play();
                return;
            }
            // Kind 0 falls through to the fade toggle below.
            case 0: 
        }
        FadeAnimator fadeAnimator = ((MediaControls)this.target).fadeAnimator;
        // Visible fades to alpha 0, hidden to 1, so each click flips visibility.
        float alpha = fadeAnimator.visible ? 0.0f : 1.0f;
        fadeAnimator.animateTo(alpha);
    }

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
