// Library name bridge: the name the app's code gives support-v4's FragmentPagerAdapter,
// with a(int) for getItem, b() for getCount and c() for notifyDataSetChanged.
package android.support.v4.app;

public abstract class ab extends FragmentPagerAdapter {

    public ab(t fragmentManager) {
        super(fragmentManager.manager);
    }

    public abstract Fragment a(int position);

    public abstract int b();

    public void c() {
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }
}
