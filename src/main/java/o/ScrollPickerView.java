/*
 * A horizontal number picker whose row shows the fixed VALUES list between blank padding labels,
 * with the label at the selection position drawn wider, larger and opaque. setValue receives the
 * available width, splits it into STEP units and builds the row through buildLabels. buildLabels
 * registers scroll callbacks that resize labels while dragging and snap to the nearest value when
 * scrolling stops. The OnPungListener supplies the starting value and receives selected values and
 * centre clicks. ScrollPickerLayoutListener performs the first scroll once the row has been laid
 * out.
 */
package o;

import common.AppUtils;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ScrollPickerView extends RelativeLayout {
    /**
     * Number of unit widths the available width is split into: 3 padding units, the 4-unit
     * selected label and 3 more units make up the 10 visible units.
     */
    public static int STEP = 10;
    /**
     * Count of blank labels placed before and after the values so the first and last value can
     * reach the selected position; a label's child index is its value index plus this count.
     */
    public static int PADDING_COUNT = 3;
    /**
     * Width of the selected label in unit widths; the division remainder, extraWidth, is added on
     * top.
     */
    public static int SELECTED_WEIGHT = 4;
    /**
     * Selectable values in scroll order; when aligned, entry i sits at scrollX = i * unitWidth.
     */
    private final int[] VALUES = new int[]{1, 3, 5, 7, 10, 15, 20, 25, 30, 40, 50, 60, 70, 80, 90};
    public ObservableHorizontalScrollView scroller;
    public LinearLayout labelContainer;
    OnPungListener listener;
    private TextView titleText;
    private View clickTarget;
    private View overlay;

    public ScrollPickerView(Context context) {
        super(context);
        this.init(context);
    }

    public ScrollPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(context);
    }

    public ScrollPickerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.init(context);
    }

    /**
     * Should be set before setValue first builds the row, because buildLabels reads
     * getCurrentValue to choose the highlighted label and falls back to 10 without a listener.
     */
    public final void setIOnPungListener(OnPungListener parcelizer) {
        this.listener = parcelizer;
    }

    /**
     * The center click reaches the listener only when AppUtils.debounce() passes, and is
     * dropped when no listener is set.
     */
    private void init(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492974, this, true);
        // scroller and labelContainer are public so ScrollPickerLayoutListener can scroll and
        // observe them.
        this.overlay = this.findViewById(2131297750);
        this.titleText = (TextView) this.findViewById(2131297751);
        this.clickTarget = this.findViewById(2131299097);
        this.labelContainer = (LinearLayout) this.findViewById(2131297033);
        this.scroller = (ObservableHorizontalScrollView) this.findViewById(2131296727);
        final ScrollPickerView picker = this;
        this.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View$OnClickListener
            public final void onClick(View view) {
                if(!AppUtils.debounce()) {
                    return;
                }
                if(picker.listener != null) {
                    picker.listener.onCenterClick();
                }
            }
        });
    }

    /**
     * The argument is a width in pixels, not a picker value: 20dp is subtracted and the rest is
     * split into STEP units. The first call builds the row; once children exist, later calls only
     * rescroll to the listener's current value after 100 ms.
     */
    public final void setValue(int value) {
        if(this.labelContainer.getChildCount() > 0) {
            // With 1085 px and 20dp at 60 px, unitWidth is (1085 - 60) / 10 = 102; the remainder
            // is not needed here because only whole units are scrolled.
            final int unitWidth = (value - AppUtils.dpToPx(this.getContext(), 20.0f)) / ScrollPickerView.STEP;
            final ScrollPickerView picker = this;
            picker.scroller.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    int scrollX = 0;
                    for(int index = 0; index < picker.VALUES.length; ++index) {
                        // Without a listener the target is 10, the fifth entry; a value missing
                        // from VALUES leaves scrollX at 0.
                        int currentValue = 10;
                        if(picker.listener != null) {
                            currentValue = picker.listener.getCurrentValue();
                        }
                        if(currentValue == picker.VALUES[index]) {
                            scrollX = unitWidth * index;
                            break;
                        }
                    }
                    picker.scroller.scrollTo(scrollX, 0);
                }
            }, 100L);
            return;
        }

        int available = value - AppUtils.dpToPx(this.getContext(), 20.0f);
        int height = AppUtils.dpToPx(this.getContext(), 45.0f);
        int step = STEP;
        // The remainder becomes extraWidth, which is added to the selected label so the row fills
        // the width exactly: 1025 px gives unitWidth 102 and extraWidth 5.
        this.buildLabels(available / step, height, available % step);
    }

    private void buildLabels(final int unitWidth, final int height, final int extraWidth) {
        // Clearing first means a rebuild replaces the row instead of appending a second set of
        // labels.
        this.labelContainer.removeAllViews();
        final int[] values = VALUES;
        // With no listener, 10 is highlighted.
        int currentValue = 10;
        if(this.listener != null) {
            currentValue = this.listener.getCurrentValue();
        }

        LinearLayout.LayoutParams params;
        TextView label;
        for(int index = 0; true; ++index) {
            if(index >= PADDING_COUNT) {
                break;
            }
            // Padding labels carry no text but use the same size, gravity and minimum height, so
            // the row keeps a single baseline and height.
            TextView paddingLabel = new TextView(this.getContext());
            paddingLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.5f);
            this.getResources();
            // 0x4D000000 is black at alpha 77 of 255, about 30 percent opacity; the selected label
            // uses opaque black.
            paddingLabel.setTextColor(0x4D000000);
            paddingLabel.setGravity(81);
            paddingLabel.setMinHeight(height);
            params = new LinearLayout.LayoutParams(unitWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.labelContainer.addView(paddingLabel, params);
        }

        for(int index = 0; index < values.length; ++index) {
            label = new TextView(this.getContext());
            if(values[index] > 0) {
                label.setText(String.valueOf(values[index]));
            }

            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.5f);
            this.getResources();
            label.setTextColor(0x4D000000);
            label.setGravity(81);
            label.setMinHeight(height);
            // Only the label equal to the current value starts enlarged; if no entry matches,
            // every label stays at unit width.
            if(currentValue == values[index]) {
                params = new LinearLayout.LayoutParams(SELECTED_WEIGHT * unitWidth + extraWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 55.0f);
                this.getResources();
                label.setTextColor(0xFF000000);
            }
            else {
                params = new LinearLayout.LayoutParams(unitWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            this.labelContainer.addView(label, params);
        }

        for(int index = 0; index < PADDING_COUNT; ++index) {
            label = new TextView(this.getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.5f);
            this.getResources();
            label.setTextColor(0x4D000000);
            label.setGravity(81);
            label.setMinHeight(height);
            params = new LinearLayout.LayoutParams(unitWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.labelContainer.addView(label, params);
        }

        final ScrollPickerView picker = this;
        this.scroller.setScrollViewListener(new ObservableHorizontalScrollView.ScrollListener() {
            @Override
            public final void onScrollChanged(int scrollX, int lastScrollX) {
                // Equal positions carry no movement, so no label is restyled.
                if(scrollX == lastScrollX) {
                    return;
                }

                // column is the value index at the selection position and child its label index:
                // unitWidth 100 and scrollX 250 give column 2, offset 50 and child 5, the third
                // value.
                int column = scrollX / unitWidth;
                int offset = scrollX % unitWidth;
                int child = column + PADDING_COUNT;
                // Exactly aligned: the label at the selection position gets the selected width,
                // size and colour, and all others are restored.
                if(offset == 0) {
                    for(int index = 0; index < picker.labelContainer.getChildCount(); ++index) {
                        TextView textView = (TextView)picker.labelContainer.getChildAt(index);
                        LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
                        if(index == child) {
                            childParams.width = unitWidth * SELECTED_WEIGHT + extraWidth;
                            textView.setLayoutParams(childParams);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 55.0f);
                            picker.getResources();
                            textView.setTextColor(0xFF000000);
                        }
                        else if(childParams.width != unitWidth) {
                            childParams.width = unitWidth;
                            textView.setLayoutParams(childParams);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.5f);
                            picker.getResources();
                            textView.setTextColor(0x4D000000);
                        }
                    }
                    return;
                }

                // Interpolate width and text size between the selected label and the next one
                int partialWidth = (int)(extraWidth * ((float) offset / unitWidth));
                for(int index = 0; index < picker.labelContainer.getChildCount(); ++index) {
                    TextView textView = (TextView)picker.labelContainer.getChildAt(index);
                    LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
                    if(index == child) {
                        // The two labels' widths sum to 5 * unitWidth + extraWidth at any offset,
                        // so the rest of the row does not shift. With unitWidth 100, extraWidth 6
                        // and offset 50, partialWidth is 3 and both labels are 253 px wide.
                        childParams.width = unitWidth * SELECTED_WEIGHT - (SELECTED_WEIGHT - 1) * offset + partialWidth;
                        textView.setLayoutParams(childParams);
                        // Text shrinks linearly from 55sp towards 22.5sp as offset grows; at half
                        // a unit both labels are 38.75sp.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 55.0f - (float) offset / unitWidth * 32.5f);
                        picker.getResources();
                        textView.setTextColor(0xFF000000);
                        picker.labelContainer.requestLayout();
                    }
                    else if(index == child + 1) {
                        // At offset 0 this label is unitWidth + extraWidth wide, and it grows
                        // towards 4 * unitWidth as offset nears unitWidth.
                        childParams.width = unitWidth + (SELECTED_WEIGHT - 1) * offset + (extraWidth - partialWidth);
                        textView.setLayoutParams(childParams);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) offset / unitWidth * 32.5f + 22.5f);
                        picker.getResources();
                        textView.setTextColor(0xFF000000);
                        picker.labelContainer.requestLayout();
                    }
                    else if(childParams.width != unitWidth) {
                        childParams.width = unitWidth;
                        textView.setLayoutParams(childParams);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.5f);
                        picker.getResources();
                        textView.setTextColor(0x4D000000);
                        picker.labelContainer.requestLayout();
                    }
                }
            }

            @Override
            public final void onScrollStopped() {
                // An offset of 0 or 1 px counts as aligned; otherwise the position rounds to the
                // nearer column and ObjectAnimator animates scrollX there. With unitWidth 100 and
                // scrollX 360, offset 60 doubled is 120 > 100, so column 4 is chosen, scrollX
                // animates to 400 and 10 is reported.
                int scrollX = picker.scroller.getScrollX();
                int column = scrollX / unitWidth;
                int offset = scrollX % unitWidth;
                if(offset <= 1) {
                    if(picker.listener != null) {
                        picker.listener.onValueSelected(values[column]);
                    }
                }
                else {
                    if(offset << 1 > unitWidth) {
                        ++column;
                    }
                    ObjectAnimator.ofInt(picker.scroller, "scrollX", new int[]{column * unitWidth}).start();
                    if(picker.listener != null) {
                        picker.listener.onValueSelected(values[column]);
                    }
                }
            }
        });

        // Only a current value present in VALUES registers the one-shot layout listener, which
        // scrolls to unitWidth * index once the row has a non-zero width.
        for(int index = 0; index < values.length; ++index) {
            if(currentValue == values[index]) {
                this.labelContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollPickerLayoutListener(this, unitWidth * index, currentValue));
                break;
            }
        }
    }

    /**
     * Link between the picker and its owner: onValueSelected receives an entry of VALUES,
     * onCenterClick fires on debounced clicks, and getCurrentValue names the value to highlight
     * and scroll to.
     */
    public interface OnPungListener {
        void onValueSelected(int value);

        void onCenterClick();

        int getCurrentValue();
    }

}
