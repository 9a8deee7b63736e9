// Library name bridge: the name the app's code gives support-v4's FragmentActivity.
package android.support.v4.app;

public class o extends FragmentActivity {

    /** The support fragment manager, under the name the app's pager adapter takes. */
    public t f() {
        return new t(getSupportFragmentManager());
    }
}
