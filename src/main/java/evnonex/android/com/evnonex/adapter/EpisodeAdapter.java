/*
 * Fills each list row from a VideoEpisode. The title and description are set at once, while the
 * thumbnail is fetched through the app's shared Volley queue and applied in a callback. Rows are
 * reused from convertView when one is given, so the image view's tag records which URL the row
 * wants right now.
 */
package evnonex.android.com.evnonex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageRequest;

import java.util.ArrayList;

import evnonex.android.com.evnonex.HttpServiceHandler;
import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.model.VideoEpisode;

/**
 * One row per episode: its thumbnail, title and description.
 */
public class EpisodeAdapter extends ArrayAdapter<VideoEpisode> {

    public EpisodeAdapter(Context context, ArrayList<VideoEpisode> episodes) {
        super(context, 0, episodes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.episode_item, parent, false);
        VideoEpisode episode = getItem(position);
        ((TextView) row.findViewById(R.id.episode_title)).setText(episode.getTitle());
        ((TextView) row.findViewById(R.id.episode_description)).setText(episode.getDescription());

        // A recycled row may still be waiting for another episode's thumbnail: the tag says which
        // one it shows now.
        final ImageView thumbnail = row.findViewById(R.id.episode_thumbnail);
        final String url = episode.getThumbnailUrl();
        // Clearing first keeps a reused row from showing the previous episode's picture until the
        // new one arrives.
        thumbnail.setImageDrawable(null);
        thumbnail.setTag(url);
        HttpServiceHandler.getInstance().addToRequestQueue(new ImageRequest(url, bitmap -> {
            // Example: a row shows episode A, is recycled for B, and then A's reply arrives late.
            // The tag now holds B's URL, so A's bitmap is dropped.
            if (url.equals(thumbnail.getTag())) {
                thumbnail.setImageBitmap(bitmap);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, null));
        return row;
    }
}
