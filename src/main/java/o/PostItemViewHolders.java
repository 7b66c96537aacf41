/*
 * Builds the post item rows' view holders. Each holder takes the inflated row, keeps its Context
 * and the container found by id, and adds one new content view to that container in its
 * constructor. The view is kept in a final field, so binding code reaches it without lookups. The
 * emoticon holder nests a load callback that checks the view's tag before playing the animated
 * image, which leaves a recycled row that now shows another emoticon untouched.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.tordanex.bubble.sports.R;

import app.AnimatedImageLoader;

/**
 * The post item rows of o.PostDetailAdapter. Every row inflates item_post_detail, whose container
 * gets the item's own view: an emoticon, an image, a video's image, a link preview, a vote, a
 * location, a text, a calendar event or an apply (join) view.
 */
public final class PostItemViewHolders {
    /**
     * Only groups the nested holder types, so it is never instantiated.
     */
    private PostItemViewHolders() {
    }

    public static class BaseItemViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final ViewGroup container;

        BaseItemViewHolder(View itemView) {
            super(itemView);
            // Set in the base constructor, which runs before any subclass body, so every subclass
            // can pass context to its new view and call addContent at once.
            context = itemView.getContext();
            container = itemView.findViewById(R.id.post_item_container);
        }

        /**
         * Appends the view to the container and returns it with its own type, so a subclass can
         * add a view and store it in one expression; each holder calls it once.
         */
        final <T extends View> T addContent(T view) {
            container.addView(view);
            return view;
        }
    }

    public static final class EmoticonViewHolder extends BaseItemViewHolder {
        public final WebpView emoticonView;

        public EmoticonViewHolder(View itemView) {
            super(itemView);
            emoticonView = addContent(new WebpView(context));
        }

        /**
         * The reply to the asynchronous load of an emoticon: an animated one (item type "2") is
         * played once loaded, if the row still shows that emoticon.
         */
        public static final class EmoticonLoadCallback implements AnimatedImageLoader.LoadCallback {
            private final EmoticonViewHolder holder;
            private final String emoticon;

            /**
             * The emoticon is fixed when the load is requested and compared with the row's current
             * tag when the load succeeds.
             */
            public EmoticonLoadCallback(EmoticonViewHolder holder, String emoticon) {
                this.holder = holder;
                this.emoticon = emoticon;
            }

            @Override
            public void onSuccess() {
                // The row may have been rebound while the load ran; a null tag or a tag with a
                // different value ends the callback here.
                if (!emoticon.equals(holder.emoticonView.getTag(2131756872))) {
                    return;
                }
                // With no info found, or an item type other than "2", the view is left as it is.
                PackageItemInfo info = AnimatedImageLoader.findItemInfo(holder.context, emoticon);
                if (info != null && "2".equals(info.getItemType())) {
                    AnimatedImageLoader.loadWebp(holder.context, holder.emoticonView, info, null);
                }
            }

            /**
             * A failed load changes nothing, and the view keeps what it showed before.
             */
            @Override
            public void onFailure() {
            }

            /**
             * Nothing is shown while the load is starting.
             */
            @Override
            public void onStart() {
            }
        }
    }

    public static final class ImageViewHolder extends BaseItemViewHolder {
        public final PostImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = addContent(new PostImageView(context));
        }
    }

    /** A video item shows its image with the video mark (o.PostImageView, item type 2). */
    public static final class VideoViewHolder extends BaseItemViewHolder {
        public final PostImageView videoView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // Same view class as ImageViewHolder, made the same way; only the holder type and
            // field name differ.
            videoView = addContent(new PostImageView(context));
        }
    }

    public static final class LinkViewHolder extends BaseItemViewHolder {
        public final LinkPreviewView linkView;

        public LinkViewHolder(View itemView) {
            super(itemView);
            linkView = addContent(new LinkPreviewView(context));
        }
    }

    public static final class VoteViewHolder extends BaseItemViewHolder {
        public final VoteInfoView voteView;

        public VoteViewHolder(View itemView) {
            super(itemView);
            voteView = addContent(new VoteInfoView(context));
        }
    }

    public static final class LocationViewHolder extends BaseItemViewHolder {
        public final LocationPreviewView locationView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            locationView = addContent(new LocationPreviewView(context));
        }
    }

    public static final class TextViewHolder extends BaseItemViewHolder {
        public final TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // Created with only the context, so no text style or size is set here.
            textView = addContent(new TextView(context));
        }
    }

    public static final class EventViewHolder extends BaseItemViewHolder {
        public final CalendarEventView eventView;

        public EventViewHolder(View itemView) {
            super(itemView);
            eventView = addContent(new CalendarEventView(context));
        }
    }

    public static final class ApplyViewHolder extends BaseItemViewHolder {
        public final MoimApplyView applyView;

        public ApplyViewHolder(View itemView) {
            super(itemView);
            applyView = addContent(new MoimApplyView(context));
        }
    }
}
