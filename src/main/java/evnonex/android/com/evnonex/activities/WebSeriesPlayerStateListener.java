package evnonex.android.com.evnonex.activities;

class WebSeriesPlayerStateListener implements com.google.android.youtube.player.h {
	final WebSeriesActivity activity;

	WebSeriesPlayerStateListener(WebSeriesActivity activity) {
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
