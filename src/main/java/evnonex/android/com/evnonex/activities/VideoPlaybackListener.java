/*
 * Receives player state changes for VideoGameActivity, which registers it as its player's
 * state-change listener; every callback is empty, so none of these events changes the screen.
 */
package evnonex.android.com.evnonex.activities;

import com.google.android.youtube.player.YouTubePlayer;

class VideoPlaybackListener implements YouTubePlayer.PlayerStateChangeListener {
	final VideoGameActivity activity;

	VideoPlaybackListener(VideoGameActivity activity) {
		this.activity = activity;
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
