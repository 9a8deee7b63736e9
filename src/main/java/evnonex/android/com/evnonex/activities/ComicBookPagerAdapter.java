/*
 * Fragment pager adapter that presents the activity's comicList as pages. Each page is a fragment
 * made by ComicPageFragmentFactory from that item's url. The page count is read from the list's
 * current size.
 */
package evnonex.android.com.evnonex.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import evnonex.android.com.evnonex.fragment.ComicPageFragmentFactory;

class ComicBookPagerAdapter extends FragmentPagerAdapter {
    final ComicBookActivity activity;

    public ComicBookPagerAdapter(ComicBookActivity comicBookActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = comicBookActivity;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is built from that item's url; position must be within comicList.
        return ComicPageFragmentFactory.newInstance(this.activity.comicList.get(position).url);
    }

    @Override
    public int getCount() {
        // This is read from comicList on every call, so an empty list gives zero pages.
        return this.activity.comicList.size();
    }
}
