/*
 * Shows one game video. onCreate requests JSON from AppUrls.videoGameUrl; onResponse reads the
 * first item's title and video id, then initializes the YouTube view, whose player cues that id
 * once ready. A progress dialog covers the request and is hidden on a response or an error. The
 * share button opens a dialog of service icons and is tinted while pressed, and landscape hides
 * the surrounding frames.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.util.AppUrls;
import evnonex.android.com.evnonex.util.NetworkUtils;

public class VideoGameActivity extends YouTubeBaseActivity implements View.OnClickListener,
		View.OnTouchListener, Response.ErrorListener, Response.Listener<JSONObject>, YouTubePlayer.OnInitializedListener {

	/**
	 * Registered with the player in onInitializationSuccess; this one receives play, pause, seek,
	 * buffering and stop events.
	 */
	private YouTubePlayer.PlaybackEventListener playbackListener = new VideoPlayerStateListener(this);

	/**
	 * Registered with the player in onInitializationSuccess; this one receives loading, loaded,
	 * ad, start, end and error events.
	 */
	private YouTubePlayer.PlayerStateChangeListener playerStateListener = new VideoPlaybackListener(this);

	/**
	 * Set from the response's vUrl field and passed to cueVideo, which takes a YouTube video id.
	 */
	String videoUrl;
	private TextView descriptionView;
	private FrameLayout topFrame, bottomFrame;
	private LinearLayout topLayout;
	/**
	 * Created lazily by showProgress; it stays null when no request was sent.
	 */
	private ProgressDialog progressDialog;
	private static String TAG = VideoGameActivity.class.getSimpleName();
	private Button shareButton;

	/**
	 * A failed request only closes the progress dialog: the description stays empty and the player
	 * is never initialized.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		hideProgress();
	}

	/**
	 * The YouTube view calls this when the player cannot start; a long toast is shown and the view
	 * stays empty.
	 */
	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		Toast.makeText(this, "Failured to Initialize!", Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
			boolean wasRestored) {
		player.setPlayerStateChangeListener(playerStateListener);
		player.setPlaybackEventListener(playbackListener);
		// A restored player keeps its own video and position, so it is not cued again; cueVideo
		// loads the video without starting it.
		if (!wasRestored) {
			player.cueVideo(videoUrl);
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		loadVideoData(response);
	}

	/**
	 * Reads only the first element of the data array: vVideoTitle becomes the description text and
	 * vUrl the video id. The player view is initialized after videoUrl is set, because
	 * onInitializationSuccess cues that value. A missing field or an empty array throws
	 * JSONException, which hides the progress dialog and shows the error message instead.
	 */
	public void loadVideoData(JSONObject response) {
		try {
			JSONArray data = response.getJSONArray("data");
			String gameDesc = data.getJSONObject(0).getString("vVideoTitle");

			videoUrl = data.getJSONObject(0).getString("vUrl");
			descriptionView.setText(gameDesc);
			hideProgress();

			YouTubePlayerView youTubeView = findViewById(R.id.thumb);
			youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
		} catch (JSONException e) {
			e.printStackTrace();
			hideProgress();
			NetworkUtils.showMessage(this, "Error: "
					+ e.getMessage());
		}
	}

	/**
	 * Returns true when the package manager finds the given package name; NameNotFoundException
	 * means it is absent. The share listeners use this to choose between sharing and the store
	 * page.
	 */
	public boolean isPackageInstalled(String uri) {
		PackageManager pm = getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Reuses one dialog. It is not cancelable, so only hideProgress or the back key closes it.
	 */
	public void showProgress() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(VideoGameActivity.this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Please wait...");
		progressDialog.show();
	}

	/**
	 * Opens the store listing for a package through a market: URI; if no app handles that URI, the
	 * exception is printed and nothing else happens.
	 */
	public void openMarketPage(String appUri) {
		Uri uri = Uri.parse("market://details?id=" + appUri);
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Expects showProgress to have run first, since progressDialog is created there.
	 */
	public void hideProgress() {
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	/**
	 * Builds a new share dialog on every tap of the share button and wires its four service icons
	 * and its close icon; each listener gets this activity for its helpers.
	 */
	@Override
	public void onClick(View v) {
		final Dialog share_dialog = new Dialog(this, R.style.SharingTheme);
		share_dialog.setContentView(R.layout.activity_share);
		share_dialog.show();
		ImageView facebook, twitter, gmail, instagram, close;

		facebook = share_dialog.findViewById(R.id.facebookImage);
		twitter = share_dialog.findViewById(R.id.twitterImage);
		gmail = share_dialog.findViewById(R.id.emailImage);
		instagram = share_dialog.findViewById(R.id.instagramImage);
		close = share_dialog.findViewById(R.id.closeImage);

		facebook.setOnClickListener(new VideoGameFacebookShareListener(this));
		twitter.setOnClickListener(new VideoGameTwitterShareListener(this));
		gmail.setOnClickListener(new VideoGameGmailShareListener(this));
		instagram.setOnClickListener(new InstagramShareListener(this));
		close.setOnClickListener(new VideoShareDismissListener(this, share_dialog));
	}

	/**
	 * Landscape hides the top and bottom frames and the top layout, leaving the player the room;
	 * portrait shows them again, and other orientations change nothing.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			topFrame.setVisibility(View.GONE);
			bottomFrame.setVisibility(View.GONE);
			topLayout.setVisibility(View.GONE);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			topFrame.setVisibility(View.VISIBLE);
			bottomFrame.setVisibility(View.VISIBLE);
			topLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videogame);
		// Without a network no request is sent and showProgress is not called, so progressDialog
		// stays null.
		if (NetworkUtils.isNetworkAvailable(this)) {
			showProgress();
			NetworkUtils.sendRequest(AppUrls.videoGameUrl,
					this, this);
		} else
			NetworkUtils.showMessage(this, "No InterNet connection Available...");

		// The launching intent must carry extras with a gamename entry, because getExtras returns
		// null when it has none.
		String gamename = getIntent().getExtras().getString("gamename");
		TextView video_label, title;
		video_label = findViewById(R.id.vglabel);
		title = findViewById(R.id.vgtitle);
		topFrame = findViewById(R.id.frame_top);
		bottomFrame = findViewById(R.id.frame_bottom);
		topLayout = findViewById(R.id.linear_top);
		descriptionView = findViewById(R.id.vgdesc);
		shareButton = findViewById(R.id.vgsharebtn);

		Typeface phoenixTypeFace = Typeface.createFromAsset(getAssets(),
				"fonts/tranquila/Tranquila.otf");

		video_label.setTypeface(phoenixTypeFace);
		title.setTypeface(phoenixTypeFace);
		descriptionView.setTypeface(phoenixTypeFace);
		video_label.setText(gamename);
		shareButton.setOnClickListener(this);
		// The touch handler returns false, so the click handler still runs after the tint.
		shareButton.setOnTouchListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The dialog only exists once a request was started
			if (progressDialog != null)
				progressDialog.dismiss();
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Darkens the share button's background with a color filter on press and clears it on release.
	 * Returning false leaves the event to the click listener.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			shareButton.getBackground().setColorFilter(0xe0797979,
					PorterDuff.Mode.SRC_ATOP);
			v.invalidate();
			break;
		case MotionEvent.ACTION_UP:
			shareButton.getBackground().clearColorFilter();
			shareButton.invalidate();
			break;

		}
		return false;
	}

}
