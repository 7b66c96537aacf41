/*
 * Shows a group's albums in a RecyclerView, with header buttons for a drag-to-reorder selection
 * mode, adding an album and saving. onCreateView wires the views, starts the first MoimManager
 * load and builds an ItemTouchHelper that setSelectionMode attaches and detaches. Row events come
 * in through AlbumItemListener. Replies come back through the load callback here,
 * AlbumResultCallback and AlbumLoadCallback, which update the adapter, the header buttons or the
 * host. These reply handlers first check the destroyed flag and isDetached before touching views,
 * and turn the host's loading state off.
 */
package o;

import common.DateFormats;
import common.IntentExtras;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAlbum;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

import java.util.ArrayList;
import java.util.Date;

public class AlbumListFragment extends BaseFragment {

    public static final String TAG = AlbumListFragment.class.getName();
    private final int mode;
    public AlbumEditAdapter adapter;
    /**
     * Must be assigned before onCreateView, which passes it to the first load; every later request
     * and editor launch also sends it.
     */
    public long moimId;
    /**
     * Host callbacks; onDestroy sets this to null, and every caller checks it for null first.
     */
    public Listener listener;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private TextView titleText;
    /**
     * Package-visible so AlbumResultCallback can enable them; both stay disabled until a reply
     * finds at least one album.
     */
    View selectButton;
    View actionButton;
    private TextView saveButton;
    private TextView addAlbumButton;
    private ItemTouchHelper selectionController;
    /**
     * Set in onDestroy; the MoimManager reply handlers read it and drop a reply that arrives
     * afterwards.
     */
    boolean destroyed;

    public AlbumListFragment() {
        mode = 1;
        destroyed = false;
    }

    /**
     * These static accessors let the listener and callback classes in this package reach otherwise
     * private views.
     */
    static TextView getEmptyView(AlbumListFragment fragment) {
        return fragment.emptyView;
    }

    static TextView getSaveButton(AlbumListFragment fragment) {
        return fragment.saveButton;
    }

    static ItemTouchHelper getSelectionController(AlbumListFragment fragment) {
        return fragment.selectionController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.album_list_fragment, container, false);

        titleText = (TextView) root.findViewById(R.id.header_center_title_text);
        titleText.setText(getString(R.string.moim_update_announcement_select_mode_default));

