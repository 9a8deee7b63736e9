// Library name bridge: the name the app's code gives Volley's JsonObjectRequest, taking the
// bridged listeners.
package com.a.b.a;

import com.a.b.aa;
import com.a.b.u;
import com.a.b.v;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class n extends JsonObjectRequest {
    public n(int method, String url, JSONObject jsonRequest, v listener, u errorListener) {
        super(method, url, jsonRequest, listener::a, error -> errorListener.a(new aa(error)));
    }
}
