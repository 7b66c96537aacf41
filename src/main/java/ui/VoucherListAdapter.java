/*
 * Binds a list of voucher records to the rows of a RecyclerView. onCreateViewHolder inflates a row
 * layout, ViewHolder looks up its child views once, and onBindViewHolder fills those views from
 * the voucher at the given position. Binding runs in fixed stages: partner name, bold title,
 * status label, color dot, then a profile area chosen by the voucher's bubble type. An ON_HOLD
 * status ends binding before the profile area. Because rows are recycled, each stage sets
 * visibility explicitly, and the profile stage hides every slot before ViewHolder.showProfiles or
 * the branches turn some back on.
 */
package ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.soldeno.lysn.domains.TordaNexVoucherInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;

import java.util.List;

import common.AppContextHolder;
import o.ProfileImageLoader;
import o.VoucherClickListener;

public final class VoucherListAdapter extends RecyclerView.Adapter {
    /**
     * Prepended to the voucher's color before parsing, so a six-digit hex value becomes an
     * eight-digit ARGB string with alpha B3; for example "ff0000" becomes "#B3ff0000".
     */
    private String colorPrefix = "#B3";
    /**
     * Read directly by onBindViewHolder and getItemCount; a null list is reported as zero items.
     */
    public List<TordaNexVoucherInfo> items;
    public OnItemClickListener listener;

    /**
     * Receives the voucher of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(TordaNexVoucherInfo tordaNexVoucherInfo);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView colorDot;
        View profileContainer;
        TextView titleText;
        ImageView statusIcon;
        StatusBadgeView statusBadge;
        TextView statusText;
        TextView extraText;
        ImageView logoImage;
        ImageView profileImage2;
        ImageView profileImage3;
        TextView moreCountText;
        TextView nicknameText;
        TextView partnerNameText;

        /**
         * Looks up every child view once so binding does not search the view tree on each bind;
         * the IDs must exist in the layout inflated by onCreateViewHolder, and a view of another
         * type there makes its cast throw.
         */
        public ViewHolder(View view) {
            super(view);
            this.colorDot = (ImageView) view.findViewById(2131299054);
            this.partnerNameText = (TextView) view.findViewById(2131298621);
            this.titleText = (TextView) view.findViewById(2131298130);
            this.statusText = (TextView) view.findViewById(2131298722);
            this.extraText = (TextView) view.findViewById(2131298701);
            this.logoImage = (ImageView) view.findViewById(2131296883);
            this.profileImage2 = (ImageView) view.findViewById(2131296884);
            this.profileImage3 = (ImageView) view.findViewById(2131296885);
            this.moreCountText = (TextView) view.findViewById(2131298743);
            this.nicknameText = (TextView) view.findViewById(2131298374);
            this.statusIcon = (ImageView) view.findViewById(2131299247);
            this.profileContainer = view.findViewById(2131298810);
            this.statusBadge = (StatusBadgeView) view.findViewById(2131298062);
        }

