package evnonex.android.com.evnonex.activities;

class WebSeriesPlaybackListener implements com.google.android.youtube.player.i {
	final WebSeriesActivity activity;

	WebSeriesPlaybackListener(WebSeriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(com.google.android.youtube.player.f f) {
	}

	@Override
	public void a(String s) {
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
	}
}
