/*
 * Shows one calendar alarm as a list row: the constructor inflates the layout and caches its child
 * views, setData fills them from an AlarmInfo, and setExpanded switches the action area. The
 * alarm's message code decides what each text line shows, and getExtraText adds the event period
 * for some codes. The requester's name and picture come from UserInfoManager, and only when the
 * alarm carries a requester index that resolves to a known user.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import common.AppUtils;

public final class AlarmInfoView extends LinearLayout {
    private Context context;
    public View actionContainer;
    private com.soldeno.lysn.calendar.domains.AlarmInfo alarmInfo;
    private TextView dateView;
    private TextView extraView;
    public View leftButton;
    OnAlarmClickListener listener;
    private ImageView profileImage;
    public View rightButton;
    public TextView statusText;
    private TextView titleView;
    private TextView userTextView;

    public interface OnAlarmClickListener {
        void onAlarmClick();
    }

    public final void setIOnEventAlarmListItem(OnAlarmClickListener onAlarmClickListener) {
        this.listener = onAlarmClickListener;
    }

    public AlarmInfoView(Context context2) {
        this(context2, null);
    }

    public AlarmInfoView(Context context2, AttributeSet attrs) {
        this(context2, attrs, 0);
    }

    public AlarmInfoView(Context context2, AttributeSet attrs, int defStyle) {
        super(context2, attrs, defStyle);
        this.context = context2;
        // Inflating with this view as parent attaches the layout to it and returns this same view,
        // so root and this are one object.
        View root = LayoutInflater.from(context2).inflate(2131493112, this);
        // Clears any click listener on the row itself, which leaves the inner view set up below as
        // the click target.
        root.setOnClickListener(null);
        root.findViewById(2131297451).setOnClickListener(new AlarmItemClickListener(this));
        this.profileImage = (ImageView) root.findViewById(2131296852);
        this.userTextView = (TextView) root.findViewById(2131298344);
        this.titleView = (TextView) root.findViewById(2131298342);
        this.extraView = (TextView) root.findViewById(2131298341);
        this.dateView = (TextView) root.findViewById(2131298343);
        this.actionContainer = root.findViewById(2131297085);
        this.leftButton = root.findViewById(2131297087);
        this.rightButton = root.findViewById(2131298867);
        this.statusText = (TextView) root.findViewById(2131298282);
    }

    /**
     * A null alarm is stored but leaves every child view unchanged. The user line and picture are
     * written only when the requester resolves to a known user; otherwise they keep what they last
     * showed. The title, period and age are written for each non-null alarm.
     */
    public final void setData(com.soldeno.lysn.calendar.domains.AlarmInfo calendarAlarmInfo) {
        this.alarmInfo = calendarAlarmInfo;
        if (this.alarmInfo != null) {
            String str = "";
            if (calendarAlarmInfo.getRequestUserIdx() != null) {
                UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(this.alarmInfo.getRequestUserIdx());
                if (userInfoWithIdx != null) {
                    ProfileImageLoader.loadUrl(getContext(), userInfoWithIdx.getUseridx(), this.profileImage);
                    String userName = userInfoWithIdx.getUserName(this.context);
                    String userText;
                    // Codes 5008 and 5009 put the alarm title on the user line instead of a
                    // formatted string, and an unknown code gives an empty line.
                    switch (this.alarmInfo.getMessageCode()) {
                        case "5001":
                            userText = String.format(this.context.getString(2131755871), userName);
                            break;
                        case "5002":
                            userText = String.format(this.context.getString(2131755865), userName);
                            break;
                        case "5004":
                            userText = String.format(this.context.getString(2131755872), userName);
                            break;
                        case "5008":
                        case "5009":
                            userText = this.alarmInfo.getTitle();
                            break;
                        case "5011":
                            userText = String.format(this.context.getString(2131755864), userName);
                            break;
                        default:
                            userText = "";
                            break;
                    }
                    this.userTextView.setText(userText);
                }
            }
            // Title line: the alarm title for 5001, 5002, 5004 and 5011, a fixed string each for
            // 5008 and 5009, and for any other code the empty string that str starts with.
            switch (this.alarmInfo.getMessageCode()) {
                case "5001":
                case "5002":
                case "5004":
                case "5011":
                    str = this.alarmInfo.getTitle();
                    break;
                case "5008":
                    str = this.context.getString(2131755868);
                    break;
                case "5009":
                    str = this.context.getString(2131755867);
                    break;
                default:
                    break;
            }
            this.titleView.setText(str);
            // Hidden with GONE rather than left blank, so no period takes no space.
            if (getExtraText().isEmpty()) {
                this.extraView.setVisibility(View.GONE);
            } else {
                this.extraView.setText(getExtraText());
                this.extraView.setVisibility(View.VISIBLE);
            }
            // Relative age of the alarm, computed from its creation time by AppUtils.getTimeAgo.
            this.dateView.setText(AppUtils.getTimeAgo(this.context, this.alarmInfo.getCreated()));
        }
    }

    /**
     * Returns the event period only for codes 5001, 5002, 5004 and 5011. For 5008, 5009 or any
     * other code it returns "", which makes setData hide the extra line.
     */
    private String getExtraText() {
        String messageCode = this.alarmInfo.getMessageCode();
        // 65535 means no match. Each hash case below also checks equals, because different strings
        // can share a hash.
        char c = 65535;
        switch (messageCode.hashCode()) {
            case 1626588:
                if (messageCode.equals("5001")) {
                    c = 0;
                    break;
                }
                break;
            case 1626589:
                if (messageCode.equals("5002")) {
                    c = 1;
                    break;
                }
                break;
            case 1626591:
                if (messageCode.equals("5004")) {
                    c = 2;
                    break;
                }
                break;
            case 1626592:
            case 1626593:
            case 1626594:
            case 1626596:
            default:
                c = 65535;
                break;
            case 1626595:
                if (messageCode.equals("5008")) {
                    c = 4;
                    break;
                }
                break;
            case 1626619:
                if (messageCode.equals("5011")) {
                    c = 3;
                    break;
                }
                break;
        }
        // Index 4 (code 5008) gets the same empty result as unmatched codes. Example: "5004" sets
        // c to 2 and gets a period, while "5008" sets c to 4 and gets "".
        if (c != 0 && c != 1 && c != 2 && c != 3) {
            return "";
        }
        CalendarViewUtil calendarViewUtil = CalendarViewUtil.Holder.INSTANCE;
        // The third argument is true only when getAllDayFlag returns exactly 1.
        return CalendarViewUtil.formatPeriod(this.alarmInfo.getStartDate(), this.alarmInfo.getEndDate(), this.alarmInfo.getAllDayFlag() == 1, false);
    }

    /**
     * The action area is made visible either way. Expanding hides both buttons and collapsing
     * shows them, and in both cases the status text is set to the same string resource.
     */
    public final void setExpanded(boolean isExpanded) {
        this.actionContainer.setVisibility(View.VISIBLE);
        if (isExpanded) {
            this.leftButton.setVisibility(View.GONE);
            this.rightButton.setVisibility(View.GONE);
        } else {
            this.leftButton.setVisibility(View.VISIBLE);
            this.rightButton.setVisibility(View.VISIBLE);
        }
        this.statusText.setText(2131757182);
    }
}
