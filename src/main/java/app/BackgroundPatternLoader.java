/*
 * Loads the chat-room background items from a bundled JSON asset once and caches them in two
 * static collections: a list in file order and a map keyed by each item's own index. load() calls
 * back at once when both caches are set. Otherwise it starts LoadTask, which reads and parses the
 * asset on a background thread and reports back on the main thread only while the activity still
 * exists. getDarkItem and getLightItem read list positions 0 and 2, and build black-text or
 * white-text defaults when those are missing. Instances also act as click listeners that forward
 * the stored name and the clicked view to a listener.
 */
package app;

import common.AppUtils;
import o.StoreWebViewActivity;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.view.View;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import common.GsonHolder;

public final class BackgroundPatternLoader implements View.OnClickListener {
	/**
	 * Filled by LoadTask and keyed by each item's getIndex(). When two items share an index, the
	 * later one in the list wins, because put overwrites.
	 */
	public static HashMap<Integer, ChatRoomBackgroundItem> itemsByIndex;
	public static List<ChatRoomBackgroundItem> items;
	private StoreWebViewActivity.StoreJavascriptFunction listener;
	private String name;

	public BackgroundPatternLoader() {
	}

	public BackgroundPatternLoader(StoreWebViewActivity.StoreJavascriptFunction listener, String name) {
		super();
		this.listener = listener;
		this.name = name;
	}

	public static void load(Activity activity, LoadCallback callback) {
		// Both caches must be non-null; if either is null the asset is reloaded. On this path the
		// callback runs synchronously on the caller's thread, while on the other path it runs from
		// onPostExecute.
		if(BackgroundPatternLoader.items != null && BackgroundPatternLoader.itemsByIndex != null) {
			callback.onLoaded();
		}
		else {
			// A new task starts on every call made while the caches are unset, so calls close
			// together each parse the asset.
			new LoadTask(activity, callback).execute(new Void[0]);
		}
	}

	@Override
	public final void onClick(View view) {
		this.listener._lambda$requestPostTempOrderInApp$5$DontalkWebViewActivity$DontalkStoreJavascriptFunction(this.name, view);
	}

	public static ChatRoomBackgroundItem getDarkItem() {
		// Position 0 of the asset list serves as the dark item. An unloaded or empty list falls
		// back to the defaults below.
		ChatRoomBackgroundItem backgroundItem = (BackgroundPatternLoader.items != null && !BackgroundPatternLoader.items.isEmpty()) ? BackgroundPatternLoader.items.get(0) : null;
		if(backgroundItem == null) {
			backgroundItem = new ChatRoomBackgroundItem();
			// Black text, with lower-alpha black for secondary elements; for example #4c000000 has
			// alpha 0x4c = 76 of 255, about 30%.
			backgroundItem.setTextColor("#000000");
			backgroundItem.setDisableTextColor("#4c000000");
			backgroundItem.setTextDateColor("#4c000000");
			backgroundItem.setTextUnReadCountColor("#b3000000");
			backgroundItem.setTextTimeLineColor("#80000000");
			backgroundItem.setTimeLineDividerColor("#1a000000");
			backgroundItem.setTimeLineIconColor("#000000");
		}

		return backgroundItem;
	}

	public static ChatRoomBackgroundItem getLightItem() {
		// Position 2 needs at least three items. A list of size 2 or less, or no list, yields the
		// white-text defaults below.
		ChatRoomBackgroundItem backgroundItem = (BackgroundPatternLoader.items != null && BackgroundPatternLoader.items.size() > 2) ? BackgroundPatternLoader.items.get(2) : null;
		if(backgroundItem == null) {
			backgroundItem = new ChatRoomBackgroundItem();
			backgroundItem.setTextColor("#ffffff");
			backgroundItem.setDisableTextColor("#4dffffff");
			backgroundItem.setTextDateColor("#4dffffff");
			backgroundItem.setTextUnReadCountColor("#b3ffffff");
			backgroundItem.setTextTimeLineColor("#80ffffff");
			backgroundItem.setTimeLineDividerColor("#1affffff");
			backgroundItem.setTimeLineIconColor("#ffffff");
		}

		return backgroundItem;
	}

	// Returns the bundled pattern JSON, or null when the asset cannot be opened.
	static String readPatternJson(Context context) {
		String json = null;
		AssetManager assets = context.getAssets();
		InputStream stream = null;
		try {
			// If the open fails, stream stays null and the method returns null without reading.
			stream = assets.open("background_pattern.json");
		}
		catch(IOException e) {
		}

		// Any open or read failure yields null. A close error after reading is ignored.
		if(stream != null) {
			try {
				json = AppUtils.readStream(stream);
			}
			catch(IOException e) {
			}
			// Close is attempted whether or not the read succeeded.
			try {
				stream.close();
			}
			catch(IOException e) {
			}
		}

		return json;
	}

	public interface LoadCallback {
		void onLoaded();
	}

	// Parses the bundled patterns off the main thread while the activity is still alive.
	static final class LoadTask extends AsyncTask {
		/**
		 * A weak reference, so a pending task does not keep a finished activity in memory.
		 */
		private WeakReference activityRef;
		private LoadCallback callback;

		LoadTask(Activity activity, LoadCallback callback) {
			super();
			this.activityRef = new WeakReference(activity);
			this.callback = callback;
		}

		@Override
		protected final Object doInBackground(Object[] params) {
			// If the activity is gone or destroyed, nothing is parsed and both caches keep their
			// previous values.
			if((this.activityRef != null) && (this.activityRef.get() != null) && !((Activity) this.activityRef.get()).isDestroyed()) {
				// Both caches are replaced with empty collections before reading. A missing asset
				// therefore leaves them empty but non-null, and a later load() calls back without
				// retrying.
				BackgroundPatternLoader.itemsByIndex = new HashMap<Integer, ChatRoomBackgroundItem>();
				BackgroundPatternLoader.items = new ArrayList<ChatRoomBackgroundItem>();
				String patternJson = BackgroundPatternLoader.readPatternJson(((Context) this.activityRef.get()));
				if(patternJson != null) {
					// The shared Gson is created here only if it has not been set yet.
					if(GsonHolder.gson == null) {
						GsonHolder.gson = new Gson();
					}

					// TypeToken carries the generic List<ChatRoomBackgroundItem> type, which a
					// plain class literal cannot express, so Gson builds items of that type.
					BackgroundPatternLoader.items = GsonHolder.gson.fromJson(patternJson, new TypeToken<List<ChatRoomBackgroundItem>>() {
					}.getType());
					// Each parsed item is keyed by its own getIndex() value; for example, an item
					// with index 5 at list position 0 is stored under key 5.
					Iterator iterator = BackgroundPatternLoader.items.iterator();
					while(iterator.hasNext()) {
						Object next = iterator.next();
						BackgroundPatternLoader.itemsByIndex.put(Integer.valueOf(((ChatRoomBackgroundItem) next).getIndex()), ((ChatRoomBackgroundItem) next));
					}
				}
			}

			return null;
		}

		@Override
		protected final void onPostExecute(Object result) {
			// The callback fires only for an uncancelled task whose activity is still alive.
			// Otherwise it is dropped and the caller is never notified.
			if(!this.isCancelled()) {
				if((this.activityRef != null) && (this.activityRef.get() != null) && !((Activity) this.activityRef.get()).isDestroyed()) {
					if(this.callback != null) {
						this.callback.onLoaded();
					}
				}
			}
		}
	}
}
