package app;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.domains.OpenChatUserProfile;

import java.util.List;

import common.AppUtils;
import o.ProfileImageLoader;

/**
 * The stars of app.StarTalkSelectFragment's list (the class stands nowhere in the first commit;
 * written from that caller): one cell a star, its profile image and nickname, on the highlight
 * colour while it is selected (a bolder one for the star just added), dimmed while the selection
 * holds as many stars as the voucher allows (availableCount); a tap goes to the listener. name is
 * the voucher's name, which the screen hands over and no cell shows.
 */
final class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarHolder> {
    OnStarClickListener listener;
    String name;
    int availableCount;
    List<OpenChatUserProfile> starList;
    List<OpenChatUserProfile> selectedList;
    OpenChatUserProfile newlySelected;

    interface OnStarClickListener {
        void onStarClick(OpenChatUserProfile profile);
    }

    @Override
    public StarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int width = AppUtils.dpToPx(parent.getContext(), 108.0F);
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = AppUtils.dpToPx(parent.getContext(), 6.0F);
        cell.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(parent.getContext());
        int size = AppUtils.dpToPx(parent.getContext(), 72.0F);
        cell.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView nickname = new TextView(parent.getContext());
        nickname.setGravity(Gravity.CENTER);
        nickname.setTextColor(Color.BLACK);
        cell.addView(nickname);
        return new StarHolder(cell, image, nickname);
    }

    @Override
    public void onBindViewHolder(StarHolder holder, int position) {
        OpenChatUserProfile star = starList.get(position);
        ProfileImageLoader.loadOpenChatUserProfile(holder.itemView.getContext(), star, holder.image);
        holder.nickname.setText(star.getNickname());
        boolean selected = selectedList != null && selectedList.contains(star);
        holder.itemView.setBackgroundColor(!selected ? Color.TRANSPARENT
                : star.equals(newlySelected) ? 0xFFB2C96F : 0x66B2C96F);
        boolean full = selectedList != null && selectedList.size() >= availableCount;
        holder.itemView.setAlpha(!selected && full ? 0.4F : 1F);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onStarClick(star);
            }
        });
    }

    @Override
    public int getItemCount() {
        return starList == null ? 0 : starList.size();
    }

    static final class StarHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView nickname;

        StarHolder(LinearLayout cell, ImageView image, TextView nickname) {
            super(cell);
            this.image = image;
            this.nickname = nickname;
        }
    }
}
