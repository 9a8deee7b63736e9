package evnonex.android.com.evnonex.activities;

/**
 * Every callback is empty, so registering this listener changes no player behaviour.
 */
class PlayVideoPlayerListener implements com.google.android.youtube.player.h {
    final PlayVideoActivity activity;

    PlayVideoPlayerListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(boolean z) {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }
}
