/*
 * Serves as a menu of five buttons, each placed over its own frame layout. Pressing a button
 * paints its frame with a highlight image and tints the button. Releasing clears the tint but
 * leaves the frame image in place. The click then opens the matching screen with the "gamename"
 * extra from GameInfo and a slide transition. Every destination except the about screen first
 * needs a passing network check, and a failed check clears that frame's highlight and shows a
 * message. onResume clears all five frames, so a highlight left from the last press is gone when
 * the user returns.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.util.GameInfo;
import evnonex.android.com.evnonex.util.NetworkUtils;

public class PRMainActivity extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener {


    /**
     * Protected, so subclasses can reach them. All ten are assigned in onCreate, which the
     * lifecycle runs before onResume and before any touch or click can arrive.
     */
    protected Button vgButton,cbButton,wsButton,auButton,nrButton;

    protected FrameLayout vgFrame,cbFrame,wsFrame,auFrame,nrFrame;

    @Override
    public void onClick(View view)
    {
        // Dispatches by view id. Only the five buttons wired in onCreate send clicks here, and
        // each case ends with a break so that one click opens at most one screen.
        switch (view.getId())
        {
            case R.id.vgbtn:
            {
                if(NetworkUtils.isNetworkAvailable(this))
                {
                    // Example: press and release vgbtn while online. onTouch first paints vgFrame,
                    // then this click starts VideoGameActivity, and vgFrame stays painted until
                    // this activity's onResume runs again.
                    Intent i = new Intent(this, VideoGameActivity.class);
                    i.putExtra("gamename",GameInfo.GAME_NAME);
                    startActivity(i);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                else
                {
                    // The activity does not leave on this path, so onResume will not run to clear
                    // the highlight set on touch-down; it is cleared here instead.
                    vgFrame.setBackgroundResource(0);
                    NetworkUtils.showConnectionMessage(this,"Please Start You Internet Connection...");
                }
                break;
            }
            case R.id.cbbtn:
            {
                if(NetworkUtils.isNetworkAvailable(this))
                {
                    Intent i = new Intent(this, ComicBookActivity.class);
                    i.putExtra("gamename",GameInfo.GAME_NAME);
                    startActivity(i);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                else
                {
                    // Same as the other branches: without network the activity stays, so the comic
                    // frame's highlight is removed here.
                    cbFrame.setBackgroundResource(0);
                    NetworkUtils.showConnectionMessage(this,"Please Start You Internet Connection...");
                }
                break;
            }
            case R.id.wsbtn:
            {
                if(NetworkUtils.isNetworkAvailable(this))
                {
                    Intent i = new Intent(this, WebSeriesActivity.class);
                    i.putExtra("gamename",GameInfo.GAME_NAME);
                    startActivity(i);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                else
                {
                    // Clears the web series frame highlight because no navigation will trigger
                    // onResume.
                    wsFrame.setBackgroundResource(0);
                    NetworkUtils.showConnectionMessage(this,"Please Start You Internet Connection...");
                }
                break;
            }
            case R.id.aubtn:
            {
                // No network check here; the about screen renders its text from local string
                // resources.
                Intent i = new Intent(this, AboutUsActivity.class);
                i.putExtra("gamename",GameInfo.GAME_NAME);
                startActivity(i);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            }
            case R.id.nrbtn:
            {
                if(NetworkUtils.isNetworkAvailable(this))
                {
                    Intent i = new Intent(this, NewReleaseActivity.class);
                    i.putExtra("gamename",GameInfo.GAME_NAME);
                    startActivity(i);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                else
                {
                    // Clears the new release frame highlight because no navigation will trigger
                    // onResume.
                    nrFrame.setBackgroundResource(0);
                    NetworkUtils.showConnectionMessage(this,"Please Start You Internet Connection...");
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prmain);

        vgButton=findViewById(R.id.vgbtn);
        cbButton=findViewById(R.id.cbbtn);
        wsButton=findViewById(R.id.wsbtn);
        auButton=findViewById(R.id.aubtn);
        nrButton=findViewById(R.id.nrbtn);

        vgFrame=findViewById(R.id.vg_frame);
        cbFrame=findViewById(R.id.cb_frame);
        wsFrame=findViewById(R.id.ws_frame);
        auFrame=findViewById(R.id.au_frame);
        nrFrame=findViewById(R.id.nr_frame);

        // Only an alert is shown. The buttons are still wired below, and each gated click checks
        // the network again when it happens.
        if(!NetworkUtils.isNetworkAvailable(this))
        {
            NetworkUtils.showConnectionAlert(this, "No Internet Connection Available!");

        }

        vgButton.setOnClickListener(this);
        vgButton.setOnTouchListener(this);
        cbButton.setOnClickListener(this);
        cbButton.setOnTouchListener(this);
        wsButton.setOnClickListener(this);
        wsButton.setOnTouchListener(this);
        auButton.setOnClickListener(this);
        auButton.setOnTouchListener(this);
        nrButton.setOnClickListener(this);
        nrButton.setOnTouchListener(this);


    }



    @Override
    protected void onResume()
    {
        super.onResume();
        // Resource id 0 removes the background. onResume also runs after onCreate on the first
        // start, so all frames begin without a highlight.
        vgFrame.setBackgroundResource(0);
        cbFrame.setBackgroundResource(0);
        wsFrame.setBackgroundResource(0);
        auFrame.setBackgroundResource(0);
        nrFrame.setBackgroundResource(0);
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Dispatches first by button id, then by action. Only ACTION_DOWN and ACTION_UP change
        // anything; other actions fall through with no effect.
        switch (view.getId())
        {
            case R.id.vgbtn:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The frame image is set on press and is not removed on release, so it
                        // stays visible through the screen transition.
                        vgFrame.setBackgroundResource(R.mipmap.video_bg);
                        view.getBackground().setColorFilter(0xE0797979, PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                break;
            case R.id.cbbtn:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        cbFrame.setBackgroundResource(R.mipmap.comic_bg);
                        view.getBackground().setColorFilter(0xE0797979, PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                break;
            case R.id.wsbtn:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        wsFrame.setBackgroundResource(R.mipmap.web_bg);
                        view.getBackground().setColorFilter(0xE0797979, PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                break;
            case R.id.aubtn:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        auFrame.setBackgroundResource(R.mipmap.about_bg);
                        // The about and new release buttons use a different ARGB tint value from
                        // the other three buttons.
                        view.getBackground().setColorFilter(0xE1393939, PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                break;
            case R.id.nrbtn:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        nrFrame.setBackgroundResource(R.mipmap.newrelease_bg);
                        view.getBackground().setColorFilter(0xE1393939, PorterDuff.Mode.SRC_ATOP);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                break;
        }
        // Not consuming the event lets the button's normal click handling go on, which is what
        // calls onClick.
        return false;
    }
}
