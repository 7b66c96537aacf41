/*
 * Loads the device's images or videos from MediaStore on a background thread and groups them into
 * per-folder lists for the album screen. doInBackground runs queryMedia, which sends the finished
 * list of folders through publishProgress rather than as its return value. onProgressUpdate then
 * runs on the UI thread, stores that list in the activity and in its adapter, and onPostExecute
 * chooses between the list and the empty-folder view. All of these read shared activity state:
 * isClosed, mediaType, folderList and albumAdapter. The progress message is posted before the
 * result, so folderList is already updated when onPostExecute checks its size.
 */
package app;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.Collections;

final class AlbumActivityMediaLoadTask extends AsyncTask {

    /**
     * Variables
     **/
    private AlbumActivity activity;

    /**
     * Constructor
     **/
    AlbumActivityMediaLoadTask(AlbumActivity activity) {
        this.activity = activity;
    }

    /**
     * Run background
     *
     * @param params Void...
     */
    @Override
    protected final Object doInBackground(Object[] params) {
        // The task takes no input; the cast only matches the raw AsyncTask signature.
        Void[] voidArr = (Void[]) params;

        // queryMedia returns null on every path, so the data reaches the UI only through
        // publishProgress.
        return queryMedia();
    }

    /**
     * Publish result
     *
     * @param o1 Object
     **/
    @Override
    protected final void onPostExecute(Object o1) {

        Void voidR = (Void) o1;
        // Once the activity is closed, no views are touched.
        if (!this.activity.isClosed) {
            this.activity.folderList.size();
            ListView listView = (ListView) this.activity.findViewById(R.id.lv);
            LinearLayout linearNoFolder = (LinearLayout) this.activity.findViewById(R.id.layout_no_folder);
            // An empty folderList shows the no-folder layout instead of the list; INVISIBLE keeps
            // each view's layout space. If the query found nothing, no progress was published and
            // folderList keeps its earlier value.
            if (this.activity.folderList.size() == 0) {
                listView.setVisibility(View.INVISIBLE);
                linearNoFolder.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                linearNoFolder.setVisibility(View.INVISIBLE);
            }
            super.onPostExecute(voidR);
        }
    }

    /**
     * Publish progress
     *
     * @param o Object
     **/
    @Override
    protected final void onProgressUpdate(Object[] o) {
        // progress[0] is the folder list built in queryMedia, with the combined all-media list at
        // index 0.
        ArrayList[] progress = (ArrayList[]) o;
        if (!this.activity.isClosed) {
            if (this.activity.albumAdapter != null) {
                // The adapter and the activity end up holding the same list object.
                this.activity.albumAdapter.folders = progress[0];
                this.activity.albumAdapter.notifyDataSetChanged();
            }
            this.activity.folderList = progress[0];
            super.onProgressUpdate(progress);
        }
    }

