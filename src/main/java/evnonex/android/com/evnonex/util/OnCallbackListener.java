/*
 * Declares no methods, so it places no requirement on implementers.
 */
package evnonex.android.com.evnonex.util;

public interface OnCallbackListener {
}
