package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The profiles that ProfileSettingFragment2 offers for joining a moim (the user's profiles of
 * other moims): a row of cards, photo and nickname, one of them chosen (the first at the start).
 * getProfile() is the chosen one; null while there is none.
 */
public class ProfileEditView extends RecyclerView {
    public final ProfileAdapter adapter = new ProfileAdapter();

    public ProfileEditView(Context context) {
        this(context, null);
    }

    public ProfileEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    public void setProfiles(List<MoimUserProfile> profiles) {
        adapter.items = profiles == null ? new ArrayList<>() : new ArrayList<>(profiles);
        adapter.selected = adapter.items.isEmpty() ? -1 : 0;
        adapter.notifyDataSetChanged();
    }

    public MoimUserProfile getProfile() {
        if (adapter.items == null || adapter.selected < 0 || adapter.selected >= adapter.items.size()) {
            return null;
        }
        return adapter.items.get(adapter.selected);
    }

    public static final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.CardHolder> {
        public List<MoimUserProfile> items;
        int selected = -1;

        @Override
        public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CardHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(CardHolder holder, int position) {
            MoimUserProfile profile = items.get(position);
            ProfileImageLoader.loadMoimProfile(holder.itemView.getContext(), profile, holder.photo);
            holder.name.setText(profile.getNickname());
            holder.itemView.setSelected(position == selected);
            holder.itemView.setAlpha(position == selected ? 1f : 0.5f);
            holder.itemView.setOnClickListener(v -> {
                int clicked = holder.getAdapterPosition();
                if (clicked != RecyclerView.NO_POSITION && clicked != selected) {
                    selected = clicked;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        static final class CardHolder extends RecyclerView.ViewHolder {
            final ImageView photo;
            final TextView name;

            CardHolder(Context context) {
                super(new LinearLayout(context));
                LinearLayout card = (LinearLayout) itemView;
                card.setOrientation(LinearLayout.VERTICAL);
                card.setGravity(Gravity.CENTER_HORIZONTAL);
                int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
                card.setPadding(padding, padding, padding, padding);
                int size = (int) (64 * context.getResources().getDisplayMetrics().density);
                photo = new ImageView(context);
                card.addView(photo, new LinearLayout.LayoutParams(size, size));
                name = new TextView(context);
                name.setGravity(Gravity.CENTER);
                card.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
