// YouTube Android player API stand-in (the API is served by no registry): only the members the
// app calls, under the names its code uses. Listener of playback events.
package com.google.android.youtube.player;

public interface h {
    void a();

    void a(int position);

    void a(boolean buffering);

    void b();

    void c();
}
