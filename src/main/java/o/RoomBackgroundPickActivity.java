/*
 * Builds the room background picker: a saved-state view model holds the selected tab and the
 * colour and pattern lists, and this activity only renders them. Tab taps and the save button go
 * to the view model, and a tapped grid item goes to the view model's item listener through the
 * adapter. Any change to the tab or to either list redraws the grid through showItems. The view
 * model's Saved event is the only thing that sets a result.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundSelectViewModelImpl;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;

/**
 * Picks the background of one chat room (the "roomIdx" extra; without it, the default of all
 * rooms) among the catalog's colours and patterns, through ChatRoomBackgroundSelectViewModelImpl.
 * Saving ends the screen with RESULT_OK; the "title" extra is its title.
 */
public class RoomBackgroundPickActivity extends BaseActivity {
    private BackgroundSelectViewModel viewModel;
    private final BackgroundAdapter adapter = new BackgroundAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_background_pick);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // The intent's extras are passed as default arguments, so the view model's
        // SavedStateHandle sees "roomIdx" without the activity reading it.
        viewModel = new ViewModelProvider(this, new SavedStateViewModelFactory(getApplication(), this, getIntent().getExtras()))
                .get(ChatRoomBackgroundSelectViewModelImpl.class);
        // The adapter reads this listener when an item is tapped, not when it is bound, so it only
        // has to be set before the first tap.
        adapter.listener = viewModel.itemSelectListener();
        RecyclerView list = findViewById(R.id.background_list);
        // Four columns here match the width divided by 4 in onCreateViewHolder, which makes each
        // cell a square.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        findViewById(R.id.tab_color).setOnClickListener(view -> viewModel.selectType(BackgroundType.COLOR));
        findViewById(R.id.tab_pattern).setOnClickListener(view -> viewModel.selectType(BackgroundType.PATTERN));
        findViewById(R.id.btn_close).setOnClickListener(view -> finish());
        findViewById(R.id.btn_save).setOnClickListener(view -> viewModel.applySelection());
        // All three observers share one redraw because the shown list depends on both the tab and
        // the list behind it.
        viewModel.selectedType().observe(this, type -> showItems());
        viewModel.colorItems().observe(this, items -> showItems());
        viewModel.patternItems().observe(this, items -> showItems());
        viewModel.events().observe(this, event -> {
            if (event instanceof BackgroundEvent.Saved) {
                setResult(RESULT_OK);
                finish();
            }
        });
        viewModel.load(this);
    }

    /** Shows the list of the chosen tab, colours or patterns. */
    private void showItems() {
        // A null type, before the view model posts one, counts as the colour tab.
        boolean pattern = viewModel.selectedType().getValue() == BackgroundType.PATTERN;
        findViewById(R.id.tab_color).setSelected(!pattern);
        findViewById(R.id.tab_pattern).setSelected(pattern);
        List<SelectableBackground> items = pattern ? viewModel.patternItems().getValue() : viewModel.colorItems().getValue();
        // A list that has not loaded yet is shown as empty, so getItemCount never reads null.
        adapter.items = items != null ? items : new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    static final class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<SelectableBackground> items = new ArrayList<>();
        ItemSelectListener listener;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ChatRoomBackgroundItemView view = new ChatRoomBackgroundItemView(parent.getContext());
            // Before the first layout the parent width is 0, and then the cell wraps its content;
            // a width of 1080 px gives 270 px squares.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final SelectableBackground background = items.get(position);
            ChatRoomBackgroundItemView view = (ChatRoomBackgroundItemView) holder.itemView;
            view.setBackgroundItem(background.item);
            view.setSelect(background.selected);
            // A new listener is made on each bind and captures that row's item, so a recycled view
            // reports the background it shows now.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before the listener is set is dropped.
                    if (listener != null) {
                        listener.onItemSelected(background);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
