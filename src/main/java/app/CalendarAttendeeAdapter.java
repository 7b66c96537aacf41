/*
 * Binds a list of attendees to rows built from one layout, each showing a profile image and a name
 * and, in mode 0, a remove button. getView picks where the image and name come from by groupId: a
 * positive groupId reads both through the group member helpers, otherwise the image is loaded by
 * user index and the name comes from the user info manager. Taps on the image go to clickListener,
 * and taps on the remove button go to removeListener after a debounce check. Both listener fields
 * are read when the tap happens, so they can be set or replaced after rows are bound.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeno.lysn.R;
import com.soldeno.lysn.calendar.domains.AttendeeInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.List;
import common.AppUtils;
import o.MoimUtils;
import o.ProfileImageLoader;

public final class CalendarAttendeeAdapter extends ArrayAdapter<AttendeeInfo> {
    private Context context;
    public OnItemClickListener clickListener;
    public OnItemRemoveListener removeListener;
    /**
     * Any value above zero switches image and name lookup to the group helpers; zero or a negative
     * value uses the per-user path.
     */
    public long groupId = 0;
    /**
     * 0 shows the remove button and wires its tap handler; any other value hides the button and
     * leaves it without a handler.
     */
    public int mode = 0;

    public CalendarAttendeeAdapter(Context context, List<AttendeeInfo> arrayList) {
        super(context, android.R.id.text1, arrayList);
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(AttendeeInfo userInfo);
    }

    public interface OnItemRemoveListener {
        void onRemove(AttendeeInfo userInfo);
    }

    @Override
    public final int getCount() {
        return super.getCount();
    }

    @NonNull
    @Override
    public final View getView(int i, @Nullable View view, @NonNull ViewGroup viewGroup) {
        if (view == null) {
            // Remove button visibility is set only when a row is first inflated; a recycled view
            // keeps the visibility it got then, so a later change of mode does not reach rows
            // already created.
            view = LayoutInflater.from(getContext()).inflate(R.layout.calendar_search_item, null, false);
            if (this.mode == 0) {
                view.findViewById(R.id.calendarSearchRemoveButton).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.calendarSearchRemoveButton).setVisibility(View.GONE);
            }
        }
        View searchItemTopdivider = view.findViewById(R.id.searchItemTopdivider);
        ImageView userProfileImage = (ImageView) view.findViewById(R.id.userProfileImage);
        TextView calendarSearchUserName = (TextView) view.findViewById(R.id.calendarSearchUserName);
        View searchItemBottomdivider = view.findViewById(R.id.searchItemBottomdivider);
        // The first row shows only the top divider, the last only the bottom one, and rows in
        // between show neither. With a single item, position 0 takes the first branch, so only the
        // top divider shows.
        if (i == 0) {
            searchItemTopdivider.setVisibility(View.VISIBLE);
            searchItemBottomdivider.setVisibility(View.GONE);
        } else if (i == this.getCount() - 1) {
            searchItemTopdivider.setVisibility(View.GONE);
            searchItemBottomdivider.setVisibility(View.VISIBLE);
        } else {
            searchItemTopdivider.setVisibility(View.GONE);
            searchItemBottomdivider.setVisibility(View.GONE);
        }
        // When getItem returns null, the row keeps whatever image, name and listeners a recycled
        // view already had.
        AttendeeInfo userInfo = this.getItem(i);
        if (userInfo != null) {
            String useridx = userInfo.getUseridx();
            if (groupId > 0) {
                ProfileImageLoader.loadMoimProfile(getContext(), MoimUtils.getMemberProfile(groupId, useridx), userProfileImage);
            } else {
                // Without a group, the user index itself is passed to the loader as the image
                // source.
                ProfileImageLoader.loadUrl(getContext(), userInfo.getUseridx(), userProfileImage);
            }
            // The image click handler and the name are set only for a non-null user index.
            if (useridx != null) {
                userProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            // userInfo is captured at bind time, so a tap reports the attendee the
                            // row was last bound to.
                            clickListener.onClick(userInfo);
                        }
                    }
                });
                if (groupId > 0) {
                    calendarSearchUserName.setText(MoimUtils.getMemberName(getContext(), groupId, useridx));
                } else {
                    calendarSearchUserName.setText(UserInfoManager.inst().getUserInfoWithIdx(userInfo.getUseridx()).getUserName(getContext()));
                }
            }

            if (this.mode == 0) {
                view.findViewById(R.id.calendarSearchRemoveButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that AppUtils.debounce rejects are dropped before they reach the
                        // listener.
                        if (!AppUtils.debounce()) return;
                        if (removeListener != null) {
                            removeListener.onRemove(userInfo);
                        }
                    }
                });
            }
        }
        return view;
    }
}
