/*
 * Custom LinearLayout that turns a PostItem's join type, check status and status into the label,
 * enabled state, styling and click action of one apply button, plus an extra view and a status
 * view. setData resets all of that state and then branches. Join types 0 and 1 share the win, lose
 * and status paths; join type 1 adds the result and extra branches for checkStatus 1; any other
 * join type hides the button. Labels come from per-language maps on the item through
 * pickLocalized, with string resources as fallback, and clicks pass AppUtils.debounce before
 * reaching the listener set by setIOnMoimApplyViewListener.
 */
package o;

import common.DataUtils;
import util.LanguageCodes;
import common.AppUtils;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;

import java.util.Locale;
import java.util.Map;

public final class MoimApplyView extends LinearLayout {
    /**
     * Fixed at 3 × 60000 = 180000 ms. The apply click compares the time left until the post's
     * start date against this value.
     */
    private final long timeLimitMillis;
    private TextView actionButton;
    private View extraView;
    /**
     * May be null; every click handler checks it before forwarding.
     */
    MoimApplyListener listener;
    private View statusView;
    /**
     * Reset to false at the start of each setData and set to true only by the apply branch of
     * bindStatusText. Callers can read it to learn whether the current binding accepts
     * applications.
     */
    public boolean isActive = false;

    /**
     * One callback for each clickable outcome: applying, tapping the extra view after being
     * chosen, and opening results.
     */
    public interface MoimApplyListener {
        void onApplyClick();

        void onExtraClick(PostItem postItem);

        void onResultClick(PostItem postItem);
    }

    public final void setIOnMoimApplyViewListener(MoimApplyListener moimApplyViewListener) {
        this.listener = moimApplyViewListener;
    }

