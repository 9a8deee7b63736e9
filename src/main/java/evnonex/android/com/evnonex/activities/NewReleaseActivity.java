/*
 * Shows a web page inside a WebView, titled with the game name from the "gamename" extra, and
 * offers the share dialog. When the network check passes, onCreate shows a progress dialog that
 * the user cannot cancel and starts loading the page; when it fails, a connection alert is shown
 * and nothing is loaded. The WebView client is built with this activity. Because showProgress and
 * hideProgress are public, that client or any other code holding the activity can toggle the same
 * dialog field. Sharing and the touch tint work as on the other content screens.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.util.AppUrls;
import evnonex.android.com.evnonex.util.NetworkUtils;

public class NewReleaseActivity extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener {

    /**
     * Created lazily by the first call to showProgress and reused after that; it stays null until
     * then.
     */
    private ProgressDialog progressDialog;
    private Button shareButton;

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

    public void openMarketPage(String packageName) {
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reuses the existing dialog if there is one. Setting it non-cancelable means the back key
     * cannot close it, so only hideProgress dismisses it.
     */
    public void showProgress()
    {
        if(progressDialog==null)
        {
            progressDialog=new ProgressDialog(this);

        }
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading site...");
        progressDialog.show();
    }
    /**
     * Has no effect when no dialog was ever created or when it is already hidden, so repeated
     * calls do nothing extra.
     */
    public void hideProgress(){
        if(progressDialog!=null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view)
    {
        final Dialog dialog = new Dialog(this, R.style.SharingTheme);
        dialog.setContentView(R.layout.activity_share);
        dialog.show();

        ImageView fb_share = dialog.findViewById(R.id.facebookImage);
        ImageView twitter_share = dialog.findViewById(R.id.twitterImage);
        ImageView gmail_share=dialog.findViewById(R.id.emailImage);
        ImageView insta_share=dialog.findViewById(R.id.instagramImage);
        ImageView close_dialog=dialog.findViewById(R.id.closeImage);

        fb_share.setOnClickListener(new NewReleaseFacebookShareListener(this));
        twitter_share.setOnClickListener(new NewReleaseTwitterListener(this));
        gmail_share.setOnClickListener(new NewReleaseGmailShareListener(this));
        insta_share.setOnClickListener(new NewReleaseInstagramShareListener(this));
        close_dialog.setOnClickListener(new NewReleaseDismissListener(this,dialog));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newrelease);
        Intent intent=getIntent();
        // Requires extras with "gamename" on the launching intent; PRMainActivity supplies it.
        String game=intent.getExtras().getString("gamename");
        TextView label=findViewById(R.id.nrlabel);
        TextView title=findViewById(R.id.nrtitle);
        WebView web_view=findViewById(R.id.nr_webview);

        shareButton=findViewById(R.id.nrsharebtn);

        // JavaScript and DOM storage are enabled before any load starts, so the page's scripts and
        // web storage are available from its first load.
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/tranquila/Tranquila.otf");
        label.setTypeface(type);
        title.setTypeface(type);

        label.setText(game);

        if (NetworkUtils.isNetworkAvailable(this))
        {
            showProgress();
            web_view.setInitialScale(1);
            web_view.getSettings().setJavaScriptEnabled(true);
            // The page is loaded only on the connected path, and the progress dialog is shown just
            // before this call.
            web_view.loadUrl(AppUrls.NEW_RELEASE_URL);

        } else
        {
            NetworkUtils.showConnectionAlert(this, "No InterNet connection Available...");
            // On this path showProgress has not run during this onCreate, so progressDialog is
            // still null and hideProgress returns without doing anything.
            hideProgress();
        }
        // The user agent and the WebView client are set on both paths, after the load call.
        web_view.getSettings().setUserAgentString("Android");
        web_view.setWebViewClient(new NewReleaseWebViewClient(this));

        shareButton.setOnClickListener(this);
        shareButton.setOnTouchListener(this);

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The share button is tinted while pressed, and ACTION_UP clears the tint.
                // Returning false keeps the click reaching onClick.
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
