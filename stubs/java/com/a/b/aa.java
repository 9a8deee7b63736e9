// Library name bridge: the name the app's code gives Volley's VolleyError; it carries the
// error Volley reported.
package com.a.b;

import com.android.volley.VolleyError;

public class aa extends VolleyError {
    public aa(VolleyError cause) {
        super(cause.getMessage(), cause);
    }
}
