/*
 * Supplies the image-filter presets in two forms. buildPresets makes matching lists of localized
 * labels and FilterType values for a picker. createFilters turns a chosen FilterType into a new
 * filter chain, usually a FilterGroup. Instances also act as a click listener that hands each
 * click to a ViewClickHandler.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

public final class FilterPresets implements View.OnClickListener {
  private ViewClickHandler handler;

  public enum FilterType {
    FILTER_ORIGINAL,
    FILTER_VIVID,
    FILTER_SHINY,
    FILTER_WARM,
    FILTER_COOL,
    FILTER_MONO,
    FILTER_TOY,
    FILTER_SHADOW;

    FilterType() {
    }
  }

  /**
   * Index i in names labels index i in types, so entries must be added to both lists together and
   * in the same order.
   */
  public static final class PresetList {
    public List<String> names;
    public List<FilterType> types;

    PresetList() {
      names = new LinkedList<String>();
      types = new LinkedList<FilterType>();
    }
  }

  public FilterPresets() {
  }

  /**
   * Adds eight pairs in enum declaration order, so a picker position maps back through
   * types.get(position); position 0 is the original preset.
   */
  public static PresetList buildPresets(Context context) {
    PresetList list = new PresetList();

    list.names.add(context.getString(R.string.filter_type_none));
    list.types.add(FilterType.FILTER_ORIGINAL);

    list.names.add(context.getString(R.string.filter_type_vivid));
    list.types.add(FilterType.FILTER_VIVID);

    list.names.add(context.getString(R.string.filter_type_shiny));
    list.types.add(FilterType.FILTER_SHINY);

    list.names.add(context.getString(R.string.filter_type_warm));
    list.types.add(FilterType.FILTER_WARM);

    list.names.add(context.getString(R.string.filter_type_cool));
    list.types.add(FilterType.FILTER_COOL);

    list.names.add(context.getString(R.string.filter_type_monochrome));
    list.types.add(FilterType.FILTER_MONO);

    list.names.add(context.getString(R.string.filter_type_toylike));
    list.types.add(FilterType.FILTER_TOY);

    list.names.add(context.getString(R.string.filter_type_shadow));
    list.types.add(FilterType.FILTER_SHADOW);

    return list;
  }

  /**
   * Each call builds new filter objects, so callers never share instances. The original preset is
   * a bare ImageFilter, while every other preset is a FilterGroup whose list order is the order
   * the filters are added here.
   */
  public static ImageFilter createFilters(FilterType filterType)
  {
    switch (filterType) {
      case FILTER_ORIGINAL:
        return new ImageFilter();
      case FILTER_VIVID: {
        List<ImageFilter> filters = new LinkedList<ImageFilter>();
        filters.add(new ContrastFilter(1.514f));
        filters.add(new GammaFilter(1.133f));
        return new FilterGroup(filters);
      }
      case FILTER_SHINY: {
        List<ImageFilter> filters = new LinkedList<ImageFilter>();
        filters.add(new ContrastFilter(1.6f));
        filters.add(new BrightnessFilter(0.14f));
        return new FilterGroup(filters);
      }
      case FILTER_WARM: {
        List<ImageFilter> filters = new LinkedList<ImageFilter>();
        filters.add(new ChannelGainFilter(1f, 1f, 0.9f));
        filters.add(new ContrastFilter(0.9f));
        filters.add(new BrightnessFilter(0.07f));
        return new FilterGroup(filters);
      }
      case FILTER_COOL: {
        List<ImageFilter> filters = new LinkedList<ImageFilter>();
        filters.add(new ChannelGainFilter(1f, 1.07f, 1.12f));
        filters.add(new BrightnessFilter(0.03f));
        return new FilterGroup(filters);
      }
      case FILTER_MONO: {
        List<ImageFilter> filters = new LinkedList<ImageFilter>();
        filters.add(new SaturationFilter(0f));
        return new FilterGroup(filters);
      }
      case FILTER_TOY: {
        List<ImageFilter> filters = new LinkedList<ImageFilter>();
        filters.add(new ContrastFilter(1.3f));
        filters.add(new BrightnessFilter(0.05f));
        filters.add(new GammaFilter(1.2f));
        // The vignette is centred at (0.5, 0.5) with a black colour. Its last argument is the only
        // vignette difference between presets: 0.85 here and 0.95 for the shadow preset.
        PointF point = new PointF();
        point.x = 0.5f;
        point.y = 0.5f;
        float[] vignetteColor = new float[]{0.0f, 0.0f, 0.0f};
        filters.add(new VignetteFilter(point, vignetteColor, 0.0f, 0.85f));
        return new FilterGroup(filters);
      }
      case FILTER_SHADOW: {
        List<ImageFilter> filters = new LinkedList<ImageFilter>();
        filters.add(new ChannelGainFilter(1.33f, 1.05f, 0.8f));
        filters.add(new ContrastFilter(0.8f));
        filters.add(new BrightnessFilter(0.2f));
        filters.add(new GammaFilter(1.1f));
        PointF point = new PointF();
        point.x = 0.5f;
        point.y = 0.5f;
        float[] vignetteColor = new float[]{0.0f, 0.0f, 0.0f};
        filters.add(new VignetteFilter(point, vignetteColor, 0.0f, 0.95f));
        return new FilterGroup(filters);
      }
      // None of the eight declared constants reaches this branch. A null filterType fails earlier,
      // at the switch, with a NullPointerException.
      default:
        throw new IllegalStateException("No filter of that type!");
    }
  }

  /**
   * onClick needs this constructor; the no-argument one leaves handler null.
   */
  public FilterPresets(ViewClickHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onClick(View view) {
    handler.onViewClicked(view);
  }
}
