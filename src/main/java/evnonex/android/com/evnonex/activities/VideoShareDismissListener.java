/*
 * Closes the share dialog that VideoGameActivity.onClick built when that dialog's close icon is
 * tapped.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.view.View;

class VideoShareDismissListener implements View.OnClickListener {
	final VideoGameActivity activity;
	final Dialog dialog;

	VideoShareDismissListener(VideoGameActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
