package evnonex.android.com.evnonex.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import evnonex.android.com.evnonex.fragment.ComicPageFragmentFactory;
import evnonex.android.com.evnonex.model.ComicBookItem;

class ComicBookPagerAdapter extends FragmentPagerAdapter {
    final ComicBookActivity activity;

    public ComicBookPagerAdapter(ComicBookActivity comicBookActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = comicBookActivity;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is built from that item's videoUrl; position must be within comicList.
        return ComicPageFragmentFactory.newInstance(((ComicBookItem) this.activity.comicList.get(position)).videoUrl);
    }

    @Override
    public int getCount() {
        // The count is read from comicList on every call.
        return this.activity.comicList.size();
    }
}
