/*
 * Base data-binding class for a device row: a RelativeLayout holding an icon and a name text,
 * exposed as final fields that the subclass fills.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBinding extends ViewDataBinding
{
    public final ImageView deviceIcon;
    public final RelativeLayout deviceLayout;
    public final TextView deviceName;
    
    protected DeviceItemBinding(final Object o, final View view, final RelativeLayout deviceLayout, final ImageView deviceIcon, final TextView deviceName) {
        super(o, view, 0);
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.deviceLayout = deviceLayout;
    }
    
    /**
     * attachToParent is true, so the inflated row is added to viewGroup at once, using the default
     * binding component.
     */
    public static DeviceItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return ViewDataBinding.inflateInternal(layoutInflater, 2131492958, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
