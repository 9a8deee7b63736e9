/*
 * Serves as WebSeriesActivity's playback event listener for play, pause, seek, buffering and stop;
 * every method is empty, so playback events leave the screen unchanged.
 */
package evnonex.android.com.evnonex.activities;

import com.google.android.youtube.player.YouTubePlayer;

class WebSeriesPlayerStateListener implements YouTubePlayer.PlaybackEventListener {
	final WebSeriesActivity activity;

	WebSeriesPlayerStateListener(WebSeriesActivity activity) {
		this.activity = activity;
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
