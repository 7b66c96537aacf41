/*
 * Builds an editable row for one VoteItem: a numbered text field plus an area for attaching an
 * image. Typed text is filtered, normalized and written straight into the held VoteItem, and each
 * change is reported to an OnEditFocusLostListener, which also supplies the image view mode.
 * Callers set the item with setVoteItem and then call refresh to copy its state into the views.
 * Clicks on the add-image area go to an OnVoteGenerateItemViewListener together with the held
 * item.
 */
package o;

import common.TextWatcherAdapter;
import common.AppUtils;
import common.VoteItemImageView;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.VoteItem;

public class VoteItemEditView extends LinearLayout {
    TextView indexText;
    EditText editText;
    private View imageContainer;
    private VoteItemImageView imageView;
    View removeButton;

    /**
     * Single receiver for three concerns: the end of editing, every text change, and the view mode
     * used when an image is shown. When it is null, refresh falls back to mode 1.
     */
    OnEditFocusLostListener editFocusLostListener;

    public interface OnEditFocusLostListener {
        void onEditFocusLost();
        void onEditTextChanged();
        int getViewMode();
    }

    /**
     * Edited in place: the text watcher stores its description and the image placeholder click
     * clears its attachment fields. It stays null until setVoteItem is called, and the add-image
     * click passes whatever is held, null included.
     */
    VoteItem voteItem;
    
    public interface OnVoteGenerateItemViewListener {
        void onVoteItemGenerate(VoteItem voteItem);
    }
    
    OnVoteGenerateItemViewListener generateItemViewListener;
    
    public void setIOnEditFocusLostListener(OnEditFocusLostListener listener) {
        editFocusLostListener = listener;
    }

    public void setIOnVoteGenerateItemViewListener(OnVoteGenerateItemViewListener listener) {
        generateItemViewListener = listener;
    }
    
    public VoteItemEditView(Context context) {
        this(context, null);
    }

