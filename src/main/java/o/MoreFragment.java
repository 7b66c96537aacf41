/*
 * Shows the user's own profile as a list header above a list of menu entries taken from
 * ManageSetting, and opens a screen or link when an entry is tapped. onCreateView builds the list
 * and header and then fills them through updateHeader and loadMoreInfos; onResume refreshes only
 * the header. Tapping an entry with an id asks ManageSetting to save and re-request the menus, and
 * MoreInfoReloadCallback calls loadMoreInfos again on success. The detached flag is shared with
 * that callback and with ScrollToTopRunnable, so neither touches the fragment after it leaves its
 * activity.
 */
package o;

import common.IntentExtras;

import app.SettingActivity;
import common.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.domains.MoreInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;


public class MoreFragment extends Fragment
{
    /**
     * Created lazily by loadMoreInfos and kept across view recreation, so onCreateView can
     * reattach it to a new ListView.
     */
    private MoreFragment.MoreInfoAdapter adapter;
    /**
     * Called after loadMoreInfos replaces the list contents; may be null.
     */
    public MoreFragment.ChangeListener changeListener;
    /**
     * True between onDetach and the next onAttach; updateHeader, MoreInfoReloadCallback and
     * ScrollToTopRunnable read it to skip work on a detached fragment.
     */
    boolean detached;
    private View headerView;
    /**
     * Backing list handed to the adapter. It is only cleared and refilled in place, never
     * reassigned, so the adapter reads the current entries.
     */
    private List<MoreInfo> moreInfos;
    public ListView moreList;
    
    public MoreFragment()
    {
        detached = false;
        moreInfos = new ArrayList<>();
    }
    
