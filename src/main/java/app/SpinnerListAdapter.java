/*
 * Adds nothing to SpinnerAdapter; it only gives that contract an app type.
 */
package app;

import android.widget.SpinnerAdapter;

public interface SpinnerListAdapter extends SpinnerAdapter {
}