    public VoteItemEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteItemEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater mInflater = LayoutInflater.from(context);
        View mView = mInflater.inflate(R.layout.vote_item_create_view, this);
        indexText = mView.findViewById(R.id.indexText);
        editText = mView.findViewById(R.id.editText);
        // Done is offered as the keyboard action; the editor-action listener below treats it the
        // same as losing focus.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        imageContainer = mView.findViewById(R.id.image_container);
        imageView = mView.findViewById(R.id.image_view);
        removeButton = mView.findViewById(R.id.image_remove_btn);
        final VoteItemEditView voteItemView = this;
        editText.setFilters(FilterUtils.appendFilters(editText.getFilters(), new InputFilter() {
            // Rejects surrogate and symbol characters such as emoji
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                // Scans only the inserted range src[start, end). One surrogate or OTHER_SYMBOL
                // char rejects the whole insertion, so pasting "ab" followed by an emoji inserts
                // nothing. An empty result drops the insertion, and null accepts it unchanged, per
                // the InputFilter contract.
                for (int i = start; i < end; i++) {
                    int type = Character.getType(src.charAt(i));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        if (voteItemView.getContext() != null) {
                            AppUtils.showToast(voteItemView.getContext(), voteItemView.getContext().getString(R.string.emoji_not_work), Toast.LENGTH_SHORT);
                        }
                        return "";
                    }
                }
                return null;
            }
        }));
        // Losing focus and pressing Done both report onEditFocusLost, so a listener can see it
        // twice for one edit.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus && voteItemView.editFocusLostListener != null) {
                    voteItemView.editFocusLostListener.onEditFocusLost();
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE && voteItemView.editFocusLostListener != null) {
                    voteItemView.editFocusLostListener.onEditFocusLost();
                }
                // Returning false leaves the action unconsumed, so the framework still runs its
                // default handling for Done.
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcherAdapter(editText) {
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                super.onTextChanged(charSequence, i, i2, i3);
            }

            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                super.beforeTextChanged(charSequence, i, i2, i3);
            }

            public final void afterTextChanged(Editable editable) {
                String str;
                super.afterTextChanged(editable);
                // Text that Utils.isValidInput rejects is wiped entirely rather than trimmed.
                // Clearing modifies the editable, so this method runs again with an empty
                // editable.
                if (!Utils.isValidInput(editable.toString())) {
                    editable.clear();
                } else if (editable.length() > 0) {
                    // Strips a leading blank character
                    str = editable.toString().substring(0, 1);
                    // Only one leading blank is removed per pass, but the replace re-enters this
                    // watcher. For example, "  a" loses both spaces across two passes and ends as
                    // "a". \p{Z} covers Unicode separator characters.
                    if (str.equals(" ") || str.equals("\u3000") || str.matches("[\\u3164\\p{Z}]") || str.equals("\n") || str.equals("\t")) {
                        str = editable.toString().substring(1, editable.length());
                        editable.replace(0, editable.length(), str);
                    }
                    // Caps the text at 100 chars: pasting 105 chars keeps the first 100 and shows
                    // a toast. The re-entered pass then sees exactly 100 and changes nothing.
                    if (editable.toString().length() > 100) {
                        str = editable.toString().substring(0, 100);
                        editable.replace(0, editable.length(), str);
                        Context context = VoteItemEditView.this.getContext();
                        if (context != null) {
                            AppUtils.showToast(context, context.getString(R.string.input_length_limit_exceeded), Toast.LENGTH_SHORT);
                        }
                    }
                }
                // Computed after cleanup, so the item, the listener and the index colour all see
                // the normalized text. An empty field stores null, not "", as the description.
                boolean empty = editable.length() <= 0;

                if (voteItemView.voteItem != null) {
                    voteItemView.voteItem.setDescription(empty ? null : editable.toString());
                }

                if (voteItemView.editFocusLostListener != null) {
                    voteItemView.editFocusLostListener.onEditTextChanged();
                }

                if (empty) {
                    // The index number shows as faded black (alpha 0x4D) while the row has no
                    // text, and as opaque black once it has some.
                    indexText.setTextColor(0x4D000000);
                } else {
                    indexText.setTextColor(0xff000000);
                }
            }
        });

        imageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AppUtils.debounce returns false the click is dropped and the listener is
                // not called.
                if (!AppUtils.debounce()) {
                    return;
                }
                if (generateItemViewListener != null) {
                    generateItemViewListener.onVoteItemGenerate(voteItem);
                }
            }
        });
    }

    public void setItemIndex(int index) {
        // The index is zero-based, so index 0 displays as "1".
        indexText.setText(String.valueOf(index + 1));
    }

    /**
     * An item counts as filled when it has a non-empty description or an itemType above 0, which
     * refresh treats as an attached image. A missing item counts as empty.
     */
    public final boolean isEmpty() {
        boolean isEmpty = true;
        if (this.voteItem == null) {
            return true;
        }
        boolean hasDescription = this.voteItem.getDescription() != null && this.voteItem.getDescription().length() > 0;
        boolean hasItemType = this.voteItem.getItemType() > 0;
        if (hasDescription || hasItemType) {
            isEmpty = false;
        }
        return isEmpty;
    }

    public void setVoteItem(VoteItem item) {
        this.voteItem = item;
    }

    /**
     * Pushes the held item into the views and does nothing without an item. setText fires the text
     * watcher, which writes the same description back (null when empty) and calls
     * onEditTextChanged.
     */
    public final void refresh() {
        if (getRootView() != null && this.voteItem != null) {
            String description;
            if (this.voteItem.getDescription() != null) {
                description = this.voteItem.getDescription();
            } else {
                description = "";
            }
            editText.setText(description);
            // An itemType above 0 means an image is attached: the add-image area is hidden and the
            // image view is shown at 100 dp. It uses the listener's view mode, or 1 when no
            // listener is set.
            if (this.voteItem.getItemType() > 0) {
                imageContainer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                int viewMode = 1;
                if (editFocusLostListener != null) {
                    viewMode = editFocusLostListener.getViewMode();
                }
                imageView.setViewMode(1, viewMode);
                imageView.setSingleImageView(this.voteItem, AppUtils.dpToPx(getContext(), 100.0F), true);
                final VoteItemEditView voteItemView = this;
                // This listener is replaced on each refresh that shows an image. A tap resets the
                // type to 0 and clears every attachment field, and the nested refresh then takes
                // the no-image branch below.
                imageView.placeholderView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        if (!AppUtils.debounce()) {
                            return;
                        }
                        // Removes the attached image from the item
                        voteItemView.voteItem.setItemType(0);
                        voteItemView.voteItem.setAttachKey(null);
                        voteItemView.voteItem.setAttachKeyThumb(null);
                        voteItemView.voteItem.setLocalPath(null);
                        voteItemView.voteItem.setThumbLocalPath(null);
                        voteItemView.voteItem.setWidth(0);
                        voteItemView.voteItem.setHeight(0);
                        refresh();
                    }
                });
                return;
            }
            // With no attachment, the add-image area is shown again and the image view hidden.
            imageContainer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
    }
}