        View leftButton = root.findViewById(R.id.header_center_left_type_text_button);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new ModeToggleListener(this));

        selectButton = root.findViewById(R.id.header_title_right_top_dropdown_button);
        selectButton.setVisibility(View.VISIBLE);
        selectButton.setEnabled(false);
        selectButton.setOnClickListener(new EditModeClickListener(this));

        actionButton = root.findViewById(R.id.header_title_right_bottom_dropdown_button);
        actionButton.setBackgroundResource(R.drawable.tm_ic_com_set_selector);
        actionButton.setEnabled(false);

        saveButton = (TextView) root.findViewById(R.id.header_center_type_text_button);
        saveButton.setText(R.string.text_save);
        saveButton.setOnClickListener(new SaveAlbumOrderClickListener(this));

        emptyView = (TextView) root.findViewById(R.id.empty_box_text_view);
        emptyView.setText(getString(R.string.album_empty_list));
        emptyView.setVisibility(View.GONE);

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AlbumEditAdapter();
        adapter.listener = new AlbumItemListener(this);
        recyclerView.setAdapter(adapter);

        final AlbumListFragment fragment = this;
        addAlbumButton = (TextView) root.findViewById(R.id.album_list_add_tv);
        // Opens the editor like AlbumItemListener.onItemClick with a null album, sending mode 0,
        // but without that method's host-listener check.
        addAlbumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(fragment.getContext(), AlbumEditActivity.class);
                intent.putExtra(IntentExtras.MOIM_IDX, moimId);
                intent.putExtra("mode", 0);
                startActivityForResult(intent, 1);
            }
        });

        loadAlbums();

        // Built once here, but the helper only handles drags while setSelectionMode(true) has it
        // attached.
        ItemDragCallback adapterWrapper = new ItemDragCallback(adapter);
        selectionController = new ItemTouchHelper(adapterWrapper);

        return root;
    }

    /**
     * Returns before onCreateView has created the adapter. Enabling hides Select and Add, shows
     * Save disabled until a reorder, and attaches drag handling. Disabling reverses this and
     * detaches by passing null. The adapter's editMode flag is then set and every row is rebound.
     */
    public final void setSelectionMode(boolean enable) {
        if (adapter == null) {
            return;
        }
        if (enable) {
            selectButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
            saveButton.setEnabled(false);
            addAlbumButton.setVisibility(View.GONE);
            titleText.setText(getString(R.string.moim_update_announcement_select_mode_check));
            selectionController.attachToRecyclerView(recyclerView);
        } else {
            selectButton.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.GONE);
            addAlbumButton.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.moim_update_announcement_select_mode_default));
            selectionController.attachToRecyclerView(null);
        }
        adapter.editMode = enable;
        adapter.notifyDataSetChanged();
    }

    /**
     * The reply re-checks destroyed and detached, clears loading, then replaces the list: a null
     * album or a nonzero code yields an empty list. For example, a success with three albums hides
     * the empty text and enables both header buttons, while any failure shows the empty text and
     * disables them.
     */
    private void loadAlbums() {
        if (destroyed || isDetached()) {
            return;
        }

        Listener listener = this.listener;
        if (listener != null) {
            listener.setLoading(true);
        }

        final AlbumListFragment fragment = this;
        MoimManager.HOLDER.getInstance().requestAlbums(getContext(), moimId, "writeAuth", new MoimManager.AlbumListener() {
            @Override
            public void onResult(MoimAlbum album, int responseCode) {
                if (fragment.destroyed || fragment.isDetached()) {
                    return;
                }
                if (fragment.listener != null) {
                    fragment.listener.setLoading(false);
                }
                if (adapter == null) {
                    return;
                }
                if (album == null || responseCode != 0) {
                    adapter.albumList = new ArrayList<>();
                } else {
                    // Only a successful load records the album check time, formatted from
                    // ManageSetting.getServerTime().
                    ManageSetting.getInstance().putMoimAlbumNewMarker(getContext(), moimId, DateFormats.getDefault().format(new Date(ManageSetting.getServerTime())));
                    ArrayList<MoimAlbumInfo> albums = (ArrayList<MoimAlbumInfo>) album.getAlbumList();
                    adapter.albumList = albums;
                }
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() > 0) {
                    emptyView.setVisibility(View.GONE);
                    selectButton.setEnabled(true);
                    actionButton.setEnabled(true);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    selectButton.setEnabled(false);
                    actionButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Only the result code matters, not which request started the editor. Codes 3, 4 and 5 reload
     * from the server, and any other code, including a cancelled editor's 0, leaves the list as it
     * is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (adapter == null) {
            return;
        }
        switch (resultCode) {
            case 3:
            case 5:
                loadAlbums();
                break;
            case 4:
                loadAlbums();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the editor once a saved order came back (AlbumLoadCallback): it leaves its host's back
     * stack, which shows the album list again.
     */
    final void finish() {
        // getParentFragmentManager throws when the fragment is not attached to a manager, hence
        // the isAdded check.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the listener keeps late replies from calling into the host, and the flag makes
        // the reply handlers return at once.
        listener = null;
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Implemented by the host. onBackClick comes from ModeToggleListener outside selection mode,
     * and onAlbumsSaved from AlbumLoadCallback after a successful save. setLoading is turned on
     * before an album request and off when its reply arrives.
     */
    public interface Listener {
        void onBackClick();

        void onAlbumsSaved();

        void setLoading(boolean isLoading);
    }
}
