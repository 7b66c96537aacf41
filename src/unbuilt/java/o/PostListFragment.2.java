/*
 * Shows a moim's posts as a paged list of file rows, loaded from PostRepository by moimIdx and end
 * cursor. A full load, on creation or pull-to-refresh, sets isLoading and clears pageInfo.
 * Scrolling near the end sets isLoadingMore and asks for the page after pageInfo's end cursor.
 * Each reply clears both flags, replaces or extends postItems, stores the new pageInfo, removes
 * the footer spinner and toggles the empty text, and openPost starts PostDetailActivity for a
 * chosen post.
 */
package o;

import common.IntentExtras;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.PostItem;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class PostListFragment extends BaseFragment {
	/**
	 * isLoading marks a full reload and isLoadingMore a next-page request; every load reply clears
	 * both.
	 */
	boolean isLoading = false;
	boolean isLoadingMore = false;
    boolean isDetached = false;
	/**
	 * Null before the first reply and right after a refresh starts, which keeps the scroll
	 * listener from paging; replaced by each reply, even with null.
	 */
	PageInfo pageInfo;
	public long moimIdx = 0;
	
	ArrayList<PostItem> postItems = new ArrayList<PostItem>();
	
	private PostDatabase database = null;

	TextView emptyText;
	
	private decodeResource swipeRefreshLayout;
	private ListView listView;
	View progressView;
	private View footerView;
	View loadMoreView;
	
	PostListAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.post_list_fragment, container, false);
		// Setting any click listener makes the root clickable, so touches on empty areas stop here
		// instead of reaching views behind the fragment.
		mainView.setOnClickListener(null);
		
		TextView titleView = mainView.findViewById(R.id.header_title_textview);
		titleView.setText(getString(R.string.text_post_list));
		
        View btnWrite = mainView.findViewById(R.id.btn_post_write);

        btnWrite.setVisibility(View.VISIBLE);
        btnWrite.setOnClickListener(new PostListPopBackClickListener(this));

		listView = (ListView) mainView.findViewById(R.id.post_listview);
		
		if (getActivity() != null) {
			// Adds 6 dp of padding at top and bottom; with clipToPadding off, rows scroll through
			// the padding instead of being cut at it. This is skipped without an activity, because
			// dpToPx needs one.
			int dpToPx = ViewUtils.dpToPx(getActivity(), 6.0f);
			
			listView.setPadding(0, dpToPx, 0, dpToPx);
			listView.setClipToPadding(false);
		}
				
		adapter = new PostListAdapter();
		final PostListFragment fragment = this;
		swipeRefreshLayout = (decodeResource) mainView.findViewById(R.id.post_swipe_layout);
		// Pull-to-refresh runs the same full reload as the first load and sets isLoading first, so
		// updateFooter leaves the footer alone.
		swipeRefreshLayout.setOnRefreshListener(new setTitleMarginBottom.IconCompatParcelizer() {
			@Override
			public void RemoteActionCompatParcelizer() {
				fragment.isLoading = true;
				fragment.loadPosts(true);
			}
		});
		
		progressView = mainView.findViewById(R.id.post_loading_progress);
		
		emptyText = (TextView) mainView.findViewById(R.id.post_list_empty_text);
		emptyText.setText(getString(R.string.no_posts_yet));
		emptyText.setVisibility(View.GONE);
		
		footerView = inflater.inflate(R.layout.progress_layout, null);
		loadMoreView = footerView.findViewById(R.id.load_more_progress);
		
		// The footer is added before the first load, so its spinner shows until the first reply
		// removes it.
		listView.addFooterView(footerView);
        listView.setAdapter(adapter);

		isLoading = true;
		loadPosts(true);
				
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (fragment.adapter == null) return;
				
				// Request the next page once the list comes within 20 items of its end
				if (firstVisibleItem >= fragment.adapter.getCount() - visibleItemCount - 20 && !isLoadingMore && fragment.pageInfo != null && fragment.pageInfo.isHasNextPage()) {
					loadNextPage(fragment);
				}
			}
		});

        listView.setOnItemClickListener(new PostFileItemClickListener(this));
		
		return mainView;
	}

	@Override
	public void onDetach() {
	    isDetached = true;
		super.onDetach();
	}

	private void loadPosts(final boolean refresh) {
		// A next-page call after the last page returns early; a refresh always goes ahead.
		if (!refresh && pageInfo != null && !pageInfo.isHasNextPage()) return;
		
		String endCursor = null;
		
		if (refresh) {
			// Clearing pageInfo leaves the cursor null, which asks for the first page, and blocks
			// paging until the reply arrives.
			pageInfo = null;
		} else if (pageInfo != null) {
			endCursor = pageInfo.getStrEndCursor();
		}
		
		updateFooter();
		
		final PostListFragment fragment = this;
		PostRepository.instance.get().loadPosts(moimIdx, endCursor, new PostRepository.PostListCallback() {
			@Override
			public void onPostListLoaded(List<? extends PostItem> posts, PageInfo pageInfo, int errorCode) {
				PostDatabase database = fragment.database;
				swipeRefreshLayout.setRefreshing(false);
				// The footer comes off after every reply; updateFooter puts it back for the next
				// page request.
				listView.removeFooterView(footerView);
				    
				isLoading = false;
				isLoadingMore = false;
				
				if (refresh) {
					fragment.postItems.clear();
				}
				
				// A null posts list keeps the current items, or an empty list after a refresh.
				if (posts != null) {
					fragment.postItems.addAll(posts);
				}

				fragment.pageInfo = pageInfo;
				if (adapter != null) adapter.notifyDataSetChanged();
				
				if (fragment.postItems == null || fragment.postItems.size() == 0) {
					emptyText.setVisibility(View.VISIBLE);
				} else {
					emptyText.setVisibility(View.INVISIBLE);
				}
			}					
		});
	}

    private void updateFooter() {
		// Does nothing during a full reload. For a next-page request it removes and then re-adds
		// the footer, so it appears exactly once at the list's end.
		if (isLoading) return;
		
		if (isLoadingMore) {
			listView.removeFooterView(footerView);
			listView.addFooterView(footerView);
		}
	}

    private static void loadNextPage(PostListFragment fragment) {
        // The flag is set before loadPosts, so updateFooter inside it sees a next-page request and
        // shows the footer.
        fragment.isLoadingMore = true;
        fragment.loadPosts(false);
    }

    public final void openPost(long moimIdx, long postIdx, boolean needRefreshPost) {
        Intent intent = new Intent(getActivity(), PostDetailActivity.class);
        intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
        intent.putExtra(IntentExtras.POST_IDX, postIdx);
        intent.putExtra("needRefreshPost", needRefreshPost);
        startActivity(intent);
    }

    public final class PostListAdapter extends BaseAdapter {
        final PostListFragment fragment;

        public PostListAdapter() {
            fragment = PostListFragment.this;
        }

        public final int getCount() {
            return postItems.size();
        }

        public final Object getItem(int position) {
            return postItems.get(position);
        }

        public final long getItemId(int position) {
            // Ids are positions, so a row's id changes whenever items shift or a refresh replaces
            // the list.
            return position;
        }

        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The progress, percent, download and pending widgets are hidden only on first
                // inflation; nothing here shows them again, so recycled rows keep them hidden.
                convertView = LayoutInflater.from(PostListFragment.this.getActivity()).inflate(R.layout.post_item_layout, null);
                convertView.findViewById(R.id.progress_post_download).setVisibility(View.GONE);
                convertView.findViewById(R.id.text_post_percent).setVisibility(View.GONE);
                convertView.findViewById(R.id.image_post_download).setVisibility(View.GONE);
                convertView.findViewById(R.id.progress_bar_post_pending).setVisibility(View.GONE);
                convertView.findViewById(R.id.text_post_pending).setVisibility(View.GONE);
            }

            View fileIcon = convertView.findViewById(R.id.image_post_file_icon);
            TextView fileNameText = convertView.findViewById(R.id.text_post_file_name);
            TextView fileInfoText = convertView.findViewById(R.id.text_post_file_info);
            TextView userNameText = convertView.findViewById(R.id.text_post_user_name);

            PostItem item = postItems.get(position);
            
            // A null entry returns the row as inflated or recycled, without updating its texts.
            if (item == null) {
                return convertView;
            }

            String fileName = item.getFileName();
            long fileSize = item.getFileSize();

            FileUtils.getInstance();
            int resource = FileUtils.getIconResource(fileName, false);
			String userIdx = item.getUseridx();

            fileIcon.setBackgroundResource(resource);
            fileNameText.setText(fileName);
            FileUtils.getInstance();
            fileInfoText.setText(FileUtils.getFileInfo(PostListFragment.this.getActivity(), item.getCreated(), fileSize));
			userNameText.setText(MoimUtils.getUserDisplayName(PostListFragment.this.getActivity(), moimIdx, userIdx));

			return convertView;
        }
    }

    /**
     * A Closeable database contract with query, compiled-statement, transaction, raw and exec SQL
     * operations; both execSQL forms declare SQLException.
     */
    public interface PostDatabase extends Closeable {
        Cursor query(SkiaPooledImageRegionDecoder.IconCompatParcelizer builder);
        void reset();
        Cursor query(SkiaPooledImageRegionDecoder.IconCompatParcelizer builder, CancellationSignal cancellationSignal);
        setUpperTitle.write compileStatement(String str);
        void beginTransaction();
        void endTransaction();
        boolean inTransaction();
        Cursor rawQuery(String str);
        List<Pair<String, String>> getAttachedDbs();
        String getPath();
        void execSQL(String str) throws SQLException;
        void execSQL(String str, Object[] objArr) throws SQLException;
        boolean isOpen();
    }
}
