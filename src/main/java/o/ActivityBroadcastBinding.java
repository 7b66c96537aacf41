/*
 * Exposes the broadcast screen's guideline and five frame containers as fields looked up once from
 * the root, and stores an activity and a view model through plain setters. No expression is ever
 * evaluated: executeBindings does nothing, setVariable refuses every id, and no field change is
 * observed, so the two variables are only read back through their getters.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordanex.bubble.sports.R;

import common.BroadcastViewModel;

/**
 * The binding of layout/activity_broadcast (broadcast.BroadcastActivity): the status bar guideline,
 * the preview container and the containers of the surface, chat, like and first option
 * fragments, with the activity and its view model as variables. The mapper
 * (DataBinderMapperImpl) creates it over the layout's root.
 */
public class ActivityBroadcastBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final FrameLayout previewContainer;
    public final FrameLayout surfaceFragmentContainer;
    public final FrameLayout chatFragmentContainer;
    public final FrameLayout likeFragmentContainer;
    public final FrameLayout initOptionFragmentContainer;
    protected Activity mActivity;
    protected BroadcastViewModel mViewModel;

    public ActivityBroadcastBinding(DataBindingComponent component, View root) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange never reporting a change.
        super(component, root, 0);
        guideline = root.findViewById(R.id.guideline);
        previewContainer = root.findViewById(R.id.previewContainer);
        surfaceFragmentContainer = root.findViewById(R.id.surfaceFragmentContainer);
        chatFragmentContainer = root.findViewById(R.id.chatFragmentContainer);
        likeFragmentContainer = root.findViewById(R.id.likeFragmentContainer);
        initOptionFragmentContainer = root.findViewById(R.id.initOptionFragmentContainer);
        root.setTag(null);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setViewModel(BroadcastViewModel viewModel) {
        mViewModel = viewModel;
    }

    public BroadcastViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules executeBindings, which is empty here, so invalidating has no
        // visible effect on the views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so the generic setVariable path cannot set the activity or
        // view model; callers must use setActivity and setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
