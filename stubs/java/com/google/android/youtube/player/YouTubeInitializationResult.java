// YouTube Android player API stand-in (the API is served by no registry): only the members the
// app calls. Why the player failed to initialize.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
