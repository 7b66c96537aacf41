/*
 * Renders the icon for one emoticon package. setLayout first picks the image source by package
 * name, then by item type. Three reserved names map to fixed drawables, types 100 to 102 resolve a
 * bundled drawable from a file name, and every other type goes through the AnimatedImageLoader
 * singleton. Pick mode uses the package's "On" icon and a light-gray background; otherwise the
 * "Off" icon and a white background are used. The size passed to the loader is cached in a static
 * field that all instances share.
 */
package o;

import common.AppUtils;
import app.AnimatedImageLoader;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.AvailablePackageInfo;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;

public final class PackageIconView extends RelativeLayout {
    private View container;
    private ImageView iconView;

    /**
     * Holds -1 until the first call that needs it stores the result of AppUtils.dpToPx for 4dp.
     */
    private static int iconSize = -1;

    public PackageIconView(Context context) {
        super(context);

        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.package_icon_view, this, true);

        this.container = view.findViewById(R.id.icon_view_container);
        this.iconView = (ImageView) view.findViewById(R.id.icon_view_icon);
    }

    /**
     * The package name is checked before the item type, so a reserved name never reaches the
     * loader. The pick and non-pick halves differ only in choosing the On or Off icon, and in the
     * background colour set at the end.
     */
    public final void setLayout(PackageInfo packageInfo, boolean isPickMode) {
        Context context = getContext();
        if (isPickMode) {
            if ("emoticon_recent".equals(packageInfo.getPackageName())) {
                this.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_chat_emoticon_recent));
            } else if ("emoticon_recommended".equals(packageInfo.getPackageName())) {
                this.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_chat_emoticon_add));
            } else if ("emoticon_setting".equals(packageInfo.getPackageName())) {
                this.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_chat_emoticon_set));
            } else {
                // The size is filled in on first use and never recomputed afterwards.
                int size = iconSize;
                if (iconSize < 0) {
                    size = AppUtils.dpToPx(context, 4.0f);
                    iconSize = size;
                }

                // Item types 100-102 are icons bundled as drawables
                if ("100".equals(packageInfo.getItemType()) || "101".equals(packageInfo.getItemType()) || "102".equals(packageInfo.getItemType())) {
                    // The name is lowercased before ".png" is stripped, so "Soccer.PNG" becomes
                    // "soccer". That name is then looked up as a drawable in this app's package.
                    String drawableName = packageInfo.getPackageIconOn().getItemFileName().toLowerCase().replace(".png", "");
                    this.iconView.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(drawableName, "drawable", context.getPackageName())));
                } else if ("-1".equals(packageInfo.getItemType())) {
                    AvailablePackageInfo availablePackageInfo = AnimatedImageLoader.getInstance().getAvailablePackage(packageInfo.getPackageId());
                    if (availablePackageInfo != null) {
                        AnimatedImageLoader imageLoader = AnimatedImageLoader.getInstance();
                        ImageView imageView = this.iconView;
                        String productEmoticonIDOn = availablePackageInfo.getProductEmoticonIDOn();
                        // Every loader branch clears this tag before calling the loader, so no
                        // value from an earlier setLayout on this view stays attached.
                        imageView.setTag(R.string.backup_image_url, null);
                        imageLoader.loadIconById(context, imageView, productEmoticonIDOn, false, size, null);
                    }
                } else if ("-2".equals(packageInfo.getItemType())) {
                    PackageInfo cachedPackageInfo = AnimatedImageLoader.getInstance().getPackageInfo(context, packageInfo.getPackageId());
                    if (cachedPackageInfo != null) {
                        AnimatedImageLoader cacheManager2 = AnimatedImageLoader.getInstance();
                        ImageView imageView2 = this.iconView;
                        PackageItemInfo packageIconOn = cachedPackageInfo.getPackageIconOn();
                        imageView2.setTag(R.string.backup_image_url, null);
                        cacheManager2.loadItemIcon(context, imageView2, packageIconOn, size, null);
                    }
                } else {
                    PackageItemInfo packageIconOn2 = packageInfo.getPackageIconOn();
                    AnimatedImageLoader cacheManager3 = AnimatedImageLoader.getInstance();
                    ImageView imageView3 = this.iconView;
                    imageView3.setTag(R.string.backup_image_url, null);
                    cacheManager3.loadItemIcon(context, imageView3, packageIconOn2, size, null);
                }
            }
        } else if ("emoticon_recent".equals(packageInfo.getPackageName())) {
            this.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_chat_emoticon_recent));
        } else if ("emoticon_recommended".equals(packageInfo.getPackageName())) {
            this.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_chat_emoticon_add));
        } else if ("emoticon_setting".equals(packageInfo.getPackageName())) {
            this.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_chat_emoticon_set));
        } else {
            int size2 = iconSize;
            if (iconSize < 0) {
                size2 = AppUtils.dpToPx(context, 4.0f);
                iconSize = size2;
            }
            if ("100".equals(packageInfo.getItemType()) || "101".equals(packageInfo.getItemType()) || "102".equals(packageInfo.getItemType())) {
                String drawableName2 = packageInfo.getPackageIconOff().getItemFileName().toLowerCase().replace(".png", "");
                this.iconView.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(drawableName2, "drawable", context.getPackageName())));
            } else if ("-1".equals(packageInfo.getItemType())) {
                AvailablePackageInfo availablePackageInfo2 = AnimatedImageLoader.getInstance().getAvailablePackage(packageInfo.getPackageId());
                if (availablePackageInfo2 != null) {
                    AnimatedImageLoader cacheManager4 = AnimatedImageLoader.getInstance();
                    ImageView imageView4 = this.iconView;
                    String productEmoticonIDOff = availablePackageInfo2.getProductEmoticonIDOff();
                    imageView4.setTag(R.string.backup_image_url, null);
                    cacheManager4.loadIconById(context, imageView4, productEmoticonIDOff, false, size2, null);
                }
            } else if ("-2".equals(packageInfo.getItemType())) {
                PackageInfo cachedPackageInfo2 = AnimatedImageLoader.getInstance().getPackageInfo(context, packageInfo.getPackageId());
                if (cachedPackageInfo2 != null) {
                    AnimatedImageLoader cacheManager5 = AnimatedImageLoader.getInstance();
                    ImageView imageView5 = this.iconView;
                    PackageItemInfo packageIconOff = cachedPackageInfo2.getPackageIconOff();
                    imageView5.setTag(R.string.backup_image_url, null);
                    cacheManager5.loadItemIcon(context, imageView5, packageIconOff, size2, null);
                }
            } else {
                PackageItemInfo packageIconOff2 = packageInfo.getPackageIconOff();
                AnimatedImageLoader cacheManager6 = AnimatedImageLoader.getInstance();
                ImageView imageView6 = this.iconView;
                imageView6.setTag(R.string.backup_image_url, null);
                cacheManager6.loadItemIcon(context, imageView6, packageIconOff2, size2, null);
            }
        }
        // The background is set on every call, after whichever icon branch ran, so a view bound
        // again does not keep the other mode's colour.
        if (isPickMode) {
            this.container.setBackgroundColor(0xFFF5F5F5);
        } else {
            this.container.setBackgroundColor(Color.WHITE);
        }
    }
}
