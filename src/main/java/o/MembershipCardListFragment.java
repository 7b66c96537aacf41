/*
 * Shows the membership cards in a RecyclerView whose rows can be reordered by dragging.
 * onCreateView builds the views and links the adapter to an AdapterListener and to an
 * ItemTouchHelper. It then gives the adapter whatever cardInfos holds at that moment, so cardInfos
 * should be set before the view is created. AdapterListener reads the callback and destroyed
 * fields, and checks both before it reports loaded items.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.MembershipCardInfo;

import java.util.List;

public class MembershipCardListFragment extends Fragment {
    public static final String TAG = MembershipCardListFragment.class.getName();

    public interface Callback {
        void onRetry();
		void onLoaded(List<MembershipCardInfo> loadedCards);
	}

    private TextView titleText;
    private View retryView;
    private RecyclerView recyclerView;
    public MembershipCardAdapter adapter;
    ItemTouchHelper itemTouchHelper;
    public List<MembershipCardInfo> cardInfos;

    public Callback callback;
    /**
     * Set only in onDestroy, and never reset; from then on AdapterListener ignores load-more
     * events.
     */
    boolean destroyed = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_membership_card_popup, container, false);

        titleText = (TextView) root.findViewById(R.id.title_textview);
        titleText.setText(R.string.membership_card_title_my_cards);
        retryView = root.findViewById(R.id.plus_btn);
        retryView.setVisibility(View.VISIBLE);
        retryView.setOnClickListener(new RetryCardClickListener(this));

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MembershipCardAdapter();
        // The adapter reaches back into this fragment through the listener, for dragging and
        // load-more.
        adapter.listener = new AdapterListener(this);
        ItemDragCallback swipeCallback = new ItemDragCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // The helper must be attached to the RecyclerView before AdapterListener.onStartDrag calls
        // startDrag, or the drag has no view to act on.
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);

        // This assigns the list reference itself, so a later reassignment of cardInfos is not seen
        // by the adapter until this line runs again.
        adapter.items = cardInfos;

        return root;
    }

    @Override
    public void onDestroy() {
        // The callback is dropped before the fragment is marked destroyed, so no host object is
        // reachable from a dead fragment; AdapterListener also null-checks it.
        callback = null;
        destroyed = true;
        super.onDestroy();
    }
}
