/*
 * Holds a reference to WebSeriesActivity as that activity's OnCallbackListener; the class declares
 * no methods of its own.
 */
package evnonex.android.com.evnonex.activities;

import evnonex.android.com.evnonex.util.OnCallbackListener;

class WebSeriesCallbackListener implements OnCallbackListener {
	final WebSeriesActivity activity;

	WebSeriesCallbackListener(WebSeriesActivity activity) {
		this.activity = activity;
	}
}
