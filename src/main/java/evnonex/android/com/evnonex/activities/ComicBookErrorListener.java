/*
 * Volley error callback for the comic-book screen that shows the failure's message in a short
 * toast. The toast uses the application context, not the activity itself.
 */
package evnonex.android.com.evnonex.activities;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ComicBookErrorListener implements Response.ErrorListener {
    final ComicBookActivity activity;

    ComicBookErrorListener(ComicBookActivity comicBookActivity) {
        this.activity = comicBookActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
