/*
 * Click handler that dismisses the dialog passed to its constructor, so the view it is attached to
 * closes the new-release dialog.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.view.View;

class NewReleaseDismissListener implements View.OnClickListener {
    final NewReleaseActivity activity;
    final Dialog dialog;

    NewReleaseDismissListener(NewReleaseActivity newReleaseActivity, Dialog dialog) {
        this.activity = newReleaseActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
