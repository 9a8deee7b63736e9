package evnonex.android.com.evnonex.activities;

import android.support.v4.app.Fragment;

import evnonex.android.com.evnonex.fragment.ComicPageFragmentFactory;
import evnonex.android.com.evnonex.model.ComicBookItem;

class ComicBookPagerAdapter extends android.support.v4.app.ab {
    final ComicBookActivity activity;

    public ComicBookPagerAdapter(ComicBookActivity comicBookActivity, android.support.v4.app.t fragmentManager) {
        super(fragmentManager);
        this.activity = comicBookActivity;
    }

    @Override
    public Fragment a(int i) {
        // Each page is built from that item's videoUrl; i must be within comicList.
        return ComicPageFragmentFactory.newInstance(((ComicBookItem) this.activity.comicList.get(i)).videoUrl);
    }

    @Override
    public int b() {
        // The count is read from comicList on every call.
        return this.activity.comicList.size();
    }
}
