/*
 * Shows a paged comic viewer titled with the game name from the "gamename" extra, and offers the
 * same share dialog flow as the other content screens. onCreate queues a Volley GET for the comic
 * list before it builds the pager. The response and error listeners receive this activity. The
 * list, adapter, pager and description view are package-private fields, so listener classes in the
 * same package can reach them. Page changes go to a listener that also receives this activity.
 * Touching the share button only tints it, and the click handler opens the dialog.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import evnonex.android.com.evnonex.HttpServiceHandler;
import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.model.ComicBookItem;
import evnonex.android.com.evnonex.util.AppUrls;

public class ComicBookActivity extends FragmentActivity implements View.OnClickListener,View.OnTouchListener
{
    private static String TAG = ComicBookActivity.class.getSimpleName();

    /**
     * Final reference kept for the activity's lifetime. Its contents may change, but the list
     * object itself is never replaced, so anything holding it sees every later change.
     */
    final ArrayList<ComicBookItem> comicList = new ArrayList<>();

    ComicBookPagerAdapter comicAdapter;

    ViewPager comicPager;

    Button shareButton;

    TextView descriptionView;

    /**
     * Sends the request through the queue from HttpServiceHandler. Volley runs the request off the
     * main thread and delivers the response or error back on the main thread.
     */
    private void loadComicList()
    {
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET,
                AppUrls.COMIC_LIST_URL, null, new ComicBookListResponseListener(this), new ComicBookErrorListener(this));

        HttpServiceHandler.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Returns true only when getPackageInfo succeeds; NameNotFoundException for a missing package
     * yields false.
     */
    public boolean isPackageInstalled(String packagename)
    {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Opens a market details URI for the package; a failed start is only printed and not reported
     * to the caller.
     */
    public void openMarketPage(String packageName) {
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view)
    {
        // A fresh dialog is built on every click. Its views can be found only after setContentView
        // has inflated the share layout.
        final Dialog dialog = new Dialog(this, R.style.SharingTheme);
        dialog.setContentView(R.layout.activity_share);
        dialog.show();

        ImageView fb_share = dialog.findViewById(R.id.facebookImage);
        ImageView twitter_share = dialog.findViewById(R.id.twitterImage);
        ImageView gmail_share = dialog.findViewById(R.id.emailImage);
        ImageView insta_share = dialog.findViewById(R.id.instagramImage);
        ImageView close_dialog = dialog.findViewById(R.id.closeImage);

        fb_share.setOnClickListener(new ComicBookFacebookShareListener(this));
        twitter_share.setOnClickListener(new ComicTwitterListener(this));
        gmail_share.setOnClickListener(new ComicBookGmailShareListener(this));
        insta_share.setOnClickListener(new ComicBookInstagramShareListener(this));
        // The dismiss listener receives this dialog instance so that it can close it.
        close_dialog.setOnClickListener(new ComicBookDismissListener(this, dialog));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comicbook);

        // The request is queued before the adapter exists. This order works because Volley posts
        // its result to the main thread, which is busy running onCreate, so the callback cannot
        // run until onCreate has finished and the pager is wired.
        loadComicList();

        Intent intent = getIntent();
        // Requires extras with "gamename" on the launching intent; PRMainActivity supplies it.
        String gameName = intent.getExtras().getString("gamename");

        comicPager = findViewById(R.id.comicpager);
        // The adapter takes this activity and the support fragment manager, which
        // getSupportFragmentManager provides because the base class is FragmentActivity.
        comicAdapter = new ComicBookPagerAdapter(this, getSupportFragmentManager());
        comicPager.setAdapter(comicAdapter);

        TextView label = findViewById(R.id.cblabel);
        TextView title = findViewById(R.id.cbtitle);
        descriptionView = findViewById(R.id.cbdesc);
        shareButton = findViewById(R.id.cbsharebtn);
        shareButton.setOnClickListener(this);
        shareButton.setOnTouchListener(this);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/tranquila/Tranquila.otf");
        label.setTypeface(type);
        title.setTypeface(type);
        descriptionView.setTypeface(type);


        label.setText(gameName);

        comicPager.setOnPageChangeListener(new ComicBookPageChangeListener(this));

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The tint is applied on ACTION_DOWN and removed on ACTION_UP. Returning false
                // below leaves the event unconsumed, so the click still reaches onClick.
                shareButton.getBackground().setColorFilter(0xE0797979, PorterDuff.Mode.SRC_ATOP);
                view.invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                shareButton.getBackground().clearColorFilter();
                shareButton.invalidate();
                break;
            }
        }
        return false;
    }
}
