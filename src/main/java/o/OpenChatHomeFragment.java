package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatHome;
import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatHomeInfo;

import app.ChatRepository;
import app.GetOpenChatHomeCallback;
import common.AppUtils;

public class OpenChatHomeFragment
  extends BaseFragment
{
  public static final String TAG = OpenChatHomeFragment.class.getName();
  private OpenChatHomeAdapter adapter;
  public Listener listener;
  private RecyclerView recyclerView;
  private SwipeRefreshLayout swipeRefreshLayout;
  
  public static abstract interface Listener
    extends OpenChatHomeAdapter.ItemListener
  {
    public abstract void onButtonClick();
    
    public abstract void onHeaderClick();
    
    public abstract void onSecondClick();
    
    public abstract void onThirdClick();
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Inflated without a parent, so the inflater does not apply the root's layout attributes.
    View rootView = inflater.inflate(2131493174, null);
    View headerView = rootView.findViewById(2131298075);
    // The header is always shown.
    headerView.setVisibility(View.VISIBLE);
    headerView.setOnClickListener(new OpenChatHomeFragmentHeaderClickListener(this));
    rootView.findViewById(2131298076).setOnClickListener(new OpenChatHomeFragmentSecondClickListener(this));
    rootView.findViewById(2131298077).setOnClickListener(new OpenChatHomeFragmentThirdClickListener(this));
    this.swipeRefreshLayout = ((SwipeRefreshLayout)rootView.findViewById(2131297990));
    this.swipeRefreshLayout.setOnRefreshListener(new OpenChatHomeFragmentRefreshListener(this));
    this.recyclerView = ((RecyclerView)rootView.findViewById(2131297677));
    OpenChatHomeFragmentLayoutManager layoutManager = new OpenChatHomeFragmentLayoutManager(this, getContext());
    this.recyclerView.setLayoutManager(layoutManager);
    this.adapter = new OpenChatHomeAdapter();
    this.adapter.listener = new OpenChatHomeFragmentItemListener(this);
    this.recyclerView.setAdapter(this.adapter);
    ((Button)rootView.findViewById(2131296679)).setOnClickListener(new OpenChatHomeFragmentButtonClickListener(this));
    // The load returns early while listener is null, so the listener must be set before this view
    // is created or the first load is skipped.
    loadOpenChatHome();
    return rootView;
  }
  
  public void onDestroy()
  {
    // With the listener cleared, every click forwarder and any pending response callback return
    // without acting.
    this.listener = null;
    super.onDestroy();
  }
  
  public void onResume()
  {
    super.onResume();
  }
  
  /** Gone, detached or finishing: a late response is dropped (as o.OpenChatListFragment's). */
  final boolean isUnavailable()
  {
    return AppUtils.isInvalid(this);
  }
  
  /**
   * Does nothing when the fragment is unavailable or has no listener. Otherwise it requests the
   * home data asynchronously and fills the adapter in the callback.
   */
  public final void loadOpenChatHome()
  {
    if (isUnavailable()) {
      return;
    }
    if (this.listener == null) {
      return;
    }
    ChatRepository apiManager = ChatRepository.Companion.getInstance();
    IOnRequestListener requestListener = new IOnRequestListener()
    {
      public final void onResult(boolean success, BaseResponse response)
      {
        ResponseGetOpenChatHome home = (ResponseGetOpenChatHome)response;
        OpenChatHomeFragment fragment = OpenChatHomeFragment.this;
        // Checked again because the response can arrive after the fragment was destroyed.
        if ((fragment.isUnavailable()) || (fragment.listener == null)) {
          return;
        }
        // Runs before the success check, so the refresh spinner also stops on failure.
        if (fragment.swipeRefreshLayout != null) {
          fragment.swipeRefreshLayout.setRefreshing(false);
        }
        // On failure or a null body, the adapter keeps the data it already shows.
        if ((!success) || (home == null) || (fragment.adapter == null)) {
          return;
        }
        OpenChatHomeInfo info = new OpenChatHomeInfo();
        // the popular section is filled from the response's recent rooms
        info.setPopulars(home.getRecents());
        info.setRecommends(home.getRecommends());
        info.setHashTags(home.getHashTags());
        fragment.adapter.populars = info.getPopulars();
        fragment.adapter.recommends = info.getRecommends();
        fragment.adapter.hashTags = info.getHashTags();
        // Each tag's name is cached with its idx.
        if (home.getHashTags() != null) {
          for (HashTagInfo hashTag : info.getHashTags()) {
            ChatRoomManager.getInstance(fragment.getContext()).addHashTag(hashTag.getName(), Integer.valueOf(hashTag.getIdx()));
          }
        }
        // A full rebind, since all three lists may have been replaced.
        fragment.adapter.notifyDataSetChanged();
      }
    };
    apiManager.getChatService().getOpenChatHome(new BaseRequest().toMap()).enqueue(new GetOpenChatHomeCallback(requestListener, apiManager));
  }
}
