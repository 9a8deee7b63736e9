package evnonex.android.com.evnonex.activities;

class VideoPlayerStateListener implements com.google.android.youtube.player.h {
	final VideoGameActivity activity;

	VideoPlayerStateListener(VideoGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int i) {
	}

	@Override
	public void a(boolean flag) {
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}
}
