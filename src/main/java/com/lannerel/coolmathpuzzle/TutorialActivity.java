/*
 * Shows the tutorial video. onCreate inflates the layout, finds the YouTubePlayerView by id and
 * passes it to YouTubePlayerHelper.attach.
 */
package com.lannerel.coolmathpuzzle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class TutorialActivity extends AppCompatActivity {
    public YouTubePlayerView youTubePlayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        youTubePlayerView = findViewById(R.id.videoView);
        YouTubePlayerHelper.attach(youTubePlayerView);
    }
}
