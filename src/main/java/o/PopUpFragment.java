/*
 * Shows a notice image in a popup sized to the screen, with a close button and, when the notice's
 * view flag is 1, a toggle that stops the notice from reappearing. popUpInfo must be assigned
 * before onCreateView; without it the layout is shown bare. The three click listeners share this
 * fragment's toggle state: the toggle flips its selection, and the image and close handlers call
 * applySetting before notifying the listener.
 */
package o;

import com.bumptech.glide.RequestManager;
import androidx.fragment.app.FragmentActivity;
import common.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.PopUpInfo;
import com.soldeno.lysn.infomanage.ManageSetting;

public class PopUpFragment extends BaseFragment {
    private ImageView imageView;
    private View closeView;
    private View toggleView;

    public PopUpListener listener;

    public PopUpInfo popUpInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notice_popup, container, false);

        // Even a null listener makes the root clickable, so taps on it are consumed instead of
        // reaching views below.
        view.setOnClickListener(null);

        closeView = view.findViewById(R.id.close_button);
        imageView = (ImageView) view.findViewById(R.id.image_popup);
        toggleView = view.findViewById(R.id.toggleButton);
        // Starts unselected, so applySetting saves nothing unless the user flips the toggle.
        toggleView.setSelected(false);

        if (popUpInfo != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Fit the image into the free screen area at a 3:5 width-to-height ratio.
                int availableHeight = AppUtils.getScreenHeight(activity) - AppUtils.dpToPx(activity, 140.0f);
                if (!AppUtils.isFullScreen(activity)) {
                    availableHeight -= AppUtils.getStatusBarHeight(activity);
                }

                int height = availableHeight - AppUtils.getNavigationBarHeight(activity);
                int maxWidth = AppUtils.getScreenWidth(activity) - AppUtils.dpToPx(activity, 60.0f);
                // This is the height the image would need at full width. Example: maxWidth 900 and
                // height 1800 give 1500, which fits, so the image is 900 by 1500. With height 1200
                // it does not fit, so the width becomes 1200 * 3 / 5 = 720 and the height stays
                // 1200.
                int size = (maxWidth * 5) / 3;

                if (size > height) {
                    size = (height * 3) / 5;
                } else {
                    height = size;
                    size = maxWidth;
                }

                imageView.getLayoutParams().width = size;
                imageView.getLayoutParams().height = height;
            }

            String selectedImageUrl = popUpInfo.getSelectedImageUrl();
            float dimensionPixelSize = (float) getResources().getDimensionPixelSize(R.dimen.default_image_corner_item_margin);
            RequestManager glideRequests = com.bumptech.glide.Glide.with(this);
            glideRequests.load(selectedImageUrl)
                    .apply(ProfileImageLoader.createCornerTransform(dimensionPixelSize, 0.0f,
                            android.R.color.transparent, com.tordanex.bubble.sports.R.drawable.place_holder_main_notice_image))
                    .into(imageView);
            imageView.setOnClickListener(new PopUpImageClickListener(this));

            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new PopUpCloseListener(this));

            if (popUpInfo.getViewFlag() == 1) {
                toggleView.setVisibility(View.VISIBLE);
                toggleView.setOnClickListener(new PopUpToggleListener(this));
            } else {
                toggleView.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Saves popUpInfo's version as not to be shown again when the toggle is selected. It is called
     * by the image and close handlers, which are only attached when popUpInfo was set.
     */
    final void applySetting() {
        if (getActivity() == null) {
            return;
        }

        if (toggleView.isSelected()) {
            ManageSetting.getInstance();
            ManageSetting.saveMainNoticeNotReshow(getActivity(), popUpInfo.getVersion());
        }
    }

    public interface PopUpListener {
        void onActionClick();
        void onActionClick(String andScheme);
    }
}
