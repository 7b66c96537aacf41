/*
 * Shows one package entry inside a fragment, built from one of two models: availablePackageInfo,
 * or packageInfo when the first is null. bindView fills the same set of views from whichever model
 * is set and wires clicks to the public listener fields. onSaveInstanceState writes
 * availablePackageInfo as Gson JSON under "packageInfo", and onCreateView reads it back when a
 * saved bundle exists. On a configuration change the layout is inflated again into the existing
 * root and bound again.
 */
package app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeno.lysn.domains.AvailablePackageInfo;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import androidx.fragment.app.FragmentActivity;
import common.BaseFragment;
import common.GsonHolder;
import common.AppUtils;

public class PackageInfoFragment extends BaseFragment {
  /**
   * Takes precedence over packageInfo in bindView, and is the only model written to the saved
   * state.
   */
  public AvailablePackageInfo availablePackageInfo = null;
  /**
   * Called from the action text only when packageInfo is being shown.
   */
  public View.OnClickListener onActionClickListener;

  /**
   * Called for clicks on the item container in both modes.
   */
  public View.OnClickListener onItemClickListener;

  /**
   * Called from the action text only when availablePackageInfo is being shown.
   */
  public View.OnClickListener onRemoveClickListener;

  /**
   * Read only when availablePackageInfo is null, and not kept in the saved state.
   */
  public PackageInfo packageInfo = null;

  private void bindView(View paramView) {
    View localView = paramView.findViewById(2131296467);
    ImageView localImageView = (ImageView) paramView.findViewById(2131296868);
    TextView localTextView1 = (TextView) paramView.findViewById(2131298611);
    TextView localTextView2 = (TextView) paramView.findViewById(2131298609);
    TextView localTextView3 = (TextView) paramView.findViewById(2131298610);
    TextView localTextView4 = (TextView) paramView.findViewById(2131298612);
    // Converts 12dp to pixels for the screen density (36px at density 3.0) and passes it to the
    // icon loader in both branches.
    float f = AppUtils.dpToPx(getActivity(), 12.0F);
    AnimatedImageLoader localEmoticonCacheManager;
    FragmentActivity localActivity;
    if (availablePackageInfo != null) {
      localEmoticonCacheManager = AnimatedImageLoader.getInstance();
      localActivity = getActivity();
      String productEmoticonId = availablePackageInfo.getProductEmoticonIDOn();
      localImageView.setTag(2131756788, null);
      localEmoticonCacheManager.loadIconById(localActivity, localImageView, productEmoticonId, false, f, null);
      localTextView1.setText(availablePackageInfo.getProductName());
      // A null or empty description is set GONE (8) so it takes no space; otherwise it is made
      // VISIBLE (0).
      if ((availablePackageInfo.getProductDescription() != null) && (!availablePackageInfo.getProductDescription().isEmpty())) {
        localTextView2.setVisibility(0);
        localTextView2.setText(availablePackageInfo.getProductDescription());
      } else {
        localTextView2.setVisibility(8);
      }
      localTextView3.setText(availablePackageInfo.getExpires());
      localView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View paramAnonymousView) {
              // The field is read at click time, so a listener assigned after binding still takes
              // effect; while it is null, clicks do nothing.
              View.OnClickListener listener = onItemClickListener;
              if (listener != null) {
                listener.onClick(paramAnonymousView);
              }
            }
          });
      localTextView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View paramAnonymousView) {
              View.OnClickListener listener = onRemoveClickListener;
              if (listener != null) {
                listener.onClick(paramAnonymousView);
              }
            }
          });
      // Returning here means packageInfo is ignored whenever both models are set.
      return;
    }
    // If neither model is set, the inflated views are left with their layout defaults and no click
    // listeners.
    if (packageInfo != null) {
      localEmoticonCacheManager = AnimatedImageLoader.getInstance();
      localActivity = getActivity();
      PackageItemInfo packageIconOn = packageInfo.getPackageIconOn();
      localImageView.setTag(2131756788, null);
      localEmoticonCacheManager.loadItemIcon(localActivity, localImageView, packageIconOn, f, null);
      localTextView1.setText(packageInfo.getPackageName());
      // This mode never shows a description.
      localTextView2.setVisibility(8);
      localTextView3.setText(2131755819);
      localView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View paramAnonymousView) {
              View.OnClickListener listener = onItemClickListener;
              if (listener != null) {
                listener.onClick(paramAnonymousView);
              }
            }
          });
      // This mode replaces the action text from resources; the other mode keeps the layout's own
      // text.
      localTextView4.setText(2131755477);
      localTextView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View paramAnonymousView) {
              View.OnClickListener listener = onActionClickListener;
              if (listener != null) {
                listener.onClick(paramAnonymousView);
              }
            }
          });
    }
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    View localView = paramLayoutInflater.inflate(2131493031, paramViewGroup, false);

    // A saved bundle exists only when the fragment is recreated, and the restored value replaces
    // any availablePackageInfo assigned before creation.
    if (paramBundle != null) {
      String packageJson = paramBundle.getString("packageInfo");
      Type type = new TypeToken<AvailablePackageInfo>() {
      }.getType();
      // Fallback for when gson is unset.
      if (GsonHolder.gson == null) {
        GsonHolder.gson = new Gson();
      }
      availablePackageInfo = ((AvailablePackageInfo) GsonHolder.gson.fromJson(packageJson, type));
    }
    // Binding runs on the newly inflated view before it is returned, so the fields must be set
    // before this call.
    bindView(localView);
    return localView;
  }

  @Override
  public void onSaveInstanceState(Bundle paramBundle) {
    super.onSaveInstanceState(paramBundle);
    if (GsonHolder.gson == null) {
      GsonHolder.gson = new Gson();
    }
    // Only availablePackageInfo is serialized, with the same shared Gson instance that
    // onCreateView uses to read it back.
    String json = GsonHolder.gson.toJson(availablePackageInfo);
    if (json != null) {
      paramBundle.putString("packageInfo", json);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration paramConfiguration) {
    super.onConfigurationChanged(paramConfiguration);
    // getView returns the root created in onCreateView, and the cast relies on that root being a
    // ViewGroup.
    ViewGroup localViewGroup = (ViewGroup) getView();
    if (localViewGroup != null) {
      // The old children are removed first; inflating with the root attaches the new children to
      // it and returns that root, so bindView searches the fresh views.
      localViewGroup.removeAllViewsInLayout();
      bindView(LayoutInflater.from(getActivity()).inflate(2131493031, localViewGroup));
    }
  }
}
