/*
 * Runnable that starts PRMainActivity and then finishes the splash activity, so Back from the main
 * screen does not return to the splash.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;

class SplashNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashNavigationTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, PRMainActivity.class));
        this.activity.finish();
    }
}
