package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

/**
 * The views of layout progress_view, merged into o.ProgressView (its only user), which scales scaleView in, grows
 * expandView and fades firstText and secondText in.
 */
public final class ProgressViewBinding {
    public final ImageView iconImage;
    public final TextView progressText;
    public final View closeButton;
    public final View scaleView;
    public final View expandView;
    public final TextView firstText;
    public final TextView secondText;

    private ProgressViewBinding(View root) {
        iconImage = root.findViewById(R.id.iconImage);
        progressText = root.findViewById(R.id.progressText);
        closeButton = root.findViewById(R.id.closeButton);
        scaleView = root.findViewById(R.id.scaleView);
        expandView = root.findViewById(R.id.expandView);
        firstText = root.findViewById(R.id.firstText);
        secondText = root.findViewById(R.id.secondText);
    }

    /** Merges the layout into parent and binds its views. */
    public static ProgressViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.progress_view, parent);
        return new ProgressViewBinding(parent);
    }
}
