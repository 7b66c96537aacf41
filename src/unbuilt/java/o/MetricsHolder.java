/*
 * List item holder that keeps its binding and forwards user actions to a listener. Each action
 * runs only when AppUtils.debounce returns true; otherwise it is dropped. resetTitle and
 * clearTitle both send onTitleReset. show and display both pass the environment's id, name and
 * value to onShow. These static methods take the holder as a parameter and reject a null holder or
 * environment.
 */
package o;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MetricsHolder extends ItemList.ItemHolder {
    final MetricsBinding host;
    private final MetricsListener level;

    public MetricsHolder(MetricsBinding binding, MetricsListener level) {
        // super runs first, so a null binding fails at binding.root before this check can report
        // it.
        super(binding.root);
        Intrinsics.checkNotNull(binding, "");
        Intrinsics.checkNotNull(level, "");
        this.host = binding;
        this.level = level;
    }

    public static void resetTitle(MetricsHolder holder) {
        Intrinsics.checkNotNull(holder, "");
        if (AppUtils.debounce()) {
            holder.level.onTitleReset();
        }
    }

    public static void show(MetricsHolder holder, Environment environment) {
        Intrinsics.checkNotNull(holder, "");
        Intrinsics.checkNotNull(environment, "");
        if (AppUtils.debounce()) {
            holder.level.onShow(environment.id, environment.name, environment.value);
        }
    }

    public static void display(MetricsHolder holder, Environment environment) {
        Intrinsics.checkNotNull(holder, "");
        Intrinsics.checkNotNull(environment, "");
        if (AppUtils.debounce()) {
            holder.level.onShow(environment.id, environment.name, environment.value);
        }
    }

    public static void clearTitle(MetricsHolder holder) {
        Intrinsics.checkNotNull(holder, "");
        if (AppUtils.debounce()) {
            holder.level.onTitleReset();
        }
    }
}
