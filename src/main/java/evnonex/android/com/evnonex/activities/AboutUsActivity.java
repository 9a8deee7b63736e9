/*
 * Shows the about screen: a label with the game name from the launching intent's "gamename" extra,
 * the about text rendered from an HTML string resource, and a share button. Tapping share opens a
 * themed dialog whose four icons each get a listener object built with this activity, and whose
 * close icon's listener also gets the dialog. isPackageInstalled and openMarketPage are public, so
 * code holding this activity can call them. The touch handler only tints the share button; it
 * returns false so the click handler still runs afterwards.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import evnonex.android.com.evnonex.R;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener{

    private Button shareButton;

   /**
    * Returns true only when getPackageInfo succeeds; the platform throws NameNotFoundException for
    * a package that is not installed, and that maps to false.
    */
   public boolean isPackageInstalled(String packagename)
    {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed =true;
        } catch (PackageManager.NameNotFoundException e) {
            installed =false;
        }
        return installed;
    }
    /**
     * Opens a market details URI for the given package id. If no app can handle the intent,
     * startActivity throws, and the exception is only printed, so the caller never sees an error.
     */
    public void openMarketPage(String packageName) {
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent intent=new Intent(Intent.ACTION_VIEW,marketUri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view)
    {
        // A new dialog is built and shown on every click. Its views are looked up only after
        // setContentView, because findViewById on the dialog returns null before its layout
        // exists.
        final Dialog dialog=new Dialog(this,R.style.SharingTheme);
        dialog.setContentView(R.layout.activity_share);
        dialog.show();

        ImageView fb_share=dialog.findViewById(R.id.facebookImage);
        ImageView twitter_share=dialog.findViewById(R.id.twitterImage);
        ImageView gmail_share=dialog.findViewById(R.id.emailImage);
        ImageView insta_share=dialog.findViewById(R.id.instagramImage);
        ImageView close_dialog=dialog.findViewById(R.id.closeImage);

        fb_share.setOnClickListener(new AboutUsFacebookListener(this));
        twitter_share.setOnClickListener(new AboutUsTwitterListener(this));
        gmail_share.setOnClickListener(new AboutUsGmailShareListener(this));
        insta_share.setOnClickListener(new AboutUsInstagramShareListener(this));
        // The close listener is given this exact dialog instance so that it can dismiss it.
        close_dialog.setOnClickListener(new AboutUsDismissListener(this,dialog));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        TextView label=findViewById(R.id.aulabel);
        TextView title=findViewById(R.id.autitle);
        shareButton=findViewById(R.id.ausharebtn);
        TextView aboutus=findViewById(R.id.aboutusText);

        Intent i=getIntent();
        // Requires the launching intent to carry extras with "gamename"; PRMainActivity always
        // puts that extra before starting this screen.
        String game=i.getExtras().getString("gamename");
        label.setText(game);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/tranquila/Tranquila.otf");
        label.setTypeface(type);
        title.setTypeface(type);

        aboutus.setText(Html.fromHtml(getString(R.string.about)));

        shareButton.setOnClickListener(this);
        shareButton.setOnTouchListener(this);

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // On press, the ARGB tint is drawn with SRC_ATOP so only the background's opaque
                // pixels are darkened; ACTION_UP removes it again.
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
