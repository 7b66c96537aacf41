package app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The view of a ContentDialog: its body rows (bodyItems, shown when the dialog opens), a row of
 * buttons, and the area outside them (binding.outsideView), which closes the dialog only when
 * setOutSideAutoClose allows it.
 */
public final class DialogContent extends LinearLayout {
    public static final class Binding {
        public final View outsideView;
        final LinearLayout body;
        final LinearLayout buttons;

        Binding(View outsideView, LinearLayout body, LinearLayout buttons) {
            this.outsideView = outsideView;
            this.body = body;
            this.buttons = buttons;
        }
    }

    public final Lazy<ArrayList<DialogItem>> bodyItems = LazyKt.lazy(ArrayList::new);
    public final Binding binding;
    /**
     * Closes the dialog that shows this content.
     */
    Runnable dismiss;

    public DialogContent(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(VERTICAL);
        body.setPadding(padding, padding, padding, padding / 2);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        binding = new Binding(this, body, buttons);
        addView(body);
        addView(buttons);
    }

    public void setButtons(List<? extends DialogButton> buttonList) {
        binding.buttons.removeAllViews();
        for (DialogButton button : buttonList) {
            Button view = new Button(getContext());
            view.setText(button.textRes);
            if (button.emphasized) {
                view.setTypeface(Typeface.DEFAULT_BOLD);
            }
            view.setOnClickListener(clicked -> {
                if (dismiss != null) {
                    dismiss.run();
                }
                if (button.listener != null) {
                    button.listener.onClick(clicked);
                }
            });
            binding.buttons.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    // Without enabled, a touch outside the content does nothing.
    public void setOutSideAutoClose(boolean enabled, View.OnClickListener listener) {
        if (!enabled) {
            binding.outsideView.setOnClickListener(null);
            return;
        }
        binding.outsideView.setOnClickListener(view -> {
            if (dismiss != null) {
                dismiss.run();
            }
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    // A title above the body rows.
    public void setTitle(int titleRes) {
        TextItem title = new TextItem(titleRes);
        title.textSize = 18.0f;
        bodyItems.getValue().add(0, title);
    }

    void showItems() {
        binding.body.removeAllViews();
        for (DialogItem item : bodyItems.getValue()) {
            if (item instanceof OptionItem) {
                ((OptionItem) item).dismiss = dismiss;
            }
            binding.body.addView(item.createView(getContext()));
        }
    }
}
