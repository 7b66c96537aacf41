package o;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.CheckItem;
import app.DialogItem;
import app.OptionItem;

/**
 * Adapter for a list of option rows. Each item's viewType is the row's view type, and binding
 * picks the click behaviour from the item's class.
 */
public final class DialogItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<? extends DialogItem> items;
    DismissListener listener;

    /**
     * The list is stored by reference, not copied, so later edits to it show only after the
     * adapter is notified.
     */
    public DialogItemAdapter(List<? extends DialogItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493253, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new OptionViewHolder(inflate, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if ((holder instanceof OptionViewHolder)) {
            OptionViewHolder viewHolder = (OptionViewHolder) holder;
            final DialogItem item = this.items.get(i);
            if ((item instanceof OptionItem)) {
                // Selectable rows use the theme's touch-feedback background. Checkable and plain
                // rows get a flat colour instead.
                applyItemBackground(viewHolder.rootLayout, true);
                switch (item.viewType) {
                    case 20:
                        // Plain clickable option
                        final OptionItem clickOption = (OptionItem) item;
                        // The item's own listener runs first. The adapter-level callback runs only
                        // when the item sets clickEnabled. ClickGuard can drop the whole click.
                        final View.OnClickListener onClickListener = view -> {
                            if (AppUtils.debounce()) {
                                View.OnClickListener itemListener = item.onClickListener;
                                if (itemListener != null) {
                                    itemListener.onClick(view);
                                }
                                if (item.clickEnabled) {
                                    DismissListener callback = listener;
                                    if (callback != null) {
                                        callback.onDismiss();
                                    }
                                }
                            }
                        };
                        viewHolder.bind(clickOption);
                        viewHolder.bindClickListener(clickOption, onClickListener);
                        // For this type the whole content area takes the click, not only
                        // selectorView.
                        viewHolder.contentView.setOnClickListener(onClickListener);
                        break;
                    case 21:
                        // Option that toggles its own selected state
                        final OptionItem toggleOption = (OptionItem) item;
                        final View.OnClickListener toggleListener = view -> {
                            if (AppUtils.debounce()) {
                                OptionItem toggled = (OptionItem) item;
                                // The item's flag and the view are flipped together, so a later
                                // rebind shows the same state. Only this row changes, so no
                                // refresh is needed.
                                toggled.selected ^= true;
                                viewHolder.selectorView.setSelected(toggled.selected);
                                View.OnClickListener itemListener = item.onClickListener;
                                if (itemListener != null) {
                                    itemListener.onClick(view);
                                }
                            }
                        };
                        viewHolder.bind(toggleOption);
                        viewHolder.bindClickListener(toggleOption, toggleListener);
                        viewHolder.selectorView.setSelected(toggleOption.selected);
                        viewHolder.selectorView.setOnClickListener(toggleListener);
                        break;
                    case 22:
                        // Single-choice option: selecting it clears every other selectable option
                        final OptionItem radioOption = (OptionItem) item;
                        final View.OnClickListener radioListener = view -> {
                            if (AppUtils.debounce()) {
                                OptionItem chosen = (OptionItem) item;
                                int groupId = chosen.style;
                                // Clearing every selectable item and then setting the chosen one
                                // leaves exactly one item selected.
                                for (DialogItem other : items) {
                                    if (other instanceof OptionItem) {
                                        OptionItem option = (OptionItem) other;
                                        int optionGroupId = option.style;
                                        option.selected = false;
                                    }
                                }
                                chosen.selected = true;
                                // A full refresh is needed because the previously selected row can
                                // be at any position, including off-screen.
                                notifyDataSetChanged();
                                View.OnClickListener itemListener = item.onClickListener;
                                if (itemListener != null) {
                                    itemListener.onClick(view);
                                }
                                if (item.clickEnabled) {
                                    DismissListener callback = listener;
                                    if (callback != null) {
                                        callback.onDismiss();
                                    }
                                }
                            }
                        };
                        viewHolder.bind(radioOption);
                        viewHolder.bindClickListener(radioOption, radioListener);
                        viewHolder.selectorView.setSelected(radioOption.selected);
                        viewHolder.selectorView.setOnClickListener(radioListener);
                        break;
                    // An unknown view type binds nothing more; only the background set above is
                    // applied.
                    default: return;
                }
            }
            else if (item instanceof CheckItem) {
                applyItemBackground(viewHolder.rootLayout, false);
                Intrinsics.checkNotNullParameter(item, "item");
                viewHolder.bind(item);
                viewHolder.bindClickListener(item, item.onClickListener);
                // Only checkArea toggles the checked state.
                final CheckItem checkableItem = (CheckItem)item;
                final View.OnClickListener checkListener = view -> {
                    if (AppUtils.debounce()) {
                        CheckItem toggled = (CheckItem) item;
                        toggled.checked ^= true;
                        // The mark and the label always follow the item's checked flag.
                        viewHolder.checkMarkView.setSelected(toggled.checked);
                        viewHolder.checkLabelView.setSelected(toggled.checked);
                        View.OnClickListener itemListener = item.onClickListener;
                        if (itemListener != null) {
                            itemListener.onClick(view);
                        }
                    }
                };
                viewHolder.bind(checkableItem);
                viewHolder.bindClickListener(checkableItem, checkListener);
                viewHolder.checkMarkView.setSelected(checkableItem.checked);
                viewHolder.checkLabelView.setSelected(checkableItem.checked);
                viewHolder.checkArea.setOnClickListener(checkListener);
            }
            else {
                // Rows that are neither selectable nor checkable get the item's own listener and
                // no toggle.
                applyItemBackground(viewHolder.rootLayout, false);
                Intrinsics.checkNotNullParameter(item, "item");
                viewHolder.bind(item);
                viewHolder.bindClickListener(item, item.onClickListener);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(final int n) {
        // This value is also the switch key in onBindViewHolder, where 20, 21 and 22 are the
        // selectable row kinds.
        return this.items.get(n).viewType;
    }

    /**
     * When b is true the background is the themed selectableItemBackground. When false it is a
     * fixed colour resource.
     */
    private static void applyItemBackground(final View view, final boolean b) {
        if (b) {
            final TypedValue typedValue = new TypedValue();
            // resolveRefs is true so resourceId points at the drawable itself, which
            // setBackgroundResource needs.
            view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            view.setBackgroundResource(typedValue.resourceId);
        }
        else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), 2131099764));
        }
    }
}
