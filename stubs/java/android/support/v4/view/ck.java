// Library name bridge: the name the app's code gives support-v4's ViewPager.OnPageChangeListener,
// with a(int, float, int) for onPageScrolled, a(int) for onPageSelected and b(int) for
// onPageScrollStateChanged.
package android.support.v4.view;

public interface ck extends ViewPager.OnPageChangeListener {

    void a(int position, float positionOffset, int positionOffsetPixels);

    void a(int position);

    void b(int state);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        a(position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageSelected(int position) {
        a(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        b(state);
    }
}
