/*
 * Drives a notification settings screen: three toggles stored through ManageSetting, a popup
 * display-mode row that opens PopupMessageDisplayModeFragment, a reset button behind a
 * ConfirmationDialog and, on Android O and later, a row that opens the system settings for the
 * app's default notification channel. onViewCreated wires the listeners and calls bindChannelRow,
 * and each toggle click, dialog callback and onResume goes through updateViews, which re-reads
 * stored values instead of keeping local state. The isDetached flag, kept by onAttach and
 * onDetach, stops late callbacks from touching views. Channel status strings that begin with a
 * marker are decoded before display.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.nio.charset.StandardCharsets;

@SuppressWarnings({"unused"})
public class NotificationSettingFragment extends BaseFragment {
    // Counters that pick between the guarded branches below
    private static int flowSeed;
    private static byte xorKey = -46;
    private static int flowState = 1;
    private TextView pushSummary;
    private ImageView toggle1;
    private ImageView toggle2;
    private ImageView toggle3;
    private TextView modeText;
    private View pushRow;
    private View channelRow;
    private TextView channelText;
    // Cleared in onAttach and set in onDetach; the dialog callbacks, the back button and
    // updateViews check it so they do nothing once the fragment has left its activity.
    boolean isDetached = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification_setting, container, false);
        // setOnClickListener marks the root clickable even with a null listener, so touches on
        // empty parts of this screen are consumed here and do not reach views beneath it in the
        // same container.
        root.findViewById(R.id.fragment_setting_root).setOnClickListener(null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Held as a local so the anonymous listeners below can reach this fragment and its
        // package-visible isDetached flag.
        final NotificationSettingFragment fragment = this;
        getView().findViewById(R.id.setting_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A null FragmentManager means the fragment is not attached, so the click is
                // dropped; AppUtils.debounce() must also return true for the dialog to open.
                if (AppUtils.debounce() && fragment.getFragmentManager() != null) {
                    ConfirmationDialog confirmationDialog = new ConfirmationDialog();
                    // Confirming only calls refresh, which re-reads stored settings into the
                    // views; the isDetached check covers a confirmation that arrives after this
                    // fragment has been detached.
                    confirmationDialog.callback = new ConfirmationDialog.Callback() {
                        @Override
                        public final void onConfirmed() {
                            if (!fragment.isDetached) {
                                NotificationSettingFragment.refresh(fragment);
                            }
                        }
                    };
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Added over android.R.id.content with a back-stack entry, so Back removes the
                    // dialog first rather than this screen.
                    transaction.add(android.R.id.content, confirmationDialog, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });
        getView().findViewById(R.id.setting_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Pops the most recent back-stack entry; without a FragmentManager the click does
                // nothing.
                if (!fragment.isDetached && fragment.getFragmentManager() != null) {
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    fragmentManager.popBackStack();
                }
            }
        });
        // Each toggle later shows its on or off state through setSelected, set in updateViews,
        // rather than through a checkable widget.
        toggle1 = getView().findViewById(R.id.setting_toggle_1);
        toggle1.setEnabled(true);
        toggle2 = getView().findViewById(R.id.setting_toggle_2);
        toggle2.setEnabled(true);
        toggle3 = getView().findViewById(R.id.setting_toggle_3);
        toggle3.setEnabled(true);
        // These views are read by updateViews, which must therefore run only after they are
        // assigned here; onResume follows onViewCreated in the normal lifecycle.
        pushRow = getView().findViewById(R.id.bottom_item_popup);
        pushSummary = getView().findViewById(R.id.setting_summary_popup);
        modeText = getView().findViewById(R.id.setting_summary_popup_mode);
        getView().findViewById(R.id.bottom_item_popup_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (AppUtils.debounce() && !fragment.isDetached && fragment.getFragmentManager() != null) {
                    PopupMessageDisplayModeFragment inputDialogFragment = new PopupMessageDisplayModeFragment();
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(android.R.id.content, inputDialogFragment, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    // commit only schedules the transaction, so the listener assigned just after
                    // it is in place before the dialog fragment starts.
                    inputDialogFragment.listener = new PopupMessageDisplayModeFragment.OnModeChangedListener() {
                        @Override
                        public final void onModeChanged() {
                            if (!fragment.isDetached) {
                                NotificationSettingFragment.refresh(fragment);
                            }
                        }
                    };
                }
            }
        });
        // Each toggle flips one stored setting through ManageSetting and then calls refresh, so
        // its selected state is re-read from storage rather than flipped locally; unlike the
        // dialog callbacks, these clicks do not check isDetached.
        toggle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ManageSetting.getInstance().togglePopupAlarm(fragment.getActivity());
                NotificationSettingFragment.refresh(fragment);
            }
        });
        toggle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ManageSetting.getInstance().toggleVibration(fragment.getActivity());
                NotificationSettingFragment.refresh(fragment);
            }
        });
        toggle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ManageSetting.getInstance().toggleIconBadge(fragment.getActivity());
                NotificationSettingFragment.refresh(fragment);
            }
        });
        bindChannelRow();
    }

    // Below Android O, which has no notification channels, the channel row is hidden and nothing
    // else happens. From O on, two other rows are hidden, the channel row opens the system channel
    // settings when clicked, and its status text and selected state follow whether the default
    // channel is enabled. Without a view, the method returns at once.
    private void bindChannelRow() {
        int next = flowSeed + 87;
        flowState = next % 128;
        if (next % 2 == 0) {
            View container = getView();
            int length = ((Object[]) null).length;
            if (container == null) {
                return;
            }
        } else if (getView() == null) {
            return;
        }

        View channelRowContainer = getView().findViewById(R.id.setting_notification_channel);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            channelRowContainer.setVisibility(View.GONE);
            return;
        }

        // These two rows are hidden only from O on; below O the early return leaves them as the
        // layout set them.
        getView().findViewById(R.id.setting_toggle_top_4).setVisibility(View.GONE);
        getView().findViewById(R.id.bottom_item_bubble).setVisibility(View.GONE);
        channelRowContainer.setVisibility(View.VISIBLE);
        final NotificationSettingFragment fragment = this;
        channelRowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checked at click time because the listener can fire after the fragment has
                // lost its context.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || fragment.getContext() == null) {
                    return;
                }
                // Opens the system settings screen for this package's default channel; request
                // code 3 lets onActivityResult refresh the status when the user comes back.
                Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.getContext().getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", app.NotificationHelper.defaultChannelId(fragment.getContext()));
                // If no activity handles the action, startActivityForResult throws; the exception
                // is caught and shown as a short toast instead.
                try {
                    fragment.startActivityForResult(intent, 3);
                } catch (Exception e) {
                    if (fragment.getActivity() != null) {
                        AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.alert_notification_allow_popup_missing), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        channelRow = getView().findViewById(R.id.setting_toggle_channel_row);
        channelText = getView().findViewById(R.id.setting_summary_channel);
        // A user who turned the channel off in system settings sees the disabled string and an
        // unselected row; otherwise the enabled string and a selected row.
        boolean enabled = app.NotificationHelper.isDefaultChannelEnabled(getContext());
        int resId = R.string.notification_channel_status_enabled;
        if (!enabled) {
            resId = R.string.notification_channel_status_disabled;
            int step = flowSeed + 97;
            flowState = step % 128;
        }
        channelRow.setSelected(enabled);
        Context context = channelText.getContext();
        String string = context.getString(resId);
        CharSequence text = string;
        // A resource starting with the three-character marker is treated as encoded: substring(3)
        // drops exactly the marker, decode turns the rest into text, and the result is interned.
        if (string.startsWith("#'%")) {
            int step = flowState + 59;
            flowSeed = step % 128;
            Object[] out = new Object[1];
            decode(string.substring(3), out);
            string = ((String) out[0]).intern();
            text = string;
            CharSequence styled = context.getText(resId);
            // Spans from the styled resource over 0 to the decoded length are copied at offset 0
            // onto the plain decoded text, so styling carries over.
            if (styled instanceof Spanned) {
                SpannableString spannable = new SpannableString(text);
                TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), Object.class, spannable, 0);
                text = spannable;
            }
        }
        channelText.setText(text);
    }

    // Static entry point for the listener callbacks; updateViews does its own detachment check.
    static void refresh(NotificationSettingFragment f) {
        f.updateViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetached = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume makes changes made while the screen was away show up when it
        // returns.
        updateViews();
    }

    private void updateViews() {
        // Every read below needs the activity for settings and strings, so nothing is updated
        // without one.
        if (isDetached || getActivity() == null) return;
        pushSummary.setText(PopupModeSummary.getSummary((Context) getActivity()));
        String alwaysText = getString(R.string.push_view_summary_all);
        // The popup row is selected whenever the summary differs from push_view_summary_all; a
        // summary equal to that string leaves it unselected, and null text counts as different.
        boolean isCustom = pushSummary.getText() == null || !pushSummary.getText().equals(alwaysText);
        pushRow.setSelected(isCustom);
        // A missing key reads as 0, which shows the translated-language
        // description.
        SharedPreferences prefs = getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        int mode = prefs.getInt("PopupMessageDisplayMode", 0);
        // A stored value other than 0, 1 or 2 matches no case and leaves modeText showing its
        // previous text.
        switch (mode) {
            case 1:
                modeText.setText(getString(R.string.popup_message_language_mode_description_original_language));
                break;
            case 0:
                modeText.setText(getString(R.string.popup_message_language_mode_description_translated_language));
                break;
            case 2:
                modeText.setText(getString(R.string.popup_message_language_mode_description_both));
                break;
        }
        // All three toggles are set from stored values on every call, so they stay in step with
        // ManageSetting after each toggle click.
        boolean notify = ManageSetting.getInstance().isPopupAlarmEnabled(getActivity());
        toggle1.setSelected(notify);
        boolean vibrate = ManageSetting.getInstance().isVibrationEnabled(getActivity());
        toggle2.setSelected(vibrate);
        boolean icon = ManageSetting.getInstance().isIconBadgeEnabled();
        toggle3.setSelected(icon);
        Util.applyMode(getActivity(), Util.defaultMode);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = flowState + 99;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, data);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        }
        if (requestCode != 3) return;
        int next = flowSeed + 37;
        flowState = next % 128;
        boolean enabled;
        int resId;
        if (next % 2 == 0) {
            enabled = app.NotificationHelper.isDefaultChannelEnabled(getContext());
            int length = ((Object[]) null).length;
            resId = R.string.notification_channel_status_enabled;
            if (!enabled) {
                resId = R.string.notification_channel_status_disabled;
            }
        } else {
            enabled = app.NotificationHelper.isDefaultChannelEnabled(getContext());
            resId = R.string.notification_channel_status_enabled;
            if (!enabled) {
                resId = R.string.notification_channel_status_disabled;
            }
        }
        // Relies on bindChannelRow having assigned channelRow and channelText, which it does only
        // on O and later with a view present.
        channelRow.setSelected(enabled);
        Context context = channelText.getContext();
        String string = context.getString(resId);
        CharSequence text = string;
        if (string.startsWith("#'%")) {
            int decodeStep = flowState + 95;
            flowSeed = decodeStep % 128;
            Object[] out = new Object[1];
            decode(string.substring(3), out);
            String decoded = ((String) out[0]).intern();
            CharSequence styled = context.getText(resId);
            if (decodeStep % 2 != 0) {
                int invalid = 47 / 0;
            }
            text = decoded;
            if (styled instanceof Spanned) {
                SpannableString spannable = new SpannableString(decoded);
                TextUtils.copySpansFrom((SpannedString) styled, 0, decoded.length(), Object.class, spannable, 0);
                text = spannable;
                int spanStep = flowState + 83;
                flowSeed = spanStep % 128;
            }
        }
        channelText.setText(text);
    }

    // Encoded strings are Base64 of the reversed bytes, each XOR-ed with xorKey
    private void decode(String str, Object[] out) {
        // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length-1-i XOR xorKey, so
        // for a three-byte input, output[0] uses input[2] and output[2] uses input[0]. The bytes
        // are read as UTF-8 and returned through out[0].
        byte[] srcEnc = android.util.Base64.decode(str, 0);
        byte[] dstData = new byte[srcEnc.length];
        for (int i = 0; i < srcEnc.length; i++) {
            dstData[i] = (byte) (srcEnc[(srcEnc.length - i - 1)] ^ xorKey);
        }
        out[0] = new String(dstData, StandardCharsets.UTF_8);
    }
}
