/*
 * Renders one calendar event or holiday as a row: title, a date or time range relative to a
 * reference day, an author name and picture, a badge for posts whose moim menu is turned off, and
 * an overlay that replaces the content when the viewer's moim authority is not enough. The
 * constructor inflates the layout and caches its child views once. setEvent and setHoliday store
 * the reference time before calling bindCalendarInfo, which reads that time to build the date
 * text. setEvent then chooses the name and picture source, sets the badge, and decides which of
 * the content layout and the auth overlay is visible.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.Calendar;
import java.util.Date;
import o.MoimManager;
import o.MoimUtils;
import o.ProfileImageLoader;
import com.bumptech.glide.Glide;

public final class CalendarEventView extends LinearLayout {
    private View authOverlay;
    private View contentLayout;
    private View container;
    /**
     * Reference instant in milliseconds for relative dates; bindCalendarInfo reads it, so it must
     * be set before that call.
     */
    private long currentTime = 0;
    private TextView dateText;
    private View menuBadge;
    private TextView nameText;
    private ImageView profileImage;
    private TextView titleText;

    public CalendarEventView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493120, this, true);
        this.container = findViewById(2131297140);
        // The content views are looked up inside contentLayout, so contentLayout can be hidden as
        // one unit when the overlay is shown.
        this.contentLayout = this.container.findViewById(2131297139);
        this.titleText = (TextView) this.contentLayout.findViewById(2131298340);
        this.menuBadge = this.contentLayout.findViewById(2131298942);
        this.dateText = (TextView) this.contentLayout.findViewById(2131298339);
        this.authOverlay = this.container.findViewById(2131297448);
        this.nameText = (TextView) findViewById(2131298338);
        this.profileImage = (ImageView) findViewById(2131296806);
    }

    /**
     * A null event or calendar info leaves every view as it was, including any values from an
     * earlier bind. The time is stored first because bindCalendarInfo uses it.
     */
    public final void setEvent(com.soldeno.lysn.calendar.domains.Event event, long time) {
        this.currentTime = time;
        if (event != null && event.getCalendarInfo() != null) {
            com.soldeno.lysn.calendar.domains.CalendarInfo calendarInfo = event.getCalendarInfo();
            ((TextView) this.authOverlay.findViewById(2131298460)).setText(String.format(getContext().getString(2131756151), MoimUtils.getGradeNameForMoim(getContext(), calendarInfo.getMoimIdx(), calendarInfo.getCalendarAuth())));
            bindCalendarInfo(calendarInfo);
            if (calendarInfo.getMoimIdx() > 0) {
                // Inside a MoimActivity the row shows the author as a member of that moim. Outside
                // one, it shows the moim's name in brackets if the user has joined it, and
                // otherwise a fixed string with the picture cleared.
                if (this.getContext() != null && this.getContext() instanceof MoimActivity) {
                    String userIdx = calendarInfo.getUseridx();
                    long moimIdx = calendarInfo.getMoimIdx();
                    Context context = this.getContext();
                    TextView nameView = this.nameText;
                    if (context != null && nameView != null) {
                        nameView.setText(MoimUtils.getMemberName(context, moimIdx, userIdx));
                    }
                    ProfileImageLoader.loadMoimProfile(this.getContext(), MoimUtils.getMemberProfile(moimIdx, userIdx), this.profileImage);
                } else if (MoimUtils.isJoined(calendarInfo.getMoimIdx())) {
                    MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(calendarInfo.getMoimIdx());
                    if (moimInfo != null) {
                        this.nameText.setText(String.format("[%s]", moimInfo.getName()));
                    }
                    this.bindMoimProfile(moimInfo);
                } else {
                    this.nameText.setText(this.getContext().getString(2131756180));
                    this.bindMoimProfile(null);
                }
            } else {
                // With no moim, the author is a plain user; an unknown user gets an empty name so
                // a recycled row does not keep an old name.
                ProfileImageLoader.loadUrl(this.getContext(), calendarInfo.getUseridx(), this.profileImage);
                UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(calendarInfo.getUseridx());
                if (userInfo != null) {
                    this.nameText.setText(userInfo.getUserName(this.getContext()));
                } else {
                    this.nameText.setText("");
                }
            }
            if (calendarInfo.getPostIdx() > 0) {
                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(calendarInfo.getPostIdx());
                if (post != null) {
                    MoimMenu moimMenu;
                    long moimIdx = post.getMoimIdx();
                    long menuIdx = post.getMenuIdx();
                    // The badge is shown only when the menu is found and its use flag is 0. A
                    // missing post, a missing menu or a post index of 0 or less all hide it.
                    boolean menuDisabled = (moimMenu = MoimManager.HOLDER.getInstance().getMenu(moimIdx, menuIdx)) != null && moimMenu.getUseFlag() == 0;
                    if (menuDisabled) {
                        this.menuBadge.setVisibility(View.VISIBLE);
                    } else {
                        this.menuBadge.setVisibility(View.GONE);
                    }
                } else {
                    this.menuBadge.setVisibility(View.GONE);
                }
            } else {
                this.menuBadge.setVisibility(View.GONE);
            }
            // Hide the content when the user's moim authority does not reach the event's level.
            if (calendarInfo.getMoimIdx() > 0) {
                int memberAuth = MoimUtils.getUserAuth(this.getContext(), calendarInfo.getMoimIdx(), UserInfoManager.inst().getMyUserIdx());
                int calendarAuth = calendarInfo.getCalendarAuth();
                if (calendarAuth > 0 && memberAuth > calendarAuth) {
                    this.authOverlay.setVisibility(View.VISIBLE);
                    this.authOverlay.setSelected(true);
                    this.contentLayout.setVisibility(View.GONE);
                    // Returning early skips the visibility reset below, so the overlay stays
                    // visible and the content stays hidden.
                    return;
                }
            }
            // Reset explicitly so a recycled view that showed the overlay earlier becomes visible
            // again.
            this.contentLayout.setVisibility(View.VISIBLE);
            this.authOverlay.setVisibility(View.GONE);
        }
    }

    // Whole days between the two instants, each taken at the start of its day.
    private static long daysBetween(long fromMillis, long toMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(fromMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        fromMillis = calendar.getTimeInMillis();
        calendar.setTimeInMillis(toMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Returns from minus to, so the sign depends on argument order. For example, from on day
        // 10 at 15:00 and to on day 8 at 09:00 gives 2. Both values are truncated to midnight in
        // the default time zone before the division.
        return (fromMillis - calendar.getTimeInMillis()) / 86400000L;
    }

    private void bindMoimProfile(MoimInfo moimInfo) {
        // Clearing first cancels any load still pending on this ImageView, so a reused row cannot
        // show an earlier moim's picture.
        Glide.with(this.getContext()).clear(this.profileImage);
        // With no moim, or with a null or empty image path, the image stays cleared and its click
        // listener is removed. A successful load leaves the listener unchanged.
        if (moimInfo == null) {
            this.profileImage.setOnClickListener(null);
        } else {
            String profileImg = moimInfo.getMoimProfileImg();
            if (profileImg != null && !profileImg.isEmpty()) {
                String imageUrl = ManageSetting.buildFilePath(this.getContext(), profileImg);
                Glide.with(this).load(imageUrl).apply(ProfileImageLoader.createDefaultTransform(this.getContext())).into(this.profileImage);
            } else {
                this.profileImage.setOnClickListener(null);
            }

        }
    }

    /**
     * Binds only the title and date text. It leaves the name, picture, badge and overlay as they
     * were.
     */
    public final void setHoliday(com.soldeno.lysn.calendar.domains.Event event, long time) {
        currentTime = time;
        if (event != null && event.getCalendarInfo() != null) {
            bindCalendarInfo(event.getCalendarInfo());
        }
    }

    private void bindCalendarInfo(com.soldeno.lysn.calendar.domains.CalendarInfo calendarInfo) {
        if (calendarInfo == null) {
            return;
        }
        titleText.setText(calendarInfo.getTitle());
        String text;
        // A flag of 1 shows a fixed all-day string. Any other value builds a start-to-end text,
        // and only 0 is passed to the parser as true.
        if (calendarInfo.getAllDayFlag() == 1) {
            text = this.getContext().getString(2131755891);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTime);
            boolean notAllDay = calendarInfo.getAllDayFlag() == 0;
            Calendar calendar2 = Calendar.getInstance();
            String startText;
            String endText = null;
            Date date = CalendarCache.parseDate(calendarInfo.getStartDate(), notAllDay);
            if (date != null) {
                calendar2.setTime(date);
                if (CalendarCache.isSameDay(calendar, calendar2)) {
                    startText = CalendarCache.getTimeFormat().format(date);
                } else {
                    long days = CalendarEventView.daysBetween(currentTime, calendar2.getTimeInMillis());
                    startText = String.format(this.getContext().getString(2131755858), days);
                }
            } else {
                startText = null;
            }
            if ((date = CalendarCache.parseDate(calendarInfo.getEndDate(), notAllDay)) != null) {
                calendar2.setTime(date);
                if (CalendarCache.isSameDay(calendar, calendar2)) {
                    endText = CalendarCache.getTimeFormat().format(date);
                } else {
                    // The arguments are reversed here, so for an end after the reference day the
                    // count is positive. For example, an end on day 13 with currentTime on day 10
                    // gives 3.
                    long days = CalendarEventView.daysBetween(calendar2.getTimeInMillis(), currentTime);
                    endText = String.format(this.getContext().getString(2131755857), days);
                }
            }

            // When both sides produce the same text, such as an identical time on the reference
            // day, only one copy is shown instead of a range.
            if (startText != null && startText.equals(endText)) {
                text = startText;
            } else {
                text = new StringBuilder().append(startText).append(" ~ ").append(endText).toString();
            }
        }
        this.dateText.setText(text);
    }
}
