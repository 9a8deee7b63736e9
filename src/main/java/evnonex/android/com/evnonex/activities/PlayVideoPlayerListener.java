/*
 * YouTube playback event listener whose callbacks for playing, seeking, buffering, pausing and
 * stopping all have empty bodies. Registering it therefore changes nothing about playback.
 */
package evnonex.android.com.evnonex.activities;

import com.google.android.youtube.player.YouTubePlayer;

class PlayVideoPlayerListener implements YouTubePlayer.PlaybackEventListener {
    final PlayVideoActivity activity;

    PlayVideoPlayerListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onStopped() {
    }
}
