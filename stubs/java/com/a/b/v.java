// Library name bridge: the name the app's code gives Volley's Response.Listener.
package com.a.b;

public interface v {
    void a(Object response);
}
