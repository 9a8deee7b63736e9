/*
 * Dismisses the share dialog created in WebSeriesActivity.onClick when that dialog's close icon is
 * tapped.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.view.View;

class WebSeriesShareDismissListener implements View.OnClickListener {
	final WebSeriesActivity activity;
	final Dialog dialog;

	WebSeriesShareDismissListener(WebSeriesActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
