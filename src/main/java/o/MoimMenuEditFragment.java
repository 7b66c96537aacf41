/*
 * Edits one moim menu. onCreateView sets up the layout from the menu's property (0 to 4) and from
 * mode (0 creates, 1 edits), then wires one shared click listener plus focus and text listeners.
 * NameWatcher, AuthSelectListener and UseToggleClickListener reach into the package-visible fields
 * and change the menu and button states directly. Submitting runs validateMenu, which copies the
 * typed name and link into menu, and then addMenu, saveMenu or deleteMenu, each showing
 * progressView while a MoimManager request runs. The create and save response listeners hide the
 * overlay, notify menuChangedListener and call goBack, and the destroyed flag makes late callbacks
 * do nothing.
 */
package o;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import common.TextWatcherAdapter;
import common.AppUtils;
import retrofit2.Call;
import app.MoimCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.RequestPutMenu;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.MoimMenuAuth;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * The menu object passed to the constructor is edited in place, so the caller's reference sees the
 * new name, link, auth and use flag even before any request succeeds. With the no-arg constructor
 * menu stays null, and onCreateView sets up none of the menu-specific views.
 */
public class MoimMenuEditFragment extends BaseFragment {

    public interface OnMenuChangedListener {
        void onMenuChanged();
    }

    long moimId;
    int mode = 0;   // 0:신규, 1:수정
    /**
     * Must be non-null before validation, the auth picker or the use toggle run, because those
     * dereference it directly.
     */
    MoimMenu menu;

    /**
     * Called by PermissionResponseListener and SaveResponseListener after a successful create or
     * save. The back button does not call it.
     */
    public OnMenuChangedListener menuChangedListener;

    View backButton, progressView, nameClearButton, nameFocusView, urlClearButton, urlFocusView, useToggle;
    TextView deleteButton, saveButton;
    EditText nameEditText, urlEditText;
    private TextView counterText;
    private View authSection, urlSection;
    private LinearLayout extraSection;

    /**
     * Set in onDestroy and checked by the click listener, both text watchers and the response
     * listeners, so callbacks that arrive after destruction leave the views alone.
     */
    boolean destroyed = false;

    public MoimMenuEditFragment() {
    }

    public MoimMenuEditFragment(long moimId, int mode, MoimMenu menu) {
        this.moimId = moimId;
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moim_menu_edit, container, false);
        // setOnClickListener makes the root clickable even with a null listener, so taps on it are
        // consumed rather than reaching views underneath.
        view.setOnClickListener(null);