        // Fills up to three profile image slots in list order.
        final void showProfiles(List<OpenChatUserProfile> list) {
            // Index 0 goes to logoImage, 1 to profileImage2 and 2 to profileImage3, after which
            // the loop breaks, so extra profiles are ignored; an empty list changes nothing, and
            // slots are only ever made visible here, so the caller hides them beforehand.
            int i = 0;
            for (OpenChatUserProfile openChatUserProfile : list) {
                if (i == 0) {
                    this.logoImage.setVisibility(0);
                    ProfileImageLoader.loadOpenChatUserProfile(this.itemView.getContext(), openChatUserProfile, this.logoImage, true, 2131099764);
                } else if (i != 1) {
                    if (i == 2) {
                        this.profileImage3.setVisibility(0);
                        ProfileImageLoader.loadOpenChatUserProfile(this.itemView.getContext(), openChatUserProfile, this.profileImage3, true, 2131099764);
                        break;
                    }
                } else {
                    this.profileImage2.setVisibility(0);
                    ProfileImageLoader.loadOpenChatUserProfile(this.itemView.getContext(), openChatUserProfile, this.profileImage2, true, 2131099764);
                }
                i++;
            }
        }
    }

    @Override // ui.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493210, viewGroup, false));
    }

    @Override // ui.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int i2;
        String str;
        ViewHolder viewHolder = (ViewHolder) holder;
        TordaNexVoucherInfo tordaNexVoucherInfo = this.items.get(i);
        // A new listener is built on every bind so it holds the voucher now at this position, not
        // one from an earlier use of the recycled row.
        viewHolder.itemView.setOnClickListener(new VoucherClickListener(viewHolder, tordaNexVoucherInfo));
        String partnerName = tordaNexVoucherInfo.getPartnerName();
        // A null or empty partner name hides the field so it takes no space.
        if (partnerName == null || partnerName.isEmpty()) {
            viewHolder.partnerNameText.setVisibility(8);
        } else {
            viewHolder.partnerNameText.setText(partnerName);
            viewHolder.partnerNameText.setVisibility(0);
        }
        String name = tordaNexVoucherInfo.getName();
        String unitName = tordaNexVoucherInfo.getUnitName();
        String status = tordaNexVoucherInfo.getStatus();
        // Null name and unit become empty strings so the format never prints "null" and
        // name.length() is a valid span end; with style 1 (Typeface.BOLD), name "Gold" and unit
        // "Pass" give "Gold Pass" with "Gold" bold, and two nulls give a single space.
        if (name == null) {
            name = "";
        }
        if (unitName == null) {
            unitName = "";
        }
        SpannableString spannableString = new SpannableString(String.format("%s %s", name, unitName));
        spannableString.setSpan(new StyleSpan(1), 0, name.length(), 0);
        viewHolder.titleText.setText(spannableString);
        // Title color depends only on ON_HOLD; every other status, null included, gets the second
        // color.
        if ("ON_HOLD".equals(status)) {
            viewHolder.titleText.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), 2131099720));
        } else {
            viewHolder.titleText.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), 2131099715));
        }
        String status2 = tordaNexVoucherInfo.getStatus();
        Context context = AppContextHolder.getContext();
        // Picks label text, label color and icon tint by status: the renewal states hide the icon,
        // while ON_HOLD and FAIL_TO_RENEWAL show it. Any other status gets an empty label, and the
        // icon's visibility and tint stay as the row last had them.
        if ("RENEWAL".equals(status2) || "CANCEL_RENEWAL".equals(status2)) {
            viewHolder.statusIcon.setVisibility(8);
            viewHolder.statusIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099720)));
            str = context.getString(2131755469);
            i2 = 1291845632;
        } else if ("ON_HOLD".equals(status2)) {
            viewHolder.statusIcon.setVisibility(0);
            viewHolder.statusIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099719)));
            str = context.getString(2131755467);
            i2 = 855638016;
        } else if ("FAIL_TO_RENEWAL".equals(status2)) {
            viewHolder.statusIcon.setVisibility(0);
            viewHolder.statusIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099750)));
            str = context.getString(2131755468);
            i2 = -115889;
        } else {
            str = "";
            i2 = 1291845632;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // Only the two states that show the icon are underlined; the color span is applied in
        // every case, covering zero characters when the label is empty.
        if ("ON_HOLD".equals(status2) || "FAIL_TO_RENEWAL".equals(status2)) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), 0, str.length(), 33);
        }
        spannableStringBuilder.setSpan(new ForegroundColorSpan(i2), 0, str.length(), 33);
        viewHolder.statusText.setText(spannableStringBuilder);
        String color = tordaNexVoucherInfo.getColor();
        // A missing or empty color, or exactly lowercase "ffffff", hides the dot while keeping its
        // space. A value parseColor rejects, such as one of the wrong length or with non-hex text,
        // throws and is caught to hide the dot the same way.
        if (color == null || color.isEmpty() || "ffffff".equals(color)) {
            viewHolder.colorDot.setVisibility(4);
        } else {
            try {
                int parseColor = Color.parseColor(this.colorPrefix + color);
                viewHolder.colorDot.setVisibility(0);
                // Tints the dot's existing background drawable rather than replacing it, with
                // SRC_ATOP keeping the drawable's shape.
                viewHolder.colorDot.getBackground().setColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
            } catch (Exception unused) {
                viewHolder.colorDot.setVisibility(4);
            }
        }
        int bubbleType = tordaNexVoucherInfo.getBubbleType();
        List<OpenChatUserProfile> starMappingInfoList = tordaNexVoucherInfo.getStarMappingInfoList();
        String teamLogofileImg = tordaNexVoucherInfo.getTeamLogofileImg();
        String status3 = tordaNexVoucherInfo.getStatus();
        // The nickname is hidden on every bind and shown again only by bubble type 3, so a
        // recycled row never keeps an old nickname.
        viewHolder.nicknameText.setVisibility(8);
        // ON_HOLD vouchers show no badge and no profile area, and binding stops here.
        if ("ON_HOLD".equals(status3)) {
            viewHolder.statusBadge.setVisibility(8);
            viewHolder.profileContainer.setVisibility(8);
            return;
        }
        viewHolder.statusBadge.setVisibility(0);
        viewHolder.profileContainer.setVisibility(0);
        // Every slot is hidden before the bubble-type branches because those branches only turn
        // slots on; a bubble type other than 1, 2 or 3 leaves the area visible but empty.
        viewHolder.logoImage.setVisibility(8);
        viewHolder.profileImage2.setVisibility(8);
        viewHolder.profileImage3.setVisibility(8);
        viewHolder.moreCountText.setVisibility(8);
        viewHolder.extraText.setVisibility(8);
        if (bubbleType == 1) {
            viewHolder.profileContainer.setVisibility(0);
            // Type 1 with no profiles shows only the extra text.
            if (starMappingInfoList == null || starMappingInfoList.isEmpty()) {
                viewHolder.extraText.setVisibility(0);
                return;
            }
            viewHolder.showProfiles(starMappingInfoList);
            // Profiles beyond the three slots are shown as a count; for example, five profiles
            // fill three slots and show "+2".
            int size = starMappingInfoList.size();
            if (size > 3) {
                viewHolder.moreCountText.setVisibility(0);
                viewHolder.moreCountText.setText(String.format("+%d", Integer.valueOf(size - 3)));
            }
        } else if (bubbleType == 2) {
            // Type 2 shows only the team logo, loaded by Glide into logoImage with the transform
            // from ProfileImageLoader.
            viewHolder.profileContainer.setVisibility(8);
            viewHolder.logoImage.setVisibility(0);
            ((RequestManager) Glide.with(viewHolder.logoImage.getContext())).load(teamLogofileImg).apply(ProfileImageLoader.createDefaultTransform(viewHolder.logoImage.getContext(), -1)).into(viewHolder.logoImage);
        } else if (bubbleType == 3) {
            // Type 3 shows logoImage and up to three profiles, then the first profile's nickname
            // when it has one.
            viewHolder.profileContainer.setVisibility(8);
            viewHolder.logoImage.setVisibility(0);
            if (starMappingInfoList != null) {
                viewHolder.showProfiles(starMappingInfoList);
            }
            if ("ON_HOLD".equals(status3)) {
                viewHolder.nicknameText.setVisibility(8);
                return;
            }
            if (starMappingInfoList != null && starMappingInfoList.size() != 0 && starMappingInfoList.get(0).getNickname() != null) {
                viewHolder.nicknameText.setVisibility(0);
                viewHolder.nicknameText.setText(starMappingInfoList.get(0).getNickname());
            }
        }
    }

    @Override // ui.RecyclerView.Adapter
    public final int getItemCount() {
        // A null items list counts as empty, so the adapter can exist before a list is assigned.
        List<TordaNexVoucherInfo> list = this.items;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return this.items.size();
    }
}
