/*
 * Click handler that dismisses the dialog passed to its constructor, so any view it is attached to
 * works as that dialog's close button.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.view.View;

class AboutUsDismissListener implements View.OnClickListener {
    final AboutUsActivity activity;
    final Dialog dialog;

    AboutUsDismissListener(AboutUsActivity aboutUsActivity, Dialog dialog) {
        this.activity = aboutUsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
