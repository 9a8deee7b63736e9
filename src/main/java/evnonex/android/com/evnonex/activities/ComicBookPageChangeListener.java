package evnonex.android.com.evnonex.activities;

import android.support.v4.view.ViewPager;

class ComicBookPageChangeListener implements ViewPager.OnPageChangeListener {
    final ComicBookActivity activity;

    ComicBookPageChangeListener(ComicBookActivity comicBookActivity) {
        this.activity = comicBookActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Shows the title of the item at this position. It must be a valid comicList index.
        this.activity.descriptionView.setText(this.activity.comicList.get(position).title);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
