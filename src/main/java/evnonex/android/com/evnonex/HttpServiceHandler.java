/*
 * Stores the running Application in a static field when it is created, and builds one Volley queue
 * from the application context on the first request, so all callers share that queue. getInstance
 * returns null until onCreate has run.
 */
package evnonex.android.com.evnonex;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Application: one Volley request queue for every screen's requests.
 */
public class HttpServiceHandler extends Application {

    private static HttpServiceHandler instance;

    private RequestQueue requestQueue;

    public static synchronized HttpServiceHandler getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