        TextView title = view.findViewById(R.id.txtViewTitle);
        // The create screen resizes the window around the keyboard and the edit screen pans it
        // instead. Any other mode keeps the window's current soft-input setting.
        if (mode == 0) {
           title.setText(R.string.moim_menu_create_title);
           if(getActivity() != null && getActivity().getWindow() != null){
               getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
           }
        } else if (mode == 1) {
            title.setText(R.string.moim_menu_edit_title);
            if(getActivity() != null && getActivity().getWindow() != null){
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        backButton = view.findViewById(R.id.layoutBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(clickListener);
        deleteButton = view.findViewById(R.id.txtViewDelete);
        authSection = view.findViewById(R.id.layoutMenuAuth);
        nameEditText = view.findViewById(R.id.editTextName);
        counterText = view.findViewById(R.id.txtViewCount);
        nameClearButton = view.findViewById(R.id.btnClear);
        nameFocusView = view.findViewById(R.id.viewNameFocusEffect);
        nameClearButton.setOnClickListener(clickListener);
        urlSection = view.findViewById(R.id.layoutMenuUrl);
        urlEditText = view.findViewById(R.id.editTextUrl);
        urlClearButton = view.findViewById(R.id.btnUrlClear);
        urlFocusView = view.findViewById(R.id.viewUrlFocusEffect);
        urlClearButton.setOnClickListener(clickListener);
        saveButton = view.findViewById(R.id.txtViewSave);
        saveButton.setOnClickListener(clickListener);
        extraSection = view.findViewById(R.id.linearMenuExtra);
        progressView = view.findViewById(R.id.progressLayout);

        // All menu-driven setup is skipped when menu is null, which leaves only the title, the
        // base buttons and their listeners in place.
        if (menu != null) {
            TextView menuTitle = view.findViewById(R.id.txtViewMenuName);
            TextView titleDescription = view.findViewById(R.id.txtViewTitleDescription);
            TextView nameTitle = view.findViewById(R.id.txtViewNameTitle);
            // No default branch, so an unknown property keeps the layout as inflated. Property 4
            // hides the auth, URL and extra views and the header button and never calls updateCounter.
            switch (menu.getMenuProperty()) {
                case 0:
                    menuTitle.setText(R.string.sub_menu_type_label);
                    titleDescription.setText(R.string.menu_type_text_explain);
                    authSection.setVisibility(View.VISIBLE);
                    nameTitle.setText(R.string.moim_text_hint_label);
                    nameEditText.setHint(R.string.moim_text_name_hint);
                    urlSection.setVisibility(View.GONE);
                    extraSection.setVisibility(View.GONE);
                    updateCounter();
                    break;
                // Properties 1 and 2 differ only in their description text. Unlike property 0,
                // they leave the extra section as inflated.
                case 1:
                    menuTitle.setText(R.string.group_tab_normal_label);
                    titleDescription.setText(R.string.menu_type_post_explain);
                    authSection.setVisibility(View.VISIBLE);
                    nameTitle.setText(R.string.moim_menu_text_hint_label);
                    nameEditText.setHint(R.string.moim_menu_text_name_hint);
                    urlSection.setVisibility(View.GONE);
                    updateCounter();
                    break;
                case 2:
                    menuTitle.setText(R.string.group_tab_normal_label);
                    titleDescription.setText(R.string.menu_type_media_album_explain);
                    authSection.setVisibility(View.VISIBLE);
                    nameTitle.setText(R.string.moim_menu_text_hint_label);
                    nameEditText.setHint(R.string.moim_menu_text_name_hint);
                    urlSection.setVisibility(View.GONE);
                    updateCounter();
                    break;
                // Only property 3 shows the link field and attaches urlWatcher and
                // urlFocusListener. For other properties urlEditText has no listeners and
                // validateMenu never reads it.
                case 3:
                    menuTitle.setText(R.string.group_tab_normal_label);
                    titleDescription.setText(R.string.menu_type_url_explain);
                    authSection.setVisibility(View.VISIBLE);
                    nameTitle.setText(R.string.moim_menu_text_hint_label);
                    nameEditText.setHint(R.string.moim_menu_text_name_hint);
                    urlSection.setVisibility(View.VISIBLE);
                    urlEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    urlEditText.setOnFocusChangeListener(urlFocusListener);
                    urlEditText.addTextChangedListener(urlWatcher);
                    // The watcher was constructed with null as a field initializer, before any
                    // view existed, so its editText is assigned here.
                    urlWatcher.editText = urlEditText;
                    // Asks keyboards that read private IME options to start in English input for
                    // the link.
                    urlEditText.setPrivateImeOptions("defaultinputmode=english;");
                    if (menu.getMenuLinkURL() != null) {
                        // This setText fires urlWatcher while the name field is still empty, so it
                        // first disables the mode's button. The later name setText decides the
                        // final state.
                        urlEditText.setText(menu.getMenuLinkURL());
                    }
                    updateCounter();
                    break;
                case 4:
                    menuTitle.setText(R.string.sub_menu_type_label);
                    titleDescription.setText(R.string.menu_type_normal_explain);
                    authSection.setVisibility(View.GONE);
                    urlSection.setVisibility(View.GONE);
                    extraSection.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    break;
            }

            // Applied after the switch, so these name-field settings hold for every property,
            // including 4.
            nameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            nameEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
            nameEditText.setOnFocusChangeListener(nameFocusListener);
            nameEditText.addTextChangedListener(nameWatcher);
            nameWatcher.editText = nameEditText;

            // Runs after nameWatcher is attached, so loading an existing name goes through the
            // watcher. It shows the clear button, enables the mode's button and refreshes the
            // counter, and a stored name longer than 20 characters is cut to 20 with a toast
            // posted. Both mode branches below then disable that button again, so a prefilled
            // screen starts with it off until the user changes something.
            if (menu.getMenuName() != null) {
                nameEditText.setText(menu.getMenuName());
            }

            // Creation hides the bottom button and uses the header button as the create action.
            // That button starts disabled until a name is typed.
            if (mode == 0) {
                deleteButton.setVisibility(View.GONE);
                saveButton.setText(R.string.create);
                saveButton.setEnabled(false);
            } else if (mode == 1) {
                // In mode 1 the header button saves the edits and the bottom button deletes.
                deleteButton.setVisibility(View.VISIBLE);
                saveButton.setText(R.string.delete);
                deleteButton.setOnClickListener(clickListener);
                deleteButton.setEnabled(false);

                // Only the bottom button's label depends on the property. Property 4 hides it, so
                // a property-4 menu in mode 1 offers only the header delete.
                switch (menu.getMenuProperty()) {
                    case 0:
                        deleteButton.setText(R.string.ok);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        deleteButton.setText(R.string.save);
                        break;
                    case 4:
                        deleteButton.setText(R.string.ok);
                        deleteButton.setVisibility(View.GONE);
                        break;
                }

                // The header button stays usable in mode 1 whatever the name holds, and its click
                // runs deleteMenu with no validation.
                saveButton.setEnabled(true);
                saveButton.setVisibility(View.VISIBLE);
            }

            // The auth picker and the use toggle are wired for every property, even property 4,
            // whose auth section is hidden.
            LinearLayout authButton = view.findViewById(R.id.layoutAuthSelectButton);
            authButton.setOnClickListener(new SaveMenuAuthClickListener(this));
            LinearLayout toggleButton = view.findViewById(R.id.layoutUseToggle);
            toggleButton.setOnClickListener(new UseToggleClickListener(this));
            useToggle = view.findViewById(R.id.viewToggle);
            // A use flag of 1 shows the toggle as on and any other value shows it off.
            // UseToggleClickListener writes back 1 or 0.
            useToggle.setSelected(menu.getUseFlag() == 1);

            // Posting the keyboard runnable defers showing the keyboard to a later pass of the
            // main loop, after onCreateView has returned. Property 4 opens without the keyboard.
            if (menu.getMenuProperty() != 4) {
                nameEditText.requestFocus();
                new Handler().post(new ShowMenuKeyboardRunnable(this, nameEditText));
            }
        }
        return view;
    }

    /**
     * Shows the name length against the 20-character limit that NameWatcher enforces; for example,
     * a 7-character name gives "7 / 20". A missing field or text counts as 0.
     */
    private void updateCounter() {
        String countString = String.format("%d / %d", nameEditText != null && nameEditText.getText() != null ? nameEditText.getText().length() : 0, 20);
        counterText.setText(countString);
    }

    /**
     * Static bridge that lets NameWatcher, a separate class, reach the private updateCounter.
     */
    static void refreshCounter(MoimMenuEditFragment fragment) {
        fragment.updateCounter();
    }

    /**
     * Shared by the back, bottom, header and both clear buttons, and dispatched by view id. The
     * network check comes first, so with no connection every one of these buttons, back and clear
     * included, does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (AppUtils.isNetworkConnected() == false) {
                return;
            }
            if (destroyed) {
                return;
            }

            // Back hides the keyboard and pops the back stack without notifying
            // menuChangedListener.
            if (view.getId() == backButton.getId()) {
                AppUtils.hideKeyboard(getActivity());
                if (menuChangedListener != null) {
                    OnMenuChangedListener listener = menuChangedListener;
                }
                if (getFragmentManager() != null) {
                    FragmentManager fm = getFragmentManager();
                    fm.popBackStack();
                }
            } else if (view.getId() == deleteButton.getId()) {
                AppUtils.hideKeyboard(getActivity());
                if (mode == 0) {
                    return;
                }

                if (mode == 1) {
                    boolean isValid = validateMenu(MoimMenuEditFragment.this);
                    if (isValid) {
                        saveMenu();
                    }
                }
            } else if (view.getId() == saveButton.getId()) {
                AppUtils.hideKeyboard(getActivity());
                if (mode == 0) {
                    boolean shouldAdd = validateMenu(MoimMenuEditFragment.this);
                    if (shouldAdd) {
                        addMenu();
                    }
                } else if (mode == 1) {
                    deleteMenu();
                }
            } else if (view.getId() == nameClearButton.getId()) {
                // Clearing goes through nameWatcher, which hides the clear button, disables the
                // mode's button and resets the counter to 0 / 20.
                nameEditText.setText("");
            } else if (view.getId() == urlClearButton.getId()) {
                urlEditText.setText("");
            }
        }
    };

    /**
     * The clear button shows only while the name field is focused and non-empty, and nameWatcher
     * also toggles it as the text changes. The focus view's selected state follows focus.
     */
    private View.OnFocusChangeListener nameFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (nameEditText.getText() != null && !nameEditText.getText().toString().isEmpty()) {
                    nameClearButton.setVisibility(View.VISIBLE);
                } else {
                    nameClearButton.setVisibility(View.GONE);
                }
            } else {
                nameClearButton.setVisibility(View.GONE);
            }
            nameFocusView.setSelected(hasFocus);
        }
    };

    /**
     * Holds this fragment from field initialization, before any view exists. Its editText is
     * assigned in onCreateView.
     */
    private NameWatcher nameWatcher = new NameWatcher(this);

    /**
     * Enables the mode's button based on the name field, not the link. A name with an empty link
     * still enables it, and validateMenu then rejects the empty link with no message.
     */
    private TextWatcherAdapter urlWatcher = new TextWatcherAdapter(null) {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Checked before super, so nothing runs after destruction or on a null editable.
            if (destroyed || editable == null) {
                return;
            }
            super.afterTextChanged(editable);

            if (nameEditText.getText() == null || nameEditText.getText().toString().isEmpty()) {
                if (mode == 0) {
                    saveButton.setEnabled(false);
                } else {
                    deleteButton.setEnabled(false);
                }
            } else {
                if (mode == 0) {
                    saveButton.setEnabled(true);
                } else {
                    deleteButton.setEnabled(true);
                }
            }

            // Unlike urlFocusListener, this shows the link clear button for any non-empty text,
            // even without focus.
            if (editable.length() > 0) {
                urlClearButton.setVisibility(View.VISIBLE);
            } else {
                urlClearButton.setVisibility(View.GONE);
            }
        }
    };

    private View.OnFocusChangeListener urlFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (urlEditText.getText() != null && !urlEditText.getText().toString().isEmpty()) {
                    urlClearButton.setVisibility(View.VISIBLE);
                } else {
                    urlClearButton.setVisibility(View.GONE);
                }
            } else {
                urlClearButton.setVisibility(View.GONE);
            }
            urlFocusView.setSelected(hasFocus);
        }
    };

    /**
     * Opens the access-rights screen for this fragment's menu over the activity content. It needs
     * the moim's MoimInfo in MoimManager's map and returns silently without it. An auth fragment
     * already found by tag is reused and reconfigured; otherwise a new one is made.
     */
    static void openMenuAuth(final MoimMenuEditFragment fragment) {
        MoimManager moimManager = MoimManager.HOLDER.getInstance();
        MoimInfo mi = moimManager.moimInfoMap.get(fragment.moimId);
        if (mi == null) {
            return;
        }

        MoimMenuAuthFragment fragment1 = null;
        String tag = MoimMenuAuthFragment.TAG;
        if (fragment.getFragmentManager() != null) {
            fragment1 = (MoimMenuAuthFragment) fragment.getFragmentManager().findFragmentByTag(tag);
        }

        if (fragment1 == null) {
            fragment1 = new MoimMenuAuthFragment();
        }

        // Rights are always editable once the moim's ace-use setting has been changed. Otherwise
        // they are editable only when its ace-use flag is 1.
        if (!mi.isChangedAceUse()) {
            fragment1.editable = mi.getAceUseFlag() == 1;
        } else {
            fragment1.editable = true;
        }
        fragment1.menuAuthListener = new AuthSelectListener(fragment);
        fragment1.mode = mi.isFanClub() ? 1 : 0;
        // When the menu has no rights yet, a default is built: read 900, plus write and comment
        // 900 for a fan club. The default goes only to the auth screen, and menu keeps a null auth
        // until AuthSelectListener stores a choice.
        MoimMenuAuth menuAuth = fragment.menu.getMenuAuth();
        if (menuAuth == null) {
            menuAuth = new MoimMenuAuth();
            menuAuth.setReadAuth(900);
            if (mi.isFanClub()) {
                menuAuth.setWriteAuth(900);
                menuAuth.setCommentWriteAuth(900);
            }
        }
        fragment1.moimIdx = fragment.moimId;
        fragment1.menuAuth = menuAuth;

        // add the auth screen over the content and put it on the back stack under its tag
        FragmentManager fragmentManager = fragment.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment1, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Returns true only when the name is non-empty, MenuValidator finds no duplicate and, for
     * property 3, the link is non-empty and contains a web-URL match. An empty name or link fails
     * with no message, a duplicate shows a dialog, and a bad link shows a toast.
     */
    static boolean validateMenu(final MoimMenuEditFragment fragment) {
        if (fragment.nameEditText.getText() == null || fragment.nameEditText.getText().length() <= 0) {
            return false;
        }

        if (fragment.menu.getMenuProperty() == 3) {
            if (MenuValidator.isDuplicate(fragment.getActivity(), fragment.moimId, fragment.nameEditText.getText(), fragment.urlEditText.getText())) {
                MessageDialog dialog = new MessageDialog(fragment.getActivity());
                dialog.setMessage(fragment.getString(R.string.moim_menu_create_validation_error_duplicate_message), null, null);
                dialog.show();
                return false;
            }
        } else {
            if (MenuValidator.isDuplicate(fragment.getActivity(), fragment.moimId, fragment.nameEditText.getText(), null)) {
                MessageDialog dialog = new MessageDialog(fragment.getActivity());
                // Property 0 gets its own duplicate message, and every other property shares the
                // menu one.
                if (fragment.menu.getMenuProperty() == 0) {
                    dialog.setMessage(fragment.getString(R.string.moim_text_create_validation_error_duplicate_message), null, null);
                } else {
                    dialog.setMessage(fragment.getString(R.string.moim_menu_create_validation_error_duplicate_message), null, null);
                }
                dialog.show();
                return false;
            }
        }
        // The name is written into menu before the link checks, so a failing link still leaves the
        // new name on the menu.
        fragment.menu.setMenuName(fragment.nameEditText.getText().toString());

        if (fragment.menu.getMenuProperty() == 3) {
            if (fragment.urlEditText.getText() == null || fragment.urlEditText.getText().length() <= 0) {
                return false;
            } else {
                String url = fragment.urlEditText.getText().toString();
                // find accepts a match anywhere in the text, and the whole text, not just the
                // matched part, is stored as the link.
                Matcher matcher = android.util.Patterns.WEB_URL.matcher(url);
                if (!matcher.find()) {
                    AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.moim_menu_create_validation_error_url_message), Toast.LENGTH_SHORT);
                    return false;
                }
                fragment.menu.setMenuLinkURL(url);
            }
        }

        return true;
    }

    /**
     * Closes this screen, as its back button does, once a menu change has been saved.
     */
    void goBack() {
        // Does nothing when the fragment has no manager.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Shows the overlay and asks MoimManager to delete by menu index, passing a one-entry
     * error-code list. DeleteMenuResponseListener receives the outcome.
     */
    void deleteMenu() {
        progressView.setVisibility(View.VISIBLE);
        List<Integer> errorCodes = new ArrayList<>();
        errorCodes.add(2070078);
        MoimManager.HOLDER.getInstance().deleteMenu(getActivity(), moimId, menu.getMenuIdx(), errorCodes, new DeleteMenuResponseListener(this));
    }

    /**
     * Sends the menu as filled in by validateMenu. The same code list goes to MoimManager and to
     * PermissionResponseListener, which uses it to choose the duplicate dialog.
     */
    void addMenu() {
        progressView.setVisibility(View.VISIBLE);
        List<Integer> errorCodes = new ArrayList<>();
        errorCodes.add(2070075);
        errorCodes.add(2070076);
        MoimManager.HOLDER.getInstance().createMenu(getActivity(), moimId, menu, errorCodes, new PermissionResponseListener(this, errorCodes));
    }

    /**
     * Builds an update request from menu and sends it through the API object held by MoimManager,
     * with SaveResponseListener as the final receiver. The request is sent only when moimId is
     * positive, the user index is non-empty and the network is up. Otherwise
     * MenuSaveFailureSuspend is launched on the main dispatcher with the same callback.
     */
    void saveMenu() {
        try {
            progressView.setVisibility(View.VISIBLE);
            List<Integer> errorCodes = new ArrayList<>();
            errorCodes.add(2070075);
            errorCodes.add(2070076);
            MoimManager moimManager = MoimManager.HOLDER.getInstance();
            FragmentActivity activity = getActivity();
            long moimId = this.moimId;
            MoimMenu menu = this.menu;
            SaveResponseListener callback = new SaveResponseListener(this, errorCodes);
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (moimId > 0L && myUserIdx != null && myUserIdx.length() != 0
                    && AppUtils.isNetworkConnected(activity)) {
                int menuProperty = menu.getMenuProperty();
                String menuLinkURL = menu.getMenuLinkURL();
                String menuName = menu.getMenuName();
                int useFlag = menu.getUseFlag();
                RequestPutMenu request = new RequestPutMenu(myUserIdx, null, Integer.valueOf(menuProperty), null,
                        menuLinkURL, menuName, null, Integer.valueOf(useFlag), 74, null);
                // Negative indexes are left off the request; for example, a menu index of -1 is
                // not set, while 0 is.
                if (menu.getMenuIdx() >= 0L) {
                    request.setMenuIdx(menu.getMenuIdx());
                }
                if (menu.getParentMenuIdx() >= 0L) {
                    request.setParentMenuIdx(menu.getParentMenuIdx());
                }
                // Only non-zero rights are sent, kept in read, write, comment order by
                // LinkedHashMap. For example, read 900 with write 0 yields just readAuth. A null
                // auth sends no auth map at all.
                if (menu.getMenuAuth() != null) {
                    Map<String, Integer> authMap = new LinkedHashMap<>();
                    if (menu.getMenuAuth().getReadAuth() != 0) {
                        authMap.put("readAuth", menu.getMenuAuth().getReadAuth());
                    }
                    if (menu.getMenuAuth().getWriteAuth() != 0) {
                        authMap.put("writeAuth", menu.getMenuAuth().getWriteAuth());
                    }
                    if (menu.getMenuAuth().getCommentWriteAuth() != 0) {
                        authMap.put("commentWriteAuth", menu.getMenuAuth().getCommentWriteAuth());
                    }
                    request.setMenuAuth(authMap);
                }
                Object api = moimManager.api.getValue();
                Call call;
                // the API method is resolved reflectively
                try {
                    // args matches write(long, RequestPutMenu): the moim id boxed as a Long, then
                    // the request.
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = moimId;
                    char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57519);
                    int offset = 167 - TextUtils.indexOf("", "", 0);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    call = (Call) ((Class) ClassResolver.resolve(key, offset,
                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 12))
                            .getMethod("write", long.class, RequestPutMenu.class).invoke(api, args);
                } catch (Throwable t) {
                    // Reflection wraps a failure inside write in InvocationTargetException, so its
                    // cause is rethrown and callers see the original exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The filtering listener gets the callback, manager, moim id, codes and activity.
                // MoimCallback adapts it for Retrofit's enqueue, which runs the call
                // asynchronously.
                MoimRepository$ErrorFilteringResponseListener handler = new MoimRepository$ErrorFilteringResponseListener(callback, moimManager,
                        moimId, errorCodes, activity);
                call.enqueue(new MoimCallback(handler));
                return;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuSaveFailureSuspend(callback, null));
        } catch (Throwable t) {
            // Any throwable from the block, checked ones included, is rethrown unchanged without
            // being declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * T is erased, so the cast never fails and the original throwable propagates. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
