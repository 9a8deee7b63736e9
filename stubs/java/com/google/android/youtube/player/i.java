// YouTube Android player API stand-in (the API is served by no registry): only the members the
// app calls, under the names its code uses. Listener of player state changes.
package com.google.android.youtube.player;

public interface i {
    void a();

    void a(f reason);

    void a(String videoId);

    void b();

    void c();

    void d();
}
