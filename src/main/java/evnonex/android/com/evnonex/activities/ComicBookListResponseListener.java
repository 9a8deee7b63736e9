/*
 * Volley success callback that turns the response's "data" array into ComicBookItem entries,
 * appends them to the activity's comicList and refreshes comicAdapter as it goes. After the loop
 * it calls notifyAll on comicList while holding that list's monitor, which wakes any thread
 * waiting on the list. A JSON error stops the loop and shows the error in a long toast. Items
 * added before the error stay in the list.
 */
package evnonex.android.com.evnonex.activities;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import evnonex.android.com.evnonex.model.ComicBookItem;

class ComicBookListResponseListener implements Response.Listener<JSONObject> {
    final ComicBookActivity activity;

    ComicBookListResponseListener(ComicBookActivity comicBookActivity) {
        this.activity = comicBookActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        loadComicBooks(response);
    }

    public void loadComicBooks(JSONObject response) {
        try {
            // getJSONArray throws JSONException if "data" is missing or is not an array; the catch
            // below handles that case.
            JSONArray data = response.getJSONArray("data");
            this.activity.comicAdapter.notifyDataSetChanged();
            for (int i = 0; i < data.length(); i++) {
                ComicBookItem comicBookItem = new ComicBookItem();
                JSONObject comic = data.getJSONObject(i);
                comicBookItem.title = comic.getString("vBookTitle");
                comicBookItem.url = comic.getString("vUrl");
                // Items are appended and nothing is cleared first, so a second response adds its
                // items after those already in the list.
                this.activity.comicList.add(comicBookItem);
                this.activity.comicAdapter.notifyDataSetChanged();
            }
            // notifyAll must be called while holding the list's monitor, or it throws
            // IllegalMonitorStateException.
            synchronized (this.activity.comicList) {
                this.activity.comicList.notifyAll();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
