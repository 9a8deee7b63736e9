// Library name bridge: the name the app's code gives Volley's Response.ErrorListener.
package com.a.b;

public interface u {
    void a(aa error);
}
