/*
 * YouTube player state listener with empty bodies for all six callbacks, from loading through ads
 * to video end. Any failure reported through onError is ignored here, with no message or retry.
 */
package evnonex.android.com.evnonex.activities;

import com.google.android.youtube.player.YouTubePlayer;

class PlayVideoPlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {
    final PlayVideoActivity activity;

    PlayVideoPlayerStateListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
    }

    @Override
    public void onLoaded(String videoId) {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onVideoEnded() {
    }
}
