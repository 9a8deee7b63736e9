/*
 * Click handler that dismisses the dialog given to its constructor, turning the view it is set on
 * into a close button for the comic-book dialog.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.view.View;

class ComicBookDismissListener implements View.OnClickListener {
    final ComicBookActivity activity;
    final Dialog dialog;

    ComicBookDismissListener(ComicBookActivity comicBookActivity, Dialog dialog) {
        this.activity = comicBookActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
