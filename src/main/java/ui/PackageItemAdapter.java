/*
 * Shows the items of one sticker or emoticon package as a grid of square image cells and reports
 * taps to a listener. The constructor turns the package's item type into a display mode and a cell
 * size. onCreateViewHolder builds each cell at that size. onBindViewHolder then picks how to load
 * each item's image from the mode and the item's own type: a drawable looked up in one of the two
 * name-to-resource maps, or a call to AnimatedImageLoader. The two maps are public fields that the
 * caller fills; while either is null, items that rely on it get no image.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;

import java.util.HashMap;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import app.AnimatedImageLoader;
import o.EmoticonFragment;

public final class PackageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // dimensions are read once and shared by all instances
    public static int marginHorizontal = -1;
    /**
     * Like the other dimension fields, -1 means not read yet. The first constructor call fills it,
     * and later instances reuse that value even when they get a different Context.
     */
    private static int marginVertical = -1;
    private static int itemSizeDefault = -1;
    private static int itemSizeSelected = -1;
    /**
     * getCachedDrawable reads this map by integer key.
     */
    HashMap<Integer, Drawable> drawableCache = new HashMap<>();
    /**
     * Maps an item name, used as is, to a drawable resource id for items of type "101" in mode 0.
     */
    public HashMap<String, Integer> iconResourcesByType;
    private List<PackageItemInfo> itemList;
    EmoticonFragment.PackageItemListener listener;
    /**
     * Width and height in pixels of every cell, fixed at construction.
     */
    public int itemSize;
    public PackageInfo packageInfo;
    /**
     * Keys are item names wrapped in slashes (see onBindViewHolder). Used for items of type "100".
     */
    public HashMap<String, Integer> resourcesByName;
    // display mode derived from the package's item type: 0, 1 or 2
    private int type;

    /**
     * The -1 checks make the resource reads happen once per process rather than once per adapter.
     */
    public PackageItemAdapter(Context context, PackageInfo info, EmoticonFragment.PackageItemListener listener) {
        if (itemSizeDefault < 0) {
            itemSizeDefault = (int) context.getResources().getDimension(2131165632);
        }
        if (itemSizeSelected < 0) {
            itemSizeSelected = (int) context.getResources().getDimension(2131165382);
        }
        if (marginVertical < 0) {
            marginVertical = (int) context.getResources().getDimension(2131165381);
        }
        if (marginHorizontal < 0) {
            marginHorizontal = (int) context.getResources().getDimension(2131165380);
        }
        this.packageInfo = info;
        this.itemList = info.getItemList();
        // Mode 0 is the fallback, so an item type outside the six codes below gets mode 0.
        this.type = 0;
        // The package type codes pair up as "100"/"0" to mode 1, "101"/"1" to mode 0 and "102"/"2"
        // to mode 2. For example, a package of type "0" gets mode 1 and the larger selected size.
        if ("100".equals(info.getItemType()) || "0".equals(info.getItemType())) {
            this.type = 1;
        } else if ("101".equals(info.getItemType()) || "1".equals(info.getItemType())) {
            this.type = 0;
        } else if ("102".equals(info.getItemType()) || "2".equals(info.getItemType())) {
            this.type = 2;
        }
        this.itemSize = this.type == 1 ? itemSizeSelected : itemSizeDefault;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        ImageView imageView = new ImageView(context);
        // The view type argument is ignored: every cell is the same bare ImageView, square at
        // itemSize, with the shared margins on each side.
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(this.itemSize, this.itemSize);
        params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        imageView.setLayoutParams(params);
        return new ImageViewHolder(imageView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder registry, int i) {
        PackageItemInfo packageItemInfo = this.itemList.get(i);
        ImageViewHolder holder = (ImageViewHolder) registry;
        Context context = holder.imageView.getContext();
        // Each mode accepts a different set of item types. Mode 0 handles "100", "101", "102",
        // "0", "1" and "2". Mode 2 handles only "2" and "102". Mode 1 handles only "100" and "0".
        // Any other pairing sets no image in this method.
        if (this.type == 0) {
            if ("100".equals(packageItemInfo.getItemType())) {
                // The lookup key is the trimmed name between slashes. For example, the name "
                // smile " becomes "/smile/".
                String format = String.format("/%s/", packageItemInfo.getItemName().trim());
                int resId = -1;
                if (this.resourcesByName != null) {
                    if (this.resourcesByName.containsKey(format)) {
                        resId = this.resourcesByName.get(format).intValue();
                    }
                }
                // When the map is null or lacks the key, resId stays -1 and the image is left
                // untouched.
                if (resId != -1) {
                    holder.imageView.setImageDrawable(context.getResources().getDrawable(resId));
                }
            } else if ("101".equals(packageItemInfo.getItemType())) {
                int resId = -1;
                if (this.iconResourcesByType != null) {
                    if (this.iconResourcesByType.containsKey(packageItemInfo.getItemName())) {
                        resId = this.iconResourcesByType.get(packageItemInfo.getItemName()).intValue();
                    }
                }
                if (resId != -1) {
                    holder.imageView.setImageDrawable(context.getResources().getDrawable(resId));
                }
            } else if ("102".equals(packageItemInfo.getItemType())) {
                AnimatedImageLoader.getInstance().loadItemIcon(context, holder.imageView, packageItemInfo, 0.0f, null);
            } else if ("0".equals(packageItemInfo.getItemType()) || "1".equals(packageItemInfo.getItemType())) {
                AnimatedImageLoader imageLoader = AnimatedImageLoader.getInstance();
                View view = holder.imageView;
                // Clears the view tag stored under this key before handing the view to the loader.
                view.setTag(2131756788, null);
                imageLoader.loadItemIcon(context, view, packageItemInfo, 0.0f, null);
            } else if ("2".equals(packageItemInfo.getItemType())) {
                AnimatedImageLoader.getInstance().loadIconById(context, holder.imageView, packageItemInfo.getItemId(), false, 0.0f, null);
            }
        } else if (this.type != 1) {
            if (this.type == 2) {
                if ("2".equals(packageItemInfo.getItemType())) {
                    AnimatedImageLoader.getInstance().loadIconById(context, holder.imageView, packageItemInfo.getItemId(), false, 0.0f, null);
                } else if ("102".equals(packageItemInfo.getItemType())) {
                    AnimatedImageLoader.getInstance().loadItemIcon(context, holder.imageView, packageItemInfo, 0.0f, null);
                }
            }
        } else {
            // The key is built for every item type in this mode, so a null item name throws here
            // even for type "0" items.
            String format = String.format("/%s/", packageItemInfo.getItemName().trim());
            if ("100".equals(packageItemInfo.getItemType())) {
                int resId = -1;
                if (this.resourcesByName != null) {
                    if (this.resourcesByName.containsKey(format)) {
                        resId = this.resourcesByName.get(format).intValue();
                    }
                }
                if (resId != -1) {
                    holder.imageView.setImageDrawable(context.getResources().getDrawable(resId));
                }
            } else if ("0".equals(packageItemInfo.getItemType())) {
                AnimatedImageLoader imageLoader = AnimatedImageLoader.getInstance();
                View view = holder.imageView;
                view.setTag(2131756788, null);
                imageLoader.loadItemIcon(context, view, packageItemInfo, 0.0f, null);
            }
        }
        // A fresh listener is attached on every bind, replacing the one from the cell's previous
        // item.
        holder.imageView.setOnClickListener(new ItemClickListener(holder, packageItemInfo, context));
    }

    @Override
    public final int getItemCount() {
        // A package with no item list shows zero cells instead of failing.
        return this.itemList == null ? 0 : this.itemList.size();
    }

    public final Drawable getCachedDrawable(int i) {
        // Returns null when nothing is stored for the key.
        return this.drawableCache.containsKey(Integer.valueOf(i)) ? this.drawableCache.get(Integer.valueOf(i)) : null;
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }

    // A tap on an item cell hands the item to the picker's listener (o.EmoticonFragment's
    // PackageItemListener).
    final class ItemClickListener implements View.OnClickListener {
        private final PackageItemInfo item;

        ItemClickListener(ImageViewHolder holder, PackageItemInfo item, Context context) {
            this.item = item;
        }

        @Override
        public final void onClick(View view) {
            // With no listener, taps are ignored.
            if (listener != null) {
                listener.onItemSelected(this.item);
            }
        }
    }
}
