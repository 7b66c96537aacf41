/*
 * A LinearLayout that inflates a fixed ten-digit keypad with a delete key and listens to all
 * eleven keys itself. Taps are reported to an OnKeyClickListener as digit strings or as delete
 * events. A static lock shared by every instance drops any tap that arrives within about 100 ms of
 * an accepted one. The three constructors repeat the same inflate-and-bind steps.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class NumericKeyboardView extends LinearLayout implements View.OnClickListener {

    public interface OnKeyClickListener {
        public void onKeyClick(String key);
        public void onDeleteClick();
    }
    /**
     * The key bound to the n-th digit id reports digits[n], so the ten ids map in order to "0"
     * through "9".
     */
    private String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    private Context context;
    private OnKeyClickListener keyListener;
    /**
     * Being static, a tap on one keyboard also blocks taps on every other instance until the lock
     * clears.
     */
    public static Boolean clickLocked = false;
    private boolean keyEnabled = false;
    public void setIOnCustomKeyboardListener(OnKeyClickListener listener) {
        keyListener = listener;
    }

    public NumericKeyboardView(Context context) {
        super(context);
        this.context = context;
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(2131493043, this, true);
        bindKeys(view);
    }

    public NumericKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(2131493043, this, true);
        bindKeys(view);
    }

    public NumericKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(2131493043, this, true);
        bindKeys(view);
    }

    private void bindKeys(final View view) {
        // Binds the ten digit ids and then the delete id. The same ids appear in onClick's switch,
        // so adding a key means changing both places. A missing id makes findViewById return null
        // and the call throw.
        if (view == null) return;
        view.findViewById(2131297043).setOnClickListener(this);
        view.findViewById(2131297044).setOnClickListener(this);
        view.findViewById(2131297045).setOnClickListener(this);
        view.findViewById(2131297046).setOnClickListener(this);
        view.findViewById(2131297047).setOnClickListener(this);
        view.findViewById(2131297048).setOnClickListener(this);
        view.findViewById(2131297049).setOnClickListener(this);
        view.findViewById(2131297050).setOnClickListener(this);
        view.findViewById(2131297051).setOnClickListener(this);
        view.findViewById(2131297052).setOnClickListener(this);
        view.findViewById(2131297053).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final Boolean isValid;


        // An accepted tap sets the lock and posts its release 100 ms later on the current thread's
        // Looper. With a first tap at 0 ms, a second tap at 40 ms is rejected and one at 150 ms is
        // accepted.
        if (clickLocked) {
            isValid = false;
        } else {
            isValid = true;
            clickLocked = true;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickLocked = false;
                }
            }, 100);
        }

        // The lock is taken before the listener check, so even a tap with no listener starts the
        // 100 ms window.
        if (isValid == false) return;
        if (keyListener == null) return;

        switch (v.getId()) {
            case 2131297043:
                keyListener.onKeyClick(digits[0]);
                break;
            case 2131297044:
                keyListener.onKeyClick(digits[1]);
                break;
            case 2131297045:
                keyListener.onKeyClick(digits[2]);
                break;
            case 2131297046:
                keyListener.onKeyClick(digits[3]);
                break;
            case 2131297047:
                keyListener.onKeyClick(digits[4]);
                break;
            case 2131297048:
                keyListener.onKeyClick(digits[5]);
                break;
            case 2131297049:
                keyListener.onKeyClick(digits[6]);
                break;
            case 2131297050:
                keyListener.onKeyClick(digits[7]);
                break;
            case 2131297051:
                keyListener.onKeyClick(digits[8]);
                break;
            case 2131297052:
                keyListener.onKeyClick(digits[9]);
                break;
            // Ids not listed in this switch do nothing.
            case 2131297053:
                keyListener.onDeleteClick();
        }
    }
}
