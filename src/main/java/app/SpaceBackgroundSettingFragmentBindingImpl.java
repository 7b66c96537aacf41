package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

/**
 * Binding of the layout space_background_setting_fragment, as app.DataBinderMapperImpl builds it (the
 * page's typed binding, app.BackgroundSettingFragmentBinding, over the layout's root and its views):
 * the page's wording and description texts show the view model's values while they change (with the
 * fragment's view as lifecycle owner).
 */
public class SpaceBackgroundSettingFragmentBindingImpl extends BackgroundSettingFragmentBinding {
    private final TextView wordingText;
    private final TextView descriptionText;
    // Set while the texts wait for a rebind (a new view model or a changed value).
    private boolean dirty = true;

    public SpaceBackgroundSettingFragmentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 15, null, null));
    }

    private SpaceBackgroundSettingFragmentBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 2, new Toolbar((TextView) views[1], (View) views[2]), (ImageView) views[3],
                (ImageView) views[4], (ImageView) views[5], (TextView) views[6], (View) views[7], (View) views[8],
                (View) views[9], (View) views[10], (View) views[11], (View) views[12]);
        this.wordingText = (TextView) views[13];
        this.descriptionText = (TextView) views[14];
        root.setTag(null);
        for (int i = 1; i <= 14; i++) {
            ((View) views[i]).setTag(null);
        }
    }

    @Override
    public void setViewModel(BackgroundSettingViewModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (viewModel == null) {
            return;
        }
        LiveData<String> wording = viewModel.getWording();
        LiveData<String> description = viewModel.getDescription();
        updateLiveDataRegistration(0, wording);
        updateLiveDataRegistration(1, description);
        wordingText.setText(wording.getValue());
        descriptionText.setText(description.getValue());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }
}
