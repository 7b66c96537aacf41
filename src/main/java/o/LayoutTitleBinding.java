/*
 * Data binding for the title layout that exposes its text view. inflate builds an instance that
 * has no parent and is not attached, using the default binding component.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {
	public final TextView titleView;

	protected LayoutTitleBinding(Object _bindingComponent, View _root, TextView titleView) {
		super(_bindingComponent, _root, 0);
		this.titleView = titleView;
	}

	public static LayoutTitleBinding inflate(LayoutInflater inflater) {
		return (LayoutTitleBinding) ViewDataBinding.inflateInternal(
				inflater, R.layout.layout_title, null, false, DataBindingUtil.getDefaultComponent());
	}

}