    /**
     * Query images and videos
     **/
    private Void queryMedia() {
        // Skips the query entirely if the activity closed before the task started.
        if (this.activity.isClosed) {
            return null;
        }
        Cursor cursor;
        // folderArrayList collects finished folder groups, folderItems is the group being filled,
        // and allItems gathers copies for the combined album entry.
        ArrayList<ArrayList<MediaFile>> folderArrayList = new ArrayList<>();
        ArrayList<MediaFile> folderItems = new ArrayList<>();
        ArrayList<MediaFile> allItems = new ArrayList<>();
        try {
            //Query media
            if (this.activity.mediaType == 0) {
                String[] colums = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.ORIENTATION,
                        MediaStore.Images.Media.DATE_ADDED
                };
                // Rows are ordered by BUCKET_ID, then DATE_ADDED, so all rows of one folder are
                // adjacent; the grouping below depends on this.
                cursor = this.activity.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        colums,
                        null,
                        null,
                        MediaStore.Images.Media.BUCKET_ID + "," +
                                MediaStore.Images.Media.DATE_ADDED);
            } else if (this.activity.mediaType == 1) {
                String[] colums = {
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Video.Media.BUCKET_ID,
                        MediaStore.Video.Media.DATE_ADDED,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.RESOLUTION
                };
                // Video rows also carry duration and resolution, but no orientation.
                cursor = this.activity.getContentResolver().query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        colums,
                        null,
                        null,
                        MediaStore.Video.Media.BUCKET_ID + "," +
                                MediaStore.Video.Media.DATE_ADDED);

            } else {
                cursor = null;
            }
            String allFolderName = this.activity.getString(R.string.album);
            if (cursor != null) {
                //Check count data
                if (cursor.getCount() <= 0) {
                    return null;
                }

                // Rows are read from last to first, so within each folder the newest item comes
                // first.
                cursor.moveToLast();
                // -1 marks a column that this media type does not use; the checks in the loop skip
                // those fields. A missing image orientation column makes getColumnIndexOrThrow
                // throw, which the outer catch handles.
                int columnId = -1;
                int columnFolderId = -1;
                int columnDateAdded = -1;
                int columnFolderName = -1;
                int columnOrientation = -1;
                int columnDuration = -1;
                int columnResolution = -1;
                if (this.activity.mediaType == 0) {
                    columnId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                    columnFolderId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                    columnFolderName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    columnDateAdded = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                    columnOrientation = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);

                } else if (this.activity.mediaType == 1) {
                    columnId = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                    columnFolderId = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);
                    columnFolderName = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                    columnDateAdded = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
                    columnDuration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                    columnResolution = cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION);
                }

                //Query data
                int tmp = 0;
                do {
                    MediaFile item = new MediaFile();
                    long id = cursor.getLong(columnId);
                    String folderId = cursor.getString(columnFolderId);
                    long dateAdded = cursor.getLong(columnDateAdded);
                    String folderName = cursor.getString(columnFolderName);

                    item.folderId = folderId;
                    item.folderName = folderName;
                    item.id = id;
                    item.dateAdded = dateAdded;

                    if (columnOrientation != -1) {
                        int orientation = cursor.getInt(columnOrientation);
                        item.orientation = orientation;
                    }

                    if (columnDuration != -1) {
                        long duration = cursor.getLong(columnDuration);
                        item.duration = duration;
                    }

                    if (columnResolution != -1) {
                        String readResolution = cursor.getString(columnResolution);
                        if (readResolution != null) {
                            // Resolution is read as "WIDTHxHEIGHT": "1920x1080" gives width 1920
                            // and height 1080. Any other shape leaves both fields unset. A
                            // non-numeric part throws NumberFormatException, which ends the whole
                            // load through the outer catch.
                            String[] stringSplit = readResolution.split("x");
                            if (stringSplit != null) {
                                if (stringSplit.length == 2) {
                                    item.width = Integer.valueOf(stringSplit[0]);
                                    item.height = Integer.valueOf(stringSplit[1]);
                                }
                            }
                        }
                    }

                    item.mediaType = this.activity.mediaType;

                    // A new group starts whenever the folder id differs from the last item in the
                    // current group. For example, rows visited as B, B, A close [B, B] and start
                    // [A]; the last open group is added after the loop.
                    if (folderItems.size() == 0) {
                        folderItems.add(item);
                    } else {
                        if (!item.folderId.equals(folderItems.get(folderItems.size() - 1).folderId)) {
                            folderArrayList.add(folderItems);
                            folderItems = new ArrayList<>();
                            folderItems.add(item);
                        } else {
                            folderItems.add(item);
                        }
                    }

                    // A separate copy goes into the combined list, so that its folder name can be
                    // replaced with the album label without changing the item in its own folder.
                    MediaFile item1 = new MediaFile();
                    item1.folderId = item.folderId;
                    item1.folderName = allFolderName;
                    item1.id = item.id;
                    item1.orientation = item.orientation;
                    item1.dateAdded = item.dateAdded;

                    item1.duration = item.duration;

                    item1.mediaType = this.activity.mediaType;
                    allItems.add(item1);

                    if (folderArrayList.size() == 0 || folderArrayList.size() != tmp) {
                        tmp = folderArrayList.size();
                    }
                } while (cursor.moveToPrevious());

                //Close cursor
                cursor.close();

                //Add last item
                folderArrayList.add(folderItems);

                //Sort list
                Collections.sort(folderArrayList, AlbumActivity.getFolderComparator(this.activity));

                //Add item all folder
                ArrayList<MediaFile> allFolderList = new ArrayList<>();
                // The combined list is sorted on its own with the activity's item comparator.
                Collections.sort(allItems, AlbumActivity.getItemComparator(this.activity));
                // It is inserted at index 0 after the folders are sorted, so it stays first
                // whatever the folder comparator does.
                folderArrayList.add(0, allItems);
                // publishProgress takes varargs, so the list is wrapped in an array that
                // onProgressUpdate unwraps at index 0.
                ArrayList[] progress = {folderArrayList};
                publishProgress(progress);
            }
        } catch (Exception e) {
            // Any failure, from the query or from parsing, is printed, and no list is published.
            e.printStackTrace();
        }

        return null;
    }
}
