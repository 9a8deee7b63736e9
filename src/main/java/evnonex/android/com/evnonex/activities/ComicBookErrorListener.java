package evnonex.android.com.evnonex.activities;

import android.widget.Toast;

class ComicBookErrorListener implements com.a.b.u {
    final ComicBookActivity activity;

    ComicBookErrorListener(ComicBookActivity comicBookActivity) {
        this.activity = comicBookActivity;
    }

    @Override
    public void a(com.a.b.aa error) {
        // Shows the failure message briefly; comicList is left unchanged.
        Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
