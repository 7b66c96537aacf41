/*
 * Creates ViewDataBinding objects by inflating or taking existing views and passing them, with a
 * layout id, to a single DataBinderMapper. No code here assigns sDefaultComponent, so every
 * overload that uses it passes null as the component.
 */
package o;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class DataBindingUtil {
    private static DataBinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater layoutInflater, int layoutId, ViewGroup parent) {
        return inflate(layoutInflater, layoutId, parent, false, DataBindingUtil.sDefaultComponent);
    }

    /**
     * Inflates the layout and binds whatever it produced. If the result is attached to the parent,
     * the new children are located by comparing the child count before and after inflation.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater layoutInflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean attached;
        int singleChildAdded = 1;
        // A true attachToParent with a null parent is treated as detached.
        if (parent == null || !attachToParent) {
            attached = false;
        } else {
            attached = true;
        }
        int startChildren = 0;
        if (attached) {
            startChildren = parent.getChildCount();
        }
        // When attached, LayoutInflater returns the parent rather than the new view, which is why
        // the children are looked up by index afterwards.
        View inflate = layoutInflater.inflate(layoutId, parent, attachToParent);
        if (!attached) {
            return (T) mapper.write(component, inflate, layoutId);
        }
        // More than one new child, for example three children added from index 2 (indices 2, 3 and
        // 4), is bound as an array.
        if (parent.getChildCount() != startChildren + 1) {
            singleChildAdded = 0;
        }
        if (singleChildAdded != 0) {
            return (T) mapper.write(component, parent.getChildAt(startChildren), layoutId);
        }
        int childCount = parent.getChildCount() - startChildren;
        View[] viewArr = new View[childCount];
        for (int i = 0; i < childCount; i++) {
            viewArr[i] = parent.getChildAt(i + startChildren);
        }
        return (T) mapper.write(component, viewArr, layoutId);
    }

    public static <T extends ViewDataBinding> T bindViews(DataBindingComponent component, View[] viewArr, int layoutId) {
        return (T) mapper.write(component, viewArr, layoutId);
    }

    public static <T extends ViewDataBinding> T bindView(DataBindingComponent component, View view, int layoutId) {
        return (T) mapper.write(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        activity.setContentView(layoutId);
        // Binds every child of the content frame from index 0 onward.
        return bindAddedViews(component, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
    }

    // Binds the children added to the parent from index startChildren on
    private static <T extends ViewDataBinding> T bindAddedViews(DataBindingComponent component, ViewGroup parent, int startChildren, int layoutId) {
        int childCount = parent.getChildCount();
        int addedCount = childCount - startChildren;
        // A single added view is the last child. Otherwise every child from startChildren onward
        // is collected into an array.
        if (addedCount == 1) {
            return (T) mapper.write(component, parent.getChildAt(childCount - 1), layoutId);
        }
        View[] viewArr = new View[addedCount];
        for (int i = 0; i < addedCount; i++) {
            viewArr[i] = parent.getChildAt(i + startChildren);
        }
        return (T) mapper.write(component, viewArr, layoutId);
    }
}
