package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;

/**
 * The photos of o.ConsumeResult's strip, one square o.PostImageView each. A tap reports the photo's
 * position to the listener; with imageRemovalFlag 1 (a post being written) each photo has a delete
 * mark that reports its removal; with remainedCount above 0 (a timeline cut at 10) the last photo
 * shows "+remainedCount".
 */
public final class MultiImageAdapter extends RecyclerView.Adapter<MultiImageAdapter.Holder> {
    private final ArrayList<PostItem> items;
    private final int remainedCount;
    private final ConsumeResult.OnImageActionListener listener;
    /** The side of each square photo in pixels; 0 leaves the photo at its layout's size. */
    public int imageSize = 0;
    public int imageRemovalFlag = 0;

    static final class Holder extends RecyclerView.ViewHolder {
        final PostImageView imageView;
        final ImageView deleteView;

        Holder(FrameLayout frame, PostImageView imageView, ImageView deleteView) {
            super(frame);
            this.imageView = imageView;
            this.deleteView = deleteView;
        }
    }

    public MultiImageAdapter(ArrayList<PostItem> items, int remainedCount, ConsumeResult.OnImageActionListener listener) {
        this.items = items;
        this.remainedCount = remainedCount;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        PostImageView imageView = new PostImageView(parent.getContext());
        frame.addView(imageView);
        ImageView deleteView = new ImageView(parent.getContext());
        deleteView.setImageResource(android.R.drawable.ic_delete);
        frame.addView(deleteView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
        return new Holder(frame, imageView, deleteView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PostItem item = items.get(position);
        if (imageSize > 0) {
            holder.imageView.setSingleSquareImageView(item, imageSize, false);
        } else {
            holder.imageView.setFileInfo(item, false);
        }
        holder.imageView.setText(remainedCount > 0 && position == items.size() - 1 ? "+" + remainedCount : null);
        holder.imageView.setImageClickListener(v -> {
            if (listener != null) {
                listener.onImageClicked(holder.getAdapterPosition());
            }
        });
        holder.deleteView.setVisibility(imageRemovalFlag == 1 ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageRemoved(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
