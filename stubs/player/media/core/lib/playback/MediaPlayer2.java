// Stand-in for the outside media player library's player, which is not served here: only the
// calls that unnamed.ClickDispatcher makes.
package player.media.core.lib.playback;

public interface MediaPlayer2 {
    void play();

    void pause();
}
