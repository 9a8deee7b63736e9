/*
 * Lists a web series' episodes behind a one-time premium purchase. onCreate starts billing setup
 * and builds the list. Setup leads to an inventory query, which sets premium and only then
 * requests the episode JSON; the response fills the list and cues the first item's video in the
 * YouTube view. The listener classes in this package share the package-private fields: they read
 * billingHelper, premium, episodes and purchaseToken, and call refreshList and verifyPurchase.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.adapter.EpisodeAdapter;
import evnonex.android.com.evnonex.model.VideoEpisode;
import evnonex.android.com.evnonex.util.BillingHelper;
import evnonex.android.com.evnonex.util.BillingPurchase;
import evnonex.android.com.evnonex.util.NetworkUtils;
import evnonex.android.com.evnonex.util.OnCallbackListener;
import evnonex.android.com.evnonex.util.OnInventoryQueryListener;
import evnonex.android.com.evnonex.util.OnPurchaseFinishedListener;

public class WebSeriesActivity extends YouTubeBaseActivity implements View.OnClickListener,
		View.OnTouchListener, Response.ErrorListener, Response.Listener<JSONObject>, YouTubePlayer.OnInitializedListener {

	static String TAG = WebSeriesActivity.class.getSimpleName();
	/**
	 * Created by showProgress, which onCreate calls only when a network is found.
	 */
	ProgressDialog progressDialog;
	/**
	 * Last episode built by loadEpisodes; PurchaseFinishedListener marks it purchased.
	 */
	VideoEpisode episode;
	Button shareButton;
	private EpisodeAdapter adapter;
	/**
	 * Backing list of the adapter. It is cleared and refilled in place so the adapter keeps the
	 * same reference, and row positions index it.
	 */
	final ArrayList<VideoEpisode> episodes = new ArrayList<>();
	/**
	 * Video id of the first data item, cued in the header player; the empty default lets
	 * loadEpisodes tell whether an id was read.
	 */
	String videoUrl = "";
	/**
	 * Set by the inventory query and by a finished purchase; EpisodeClickListener opens videos
	 * only while it is true.
	 */
	boolean premium = false;
	/**
	 * Token of the last verified purchase, passed back to launchPurchaseFlow.
	 */
	String purchaseToken = "";
	/**
	 * Created only when onCreate finds a network, and set to null in onDestroy; the billing
	 * callbacks check it for null before acting.
	 */
	BillingHelper billingHelper;
	OnPurchaseFinishedListener purchaseListener = new PurchaseFinishedListener(this);
	OnInventoryQueryListener inventoryListener = new InventoryQueryListener(this);
	OnCallbackListener callbackListener = new WebSeriesCallbackListener(this);
	private YouTubePlayer.PlaybackEventListener playbackListener = new WebSeriesPlayerStateListener(this);
	private YouTubePlayer.PlayerStateChangeListener playerStateListener = new WebSeriesPlaybackListener(this);

	/**
	 * Lets the listeners redraw the rows after premium or episodes change; it needs the adapter
	 * built in onCreate.
	 */
	final void refreshList() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * String.valueOf keeps the log call working when the error has no message; the progress dialog
	 * is then closed.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d(TAG, String.valueOf(error.getMessage()));
		hideProgress();
	}

	/**
	 * A player that fails to start is ignored; the episode list still works.
	 */
	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
			boolean wasRestored) {
		player.setPlayerStateChangeListener(playerStateListener);
		player.setPlaybackEventListener(playbackListener);
		if (!wasRestored) {
			player.cueVideo(videoUrl);
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		loadEpisodes(response);
	}

	/**
	 * Shows a modal alert whose OK button just closes it; PurchaseFinishedListener uses it to
	 * thank the user.
	 */
	void showMessage(String s) {
		android.app.AlertDialog.Builder bld = new android.app.AlertDialog.Builder(this);
		bld.setMessage(s);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}

	/**
	 * Item 0 of the data array supplies only the header video id, and items 1 onward become
	 * episodes. For a data array of four items, the header cues item 0 and the list shows three
	 * rows. Each thumbnail URL is built from the item's vUrl, so vUrl is used as a YouTube video
	 * id.
	 */
	public void loadEpisodes(JSONObject response) {
		try {
			JSONArray data = response.getJSONArray("data");

			videoUrl = data.getJSONObject(0).getString("vUrl");
			episodes.clear();
			for (int i = 1; i < data.length(); i++) {
				JSONObject episode_object = data.getJSONObject(i);
				episode = new VideoEpisode();
				episode.setTitle(episode_object.getString("vEpisodeTitle"));
				episode.setDescription(episode_object.getString("txDescription"));
				episode.setUrl(episode_object.getString("vUrl"));
				episode.setUrlId(episode_object.getString("vUrlId"));
				episode.setThumbnailUrl("http://img.youtube.com/vi/"
						+ episode_object.getString("vUrl") + "/2.jpg");
				// Episodes built after premium is known are marked purchased when they are
				// created.
				if (premium)
					episode.setPurchased(true);
				episodes.add(episode);
			}

			adapter.notifyDataSetChanged();
			hideProgress();
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Error: "
					+ e.getMessage(), Toast.LENGTH_LONG).show();
			hideProgress();
			// After a parse error the player is still initialized if a header video id was read
			// before the failure; otherwise the method stops here.
			if (videoUrl.length() == 0)
				return;
		}
		// Initialized after videoUrl is set, since onInitializationSuccess cues it.
		YouTubePlayerView youTubeView = findViewById(R.id.wswebview);
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

	}

	// Keeps the purchase token; every purchase is accepted as valid
	boolean verifyPurchase(BillingPurchase purchase) {
		purchaseToken = purchase.getToken();
		return true;
	}

	public void showProgress() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Please wait...");
		progressDialog.show();
	}

	/**
	 * Same lookup as on the game screen: true if the package manager finds the package name.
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
	 * Called after the episode response or an error; progressDialog is created in onCreate's
	 * network branch, the only branch that sends requests.
	 */
	public void hideProgress() {
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	/**
	 * Opens the store listing through a market: URI; a missing handler only prints the exception.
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
	 * The purchase flow returns here. The billing helper consumes the results it recognizes, such
	 * as request code 10001, and passes any other result to the default handling. billingHelper is
	 * set only in onCreate's network branch.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!billingHelper.handleActivityResult(requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Creates a fresh share dialog on each tap; each icon gets a WebSeries share listener, and the
	 * close icon dismisses this dialog.
	 */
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

		facebook.setOnClickListener(new WebSeriesFacebookShareListener(this));
		twitter.setOnClickListener(new WebSeriesTwitterShareListener(this));
		gmail.setOnClickListener(new WebSeriesGmailShareListener(this));
		instagram.setOnClickListener(new WebSeriesInstagramShareListener(this));
		close.setOnClickListener(new WebSeriesShareDismissListener(this, share_dialog));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webseries);
		// Without a network nothing is set up (no billing helper, adapter or listeners), and only
		// a message is shown.
		if (NetworkUtils.isNetworkAvailable(this)) {
			billingHelper = new BillingHelper(this, "YOUR_BILLING_PUBLIC_KEY");
			billingHelper.enableDebugLogging(true);
			// Setup is asynchronous; BillingSetupListener continues with the inventory query,
			// which in turn requests the episodes.
			billingHelper.startSetup(new BillingSetupListener(this));
			// The dialog stays up until the episode response or an error arrives.
			showProgress();
			String gamename = getIntent().getExtras().getString("gamename");
			TextView video_label, title;
			video_label = findViewById(R.id.wslabel);
			title = findViewById(R.id.wstitle);
			shareButton = findViewById(R.id.wssharebtn);
			Typeface phoenixTypeFace = Typeface.createFromAsset(getAssets(),
					"fonts/tranquila/Tranquila.otf");
			video_label.setTypeface(phoenixTypeFace);
			title.setTypeface(phoenixTypeFace);
			video_label.setText(gamename);

			ListView lv;
			lv = findViewById(R.id.wslistview);
			// The adapter shares the episodes list, so refilling it and calling
			// notifyDataSetChanged updates the rows.
			adapter = new EpisodeAdapter(this, episodes);
			lv.setAdapter(adapter);
			lv.setOnItemClickListener(new EpisodeClickListener(this));

			shareButton.setOnClickListener(this);
			shareButton.setOnTouchListener(this);
		} else {
			NetworkUtils.showMessage(this, "No Internet Connection Available");
		}
	}

	/**
	 * Disposes the billing helper and nulls it, so billing callbacks that arrive later return
	 * early.
	 */
	public void onDestroy() {
		super.onDestroy();
		if (billingHelper != null)
			billingHelper.dispose();
		billingHelper = null;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The dialog only exists when a network connection was found
			if (progressDialog != null)
				progressDialog.dismiss();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Tints the share button's background while it is pressed and clears the tint on release;
	 * returning false keeps the click listener working.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			shareButton.getBackground().setColorFilter(0xe0797979,
					android.graphics.PorterDuff.Mode.SRC_ATOP);
			v.invalidate();
			break;

		case MotionEvent.ACTION_UP:
			shareButton.getBackground().clearColorFilter();
			shareButton.invalidate();
			break;
		default:
			break;
		}
		return false;
	}

}