    public void onSaveInstanceState(final Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
    }
    
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle)
    {
        final View inflate = layoutInflater.inflate(2131493082, viewGroup, false);
    
        // A null listener still marks the root clickable, so taps on empty areas stop here instead
        // of reaching views behind the fragment.
        inflate.setOnClickListener(null);
        final MoreFragment fragment = this;
        (this.moreList = (ListView)inflate.findViewById(2131297412)).setOverScrollMode(2);
        (this.headerView = layoutInflater.inflate(2131493083, (ViewGroup) null)).findViewById(2131297097).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Header clicks are ignored whenever AppUtils.debounce() returns false.
                if (!AppUtils.debounce()) {
                    return;
                }
                final Intent intent = new Intent(fragment.getActivity(), ProfileActivity.class);
                intent.putExtra(IntentExtras.USER_IDX, UserInfoManager.inst().getMyUserIdx());
                intent.putExtra("call_location", CallLocation.NORMAL);
                fragment.startActivity(intent);
            }
        });
        // The header becomes ListView position 0, ahead of every menu row, and it is added before
        // any adapter is set.
        this.moreList.addHeaderView(this.headerView);
        // On a recreated view the adapter already holds the entries, so it is attached right away.
        // On first creation it is still null, and loadMoreInfos creates it.
        if (this.adapter != null) {
            this.moreList.setAdapter(this.adapter);
        }
        this.updateHeader();
        this.loadMoreInfos();
        return inflate;
    }
    
    public void onResume() {
        super.onResume();
        // Refreshes the header each time the fragment returns, so the name, account and picture
        // follow the current user info.
        this.updateHeader();
    }
    
    /**
     * Returns without change if the fragment is detached, the header isn't built yet, there is no
     * activity or there is no user info. A null name leaves the previous text in place.
     */
    public final void updateHeader() {
        if (this.detached || this.headerView == null) {
            return;
        }
        final FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        final UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        if (myUserInfo == null) {
            return;
        }
        final ImageView imageView = (ImageView)this.headerView.findViewById(2131296795);
        final TextView textView = (TextView)this.headerView.findViewById(2131298296);
        final TextView textView2 = (TextView)this.headerView.findViewById(2131298295);
        final String userName = myUserInfo.getUserName(activity);
        if (userName != null) {
            textView.setText(userName);
        }
        final String userAccount = myUserInfo.getUserAccount();
        if (userAccount != null && !userAccount.isEmpty()) {
            // A missing account takes no space in the header.
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(userAccount);
        }
        else {
            textView2.setVisibility(View.GONE);
        }
        // The picture for the user's idx is loaded into the header image through a Glide request
        // manager bound to the activity.
        ProfileImageLoader.loadUrlWithTransform(activity, Glide.with(activity), null, myUserInfo.getUseridx(), imageView, false);
    }
    
    public void onDetach() {
        this.detached = true;
        super.onDetach();
    }

    public void onAttach(final Activity activity) {
        this.detached = false;
        super.onAttach(activity);
    }
    
    /**
     * Refreshes the list only when the fetched entries differ from the shown ones. Example: shown
     * [A, B, C] and latest [A, X, C] differ at index 1, so the list is rebuilt and changeListener
     * fires, while latest [A, B, C] changes nothing. A null result counts as a change and empties
     * the list. If both lists are empty nothing changes, so no adapter is created and only the
     * header shows.
     */
    public final void loadMoreInfos() {
        if (this.getActivity() == null || this.moreInfos == null) {
            return;
        }
        final List<MoreInfo> latestInfos = ManageSetting.getInstance().getMoreInfoList(this.getActivity());
        boolean changed = true;
        if (latestInfos != null && this.moreInfos.size() == latestInfos.size()) {
            // the list is rebuilt only when an entry differs
            changed = false;
            for (int n = 0; n < this.moreInfos.size(); ++n) {
                if (!this.moreInfos.get(n).equals(latestInfos.get(n))) {
                    changed = true;
                    break;
                }
            }
        }
        if (changed) {
            this.moreInfos.clear();
            if (latestInfos != null) {
                this.moreInfos.addAll(latestInfos);
            }
            if (this.adapter == null) {
                this.adapter = new MoreFragment.MoreInfoAdapter(this.getActivity(), this.moreInfos);
                this.moreList.setAdapter(this.adapter);
            }
            else {
                this.adapter.notifyDataSetChanged();
            }
            if (this.changeListener != null) {
                this.changeListener.onChanged();
            }
        }
    }
    
    /**
     * Builds each row as a MoreMenuItemView. The resource id passed to super is never inflated,
     * because getView does not call the superclass.
     */
    public final class MoreInfoAdapter extends ArrayAdapter<MoreInfo>
    {
        public MoreInfoAdapter(final Context context, final List<MoreInfo> list) {
            super(context, 16908308, list);
        }
        
        /**
         * Rebinds the row for position n and replaces its click listener each time. Because the
         * ListView wraps the adapter for the header, n does not count the header. The listener
         * therefore acts on the entry currently shown.
         */
        public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
            // Recycled views are assumed to be MoreMenuItemView, since this adapter makes no other
            // kind.
            if (inflate == null) {
                inflate = new MoreMenuItemView(MoreFragment.this.getActivity());
            }
            final MoreInfo moreInfo = this.getItem(n);
            if (moreInfo != null) {
                final MoreMenuItemView moreInfoItemView = (MoreMenuItemView)inflate;
                moreInfoItemView.setMoreInfo(MoreFragment.this.getActivity(), moreInfo, n);
                moreInfoItemView.setOnClickListener(new View.OnClickListener() {
                    // A tap on an entry whose type is "1" does nothing. For any other entry,
                    // actionUrl is opened with ACTION_VIEW when it is set. Otherwise the id picks
                    // the settings screen or a WebViewActivity in a fixed mode, and any other id
                    // opens nothing. Whenever the id is non-null, the tap is then reported to
                    // ManageSetting.
                    public final void onClick(final View view) {
                        if (!AppUtils.debounce()) {
                            return;
                        }
                        final String moreInfoName = moreInfo.getMoreInfoName(MoreFragment.this.getActivity());
                        if (!"1".equals(moreInfo.getMoreType())) {
                            if (moreInfo.getActionUrl() != null) {
                                // The entry's name, when present, is passed as the initial title
                                // of the page that opens.
                                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(moreInfo.getActionUrl()));
                                if (moreInfoName != null) {
                                    intent.putExtra("dontalk_webview_init_title", moreInfoName);
                                }
                                try {
                                    MoreFragment.this.startActivity(intent);
                                }
                                catch (Exception ex) {
                                    // Starting fails when, for example, no installed app handles
                                    // the URL. The user then gets a short toast, but only while
                                    // the fragment still has a context.
                                    if (MoreFragment.this.getContext() != null) {
                                        AppUtils.showToast(MoreFragment.this.getContext(), MoreFragment.this.getString(2131756430), Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                            else if ("moreMenuSetting".equals(moreInfo.getMoreId())) {
                                MoreFragment.this.startActivity(new Intent(MoreFragment.this.getActivity(), SettingActivity.class));
                            }
                            else if ("moreMenuNotice".equals(moreInfo.getMoreId())) {
                                final Intent intent2 = new Intent(MoreFragment.this.getActivity(), WebViewActivity.class);
                                intent2.putExtra("dontalk_webview_mode", 14);
                                if (moreInfoName != null) {
                                    intent2.putExtra("dontalk_webview_init_title", moreInfoName);
                                }
                                MoreFragment.this.startActivity(intent2);
                            }
                            else if ("moreMenuEmoticon".equals(moreInfo.getMoreId())) {
                                final Intent intent3 = new Intent(MoreFragment.this.getActivity(), WebViewActivity.class);
                                intent3.putExtra("dontalk_webview_mode", 1);
                                if (moreInfoName != null) {
                                    intent3.putExtra("dontalk_webview_init_title", moreInfoName);
                                }
                                MoreFragment.this.startActivity(intent3);
                            }
                            if (moreInfo.getMoreId() != null) {
                                // Runs after the chosen screen is started, and also when starting
                                // the URL failed. The callback reloads the list only if the
                                // request succeeds and the fragment is still attached.
                                ManageSetting.getInstance().saveDateAndRequestMoreMenus(MoreFragment.this.getActivity(), moreInfo.getMoreId(), new MoreInfoReloadCallback(MoreFragment.this));
                            }
                        }
                    }
                });
            }
            return inflate;
        }
    }
    
    /**
     * Notified each time loadMoreInfos replaces the shown entries.
     */
    public interface ChangeListener
    {
        void onChanged();
    }
}
