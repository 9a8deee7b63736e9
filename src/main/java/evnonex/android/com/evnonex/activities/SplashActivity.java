/*
 * Shows the splash label in the custom font, then runs SplashNavigationTask with this activity
 * after a delay of 1000 ms.
 */
package evnonex.android.com.evnonex.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import evnonex.android.com.evnonex.R;

public class SplashActivity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TextView label=findViewById(R.id.textView);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/tranquila/Tranquila.otf");
        label.setTypeface(type);
        // A Handler built with no arguments binds to the current thread's looper, which in
        // onCreate is the main thread, so the task runs on the UI thread.
        new Handler().postDelayed(new SplashNavigationTask(this),1000);
    }

}
