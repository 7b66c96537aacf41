package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.melrevik.dontalk2.webp.WebpView;

public final class WebpItemViewHolder {
    public WebpView webpView;

    public View itemView;

    public WebpItemViewHolder(View view) {

        Intrinsics.checkNotNull(view, "");
        this.itemView = view;

        View viewById =
                itemView.findViewById(R.id.webpView);
        // Checked before the cast, so a layout with no R.id.webpView fails here and not at a later
        // use.
        Preconditions.checkResultNotNull(viewById, "");
        webpView = (WebpView) viewById;
    }
}
