package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayerView;

import evnonex.android.com.evnonex.R;

/**
 * Plays the video named by the "videourl" extra in a YouTube player view.
 */
public class PlayVideoActivity extends com.google.android.youtube.player.b
        implements com.google.android.youtube.player.g {

    private com.google.android.youtube.player.h stateListener = new PlayVideoPlayerListener(this);

    private com.google.android.youtube.player.i playbackListener = new PlayVideoPlayerStateListener(this);

    String videoUrl;

    @Override
    public void a(com.google.android.youtube.player.j provider,
                  com.google.android.youtube.player.d errorReason) {

    }



    @Override
    public void a(com.google.android.youtube.player.j provider,
                  com.google.android.youtube.player.e player, boolean wasRestored) {
        player.a(playbackListener);
        player.a(stateListener);

        // The video is passed to the player only on a fresh initialization, not when wasRestored
        // is true.
        if (!wasRestored) {
            player.a(videoUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        YouTubePlayerView player=
                (YouTubePlayerView)findViewById(R.id.webView);
        player.a("YOUR_YOUTUBE_API_KEY", this);
        // The initialization callback reads videoUrl, so it has to be set before that callback
        // runs.
        Intent i=getIntent();
        videoUrl=i.getExtras().getString("videourl");


    }
}
