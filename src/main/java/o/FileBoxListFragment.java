/*
 * Shows a list of files in a ListView, filtering and sorting a source list off the UI thread
 * before showing it. onCreateView builds the adapter over visibleFiles and starts a FilterTask
 * over allFiles. setData replaces the source and the search text, then starts another run. Each
 * run copies its input and keeps files that match filterMode, the boxType availability rules and
 * the lowercase search query on file name or sender name. It sorts them newest send time first,
 * and onPostExecute swaps the result into visibleFiles and refreshes the adapter and empty view. A
 * floating hint appears while scrolling deep in the list and returns to the top when tapped.
 */
package o;

import common.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileBoxListFragment extends BaseFragment
{
	/**
	 * 0 keeps every type. Any other value keeps files whose FileInfoManager.getFileType result equals
	 * filterMode - 1, so filterMode 3 keeps type 2.
	 */
	int filterMode = 0; // 0 : all, 1~ : file type
	/**
	 * Box types 1, 2 and 3 enable selection marks and item taps; types 1 and 3 also drop files
	 * that FileInfoManager.isAvailable rejects, and, when filterMode is 0, deleted files.
	 */
	int boxType = 0;
	/**
	 * Set by setData; null turns off search matching, and the adapter passes it to each item view
	 * as well.
	 */
	String searchQuery = null; // lowercase query
	/**
	 * Backing list of the adapter; filter results replace its contents in place so the adapter
	 * keeps the same list instance.
	 */
	ArrayList<FileInfo> visibleFiles = new ArrayList<>();
    /**
     * Source list that filter runs start from; the constructor copies the caller's list so later
     * changes to that list don't reach it.
     */
    ArrayList<FileInfo> allFiles = new ArrayList<>();
	/**
	 * File ids the adapter marks as selected in box types 1 to 3; this class only reads it.
	 */
	ArrayList<String> selectedFileIds = new ArrayList<>();
	Callback listener;
	/**
	 * Set in onDestroy and checked by onPostExecute, HideHintRunnable and item callbacks so they
	 * do nothing afterwards.
	 */
	boolean destroyed = false;
	private View emptyView;
	private TextView emptyText;
	public ListView listView;
	View hintView;
	/**
	 * Last scroll state reported by the list; -1 is not SCROLL_STATE_IDLE, so onScroll reacts even
	 * before the first state change arrives.
	 */
	private int scrollState = -1;
	/**
	 * When true, an empty result shows the empty view only once a non-empty query exists;
	 * onCreateView also reads it to pick the no-result text.
	 */
	boolean searchMode = false;
	private Runnable hideHintRunnable = null;
	private Handler hintHandler= null;
	/**
	 * Consumed once by onResume, which scrolls there and resets it to -1.
	 */
	public int pendingScrollPosition = -1; // for restoring scroll positio
	public boolean paused = false;

	/**
	 * At most one filter run is kept; startFilter cancels the previous one before starting the
	 * next.
	 */
	private AsyncTask<ArrayList<FileInfo>, Integer, ArrayList<FileInfo>> filterTask = null;
	FileListAdapter adapter;

	private final View.OnClickListener hintClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A false debounce result ignores this tap, so rapid repeats don't scroll twice.
			if(!AppUtils.debounce()) return;
			listView.setSelection(0);
		}
	};

    public FileBoxListFragment(int filterMode, ArrayList<FileInfo> allFiles, int boxType)
    {
    	this.filterMode = filterMode;
        this.allFiles = new ArrayList<>(allFiles);
        this.boxType = boxType;
    }

    public FileBoxListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_chatroom_filebox_list, container, false);
        view.setOnClickListener(null);

		listView = (ListView) view.findViewById(R.id.list);

		hintView = view.findViewById(R.id.hintview1);
		hintView.setOnClickListener(hintClickListener);

		listView.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
				FileBoxListFragment.this.scrollState = scrollState;
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
				// Only active scrolling counts; idle callbacks leave the hint as it is.
				if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// Past the ninth row the hint is shown and its hide timer restarted, so it
					// stays 5 seconds after the last scroll event; for example firstVisibleItem 12
					// shows it and 4 hides it at once.
					if (firstVisibleItem >= 9) {
						if (hintHandler == null) {
							hintHandler = new Handler();
						}
						// Cancels the pending hide before posting a new one, so only one is
						// queued; hideHint also hides the view, which is shown again just below.
						if (hideHintRunnable != null) {
							hideHint();
						}
						hideHintRunnable = new HideHintRunnable(FileBoxListFragment.this);

						hintView.setVisibility(View.VISIBLE);
						hintHandler.postDelayed(hideHintRunnable, 5000);

					} else
						hideHint();
				}
			}
		});

		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Returning false leaves every touch to the list's own handling.
				return false;
			}
		});

		emptyView = view.findViewById(R.id.empty);
		emptyText = (TextView)emptyView.findViewById(R.id.empty_text);
		// searchMode is only read here for the text, so it must be set before the view is created.
		if(searchMode)
			emptyText.setText(R.string.search_no_result);
		// The adapter wraps visibleFiles itself, so filter results appear once updateEmptyState
		// calls notifyDataSetChanged.
		adapter = new FileListAdapter(getActivity(), visibleFiles);
        listView.setAdapter(adapter);
        // Each view creation refills the list from allFiles.
        startFilter(allFiles);
        return view;
    }


	/**
	 * Cancels the pending hide and hides the hint now; it needs hintView, so it only runs from the
	 * scroll listener after onCreateView.
	 */
	private void hideHint(){
		if(hintHandler != null && hideHintRunnable != null)
		    hintHandler.removeCallbacks(hideHintRunnable);

		hideHintRunnable = null;
		hintView.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reapplies the current position, then refreshes the empty view and adapter for changes
		// made while paused.
		listView.setSelection(listView.getSelectedItemPosition());
		updateEmptyState();

		paused = false;

        if(pendingScrollPosition == -1) {
			return;
		}

        listView.setSelection(pendingScrollPosition);
		pendingScrollPosition = -1;
	}

	@Override
	public void onPause(){
		paused = true;
		super.onPause();
	}

	@Override
	public void onDestroy() {
		destroyed = true;
		// Cancelling drops a run still in flight; removing the callback keeps the hide from firing
		// after destruction.
		if (filterTask != null) {
			filterTask.cancel(true);
		}
		filterTask = null;

		if (hideHintRunnable != null && hintHandler != null) {
			hintHandler.removeCallbacks(hideHintRunnable);
		}
		hideHintRunnable = null;
		super.onDestroy();
	}

    /**
     * Implemented by the host: onFileSelected fires on item taps in box types 1 to 3,
     * onDataChanged after PopupMenuActionListener sends a file.
     */
    public interface Callback
    {
        void onDataChanged();
        void onFileSelected(FileInfo fileInfo);
    }

    /**
     * Refills allFiles in place, stores the lowercased search text, then filters dataSet; a null
     * filterText disables search matching.
     */
    public final void setData(ArrayList<FileInfo> dataSet, String filterText)
    {
		if(allFiles == null){
			allFiles = new ArrayList<>(dataSet);
		}
        allFiles.clear();
        allFiles.addAll(dataSet);

	    searchQuery = filterText;
	    if(searchQuery != null) {
		    searchQuery = searchQuery.toLowerCase();
	    }

	    startFilter(dataSet);
    }

    /**
     * The task reads filterMode, boxType and searchQuery when it runs, so set them before calling;
     * it runs on the shared thread pool.
     */
    public final void startFilter(ArrayList<FileInfo> dataSet)
	{
		if(filterTask != null)
		{
			filterTask.cancel(true);
			filterTask = null;
		}
		filterTask = new FilterTask(getActivity());
		filterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, dataSet);
	}

	/**
	 * Holds the activity weakly so a run does not keep a finished activity alive, and holds the
	 * fragment directly for its results.
	 */
	final class FilterTask extends AsyncTask<ArrayList<FileInfo>, Integer, ArrayList<FileInfo>>
	{
		private WeakReference<Activity> activityRef;
		private FileBoxListFragment fragment;

		FilterTask(Activity activity)
		{
			fragment = FileBoxListFragment.this;
			activityRef = new WeakReference<Activity>(activity);
		}

		@Override
		protected final ArrayList<FileInfo> doInBackground(ArrayList<FileInfo>... params)
		{
			Activity activity = activityRef.get();

			// No activity, or a finishing one, yields null, which onPostExecute ignores, so the
			// previous list stays shown.
			if (activity == null || activity.isFinishing()) {
				return null;
			}

			ArrayList<FileInfo> dataSet = params[0];
			if (dataSet == null) {
				return null;
			}

			// Works on a copy so later edits to the caller's list, such as setData refilling
			// allFiles, don't change this loop.
			dataSet = new ArrayList<FileInfo>(params[0]);

			ArrayList<FileInfo> filtered = new ArrayList<>();

			// filterMode 0 with box types other than 1 and 3 keeps every file; box types 1 and 3
			// keep available, non-deleted files; other filterModes keep the matching file type.
			// Every path then applies the search query.
			if (filterMode == 0)
			{
				if (boxType != 1 && boxType != 3)
				{
					for (int i=0; i<dataSet.size(); i++)
					{
						FileInfo file = dataSet.get(i);
						if (searchQuery != null)
						{
							// A file passes when its lowercase name or sender name contains the
							// query, with null names counted as empty; for example query "rep"
							// keeps "Report.pdf" from any sender.
							String senderName = UserInfoManager.inst().getUserInfoWithIdx(file.getSender()).getUsername();
							if(senderName ==null)
								senderName ="";
							String fileName = file.getFileName();
			                if(fileName == null)
				                fileName = "";
			                if (!fileName.toLowerCase().contains(searchQuery) && !senderName.toLowerCase().contains(searchQuery))
								continue;
						}

						filtered.add(file);
					}
				}
				else
				{
					for (int i = 0; i < dataSet.size(); i++)
					{
						FileInfo file = dataSet.get(i);
						if (FileInfoManager.getInstance().isAvailable(fragment.getActivity(), file))
						{
							if(file.getIsDeleted() == 1) // skip deleted files
								continue;

							if (searchQuery != null)
							{
								String senderName = UserInfoManager.inst().getUserInfoWithIdx(file.getSender()).getUsername();
								if(senderName ==null)
									senderName ="";
				                String fileName = file.getFileName();
				                if(fileName == null)
					                fileName = "";
								if (!fileName.toLowerCase().contains(searchQuery) && !senderName.toLowerCase().contains(searchQuery))
									continue;
							}

							filtered.add(file);
						}
					}
				}
			}
			else
			{
				for (int i = 0; i < dataSet.size(); i++)
				{
					FileInfo file = dataSet.get(i);
					// && binds tighter than ||, so box types other than 1 and 3 accept every file
					// here and types 1 and 3 accept only available ones.
					if (boxType != 1 && boxType != 3 || FileInfoManager.getInstance().isAvailable(fragment.getActivity(), file))
					{
						FileInfoManager.getInstance();
						int extType = file == null ? 5 : FileInfoManager.getFileType(file.getFileName());
						if (extType == filterMode - 1)
						{
							if (searchQuery != null)
							{
								String senderName = UserInfoManager.inst().getUserInfoWithIdx(file.getSender()).getUsername();
								if(senderName ==null)
									senderName ="";
				                String fileName = file.getFileName();
				                if(fileName == null)
					                fileName = "";
								if (!fileName.toLowerCase().contains(searchQuery) && !senderName.toLowerCase().contains(searchQuery))
									continue;
							}

							filtered.add(file);
						}
					}
				}
			}
			// Newest first by send time text; see SendTimeComparator.
			Collections.sort(filtered, new SendTimeComparator(this));
			return filtered;
		}

		@Override
		protected final void onPostExecute(ArrayList<FileInfo> result)
		{
			super.onPostExecute(result);
			// Results arriving after destruction or detach are dropped.
			if (fragment.destroyed || fragment.getActivity() == null) {
				return;
			}
			if (result == null) {
				return;
			}

			// Create the object if it doesn't exist
			if (fragment.visibleFiles == null) {
				fragment.visibleFiles = new ArrayList<>();
			}

			// Replace data
			fragment.visibleFiles.clear();
			fragment.visibleFiles.addAll(result);
			fragment.updateEmptyState();
		}
	}

	/**
	 * Sets the empty view from visibleFiles and notifies the adapter; in search mode an empty list
	 * with no query hides the empty view, so a blank search shows no no-result message.
	 */
	final void updateEmptyState()
	{
		if (visibleFiles == null || visibleFiles.size() == 0)
		{
			if (searchMode) {
				if(searchQuery != null && searchQuery.length() > 0)
					emptyView.setVisibility(View.VISIBLE);
				else
					emptyView.setVisibility(View.GONE);
			}
			else {
				emptyView.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			emptyView.setVisibility(View.GONE);
		}
		if(adapter != null)
			adapter.notifyDataSetChanged();
	}

    /**
     * Rows are FileBoxListItemView instances reused across positions, and every bind rewires their
     * listeners for the current file.
     */
    final class FileListAdapter extends ArrayAdapter<FileInfo>
    {


        public FileListAdapter(Context context, List<FileInfo> files)
        {
            super(context, android.R.id.text1, files);
        }

	    /**
	     * Returns the enclosing fragment.
	     */
	    final FileBoxListFragment getFragment(){
		    return FileBoxListFragment.this;
	    }


	    @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {
	        View view  = convertView;
	        FileBoxListItemView fileItem;

	        if (view == null) {
		        fileItem = new FileBoxListItemView(getActivity());
		        view = fileItem;
	        } else{
		        // Recycled views are assumed to be FileBoxListItemView, because this adapter creates no
		        // other kind.
		        fileItem = (FileBoxListItemView) view;
	        }

            final FileInfo info = getItem(position);
            if (info != null)
            {
                fileItem.setMode(boxType);

	            fileItem.setItemView(info, searchQuery);

	            // Selection marks are only set in box types 1 to 3.
	            if (boxType == 1
			            || boxType == 2
			            || boxType == 3) {
		            if (selectedFileIds.contains(info.getFileId()))
			            fileItem.setSelected();
		            else
			            fileItem.setUnSelected();

	            }

	            final FileListAdapter adapter = this;
	            // Listeners are replaced on each bind so a recycled row never acts on the file it
	            // showed before.
	            view.setOnClickListener(new View.OnClickListener()
	            {
		            @Override
		            public void onClick(View v) {
			            if(!AppUtils.debounce()) return;
			            FileBoxListFragment fragment = adapter.getFragment();
			            // Box type is read from the fragment at tap time, not at bind time.
			            if (fragment.boxType == 1
					            || fragment.boxType == 2
					            || fragment.boxType == 3)
			            {
				            if (fragment.listener != null)
					            fragment.listener.onFileSelected(info);
			            }
		            }
	            });

               // Passes the adapter and file to FileBoxItemLongClickListener, whose fields
               // PopupMenuActionListener later reads.
               view.setOnLongClickListener(new FileBoxItemLongClickListener(this, view, info));

	           // An item action redraws the whole list unless the fragment is destroyed.
	           fileItem.setIOnDontalkFileBoxListItemViewCallback(new FileBoxListItemView.OnItemActionListener() {
		            @Override
		            public void onItemAction() {
			            FileBoxListFragment fragment = adapter.getFragment();
			            if(fragment.destroyed) return;
			            if(fragment.adapter != null)
				            fragment.adapter.notifyDataSetChanged();
		            }
	            });
            }
            return view;
        }
    }



}
