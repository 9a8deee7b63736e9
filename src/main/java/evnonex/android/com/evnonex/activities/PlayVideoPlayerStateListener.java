package evnonex.android.com.evnonex.activities;

/**
 * All callbacks, including the one carrying a reason, are empty. Events reach this listener and
 * are ignored.
 */
class PlayVideoPlayerStateListener implements com.google.android.youtube.player.i {
    final PlayVideoActivity activity;

    PlayVideoPlayerStateListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(com.google.android.youtube.player.f reason) {
    }

    @Override
    public void a(String str) {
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
