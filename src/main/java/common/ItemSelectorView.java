/*
 * A row of six image buttons, inflated from a layout into this RelativeLayout, that reports a
 * tapped button as a number from 1 to 6 and can show one button as selected. Clicks flow from the
 * shared clickListener to the OnItemSelectedListener set through setIOnMoimEmotionChooseCallback.
 * The selection display changes only when a caller passes a number to setData, since a click does
 * not mark its own button.
 */
package common;

import common.AppUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ItemSelectorView extends RelativeLayout {
    private ImageView button1;
    private ImageView button2;
    private ImageView button3;
    private ImageView button4;
    private ImageView button5;
    private ImageView button6;
    /**
     * Created by a field initializer, which runs before the constructor body, so it is already
     * non-null when the constructor attaches it to each button.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Acts only when AppUtils.debounce() returns true and the view still has a context.
            // The view id is mapped back to the number of the button that was found with it in the
            // constructor, so button3's id gives 3.
            if (AppUtils.debounce() && ItemSelectorView.this.getContext() != null) {
                int i;
                switch (view.getId()) {
                    case 2131297708:
                        i = 1;
                        break;
                    case 2131297709:
                        i = 2;
                        break;
                    case 2131297710:
                        i = 3;
                        break;
                    case 2131297711:
                        i = 4;
                        break;
                    case 2131297712:
                        i = 5;
                        break;
                    case 2131297713:
                        i = 6;
                        break;
                    default:
                        i = 0;
                        break;
                }
                // With no listener set, the click is dropped.
                if (ItemSelectorView.this.listener != null) {
                    ItemSelectorView.this.listener.onItemSelected(i);
                }
            }
        }
    };
    private Context context;
    OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int i);
    }

    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setIOnMoimEmotionChooseCallback(OnItemSelectedListener onItemSelectedListener) {
        this.listener = onItemSelectedListener;
    }

    public ItemSelectorView(Context context) {
        this(context, null);
    }

    public ItemSelectorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * All three constructors end here. The inflated layout must contain all six button ids,
     * because each findViewById result is used at once.
     */
    public ItemSelectorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(2131493283, this);
        this.button1 = (ImageView) inflate.findViewById(2131297708);
        this.button1.setOnClickListener(this.clickListener);
        this.button2 = (ImageView) inflate.findViewById(2131297709);
        this.button2.setOnClickListener(this.clickListener);
        this.button3 = (ImageView) inflate.findViewById(2131297710);
        this.button3.setOnClickListener(this.clickListener);
        this.button4 = (ImageView) inflate.findViewById(2131297711);
        this.button4.setOnClickListener(this.clickListener);
        this.button5 = (ImageView) inflate.findViewById(2131297712);
        this.button5.setOnClickListener(this.clickListener);
        this.button6 = (ImageView) inflate.findViewById(2131297713);
        this.button6.setOnClickListener(this.clickListener);
    }

    /**
     * Clears all six buttons first, so at most one stays selected. A value from 1 to 6 selects
     * that button: setData(4) leaves only button4 selected, while 0, a negative value or a value
     * above 6 leaves none selected.
     */
    public void setData(int i) {
        this.button1.setSelected(false);
        this.button2.setSelected(false);
        this.button3.setSelected(false);
        this.button4.setSelected(false);
        this.button5.setSelected(false);
        this.button6.setSelected(false);
        if (i > 0) {
            switch (i) {
                case 1:
                    this.button1.setSelected(true);
                    return;
                case 2:
                    this.button2.setSelected(true);
                    return;
                case 3:
                    this.button3.setSelected(true);
                    return;
                case 4:
                    this.button4.setSelected(true);
                    return;
                case 5:
                    this.button5.setSelected(true);
                    return;
                case 6:
                    this.button6.setSelected(true);
                    return;
                default:
                    return;
            }
        }
    }
}
