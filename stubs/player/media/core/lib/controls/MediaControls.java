// Stand-in for the outside media player library's on-screen controls, which are not served here:
// only the members that unnamed.ClickDispatcher reads.
package player.media.core.lib.controls;

import android.view.View;

import player.media.core.lib.controls.animation.FadeAnimator;
import player.media.core.lib.playback.MediaPlayer2;

public class MediaControls {
    public View firstButton, secondButton;
    public View.OnClickListener firstButtonListener, secondButtonListener;
    public boolean playing;
    public MediaPlayer2 player;
    public FadeAnimator fadeAnimator;
}
