package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * The image loading of the bound item layouts (o.ImageItemBindingImpl), as o/ScaleImageBindingImpl (the piece o/ImageBindingImpl.2) does it inline:
 * the model is kept as the container's tag, an empty source marks it 200 (no image), a local file that exists is
 * shown at once (0), anything else loads (100) and is shown when ready (0). A failed load goes back
 * to 200 (no image): the first commit's failure branch (its LoadListener) stands nowhere.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void loadImage(ImageView view, ContainerLayout container, ImageModel model, ToggleViewModel toggle, int count) {
        if (view == null || model == null) return;
        Context context = view.getContext();
        // Glide rejects a destroyed activity.
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) return;
        container.setTag(model);
        Glide.with(context).clear(view);
        String source = model.source;
        if (source == null || source.length() == 0) {
            model.state.set(200);
            return;
        }
        if (model.isLocal && new File(source).exists()) {
            model.state.set(0);
            Glide.with(context).load(new File(source)).into(view);
            return;
        }
        model.state.set(100);
        Glide.with(context).load(source).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                model.state.set(200);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                model.state.set(0);
                return false;
            }
        }).into(view);
    }
}
