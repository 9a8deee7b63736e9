/*
 * Static helpers shared by the screens: a connectivity test, a short toast, an alert with only an
 * OK button, and sendRequest. sendRequest builds a JSON GET request and puts it on the queue held
 * by HttpServiceHandler, and its reply or error goes to the listeners given.
 */
package evnonex.android.com.evnonex.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import evnonex.android.com.evnonex.HttpServiceHandler;

/**
 * Connectivity check, the messages shown to the user and the GET requests on the app's queue.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network counts as offline, and so does a network that exists but is not
        // connected.
        return network != null && network.isConnected();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showConnectionMessage(Context context, String message) {
        showMessage(context, message);
    }

    public static void showConnectionAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static void sendRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The null body makes this a plain GET. The call needs HttpServiceHandler.onCreate to have
        // run, since it goes through getInstance.
        HttpServiceHandler.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener));
    }
}
