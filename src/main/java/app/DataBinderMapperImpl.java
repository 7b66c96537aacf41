package app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import com.tordanex.bubble.sports.R;

/**
 * The data binding mapper of package app's own layouts (the app's merged mapper,
 * androidx.databinding.DataBinderMapperImpl in stubs/, adds it beside com.soldeno.lysn's): the space
 * background settings page (app.BackgroundSettingFragment), which com.soldeno.lysn's mapper does not
 * list. Written as the data binding compiler writes a module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String SPACE_BACKGROUND_TAG = "layout/space_background_setting_fragment_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.space_background_setting_fragment) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (SPACE_BACKGROUND_TAG.equals(tag)) {
            return new SpaceBackgroundSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_background_setting_fragment is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return SPACE_BACKGROUND_TAG.equals(tag) ? R.layout.space_background_setting_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
