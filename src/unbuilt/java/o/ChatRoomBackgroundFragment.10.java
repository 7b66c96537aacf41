package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatHome;
import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatHomeInfo;

public class ChatRoomBackgroundFragment
  extends BaseFragment
{
  public static final String TAG = ChatRoomBackgroundFragment.class.getName();
  private OpenChatHomeAdapter adapter;
  public Listener listener;
  private ItemListView recyclerView;
  private PullRefreshLayout swipeRefreshLayout;
  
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
    // 0 is View.VISIBLE, so the header is always shown.
    headerView.setVisibility(0);
    headerView.setOnClickListener(new ChatRoomBackgroundFragment$4(this));
    rootView.findViewById(2131298076).setOnClickListener(new ChatRoomBackgroundFragment$5(this));
    rootView.findViewById(2131298077).setOnClickListener(new ChatRoomBackgroundFragment$3(this));
    this.swipeRefreshLayout = ((PullRefreshLayout)rootView.findViewById(2131297990));
    this.swipeRefreshLayout.setOnRefreshListener(new ChatRoomBackgroundFragment$1(this));
    this.recyclerView = ((ItemListView)rootView.findViewById(2131297677));
    ChatRoomBackgroundFragment$2 layoutManager = new ChatRoomBackgroundFragment$2(this, getContext());
    this.recyclerView.setLayoutManager(layoutManager);
    this.adapter = new OpenChatHomeAdapter();
    this.adapter.listener = new ChatRoomBackgroundFragment$10(this);
    this.recyclerView.setAdapter(this.adapter);
    ((Button)rootView.findViewById(2131296679)).setOnClickListener(new ChatRoomBackgroundFragment$6(this));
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
    ApiManager apiManager = ApiManager.Companion.getInstance();
    IOnRequestListener requestListener = new IOnRequestListener()
    {
      public final void onResult(boolean success, BaseResponse response)
      {
        ResponseGetOpenChatHome home = (ResponseGetOpenChatHome)response;
        ChatRoomBackgroundFragment fragment = ChatRoomBackgroundFragment.this;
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
            HashTagCache.getInstance(fragment.getContext()).putHashTag(hashTag.getName(), Integer.valueOf(hashTag.getIdx()));
          }
        }
        // A full rebind, since all three lists may have been replaced.
        fragment.adapter.notifyDataSetChanged();
      }
    };
    Object request = apiManager.openChatApi.getOpenChatHome();
    ApiCalls.Companion.create(request, null).enqueue(new ApiManager$RequestCallback(requestListener, apiManager));
  }
}
