/*
 * Plays a video whose id comes from the "videourl" extra, in a YouTube player view. onCreate
 * starts player initialization with this activity as the callback. On success the player gets a
 * playback listener and a state listener, both created once at field initialization with this
 * activity, and the video is cued.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import evnonex.android.com.evnonex.R;

public class PlayVideoActivity extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener {

    private YouTubePlayer.PlaybackEventListener playbackListener = new PlayVideoPlayerListener(this);

    private YouTubePlayer.PlayerStateChangeListener stateListener = new PlayVideoPlayerStateListener(this);

    String videoUrl;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                  YouTubeInitializationResult result) {

    }



    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                  YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStateChangeListener(stateListener);
        player.setPlaybackEventListener(playbackListener);

        // A restored player already holds its earlier state, so the video is cued only on a fresh
        // initialization. cueVideo loads the video without starting playback.
        if (!wasRestored) {
            player.cueVideo(videoUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        YouTubePlayerView player=
                findViewById(R.id.webView);
        player.initialize("YOUR_YOUTUBE_API_KEY", this);
        Intent i=getIntent();
        // The id is read from the "videourl" extra and kept in a field for onInitializationSuccess
        // to use.
        videoUrl=i.getExtras().getString("videourl");


    }
}