    public MoimApplyView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.timeLimitMillis = 3L * ((long) 60000);
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_moim_apply, this);
        this.statusView = viewInflate.findViewById(R.id.status_view);
        this.actionButton = (TextView) viewInflate.findViewById(R.id.action_button);
        this.extraView = viewInflate.findViewById(R.id.extra_view);
    }

    public MoimApplyView(Context context) {
        this(context, null);
    }

    public MoimApplyView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every attribute a previous bind may have changed is reset first, because the view can be
     * reused. A null item hides the
     * button.
     */
    public final void setData(final PostItem postItem) {
        this.isActive = false;
        this.actionButton.setEnabled(true);
        this.actionButton.setSelected(false);
        this.actionButton.setOnClickListener(null);
        TextView textView = this.actionButton;
        getResources();
        textView.setTextColor(Color.WHITE);
        this.actionButton.setTypeface(null, Typeface.NORMAL);
        this.extraView.setVisibility(View.GONE);
        this.statusView.setVisibility(View.GONE);
        if (postItem == null) {
            this.actionButton.setVisibility(View.GONE);
            return;
        }
        // Status 0 or 2 shows the status view; any other status keeps it hidden.
        if (postItem.getStatus() == 0 || postItem.getStatus() == 2) {
            this.statusView.setVisibility(View.VISIBLE);
        } else {
            this.statusView.setVisibility(View.GONE);
        }
        // A null check status counts as 0, which leads to bindStatusText in both join types.
        int checkStatus = postItem.getCheckStatus() != null ? postItem.getCheckStatus().intValue() : 0;
        if (postItem.getJoinType() == 0) {
            this.actionButton.setVisibility(View.VISIBLE);
            // checkStatus 2 selects the button in bold with the success label. Status 3 disables
            // it with the lose label, and any other value defers to the post status.
            if (checkStatus == 2) {
                this.actionButton.setSelected(true);
                this.actionButton.setTypeface(null, Typeface.BOLD);
                bindSuccessText(postItem);
                return;
            } else if (checkStatus == 3) {
                this.actionButton.setEnabled(false);
                bindLoseText(postItem);
                return;
            } else {
                bindStatusText(postItem);
                return;
            }
        }
        if (postItem.getJoinType() == 1) {
            this.actionButton.setVisibility(View.VISIBLE);
            // In join type 1 with checkStatus 1, post status 2 gives an enabled result button,
            // falling back to the label_result resource. Any other status disables the button with
            // the success label and makes the extra view clickable instead.
            if (checkStatus == 1) {
                if (postItem.getStatus() == 2) {
                    if (postItem != null) {
                        String localizedText = pickLocalized(postItem.getResultBtn());
                        if (localizedText == null || localizedText.isEmpty()) {
                            localizedText = getContext().getString(R.string.label_result);
                        }
                        this.actionButton.setText(localizedText);
                    }
                    this.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            if (!AppUtils.debounce()) {
                                return;
                            }
                            if (MoimApplyView.this.listener != null) {
                                MoimApplyView.this.listener.onResultClick(postItem);
                            }
                        }
                    });
                    return;
                }
                this.actionButton.setEnabled(false);
                bindSuccessText(postItem);
                this.extraView.setVisibility(View.VISIBLE);
                this.extraView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (!AppUtils.debounce()) {
                            return;
                        }
                        if (MoimApplyView.this.listener != null) {
                            MoimApplyView.this.listener.onExtraClick(postItem);
                        }
                    }
                });
                return;
            }
            // Unlike join type 0, checkStatus 2 here reads the item's win map and falls back to
            // the win_friends resource.
            if (checkStatus == 2) {
                this.actionButton.setSelected(true);
                this.actionButton.setTypeface(null, Typeface.BOLD);
                if (postItem != null) {
                    String localizedText2 = pickLocalized(postItem.getWinBtn());
                    if (localizedText2 == null || localizedText2.isEmpty()) {
                        localizedText2 = getContext().getString(R.string.win_friends);
                    }
                    this.actionButton.setText(localizedText2);
                    return;
                }
                return;
            }
            if (checkStatus == 3) {
                this.actionButton.setEnabled(false);
                bindLoseText(postItem);
                return;
            } else {
                bindStatusText(postItem);
                return;
            }
        }
        // Join types other than 0 and 1 reach this point and leave the button hidden.
        this.actionButton.setVisibility(View.GONE);
    }

    /**
     * The item's success map is used whenever pickLocalized finds a non-empty entry. Otherwise the
     * fallback depends on join type: win_friends for 0 and selected for any other.
     */
    private void bindSuccessText(PostItem postItem) {
        if (postItem == null) {
            return;
        }
        String localizedText = pickLocalized(postItem.getSuccessBtn());
        if (localizedText == null || localizedText.isEmpty()) {
            if (postItem.getJoinType() == 0) {
                localizedText = getContext().getString(R.string.win_friends);
            } else {
                localizedText = getContext().getString(R.string.selected);
            }
        }
        this.actionButton.setText(localizedText);
    }

    /**
     * Uses the lose map, falling back to the apply_lose resource. The callers disable the button
     * before calling this.
     */
    private void bindLoseText(PostItem postItem) {
        if (postItem == null) {
            return;
        }
        String localizedText = pickLocalized(postItem.getLoseBtn());
        if (localizedText == null || localizedText.isEmpty()) {
            localizedText = getContext().getString(R.string.apply_lose);
        }
        this.actionButton.setText(localizedText);
    }

    /**
     * Status 1 makes the button active, with the base text, the gc_2 color and an apply handler.
     * Status -9999 disables it with the fail text, falling back to apply_close_text. Every other
     * status disables it with the finish text.
     */
    private void bindStatusText(final PostItem postItem) {
        if (postItem.getStatus() == 1) {
            this.isActive = true;
            if (postItem != null) {
                String localizedText = pickLocalized(postItem.getBaseBtn());
                if (localizedText == null || localizedText.isEmpty()) {
                    localizedText = getContext().getString(R.string.apply);
                }
                this.actionButton.setText(localizedText);
            }
            this.actionButton.setSelected(false);
            this.actionButton.setTextColor(getResources().getColor(R.color.gc_2));
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    MoimApplyView moimApplyView = MoimApplyView.this;
                    PostItem postItem2 = postItem;
                    Context context = moimApplyView.getContext();
                    if (postItem2 != null && context != null) {
                        // Applying is refused while the start time is more than the time limit away.
                        long applyFlag = 3;
                        String startDate = postItem2.getStartDate();
                        if (startDate != null && DataUtils.parseDate(startDate) - ManageSetting.getServerTime() > moimApplyView.timeLimitMillis) {
                            applyFlag = 0;
                        }
                        if (applyFlag == 0) {
                            MessageDialog dialog = new MessageDialog(context);
                            dialog.setMessage(context.getString(R.string.apply_impossible_toast), null, null);
                            dialog.show();
                        } else if (moimApplyView.listener != null) {
                            moimApplyView.listener.onApplyClick();
                        }
                    }
                }
            });
            return;
        }
        if (postItem.getStatus() == -9999) {
            this.actionButton.setEnabled(false);
            if (postItem != null) {
                String localizedText2 = pickLocalized(postItem.getFailBtn());
                if (localizedText2 == null || localizedText2.isEmpty()) {
                    localizedText2 = getContext().getString(R.string.apply_close_text);
                }
                this.actionButton.setText(localizedText2);
                return;
            }
            return;
        }
        this.actionButton.setEnabled(false);
        if (postItem != null) {
            String localizedText3 = pickLocalized(postItem.getFinishBtn());
            if (localizedText3 == null || localizedText3.isEmpty()) {
                localizedText3 = getContext().getString(R.string.apply_finish);
            }
            this.actionButton.setText(localizedText3);
        }
    }

    // Picks the text for the device language, falling back to English.
    private static String pickLocalized(Map map) {
        String string = null;
        // A null or empty map yields null, so callers fall back to their string resource.
        if (map == null || map.isEmpty()) {
            return null;
        }
        // Any language code containing the Chinese code is replaced by
        // LanguageCodes.getChineseLanguage(). Both "id" and the legacy "in", which Locale may
        // report for Indonesian, become "id" to match the map key. When the chosen key has a
        // missing or empty entry, the "en" entry is returned, and that may itself be null.
        String language = Locale.getDefault().getLanguage();
        if (language.contains(Locale.CHINESE.getLanguage())) {
            language = LanguageCodes.getChineseLanguage();
        } else if (new Locale("id").getLanguage().equals(language) || new Locale("in").getLanguage().equals(language)) {
            language = "id";
        }
        if (language != null) {
            string = (String) map.get(language);
        }
        return (string == null || string.isEmpty()) ? (String) map.get("en") : string;
    }
}
