package app;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text-change listener that generated bindings set on their fields (as o.ClickCallback for
 * clicks): each change is reported to the binding with the id of the field's source.
 */
public final class AfterTextChangedCallback implements TextViewBindingAdapter.AfterTextChanged {
    final Listener listener;
    final int sourceId;

    public interface Listener {
        void onAfterTextChanged(int sourceId, Editable s);
    }

    public AfterTextChangedCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.listener.onAfterTextChanged(this.sourceId, s);
    }
}
