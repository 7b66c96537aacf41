/*
 * Resizes a view to the window's visible area whenever a global layout pass changes that area's
 * bottom edge, as happens when a soft keyboard shows or hides. Both constructors register the
 * listener on the view's tree observer. The last bottom seen is kept so that layouts with no
 * change do nothing.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class KeyboardResizeListener implements ViewTreeObserver.OnGlobalLayoutListener{

	private View view;
	/**
	 * Starts at 0, so the first layout with a nonzero bottom always resizes.
	 */
	private int lastBottom;
	/**
	 * Subtracted from the visible frame's bottom. It holds the status bar height when the
	 * fragment's activity is not fullscreen, and 0 otherwise.
	 */
	private int offset = 0;

	/**
	 * Resizes activity content for keyboards
	 * @param act activity whose content view is resized
     */
	public KeyboardResizeListener(Activity act)
	{
		view = (FrameLayout) act.findViewById(android.R.id.content);
		view.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	public KeyboardResizeListener(Fragment fragment, View originalView) {
		view = originalView;
		if (fragment.getActivity() != null) {
			if (!AppUtils.isFullScreen(fragment.getActivity())) {
				offset = AppUtils.getStatusBarHeight(fragment.getActivity());
			}
		}
		view.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}


	@Override public void onGlobalLayout() {
		Rect r = new Rect();
		view.getWindowVisibleDisplayFrame(r);
		int bottom = r.bottom - offset;

		if(bottom != lastBottom){
			int originalHeight = view.getRootView().getHeight();
			int keyboardHeight = originalHeight - bottom;
			// Example with a root height of 2000: a bottom of 1200 gives a keyboard of 800, which
			// is more than 500, so the height becomes 1200. A bottom of 1950 gives 50, so the
			// height becomes the bottom, 1950.
			if(keyboardHeight > originalHeight / 4) { // keyboard on
				view.getLayoutParams().height = originalHeight - keyboardHeight;
			} else { // keyboard off
				view.getLayoutParams().height = bottom;
			}
			view.requestLayout();
			// Recorded after the request so that the layout pass this triggers does not resize
			// again.
			lastBottom = bottom;
		}
	}
}
