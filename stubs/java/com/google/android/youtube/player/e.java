// YouTube Android player API stand-in (the API is served by no registry): only the members the
// app calls, under the names its code uses. The player.
package com.google.android.youtube.player;

public interface e {
    void a(i listener);

    void a(h listener);

    /** Cues the video with this id. */
    void a(String videoId);
}
