// YouTube Android player API stand-in (the API is served by no registry): only the members the
// app calls, under the names its code uses. Told when the player is ready or failed.
package com.google.android.youtube.player;

public interface g {
    void a(j provider, e player, boolean wasRestored);

    void a(j provider, d result);
}
