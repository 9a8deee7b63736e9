// YouTube Android player API stand-in (the API is served by no registry): only the members the
// app calls, under the names its code uses. What provides a player.
package com.google.android.youtube.player;

public interface j {
}
