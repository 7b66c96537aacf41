package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soldeno.lysn.R;

import app.TopicDestinationBinding;
import common.CoinChargeViewModel;

/**
 * The binding of layout/store_coin_charge_item_view, one coin product row of the coin charge sheet (o.UploadPartResult
 * inflates it through app.TopicDestinationBinding): the mapper (DataBinderMapperImpl) creates it over the layout's
 * root. textView is the list's header, shown on the first row only; the row shows the product's name and price, and a
 * tap asks the view model (the topic) to buy it.
 */
public class StoreCoinChargeItemViewBinding extends TopicDestinationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 1);
    }

    private final View row;
    private final TextView nameView;
    private final TextView priceView;
    // Something changed since the last bind (the generated bindings' dirty flags).
    private boolean dirty;

    public StoreCoinChargeItemViewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private StoreCoinChargeItemViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1]);
        this.row = (View) bindings[2];
        this.nameView = (TextView) bindings[3];
        this.priceView = (TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        row.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        row.setOnClickListener(view -> {
            CoinChargeViewModel viewModel = this.topic;
            if (viewModel != null) {
                viewModel.confirmPurchase(this.destination);
            }
        });
        invalidateAll();
    }

    @Override
    public void setDestination(AnalyticsExportDestination destination) {
        this.destination = destination;
        invalidateAll();
    }

    @Override
    public void setTopic(CoinChargeViewModel topic) {
        this.topic = topic;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        AnalyticsExportDestination item = this.destination;
        TextViewBindingAdapter.setText(nameView, item == null ? null : item.productName);
        TextViewBindingAdapter.setText(priceView, item == null ? null : item.price);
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
        return false;
    }
}
