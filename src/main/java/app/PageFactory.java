/*
 * Abstract source of page views looked up by index, with a readiness check. A static helper builds
 * a BaseFragment by class name through BaseFragment.instantiate.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import common.BaseFragment;

public abstract class PageFactory {

    @Deprecated public static BaseFragment create(Context context, String fname, Bundle args) {
        return BaseFragment.instantiate(context, fname, args);
    }

    public abstract boolean isReady();

    public abstract View getView(int index);
}
