/*
 * Shows the albums returned for albumIdx by a "writeAuth" request in a pull-to-refresh list and
 * enables a confirm button once an album is selected. onCreateView builds the views, hooks the
 * adapter's change callback to updateEditState and starts the first load. loadAlbumInfo asks
 * MoimManager for the albums, then fills the adapter on success or empties it on failure, clearing
 * the selection both times. The stopped flag, cleared in onStart and set in onDestroy, and
 * isDetached make loads and replies after teardown do nothing. Listener is told when loading
 * starts and ends.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;
import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;
import java.util.Date;

import common.DateFormats;

public class AlbumFileListFragment extends BaseFragment {
    public static final String TAG = AlbumFileListFragment.class.getName();
    private CustomRecyclerView recyclerView;
    AlbumListAdapter adapter;
    /** Set in onDestroy: a reply or pull that comes after it is dropped. */
    boolean stopped = false;
    public long albumIdx = 0;
    public Listener listener;
    SwipeRefreshLayout swipeRefreshLayout;
    private TextView emptyView;
    private TextView editView;
    public boolean isEditMode = false;
    public ArrayList<PostItem> selectedItems;

    public interface Listener {
        void onSelectAlbum(long albumIdx);
        void onDeleted();
        void onClose();
        void setLoading(boolean isLoading);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_album_list, container, false);
        TextView title = (TextView) v.findViewById(R.id.textview_title_view_title);
        // The title is picked only here, so isEditMode must be set before the view is created.
        if(isEditMode) {
            title.setText(getString(R.string.move_file_album_title));
        } else {
            title.setText(getString(R.string.choose_a_album));
        }

        View close = v.findViewById(R.id.view_title_view_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new CloseClickListener(this));
        View closeImage = v.findViewById(R.id.imageview_title_view_close);
        closeImage.setBackgroundResource(R.drawable.tm_ic_com_close_01_n);

        editView = (TextView)v.findViewById(R.id.textview_title_view_edit);
        editView.setText(R.string.ok);
        editView.setVisibility(View.VISIBLE);
        editView.setOnClickListener(new EditConfirmClickListener(this));

        swipeRefreshLayout = (SwipeRefreshLayout)v.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new RefreshAlbumListener(this));

        recyclerView = (CustomRecyclerView) v.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AlbumListAdapter(getActivity());
        adapter.listener = new AdapterCallbackListener(this);
        recyclerView.setAdapter(adapter);
        // Runs before emptyView is assigned; it only touches editView, which already exists here.
        updateEditState();
        emptyView = (TextView)v.findViewById(R.id.textview_no_results);

        // Loads last because the reply writes to the adapter and emptyView, which must already
        // exist.
        loadAlbumInfo();

        return v;
    }

    /**
     * Needs editView to be set. The button is enabled only when selectedAlbumIdx is not -1, the
     * no-selection value each load reply writes.
     */
    void updateEditState() {
        if(adapter == null) {
            editView.setEnabled(false);
            return;
        }
        if(adapter.selectedAlbumIdx != -1) {
            editView.setEnabled(true);
        } else {
            editView.setEnabled(false);
        }
    }

    final void loadAlbumInfo() {
        if (stopped || isDetached()) return;
        // Only set when a listener is attached; the reply turns it off the same way.
        if(listener != null) listener.setLoading(true);
        MoimManager.HOLDER.getInstance().requestAlbums(getContext(), albumIdx, "writeAuth", new MoimManager.AlbumListener() {
            @Override
            public void onResult(MoimAlbum album, int errorCode) {
                // Checked again because the result can arrive after the fragment is destroyed or
                // detached.
                if (stopped || isDetached()) return;
                // Stops the spinner for both a pull and the first load, whatever the result.
                if(swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                if(listener != null) listener.setLoading(false);

                if(adapter == null) return;
                if(album != null && errorCode == 0) {
                    // Stores the server time, formatted with the default date format, under
                    // albumIdx.
                    ManageSetting.getInstance().putMoimAlbumNewMarker(getContext(), albumIdx, DateFormats.getDefault().format(new Date(ManageSetting.getServerTime())));
                    emptyView.setVisibility(View.GONE);
                    adapter.headerAlbum = album.getParentAlbumInfo();
                    // The cast needs getAlbumList to return an ArrayList instance, or it throws
                    // ClassCastException.
                    adapter.albumList = (ArrayList<MoimAlbumInfo>) album.getAlbumList();
                    adapter.selectedAlbumIdx = -1L;
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.headerAlbum = null;
                    adapter.albumList = new ArrayList<>();
                    adapter.selectedAlbumIdx = -1L;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Clearing it here lets loads run again after a restart.
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cleared before stopped is set, so late adapter callbacks skip updateEditState and late
        // replies skip the loading calls.
        listener = null;
        stopped = true;
        super.onDestroy();
    }

}
