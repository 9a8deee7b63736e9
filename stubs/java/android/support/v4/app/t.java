// Library name bridge: the name the app's code gives support-v4's FragmentManager.
package android.support.v4.app;

public class t {
    final FragmentManager manager;

    t(FragmentManager manager) {
        this.manager = manager;
    }
}
