package o;

import java.util.List;

/** Several filter steps run one after the other, as one step. */
public class FilterGroup extends ImageFilter {
    private final List<ImageFilter> filters;

    public FilterGroup(List<ImageFilter> filters) {
        this.filters = filters;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (ImageFilter filter : filters) {
            filter.apply(pixels, width, height);
        }
    }
}
