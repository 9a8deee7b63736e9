// YouTube Android player API stand-in (the API is served by no registry): only the members the
// app calls, under the names its code uses. The player view: it plays nothing and shows which video is cued.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements j {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    /** Initializes the player; the listener hears of it later, on the main looper. */
    public void a(String developerKey, g listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this, new Player(), false));
    }

    class Player implements e {
        @Override
        public void a(i listener) {
        }

        @Override
        public void a(h listener) {
        }

        @Override
        public void a(String videoId) {
            setText("Cued video: " + videoId);
        }
    }
}
