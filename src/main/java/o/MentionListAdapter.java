/*
 * Feeds a list view one row per user index string, showing that member's photo and name within the
 * moim given at construction. getView builds a row in code the first time and refills a recycled
 * row after that, so each call sets only the photo and the name. Both come from MoimUtils, keyed
 * by the moim index and the row's user index.
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.AppUtils;

import java.util.ArrayList;

/**
 * The members o.AccountIdentifiers offers after an "@": one row per user index of the list it
 * shares with the screen, with the member's photo and name in the moim.
 */
public final class MentionListAdapter extends BaseAdapter {
    private final Context context;
    private final long moimIdx;
    /**
     * The constructor keeps the caller's list itself rather than a copy, so later changes to it
     * change what getCount and getItem return.
     */
    private final ArrayList<String> userIdxList;

    public MentionListAdapter(Context context, long moimIdx, ArrayList<String> userIdxList) {
        this.context = context;
        this.moimIdx = moimIdx;
        this.userIdxList = userIdxList;
    }

    @Override
    public int getCount() {
        return userIdxList.size();
    }

    @Override
    public String getItem(int position) {
        return userIdxList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row must be one built here, with the image as child 0 and the name as child
        // 1, because the fill steps below read the children by those positions.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = AppUtils.dpToPx(context, 8.0F);
            row.setPadding(padding, padding, padding, padding);
            int size = AppUtils.dpToPx(context, 32.0F);
            row.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setPadding(padding, 0, 0, 0);
            row.addView(name);
        }
        String userIdx = getItem(position);
        MoimUtils.loadMemberImage(context, moimIdx, userIdx, (ImageView) row.getChildAt(0));
        ((TextView) row.getChildAt(1)).setText(MoimUtils.getMemberName(context, moimIdx, userIdx));
        return row;
    }
}
