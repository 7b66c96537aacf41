/*
 * Runs a file search screen: a query box, a type filter chosen from a pop-up menu, and a child
 * FileBoxListFragment that shows the matching files. onCreateView wires the views. onViewCreated
 * then adds the child list, and until then updateResults has nothing to update. Pressing the
 * keyboard's search action calls updateResults, which loads files from FileInfoManager (one room
 * when folderId is set, otherwise all) and hands them to the child with the query text. The menu
 * listeners set filterType and then call updateFilterLabel, updateResults and updateDoneButton in
 * that order. In single-select mode the child's tap callback records the picked file, and the done
 * button returns it to the calling activity as its result.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import retrofit2.Callback;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.file.FileInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FileFilterFragment extends Fragment {

    /**
     * XOR key that decode applies to every byte of a label string carrying the "#'%" prefix.
     */
    private static byte decodeKey = -46;
    /**
     * Static counters shared by all instances; updateFilterLabel advances them modulo 128 and
     * reads their parity to choose between branches.
     */
    private static int flowCounter = 1;
    private static int flowSeed = 0;

    private static final int FILTER_SELECT_MODE_NONE = 0;
    /**
     * Besides being matched here, this value is copied into resultFragment.boxType;
     * updateDoneButton ignores select modes other than 0 and 3.
     */
    private static final int FILTER_SELECT_MODE_SINGLE = 3;

    /**
     * filterType runs from 0 to 5; values 1 to 5 match the comment, talk, diary, photo and video
     * menu entries built in the more-button handler.
     */
    static final int FILTER_TYPE_NONE = 0;

    private View backButton;
    private TextView doneButton;


    EditText searchInput;

    View clearButton;
    private View filterArea;
    private View moreButton;
    private TextView filterLabel;
    /**
     * Compared with resultFragment.filterMode in updateResults, so the child re-filters only when
     * this value differs from its own.
     */
    int filterType = FILTER_TYPE_NONE;

    private FileBoxListFragment resultFragment;
    /**
     * updateResults passes a new copy of this list to the child, so the child never holds this
     * instance.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private int selectMode = FILTER_SELECT_MODE_NONE;
    /**
     * Set to true by the back button and by onDetach and never set back to false; once it is set,
     * the clicks, the menu listeners and updateResults all return early.
     */
    boolean closing = false;
    /**
     * The last file picked in single-select mode, sent under the "fileInfo" extra when done is
     * pressed; it stays null until the child reports a pick.
     */
    FileInfo selectedFile = null;

    private FileListView listView = null;
    /**
     * When non-null, searches cover only the files that getFilesByRoom returns for this id.
     */
    public String folderId = null;

    /**
     * Called whenever the child list reports onDataChanged.
     */
    public OnChangeListener changeListener = null;

    public interface OnChangeListener
    {
        void onChanged();
    }

    /**
     * Leaves selectMode at NONE, so the done button is hidden and tapping a file selects nothing.
     */
    public FileFilterFragment(){

    }

    /**
     * Passing FILTER_SELECT_MODE_SINGLE makes a file tap record a pick and shows the done button.
     */
    public FileFilterFragment(int selectMode)
    {
        this.selectMode = selectMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.frag_file_filter, container, false);
        final FileFilterFragment fragment = this;
        // Passing null still makes the root view clickable, so taps on empty parts of the screen
        // stop here and do not reach views beneath it.
        currentView.setOnClickListener(null);

        backButton = currentView.findViewById(R.id.back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.debounce()) return;
                if (fragment.closing) return;
                if (fragment.getFragmentManager() != null) {
                    // pop the back stack
                    FragmentManager mng = fragment.getFragmentManager();
                    // Closes this screen by popping the fragment back stack; closing is set
                    // afterwards so a second tap during the transition is ignored.
                    mng.popBackStack();
                }
                AppUtils.hideKeyboard(fragment.getActivity());

                fragment.closing = true;
            }
        });

        // Done button
        doneButton = (TextView) currentView.findViewById(R.id.done_button);
        doneButton.setText(getString(R.string.done));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.debounce()) return;
                if (fragment.closing) return;
                if (fragment.getActivity() == null) return;
                // Only single-select mode produces a result; in NONE mode the button is hidden and
                // a tap does nothing.
                if (fragment.selectMode == FILTER_SELECT_MODE_SINGLE) {
                    Intent data = new Intent();
                    data.putExtra("fileInfo", fragment.selectedFile);
                    if (fragment.getActivity() != null) {
                        // Ends the host activity, not just this fragment, and hands the chosen
                        // file back to whatever started it.
                        fragment.getActivity().setResult(Activity.RESULT_OK, data);
                        fragment.getActivity().finish();
                    }
                }
            }
        });

        this.searchInput = (EditText) currentView.findViewById(R.id.ctv_search);
        searchInput.setHint(getString(R.string.file_auto_search_hint));

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while there is text; clearing the field calls this
                // watcher again, which hides the button.
                if (editable.toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a search, so typing alone never changes
                // the results; other actions return false and keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    fragment.updateResults();
                    // In single-select mode this disables done again until the next file tap.
                    fragment.updateDoneButton();
                    AppUtils.hideKeyboard(fragment.getActivity());
                    return true;
                }
                return false;
            }
        });

        clearButton = currentView.findViewById(R.id.search_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.debounce()) return;
                // This only empties the field; the current results stay on screen until the next
                // search action.
                fragment.searchInput.setText("");
            }
        });

        // Filter
        filterArea = currentView.findViewById(R.id.filter_area);
        moreButton = currentView.findViewById(R.id.more_btn);
        filterLabel = (TextView) currentView.findViewById(R.id.filter_name);
        // Called before any menu choice, so the label starts with the text for FILTER_TYPE_NONE.
        updateFilterLabel();

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.debounce()) return;

                final FileFilterFragment fragment = FileFilterFragment.this;

                // More menu
                final MessageDialog dialog = new MessageDialog(fragment.getActivity());
                ArrayList<DialogItem> items = new ArrayList<>();

                // The boolean argument is true only for the entry whose type equals filterType;
                // each listener gets this fragment and the dialog, so it can close the dialog and
                // apply its own type.
                items.add(new DialogItem(fragment.getString(R.string.filter_type_none), null, fragment.filterType == FILTER_TYPE_NONE, new FilterNoneListener(fragment, dialog)));
                items.add(new DialogItem(fragment.getString(R.string.txt_comment), null, fragment.filterType == 1, new FilterFirstListener(fragment, dialog)));
                items.add(new DialogItem(fragment.getString(R.string.txt_talk), null, fragment.filterType == 2, new FilterSecondListener(fragment, dialog)));
                items.add(new DialogItem(fragment.getString(R.string.txt_diary), null, fragment.filterType == 3, new FilterThirdListener(fragment, dialog)));
                items.add(new DialogItem(fragment.getString(R.string.txt_photo), null, fragment.filterType == 4, new FilterFourthListener(fragment, dialog)));
                items.add(new DialogItem(fragment.getString(R.string.txt_video), null, fragment.filterType == 5, new FilterFifthListener(fragment, dialog)));

                // Creates the adapter only if MessageDialog has not already set one.
                if (dialog.adapter == null)
                    dialog.adapter = new OptionAdapter(dialog.context);

                dialog.adapter.setItems(items);
                dialog.show();
            }
        });

        // Footer
        updateDoneButton();
        listView = (FileListView) currentView.findViewById(R.id.file_list);

        return currentView;
    }

    /**
     * Receives file taps and data-change notices from the child list fragment.
     */
    private FileBoxListFragment.Callback adapterCallback = new FileBoxListFragment.Callback() {
        @Override
        public void onFileSelected(FileInfo fileInfo) {
            if (fileInfo == null) return;

            String fileId = fileInfo.getFileId();

            if (selectedIds == null) selectedIds = new ArrayList<>();

            // A new pick replaces the old one, so in single-select mode selectedIds holds at most
            // one id; in other modes the list is left unchanged.
            if (selectMode == FILTER_SELECT_MODE_SINGLE) {  // single selection
                selectedFile = fileInfo;

                selectedIds.clear();
                selectedIds.add(fileId);
            }
            // Done is enabled only while at least one id is selected.
            if (selectedIds != null && selectedIds.size() > 0) {
                if (doneButton != null) doneButton.setEnabled(true);
            } else {
                if (doneButton != null) doneButton.setEnabled(false);
            }
            // Pushes a fresh copy of selectedIds to the child so it can show the new pick.
            updateResults();
        }

        @Override
        public void onDataChanged() {
            if (changeListener != null) changeListener.onChanged();
        }
    };

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<FileInfo> items = new ArrayList<>();

        // Starts with an empty list. Until this runs, updateResults does nothing because
        // resultFragment is null.
        resultFragment = new FileBoxListFragment(filterType, items, selectMode);

        // The child is flagged for search use and reports its taps through adapterCallback.
        resultFragment.searchMode = true;
        resultFragment.listener = adapterCallback;

        if (getFragmentManager() != null) {
            // add the result page into the search area
            FragmentManager mng = getChildFragmentManager();
            FragmentTransaction transactor = mng.beginTransaction();
            // Uses the child fragment manager and a fixed tag; replace means a later run swaps the
            // page in search_area instead of stacking a second one.
            transactor.replace(R.id.search_area, resultFragment, "FileBoxPageFragment");
            transactor.commit();
        }

        // Show keyboard
        searchInput.requestFocus();
        if (getActivity() != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the user can start typing
            // a query at once.
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onDetach() {
        // Set before super so that callbacks arriving during teardown see closing and return
        // early.
        closing = true;
        super.onDetach();
    }

    /**
     * Maps filterType to a string resource: 0 gives filter_type_none, 1 comment, 2 talk, 3 diary,
     * 4 photo, 5 video. Any other value gives -1, which leaves the label as it was. A string that
     * starts with "#'%" is decoded first, and any styling spans from the resource are copied onto
     * the decoded text.
     */
    final void updateFilterLabel()
    {
        int counter = flowSeed + 105;
        flowCounter = counter % 128;
        int parity = counter % 2;
        // Default label; type 2 ends with this value because its branch never assigns labelId.
        int labelId = R.string.txt_talk;
        resolve: {
            int type;
            if (parity == 0) {
                type = filterType;
                int notNone;
                try {
                    int length = ((Object[]) null).length;
                    notNone = type == 0 ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (notNone != 1) {
                    labelId = R.string.filter_type_none;
                    break resolve;
                }
            } else {
                type = filterType;
                if (type == 0) {
                    labelId = R.string.filter_type_none;
                    break resolve;
                }
            }
            int step;
            if (type == 1) {
                labelId = R.string.txt_comment;
                step = flowCounter + 95;
                flowSeed = step % 128;
                int stepParity = step % 2;
            } else if (type == 2) {
                int next = flowCounter + 15;
                flowSeed = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        ((FileFilterFragment) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else if ((type == 3 ? 0 : 1) == 0) {
                int next = flowCounter + 7;
                flowSeed = next % 128;
                if (next % 2 != 0) {
                    try {
                        int quotient = 56 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                labelId = R.string.txt_diary;
            } else if (type != 4) {
                if (type == 5) {
                    int next = flowSeed + 105;
                    flowCounter = next % 128;
                    int nextParity = next % 2;
                    labelId = R.string.txt_video;
                } else {
                    // An unknown type leaves labelId at -1, so the label below is not touched.
                    labelId = -1;
                }
            } else {
                int next = flowSeed + 41;
                flowCounter = next % 128;
                int nextParity = next % 2;
                labelId = R.string.txt_photo;
                step = flowSeed + 41;
                flowCounter = step % 128;
                int stepParity = step % 2;
            }
        }
        // Only a positive resource id is looked up and shown.
        if ((labelId > 0 ? 1 : 0) == 1) {
            TextView label = filterLabel;
            Context context = label.getContext();
            String string = context.getString(labelId);
            CharSequence text = string;
            decoded: {
                // encoded resource strings carry a "#'%" prefix
                if (string.startsWith("#'%")) {
                    int next = flowSeed + 91;
                    flowCounter = next % 128;
                    int nextParity = next % 2;
                    // Drops the three-character prefix and keeps only the Base64 payload for
                    // decode.
                    String encoded = string.substring(3);
                    Object[] out = new Object[1];
                    String plain;
                    CharSequence styled;
                    if (nextParity == 0) {
                        decode(encoded, out);
                        plain = ((String) out[0]).intern();
                        // getText returns the styled form of the same resource; when it carries no
                        // spans, the decoded plain string is shown as it is.
                        styled = context.getText(labelId);
                        boolean isSpanned = styled instanceof Spanned;
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!isSpanned) {
                            text = plain;
                            break decoded;
                        }
                    } else {
                        decode(encoded, out);
                        plain = ((String) out[0]).intern();
                        styled = context.getText(labelId);
                        if (!(styled instanceof Spanned)) {
                            text = plain;
                            break decoded;
                        }
                    }
                    // The spans are copied from the styled resource over the range 0 to
                    // plain.length(), at the same offsets in the decoded text.
                    text = new SpannableString(plain);
                    TextUtils.copySpansFrom((SpannedString) styled, 0, plain.length(), Object.class,
                            (SpannableString) text, 0);
                }
            }
            label.setText(text);
        }
    }

    /**
     * Sends the current filter, select mode, selection and query to the child list; it does
     * nothing once closing is set or before onViewCreated has created the child.
     */
    public final void updateResults() {
        if (closing) return;

        if (resultFragment != null) {
            if (searchInput.getText() != null) {
                String searchText = searchInput.getText().toString();

                // The child re-filters its allFiles only when the type actually changed, so a
                // repeated search with the same filter skips that step.
                if (resultFragment.filterMode != filterType) {
                    resultFragment.filterMode = filterType;
                    resultFragment.startFilter(resultFragment.allFiles);
                }
                resultFragment.boxType = selectMode;
                resultFragment.selectedFileIds = new ArrayList<>(selectedIds);

                // An empty query sends an empty list; for example, searching with "" shows
                // nothing, even when the folder has files.
                if (searchText != null && searchText.length() != 0) {
                    final ArrayList<FileInfo> items =
                            (folderId != null) ? FileInfoManager.getInstance().getFilesByRoom(folderId) : FileInfoManager.getInstance().getAllFiles();
                    resultFragment.setData(items, searchText);
                } else {
                    resultFragment.setData(new ArrayList<FileInfo>(), searchText);
                }
            }
        }
    }

    /**
     * In single-select mode the button is shown but disabled until a pick; in NONE mode it is
     * hidden; any other mode leaves it unchanged.
     */
    final void updateDoneButton()
    {
        switch (selectMode)
        {
            case FILTER_SELECT_MODE_SINGLE:
                doneButton.setVisibility(View.VISIBLE);
                doneButton.setEnabled(false);
                break;

            case FILTER_SELECT_MODE_NONE:
                doneButton.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Base64-decodes val with default flags, reverses the byte order, XORs each byte with
     * decodeKey and reads the result as UTF-8 into out[0]. For example, decoded bytes [a, b, c]
     * become [c^k, b^k, a^k].
     */
    private void decode(String val, Object[] out)
    {
        byte[] soa = android.util.Base64.decode(val, 0);
        byte[] ret = new byte[soa.length];
        for (int idx = 0; idx < soa.length; idx ++)
            ret[idx] = (byte)(soa[soa.length - idx - 1] ^ decodeKey);
        out[0] = new String(ret, StandardCharsets.UTF_8);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
