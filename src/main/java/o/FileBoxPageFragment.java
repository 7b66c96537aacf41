/*
 * Shows a file list page whose selection rule depends on mBoxType and whose list filter depends on
 * mSelectionMode. onCreateView inflates the layout, sets the title and wires the select button to
 * a dialog of six mode options. onViewCreated then builds a FileBoxListFragment from the folder's
 * files, or from all files, and adds it to the page. Picks reported by the list are stored in
 * mSelectedFileIds and announced to mListener. refresh() then pushes the mode, box type, a copy of
 * the ids and freshly loaded files back into the list. After onDetach sets mDetached, refresh and
 * the mode listeners do nothing.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import common.AppUtils;

import com.soldeno.lysn.file.FileInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FileBoxPageFragment extends BaseFragment {
    /**
     * Single-byte mask that decodeText XORs into every decoded byte.
     */
    private static byte XOR_KEY = -46;
    // Flow counters; their parity decides which guard branches run.
    private static int sCounter = 0;
    private static int sAltCounter = 1;
    /**
     * Chooses the selection rule in onFileSelected: 1 and 3 keep exactly one picked file, and 2
     * toggles files in a multi-pick list. Any other value leaves the ids unchanged but still
     * notifies and refreshes.
     */
    public int mBoxType = 0;
    /**
     * When non-null, file lists come from getFilesByRoom for this id instead of getAllFiles.
     */
    public String mFolderId = null;
    public FileInfo mSelectedFileInfo = null;
    /**
     * Ids of picked files; refresh hands the list fragment a new ArrayList built from this one, so
     * later changes to either list do not affect the other.
     */
    public ArrayList<String> mSelectedFileIds = new ArrayList<>();
    private FileBoxListFragment mListFragment;
    /**
     * Receives events from the list fragment: a picked file updates the selection, and a data
     * change is forwarded as onRefresh.
     */
    private FileBoxListFragment.Callback mAdapterListener = new FileBoxListFragment.Callback() {
        @Override
        public final void onFileSelected(FileInfo fileInfo) {
            if (fileInfo != null) {
                String fileId = fileInfo.getFileId();
                // The field is public and may have been set to null, so it is rebuilt here before
                // the add, remove and clear calls below use it.
                if (FileBoxPageFragment.this.mSelectedFileIds == null) {
                    FileBoxPageFragment fileBoxPageFragment = FileBoxPageFragment.this;
                    fileBoxPageFragment.mSelectedFileIds = new ArrayList<>();
                }
                int boxType = getBoxType(FileBoxPageFragment.this);
                // Example: with box type 1, picking file A then file B leaves only B's id in the
                // list and B as mSelectedFileInfo.
                if (boxType == 1) {
                    setSelectedFileInfo(FileBoxPageFragment.this, fileInfo);
                    FileBoxPageFragment.this.mSelectedFileIds.clear();
                    FileBoxPageFragment.this.mSelectedFileIds.add(fileId);
                } else if (boxType == 2) {
                    // Type 2 toggles: picking A twice first adds and then removes its id, and
                    // mSelectedFileInfo is left as it was.
                    if (!FileBoxPageFragment.this.mSelectedFileIds.contains(fileId)) {
                        FileBoxPageFragment.this.mSelectedFileIds.add(fileId);
                    } else {
                        FileBoxPageFragment.this.mSelectedFileIds.remove(fileId);
                    }
                } else if (boxType == 3) {
                    setSelectedFileInfo(FileBoxPageFragment.this, fileInfo);
                    FileBoxPageFragment.this.mSelectedFileIds.clear();
                    FileBoxPageFragment.this.mSelectedFileIds.add(fileId);
                }
                OnSelectionChangedListener onSelectionChangedListener = FileBoxPageFragment.this.mListener;
                if (onSelectionChangedListener != null) {
                    onSelectionChangedListener.onSelectionChanged();
                }
                // Sends the updated ids back into the list fragment; refresh does nothing once the
                // fragment has detached.
                FileBoxPageFragment.this.refresh();
            }
        }

        @Override
        public final void onDataChanged() {
            OnSelectionChangedListener onSelectionChangedListener = FileBoxPageFragment.this.mListener;
            if (onSelectionChangedListener != null) {
                onSelectionChangedListener.onRefresh();
            }
        }
    };
    /**
     * Set in onDetach and checked by refresh and the mode listeners so that they stop working on a
     * detached fragment.
     */
    boolean mDetached = false;
    public OnSelectionChangedListener mListener = null;
    /**
     * Mode from 0 to 5, chosen in the select dialog; updateTitle maps it to a title, and refresh
     * copies it into the list's filterMode.
     */
    int mSelectionMode = 0;
    private View mSelectButton;
    private TextView mTitleView;

    static int getBoxType(FileBoxPageFragment fileBoxPageFragment) {
        return fileBoxPageFragment.mBoxType;
    }

    static FileInfo setSelectedFileInfo(FileBoxPageFragment fileBoxPageFragment, FileInfo fileInfo) {
        fileBoxPageFragment.mSelectedFileInfo = fileInfo;
        return fileInfo;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493049, viewGroup, false);
        // View.setOnClickListener marks the view clickable even when the listener is null, so taps
        // on the root are consumed here rather than passing to views behind it.
        inflate.setOnClickListener(null);
        this.mSelectButton = inflate.findViewById(2131297054);
        this.mTitleView = (TextView) inflate.findViewById(2131298251);
        // Must run after mTitleView is looked up, because updateTitle writes into that view.
        updateTitle();
        this.mSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog opens only when AppUtils.debounce() returns true.
                if (AppUtils.debounce()) {
                    MessageDialog dialog = new MessageDialog(FileBoxPageFragment.this.getActivity());
                    ArrayList<DialogItem> arrayList = new ArrayList<>();
                    // Each option is shown as checked when mSelectionMode equals its mode. The
                    // items appear in mode order 0, 4, 1, 2, 3, 5, and each item's listener sets
                    // its own mode.
                    arrayList.add(new DialogItem(FileBoxPageFragment.this.getString(2131755691), null, FileBoxPageFragment.this.mSelectionMode == 0, new ModeZeroClickListener(FileBoxPageFragment.this, dialog)));
                    arrayList.add(new DialogItem(FileBoxPageFragment.this.getString(2131755692), null, FileBoxPageFragment.this.mSelectionMode == 4, new ModeFourClickListener(FileBoxPageFragment.this, dialog)));
                    arrayList.add(new DialogItem(FileBoxPageFragment.this.getString(2131756611), null, FileBoxPageFragment.this.mSelectionMode == 1, new ModeOneClickListener(FileBoxPageFragment.this, dialog)));
                    arrayList.add(new DialogItem(FileBoxPageFragment.this.getString(2131756955), null, FileBoxPageFragment.this.mSelectionMode == 2, new ModeTwoClickListener(FileBoxPageFragment.this, dialog)));
                    arrayList.add(new DialogItem(FileBoxPageFragment.this.getString(2131756867), null, FileBoxPageFragment.this.mSelectionMode == 3, new ModeThreeClickListener(FileBoxPageFragment.this, dialog)));
                    arrayList.add(new DialogItem(FileBoxPageFragment.this.getString(2131755693), null, FileBoxPageFragment.this.mSelectionMode == 5, new ModeFiveClickListener(FileBoxPageFragment.this, dialog)));
                    // The adapter is created on first use, before the items are handed to it.
                    if (dialog.adapter == null) {
                        dialog.adapter = new OptionAdapter(dialog.context);
                    }
                    dialog.adapter.setItems(arrayList);
                    dialog.show();
                }
            }
        });
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The list is built with the current mode, box type, and either the folder's files or all
        // files.
        this.mListFragment = new FileBoxListFragment(this.mSelectionMode, this.mFolderId != null ? FileInfoManager.getInstance().getFilesByRoom(this.mFolderId) : FileInfoManager.getInstance().getAllFiles(), this.mBoxType);
        this.mListFragment.listener = this.mAdapterListener;
        // The list is added only when a fragment manager exists; otherwise it is built but not
        // shown, and refresh still updates it.
        if (getFragmentManager() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131297756, this.mListFragment, "FileBoxPageFragment");
            transaction.commit();
        }
    }

    @Override
    public void onDetach() {
        this.mDetached = true;
        super.onDetach();
    }

    /**
     * Maps mSelectionMode to a title string resource; each of modes 0 to 5 has one, and any other
     * mode yields -1.
     */
    final void updateTitle() {
        int i = sCounter + 39;
        sAltCounter = i % 128;
        int titleResId = 2131755691;
        int i3 = i % 2;
        if (this.mSelectionMode == 0) {
            titleResId = 2131755691;
            int i4 = sAltCounter + 3;
            sCounter = i4 % 128;
            if (i4 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else if (this.mSelectionMode == 1) {
            titleResId = 2131756611;
            int i5 = sCounter + 85;
            sAltCounter = i5 % 128;
            if (i5 % 2 == 0) {
                try {
                    ((FileBoxPageFragment) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else if (this.mSelectionMode == 2) {
            titleResId = 2131756955;
            int i7 = sAltCounter + 91;
            sCounter = i7 % 128;
            int i8 = i7 % 2;
        } else if ((this.mSelectionMode == 3 ? 'K' : '(') != 'K') {
            if (this.mSelectionMode != 4) {
                if (this.mSelectionMode != 5) {
                    titleResId = -1;
                } else {
                    titleResId = 2131755693;
                }
            } else {
                titleResId = 2131755692;
            }
        } else {
            titleResId = 2131756867;
            int i9 = sCounter + 55;
            sAltCounter = i9 % 128;
            int i10 = i9 % 2;
        }
        // Only a positive resource id is shown, so an unknown mode leaves the previous title text
        // in place.
        if ((titleResId > 0 ? 14 : '9') != '9') {
            TextView titleView = this.mTitleView;
            Context context = titleView.getContext();
            String string = context.getString(titleResId);
            CharSequence text = string;
            // Resource strings carrying this prefix are stored encoded.
            if (string.startsWith("#'%")) {
                // Removes the three-character prefix, so only the Base64 payload is passed to
                // decodeText.
                String encoded = string.substring(3);
                Object[] result = new Object[1];
                decodeText(encoded, result);
                string = ((String) result[0]).intern();
                text = string;
                // The styled form of the same resource is read so that its spans can be copied
                // onto the decoded text, from position 0 to the decoded length.
                CharSequence styledText = context.getText(titleResId);
                if (styledText instanceof Spanned) {
                    SpannableString spannable = new SpannableString(text);
                    TextUtils.copySpansFrom((SpannedString) styledText, 0, string.length(), Object.class,
                            spannable, 0);
                    text = spannable;
                }
            }
            titleView.setText(text);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * A changed mode restarts filtering over the list's allFiles; then the box type, a copy of the
     * selected ids and freshly loaded files are set on the list. Nothing happens after detach or
     * before the list exists.
     */
    public final void refresh() {
        if (!this.mDetached) {
            FileBoxListFragment adapter = this.mListFragment;
            if (adapter != null) {
                int selectionMode = this.mSelectionMode;
                // Filtering restarts only when the mode actually differs, so repeated refreshes do
                // not filter again.
                if (adapter.filterMode != selectionMode) {
                    adapter.filterMode = selectionMode;
                    adapter.startFilter(adapter.allFiles);
                }
                this.mListFragment.boxType = this.mBoxType;
                FileBoxListFragment fileListFragment = this.mListFragment;
                ArrayList<String> arrayList = this.mSelectedFileIds;
                fileListFragment.selectedFileIds = new ArrayList<>(arrayList);
                this.mListFragment.setData(this.mFolderId != null ? FileInfoManager.getInstance().getFilesByRoom(this.mFolderId) : FileInfoManager.getInstance().getAllFiles(), null);
            }
        }
    }

    /**
     * onSelectionChanged follows each pick reported by the list, and onRefresh follows the list's
     * onDataChanged.
     */
    public interface OnSelectionChangedListener {
        void onRefresh();

        void onSelectionChanged();
    }

    // Base64 decodes, then reverses the bytes and removes the XOR mask.
    private void decodeText(String encoded, Object[] result) {
        // Flag 0 is Base64.DEFAULT.
        byte[] decoded = android.util.Base64.decode(encoded, 0);
        byte[] plain = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Example: for three decoded bytes, plain[0] is decoded[2] ^ XOR_KEY and plain[2] is
            // decoded[0] ^ XOR_KEY.
            plain[i] = (byte) (decoded[(decoded.length - i) - 1] ^ XOR_KEY);
        }
        // The text is returned through the caller's single-slot array.
        result[0] = new String(plain, StandardCharsets.UTF_8);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
