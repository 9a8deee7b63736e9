// YouTube Android player API stand-in (the API is served by no registry): only the members the
// app calls. The player's base activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
