/*
 * Static helper that prepares a player view in two steps. It registers the view as a lifecycle
 * observer of the activity that inflated it, then initializes the player with a listener that
 * loads the tutorial id once the player reports ready.
 */
package com.lannerel.coolmathpuzzle;

import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Sets up the tutorial's player view: it follows its activity's lifecycle and, once the player is
 * ready, loads the tutorial video.
 */
public final class YouTubePlayerHelper {
    public static void attach(YouTubePlayerView playerView) {
        // The view was inflated by its activity, which owns the lifecycle it follows.
        ((LifecycleOwner) playerView.getContext()).getLifecycle().addObserver(playerView);
        // The id is read once, before initialize, and kept final so the anonymous listener can
        // capture it.
        final String videoId = playerView.getContext().getString(R.string.tutorial_video_id);
        playerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The start time is 0f, so the video plays from its first second.
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }
}
