package evnonex.android.com.evnonex.activities;

import android.support.v4.view.ck;

import evnonex.android.com.evnonex.model.ComicBookItem;

class ComicBookPageChangeListener implements ck {
    final ComicBookActivity activity;

    ComicBookPageChangeListener(ComicBookActivity comicBookActivity) {
        this.activity = comicBookActivity;
    }

    @Override
    public void a(int i, float f, int i2) {
    }

    @Override
    public void a(int i) {
        // Shows the title of the item at index i. i must be a valid comicList index.
        this.activity.descriptionView.setText(((ComicBookItem) this.activity.comicList.get(i)).title);
    }

    @Override
    public void b(int i) {
    }
}
