/*
 * Builds a membership entry form inside a LinearLayout with last name, name, English given and
 * family names, birthday, gender and country. Each change is reported to a FormListener so the
 * host can re-check isValid. Text fields are checked as they change by watchers, whose verdicts
 * land in the nameValid and English flags; the date and country dialogs write back through
 * setBirthday and setCountry. The watchers must exist before initViews binds the inflated layout,
 * and setViewMode takes effect only when updateEnabledState runs. Focus and click handlers share
 * resetSelection, which clears every highlight before one container is marked selected.
 */
package o;

import common.AppUtils;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.CountryData;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MembershipInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MembershipInputView extends LinearLayout {
    /**
     * Callbacks to the host. onBeforeAction runs before a picker, dialog or gender change is
     * applied. onFormChanged follows text, gender and country edits, and onBirthdayChanged follows
     * a birthday committed from the picker.
     */
    public interface FormListener {
        void onBirthdayChanged();

        void onFormChanged();

        void onBeforeAction();
    }

    public EditText englishFamilyNameInput;
    public EditText englishNameInput;
    private TextView femaleButton;
    private View lastNameContainer;
    /**
     * ISO code of the chosen country. It stays null until setCountry receives a non-empty code,
     * and isValid fails while it is null.
     */
    public String countryCode;
    /**
     * Lower birthday bound: midnight fourteen years before server time at binding. A picked date
     * must be strictly later to count as valid.
     */
    private Date minBirthday;
    private View englishNameContainer;
    private TextView englishErrorText;
    /**
     * Package-private so BirthdaySetListener and CountrySelectListener can report through it. It
     * may be null, and several paths check it before calling.
     */
    FormListener listener;
    /**
     * Working calendar shared by the binding code, setBirthday, showBirthdayPicker and
     * isBirthdayValid. It holds server time until a birthday is set, and that birthday afterwards.
     */
    private Calendar birthdayCalendar;
    /**
     * Committed birthday, null until set; isValid requires it.
     */
    public Date birthday;
    private RelativeLayout birthdayButton;
    private TextView birthdayText;
    private View birthdayHintView;
    private View birthdayContainer;
    public EditText nameInput;
    private View nameClearButton;
    private View nameContainer;
    private TextView nameErrorText;
    /**
     * Verdict of the name watcher. It starts true, so an untouched name is blocked only by the
     * emptiness check.
     */
    private boolean nameValid = true;
    private View englishFamilyNameContainer;
    private View englishFamilyNameClearButton;
    private boolean englishNameValid = true;
    private boolean englishFamilyNameValid = true;
    /**
     * Cleared the first time the name field gains focus and passes the debounce, so the warning
     * dialog opens at most once per view instance.
     */
    private boolean canShowWarning = true;
    // 1: editable, otherwise read-only
    private int mode = 1;
    private View countryContainer;
    private RelativeLayout countryButton;
    private View countryHintView;
    private View lastNameClearButton;
    private EditText lastNameInput;
    private TextView titleView;
    private LinearLayout reservationLayout;
    private LinearLayout reservationDetailLayout;
    private TextView additionalInfoView;
    private TextView lastNameErrorText;
    /**
     * Last error text from each English watcher. It is kept so either callback can show the other
     * field's message in the shared error label.
     */
    private String englishNameError = "";
    public TextView maleButton;
    private TextView countryText;
    /**
     * Upper bound for the picker, equal to server time at binding.
     */
    private Date maxBirthday;
    /**
     * Read only when the name warning dialog is built. If setMoimIdx was not called first, the
     * label is looked up for 0.
     */
    private long moimIdx;
    private View englishNameClearButton;
    /**
     * Created in every constructor before initViews. bindEnglishNameViews attaches both watchers,
     * and updateEnabledState removes and re-adds them by identity.
     */
    private LettersOnlyTextWatcher englishNameWatcher;
    private View genderContainer;
    private LettersOnlyTextWatcher englishFamilyNameWatcher;
    private String englishFamilyNameError = "";

    /**
     * Each constructor builds the two English watchers and then calls initViews; the three
     * constructors differ only in their super call.
     */
    public MembershipInputView(Context context) {
        super(context);
        englishNameWatcher = new LettersOnlyTextWatcher(getContext(), new TextInputWatcher.ResultCallback() {
            @Override
            public void onResult(boolean valid, String errorMessage) {
                // Stores the verdict and message first, then redraws the shared English error
                // label from both fields' state, then tells the host.
                final Context context = getContext();
                if (context == null) return;
                MembershipInputView.this.englishNameValid = valid;
                MembershipInputView.this.englishNameError = errorMessage;
                // Shared label logic. For example, if the given name becomes valid while the
                // family name is still invalid, the given-name box gets the normal background but
                // the label keeps showing englishFamilyNameError. Only when both are valid is the
                // label emptied, made transparent and hidden.
                if (MembershipInputView.this.englishNameValid) {
                    MembershipInputView.this.englishNameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    if (englishFamilyNameValid) {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_transparent));
                        englishErrorText.setText("");
                        englishErrorText.setVisibility(INVISIBLE);
                    } else {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                        englishErrorText.setText(MembershipInputView.this.englishFamilyNameError);
                        englishErrorText.setVisibility(VISIBLE);
                    }
                } else {
                    // An invalid given name takes priority: its own message replaces whatever the
                    // label showed for the family name.
                    MembershipInputView.this.englishNameContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setText(MembershipInputView.this.englishNameError);
                    englishErrorText.setVisibility(VISIBLE);
                }
                if (MembershipInputView.this.listener != null) {
                    MembershipInputView.this.listener.onFormChanged();
                }
            }
        }, new LettersOnlyTextWatcher.StringCallback() {
            @Override
            public void onTextFiltered(String modifiedText) {
                // The watcher hands back filtered text. After setText, setSelection puts the caret
                // at the end of the replaced text so typing continues there.
                englishNameInput.setText(modifiedText);
                englishNameInput.setSelection(englishNameInput.length());
            }
        });
        englishFamilyNameWatcher = new LettersOnlyTextWatcher(getContext(), new TextInputWatcher.ResultCallback() {
            @Override
            public void onResult(boolean valid, String errorMessage) {
                final Context context = getContext();
                if (context == null) return;
                // Mirror of the given-name callback with the roles swapped. A valid family name
                // clears the label only if englishNameValid is also true; otherwise the label
                // shows englishNameError.
                MembershipInputView.this.englishFamilyNameValid = valid;
                MembershipInputView.this.englishFamilyNameError = errorMessage;
                if (MembershipInputView.this.englishFamilyNameValid) {
                    MembershipInputView.this.englishFamilyNameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    if (englishNameValid) {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_transparent));
                        englishErrorText.setText("");
                        englishErrorText.setVisibility(INVISIBLE);
                    } else {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                        englishErrorText.setText(MembershipInputView.this.englishNameError);
                        englishErrorText.setVisibility(VISIBLE);
                    }
                } else {
                    MembershipInputView.this.englishFamilyNameContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setText(MembershipInputView.this.englishFamilyNameError);
                    englishErrorText.setVisibility(VISIBLE);
                }
                if (MembershipInputView.this.listener != null) {
                    MembershipInputView.this.listener.onFormChanged();
                }
            }
        }, new LettersOnlyTextWatcher.StringCallback() {
            @Override
            public void onTextFiltered(String modifiedText) {
                englishFamilyNameInput.setText(modifiedText);
                englishFamilyNameInput.setSelection(englishFamilyNameInput.length());
            }
        });
        // Runs after both watchers exist, because bindEnglishNameViews registers them on the
        // inflated fields.
        initViews(context);
    }

    public MembershipInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same setup as the one-argument constructor, here with XML attributes.
        englishNameWatcher = new LettersOnlyTextWatcher(getContext(), new TextInputWatcher.ResultCallback() {
            @Override
            public void onResult(boolean valid, String errorMessage) {
                final Context context = getContext();
                if (context == null) return;
                MembershipInputView.this.englishNameValid = valid;
                MembershipInputView.this.englishNameError = errorMessage;
                if (MembershipInputView.this.englishNameValid) {
                    MembershipInputView.this.englishNameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    if (englishFamilyNameValid) {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_transparent));
                        englishErrorText.setText("");
                        englishErrorText.setVisibility(INVISIBLE);
                    } else {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                        englishErrorText.setText(MembershipInputView.this.englishFamilyNameError);
                        englishErrorText.setVisibility(VISIBLE);
                    }
                } else {
                    MembershipInputView.this.englishNameContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setText(MembershipInputView.this.englishNameError);
                    englishErrorText.setVisibility(VISIBLE);
                }
                if (MembershipInputView.this.listener != null) {
                    MembershipInputView.this.listener.onFormChanged();
                }
            }
        }, new LettersOnlyTextWatcher.StringCallback() {
            @Override
            public void onTextFiltered(String modifiedText) {
                englishNameInput.setText(modifiedText);
                englishNameInput.setSelection(englishNameInput.length());
            }
        });
        englishFamilyNameWatcher = new LettersOnlyTextWatcher(getContext(), new TextInputWatcher.ResultCallback() {
            @Override
            public void onResult(boolean valid, String errorMessage) {
                final Context context = getContext();
                if (context == null) return;
                MembershipInputView.this.englishFamilyNameValid = valid;
                MembershipInputView.this.englishFamilyNameError = errorMessage;
                if (MembershipInputView.this.englishFamilyNameValid) {
                    MembershipInputView.this.englishFamilyNameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    if (englishNameValid) {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_transparent));
                        englishErrorText.setText("");
                        englishErrorText.setVisibility(INVISIBLE);
                    } else {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                        englishErrorText.setText(MembershipInputView.this.englishNameError);
                        englishErrorText.setVisibility(VISIBLE);
                    }
                } else {
                    MembershipInputView.this.englishFamilyNameContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setText(MembershipInputView.this.englishFamilyNameError);
                    englishErrorText.setVisibility(VISIBLE);
                }
                if (MembershipInputView.this.listener != null) {
                    MembershipInputView.this.listener.onFormChanged();
                }
            }
        }, new LettersOnlyTextWatcher.StringCallback() {
            @Override
            public void onTextFiltered(String modifiedText) {
                englishFamilyNameInput.setText(modifiedText);
                englishFamilyNameInput.setSelection(englishFamilyNameInput.length());
            }
        });
        initViews(context);
    }

    public MembershipInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same setup again, with a default style attribute as well.
        englishNameWatcher = new LettersOnlyTextWatcher(getContext(), new TextInputWatcher.ResultCallback() {
            @Override
            public void onResult(boolean valid, String errorMessage) {
                final Context context = getContext();
                if (context == null) return;
                MembershipInputView.this.englishNameValid = valid;
                MembershipInputView.this.englishNameError = errorMessage;
                if (MembershipInputView.this.englishNameValid) {
                    MembershipInputView.this.englishNameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    if (englishFamilyNameValid) {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_transparent));
                        englishErrorText.setText("");
                        englishErrorText.setVisibility(INVISIBLE);
                    } else {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                        englishErrorText.setText(MembershipInputView.this.englishFamilyNameError);
                        englishErrorText.setVisibility(VISIBLE);
                    }
                } else {
                    MembershipInputView.this.englishNameContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setText(MembershipInputView.this.englishNameError);
                    englishErrorText.setVisibility(VISIBLE);
                }
                if (MembershipInputView.this.listener != null) {
                    MembershipInputView.this.listener.onFormChanged();
                }
            }
        }, new LettersOnlyTextWatcher.StringCallback() {
            @Override
            public void onTextFiltered(String modifiedText) {
                englishNameInput.setText(modifiedText);
                englishNameInput.setSelection(englishNameInput.length());
            }
        });
        englishFamilyNameWatcher = new LettersOnlyTextWatcher(getContext(), new TextInputWatcher.ResultCallback() {
            @Override
            public void onResult(boolean valid, String errorMessage) {
                final Context context = getContext();
                if (context == null) return;
                MembershipInputView.this.englishFamilyNameValid = valid;
                MembershipInputView.this.englishFamilyNameError = errorMessage;
                if (MembershipInputView.this.englishFamilyNameValid) {
                    MembershipInputView.this.englishFamilyNameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    if (englishNameValid) {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_transparent));
                        englishErrorText.setText("");
                        englishErrorText.setVisibility(INVISIBLE);
                    } else {
                        englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                        englishErrorText.setText(MembershipInputView.this.englishNameError);
                        englishErrorText.setVisibility(VISIBLE);
                    }
                } else {
                    MembershipInputView.this.englishFamilyNameContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                    englishErrorText.setText(MembershipInputView.this.englishFamilyNameError);
                    englishErrorText.setVisibility(VISIBLE);
                }
                if (MembershipInputView.this.listener != null) {
                    MembershipInputView.this.listener.onFormChanged();
                }
            }
        }, new LettersOnlyTextWatcher.StringCallback() {
            @Override
            public void onTextFiltered(String modifiedText) {
                englishFamilyNameInput.setText(modifiedText);
                englishFamilyNameInput.setSelection(englishFamilyNameInput.length());
            }
        });
        initViews(context);
    }

    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    /**
     * Replaces any earlier listener. With null, onFormChanged reports stop and the birthday,
     * country and gender buttons do nothing.
     */
    public void setListener(FormListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the layout into this view, hides the reservation parts, then binds each group of
     * fields. Every group must be bound before any focus or click handler runs, because those
     * handlers read fields from all groups.
     */
    private void initViews(final Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children to this LinearLayout, so the
        // returned formView is this view.
        final View formView = inflater.inflate(R.layout.layout_common_membership_input, this);
        titleView = (TextView) formView.findViewById(R.id.tvTitle);
        reservationLayout = (LinearLayout) formView.findViewById(R.id.llContainer);
        reservationDetailLayout = (LinearLayout) formView.findViewById(R.id.llReservationDetailContainer);
        additionalInfoView = (TextView) formView.findViewById(R.id.tvAdditionalInfo);
        // Default look: only the title shows. The host can hide it with setHideInputTitle or show
        // the extra text with setVisibleAdditionalInfoView.
        titleView.setVisibility(VISIBLE);
        reservationLayout.setVisibility(GONE);
        reservationDetailLayout.setVisibility(GONE);
        additionalInfoView.setVisibility(GONE);
        bindLastNameViews(formView);
        bindNameViews(formView);
        bindEnglishNameViews(formView);
        bindBirthdayViews(formView);
        bindGenderViews(formView);
        bindCountryViews(formView);
    }

    /**
     * The last name has no watcher verdict. Its TextWatcher only toggles the clear button and
     * shows a visual error for a leading blank, and isValid checks only that the text is
     * non-empty.
     */
    private void bindLastNameViews(View formView) {
        MembershipInputView form = this;

        this.lastNameErrorText = formView.findViewById(R.id.tvLastNameErrorName);
        this.lastNameContainer = formView.findViewById(R.id.llLastNameContainer);
        this.lastNameClearButton = formView.findViewById(R.id.ivLastNameClear);
        this.lastNameInput = formView.findViewById(R.id.etLastNameInput);
        this.lastNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Context context = MembershipInputView.this.getContext();
                if (context == null) {
                    return;
                }
                // The host is told of every edit before the visual state changes, including edits
                // that empty the field.
                if (s == null) return;
                if (MembershipInputView.this.listener != null) {
                    MembershipInputView.this.listener.onFormChanged();
                }
                if (s.length() > 0) {
                    // Inside the non-empty branch the field itself normally also has text, so this
                    // re-read shows the clear button.
                    if (MembershipInputView.this.lastNameInput.getText().length() == 0) {
                        MembershipInputView.this.lastNameClearButton.setVisibility(GONE);
                    } else {
                        MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                    }
                    // A leading blank character is rejected
                    String firstText = s.toString().substring(0, 1);
                    // The first character is compared with an ASCII space, an ideographic space,
                    // one listed code point, any Unicode separator in the regex class p{Z},
                    // newline and tab. Only the first character is checked, so a name ending in a
                    // space passes.
                    if (firstText.equals(" ") || firstText.equals("　") || firstText.matches("[\\u3164\\p{Z}]") || firstText.equals("\n") || firstText.equals("\t")) {
                        MembershipInputView.this.lastNameErrorText.setVisibility(VISIBLE);
                        MembershipInputView.this.lastNameContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_error));
                        MembershipInputView.this.lastNameErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                    } else {
                        MembershipInputView.this.lastNameErrorText.setVisibility(INVISIBLE);
                        MembershipInputView.this.lastNameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    }
                } else if (s.length() == 0) {
                    // Emptying the field removes the error look but leaves the clear button as it
                    // was.
                    MembershipInputView.this.lastNameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    MembershipInputView.this.lastNameErrorText.setVisibility(INVISIBLE);
                }
            }
        });
        // This listener is attached only to lastNameInput, so the branch that matches is the
        // last-name one. It reselects that container and shows its clear button after
        // resetSelection cleared everything.
        this.lastNameInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    MembershipInputView.this.lastNameContainer.setSelected(true);
                    form.resetSelection();
                    if (view.getId() == nameInput.getId()) {
                        MembershipInputView.this.nameContainer.setSelected(true);
                        MembershipInputView.this.nameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == englishNameInput.getId()) {
                        MembershipInputView.this.englishNameContainer.setSelected(true);
                        MembershipInputView.this.englishNameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == englishFamilyNameInput.getId()) {
                        MembershipInputView.this.englishFamilyNameContainer.setSelected(true);
                        MembershipInputView.this.englishFamilyNameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == birthdayButton.getId()) {
                        MembershipInputView.this.birthdayContainer.setSelected(true);
                    } else if (view.getId() == countryButton.getId()) {
                        MembershipInputView.this.countryContainer.setSelected(true);
                    } else if (view.getId() == lastNameInput.getId()) {
                        MembershipInputView.this.lastNameContainer.setSelected(true);
                        MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                    }
                    AppUtils.debounce();
                }
            }
        });
        this.lastNameClearButton = formView.findViewById(R.id.ivLastNameClear);
        // Clearing sets empty text, which runs afterTextChanged through its empty branch and
        // reports onFormChanged. Focus then returns so the user can retype.
        this.lastNameClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MembershipInputView.this.lastNameInput.setText("");
                MembershipInputView.this.lastNameInput.requestFocus();
            }
        });
    }

    /**
     * The name field is checked by TextInputWatcher, and its first qualifying focus also opens a
     * one-time warning dialog.
     */
    private void bindNameViews(View formView) {
        final MembershipInputView form = this;
        this.nameInput = formView.findViewById(R.id.etNameInput);
        // TextInputWatcher decides validity. Its verdict is stored in nameValid, which isValid()
        // requires, and it also sets the error text.
        this.nameInput.addTextChangedListener(new TextInputWatcher(getContext(), new TextInputWatcher.ResultCallback() {
            @Override
            public void onResult(boolean valid, String errorMessage) {
                final Context context = getContext();
                // Stops the callback when the view has no context; then no state or highlight
                // changes.
                if (context == null) return;
                MembershipInputView.this.nameValid = valid;
                // On success the error text is emptied and made transparent rather than hidden,
                // because the label is kept VISIBLE for the whole life of the view.
                if (valid) {
                    MembershipInputView.this.nameContainer.setBackgroundResource(R.drawable.bg_clr_main_gray_ee_selector);
                    MembershipInputView.this.nameErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_transparent));
                    MembershipInputView.this.nameErrorText.setText("");
                } else {
                    MembershipInputView.this.nameContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.cr_error));
                    MembershipInputView.this.nameErrorText.setTextColor(ContextCompat.getColor(context, R.color.cr_error));
                    MembershipInputView.this.nameErrorText.setText(errorMessage);
                }

                if (MembershipInputView.this.listener != null) {
                    MembershipInputView.this.listener.onFormChanged();
                }
            }
        }));
        this.nameInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // The highlight is updated first, then the debounce gate runs. A focus change
                // inside the debounce window still moves the highlight but skips the warning.
                if (hasFocus) {
                    form.resetSelection();
                    if (view.getId() == nameInput.getId()) {
                        MembershipInputView.this.nameContainer.setSelected(true);
                        MembershipInputView.this.nameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == englishNameInput.getId()) {
                        MembershipInputView.this.englishNameContainer.setSelected(true);
                        MembershipInputView.this.englishNameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == englishFamilyNameInput.getId()) {
                        MembershipInputView.this.englishFamilyNameContainer.setSelected(true);
                        MembershipInputView.this.englishFamilyNameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == birthdayButton.getId()) {
                        MembershipInputView.this.birthdayContainer.setSelected(true);
                    } else if (view.getId() == countryButton.getId()) {
                        MembershipInputView.this.countryContainer.setSelected(true);
                    } else if (view.getId() == lastNameInput.getId()) {
                        MembershipInputView.this.lastNameContainer.setSelected(true);
                        MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                    }
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    {
                        if (!MembershipInputView.this.canShowWarning) {
                            return;
                        }

                        // The warning popup is shown only once
                        if (MembershipInputView.this.canShowWarning) {
                            MembershipInputView.this.canShowWarning = false;
                            // The format string takes the label MoimUtils returns for moimIdx, so
                            // setMoimIdx must run before the first focus.
                            String message = String.format(getContext().getString(R.string.join_cancel_popup), MoimUtils.getMoimLabel(getContext(), moimIdx));
                            MessageDialog dialog = new MessageDialog(getContext());
                            dialog.setMessage(message, null, null);
                            // When the dialog closes, FocusOnDismissListener calls requestFocus on
                            // nameInput. If that refocus fires this listener again, canShowWarning
                            // is already false, so no second dialog opens.
                            dialog.setOnDismissListener(new FocusOnDismissListener(form));
                            dialog.show();
                        }
                    }
                }
            }
        });
        this.nameClearButton = formView.findViewById(R.id.ivNameClear);
        this.nameClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MembershipInputView.this.nameInput.setText("");
                MembershipInputView.this.nameInput.requestFocus();
            }
        });
        this.nameContainer = formView.findViewById(R.id.llNameContainer);
        this.nameErrorText = formView.findViewById(R.id.tvErrorName);
        // The label stays visible; the watcher callback hides errors by clearing the text and
        // using a transparent color.
        this.nameErrorText.setVisibility(VISIBLE);
    }

    /**
     * The English given and family names share one error label. Each uses a LettersOnlyTextWatcher
     * built in the constructor, which updateEnabledState later removes and re-adds.
     */
    private void bindEnglishNameViews(View formView) {
        MembershipInputView form = this;
        englishNameInput = (EditText) formView.findViewById(R.id.etEnglishNameInput);
        // A private IME option asking the keyboard to open in English input mode, for keyboards
        // that read this option.
        englishNameInput.setPrivateImeOptions("defaultinputmode=english;");
        englishNameInput.addTextChangedListener(englishNameWatcher);
        // Focus here only moves the highlight; unlike the name field, no debounce or warning is
        // involved.
        englishNameInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    form.resetSelection();
                    if (view.getId() == nameInput.getId()) {
                        MembershipInputView.this.nameContainer.setSelected(true);
                        MembershipInputView.this.nameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == englishNameInput.getId()) {
                        MembershipInputView.this.englishNameContainer.setSelected(true);
                        MembershipInputView.this.englishNameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == englishFamilyNameInput.getId()) {
                        MembershipInputView.this.englishFamilyNameContainer.setSelected(true);
                        MembershipInputView.this.englishFamilyNameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == birthdayButton.getId()) {
                        MembershipInputView.this.birthdayContainer.setSelected(true);
                    } else if (view.getId() == countryButton.getId()) {
                        MembershipInputView.this.countryContainer.setSelected(true);
                    } else if (view.getId() == lastNameInput.getId()) {
                        MembershipInputView.this.lastNameContainer.setSelected(true);
                        MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                    }
                }
            }
        });
        englishNameClearButton = formView.findViewById(R.id.ivEnglishNameClear);
        englishNameClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MembershipInputView.this.englishNameInput.setText("");
                MembershipInputView.this.englishNameInput.requestFocus();
            }
        });
        englishNameContainer = formView.findViewById(R.id.llEnglishNameContainer);
        englishErrorText = (TextView) formView.findViewById(R.id.tvEnglishErrorName);
        englishErrorText.setVisibility(VISIBLE);

        // Same wiring for the family name. Its watcher writes englishFamilyNameValid and shares
        // englishErrorText with the given name.
        englishFamilyNameInput = (EditText) formView.findViewById(R.id.etEnglishFamilyNameInput);
        englishFamilyNameInput.setPrivateImeOptions("defaultinputmode=english;");
        englishFamilyNameInput.addTextChangedListener(englishFamilyNameWatcher);
        englishFamilyNameInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    form.resetSelection();
                    if (view.getId() == nameInput.getId()) {
                        MembershipInputView.this.nameContainer.setSelected(true);
                        MembershipInputView.this.nameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == englishNameInput.getId()) {
                        MembershipInputView.this.englishNameContainer.setSelected(true);
                        MembershipInputView.this.englishNameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == englishFamilyNameInput.getId()) {
                        MembershipInputView.this.englishFamilyNameContainer.setSelected(true);
                        MembershipInputView.this.englishFamilyNameClearButton.setVisibility(VISIBLE);
                    } else if (view.getId() == birthdayButton.getId()) {
                        MembershipInputView.this.birthdayContainer.setSelected(true);
                    } else if (view.getId() == countryButton.getId()) {
                        MembershipInputView.this.countryContainer.setSelected(true);
                    } else if (view.getId() == lastNameInput.getId()) {
                        MembershipInputView.this.lastNameContainer.setSelected(true);
                        MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                    }
                }
            }
        });
        englishFamilyNameClearButton = formView.findViewById(R.id.ivEnglishFamilyNameClear);
        englishFamilyNameClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MembershipInputView.this.englishFamilyNameInput.setText("");
                MembershipInputView.this.englishFamilyNameInput.requestFocus();
            }
        });
        englishFamilyNameContainer = formView.findViewById(R.id.llEnglishFamilyNameContainer);
    }

    /**
     * Both birthday bounds are computed once, from ManageSetting.getServerTime(), when the views
     * are bound. They do not move if the view outlives that moment.
     */
    private void bindBirthdayViews(View formView) {
        // birthdayCalendar starts at server time. setBirthday and showBirthdayPicker move it
        // later, which also changes what isBirthdayValid reads.
        this.birthdayCalendar = Calendar.getInstance();
        long current = ManageSetting.getServerTime();

        this.birthdayCalendar.setTimeInMillis(current);

        Calendar temp;
        // The clone leaves birthdayCalendar untouched. Adding zero months keeps the clone at
        // server time, so maxBirthday is exactly the server instant at binding, time of day
        // included.
        temp = (Calendar) this.birthdayCalendar.clone();
        temp.add(Calendar.MONTH, 0);

        this.maxBirthday = temp.getTime();
        // minBirthday comes from the same calendar; see calculateMinBirthday.
        this.minBirthday = MembershipInputView.calculateMinBirthday(this.birthdayCalendar);

        final MembershipInputView form = this;

        this.birthdayButton = formView.findViewById(R.id.rlBirthdayButton);
        this.birthdayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click inside the debounce window, or with no listener set, opens nothing.
                // Otherwise the host's onBeforeAction runs before the picker appears.
                if (!AppUtils.debounce()) {
                    return;
                }
                if (MembershipInputView.this.listener == null) return;
                form.listener.onBeforeAction();
                MembershipInputView.showBirthdayPicker(form);
                // The clicked view is birthdayButton, so after resetSelection the birthday branch
                // selects birthdayContainer.
                form.resetSelection();
                if (view.getId() == nameInput.getId()) {
                    MembershipInputView.this.nameContainer.setSelected(true);
                    MembershipInputView.this.nameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == englishNameInput.getId()) {
                    MembershipInputView.this.englishNameContainer.setSelected(true);
                    MembershipInputView.this.englishNameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == englishFamilyNameInput.getId()) {
                    MembershipInputView.this.englishFamilyNameContainer.setSelected(true);
                    MembershipInputView.this.englishFamilyNameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == birthdayButton.getId()) {
                    MembershipInputView.this.birthdayContainer.setSelected(true);
                } else if (view.getId() == countryButton.getId()) {
                    MembershipInputView.this.countryContainer.setSelected(true);
                } else if (view.getId() == lastNameInput.getId()) {
                    MembershipInputView.this.lastNameContainer.setSelected(true);
                    MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                }
            }
        });
        this.birthdayText = formView.findViewById(R.id.tvBirthdayInput);
        this.birthdayHintView = formView.findViewById(R.id.tvBirthdayHint);
        this.birthdayContainer = formView.findViewById(R.id.llBirthdayContainer);
    }

    /**
     * The two gender buttons hold exclusive selected states, and isValid needs one of them. A
     * click with no listener set changes neither.
     */
    private void bindGenderViews(View formView) {
        this.genderContainer = formView.findViewById(R.id.ll_gender_container);
        MembershipInputView form = this;
        this.maleButton = formView.findViewById(R.id.btnMale);
        this.maleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MembershipInputView.this.listener == null) return;
                form.listener.onBeforeAction();
                // After a click exactly one of the two buttons is selected.
                form.maleButton.setSelected(true);
                MembershipInputView.this.femaleButton.setSelected(false);

                form.resetSelection();
                if (view.getId() == nameInput.getId()) {
                    MembershipInputView.this.nameContainer.setSelected(true);
                    MembershipInputView.this.nameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == englishNameInput.getId()) {
                    MembershipInputView.this.englishNameContainer.setSelected(true);
                    MembershipInputView.this.englishNameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == englishFamilyNameInput.getId()) {
                    MembershipInputView.this.englishFamilyNameContainer.setSelected(true);
                    MembershipInputView.this.englishFamilyNameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == birthdayButton.getId()) {
                    MembershipInputView.this.birthdayContainer.setSelected(true);
                } else if (view.getId() == countryButton.getId()) {
                    MembershipInputView.this.countryContainer.setSelected(true);
                } else if (view.getId() == lastNameInput.getId()) {
                    MembershipInputView.this.lastNameContainer.setSelected(true);
                    MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                }
                // Reported after the selection change, so an isValid check by the host sees the
                // new gender.
                form.listener.onFormChanged();
            }
        });
        this.femaleButton = formView.findViewById(R.id.btnFemale);
        this.femaleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MembershipInputView.this.listener == null) return;
                form.listener.onBeforeAction();
                form.maleButton.setSelected(false);
                MembershipInputView.this.femaleButton.setSelected(true);

                form.resetSelection();
                if (view.getId() == nameInput.getId()) {
                    MembershipInputView.this.nameContainer.setSelected(true);
                    MembershipInputView.this.nameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == englishNameInput.getId()) {
                    MembershipInputView.this.englishNameContainer.setSelected(true);
                    MembershipInputView.this.englishNameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == englishFamilyNameInput.getId()) {
                    MembershipInputView.this.englishFamilyNameContainer.setSelected(true);
                    MembershipInputView.this.englishFamilyNameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == birthdayButton.getId()) {
                    MembershipInputView.this.birthdayContainer.setSelected(true);
                } else if (view.getId() == countryButton.getId()) {
                    MembershipInputView.this.countryContainer.setSelected(true);
                } else if (view.getId() == lastNameInput.getId()) {
                    MembershipInputView.this.lastNameContainer.setSelected(true);
                    MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                }
                form.listener.onFormChanged();
            }
        });
    }

    /**
     * The country is picked in CountrySelectDialog. Its listener is set before show, so a
     * selection reaches CountrySelectListener and then setCountry.
     */
    private void bindCountryViews(View formView) {
        MembershipInputView form = this;
        this.countryButton = formView.findViewById(R.id.rlCountryButton);
        this.countryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                if (MembershipInputView.this.listener == null) return;
                form.listener.onBeforeAction();
                CountrySelectDialog dialog = new CountrySelectDialog(getContext());
                dialog.listener = new CountrySelectListener(form);
                dialog.show();

                form.resetSelection();
                if (view.getId() == nameInput.getId()) {
                    MembershipInputView.this.nameContainer.setSelected(true);
                    MembershipInputView.this.nameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == englishNameInput.getId()) {
                    MembershipInputView.this.englishNameContainer.setSelected(true);
                    MembershipInputView.this.englishNameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == englishFamilyNameInput.getId()) {
                    MembershipInputView.this.englishFamilyNameContainer.setSelected(true);
                    MembershipInputView.this.englishFamilyNameClearButton.setVisibility(VISIBLE);
                } else if (view.getId() == birthdayButton.getId()) {
                    MembershipInputView.this.birthdayContainer.setSelected(true);
                } else if (view.getId() == countryButton.getId()) {
                    MembershipInputView.this.countryContainer.setSelected(true);
                } else if (view.getId() == lastNameInput.getId()) {
                    MembershipInputView.this.lastNameContainer.setSelected(true);
                    MembershipInputView.this.lastNameClearButton.setVisibility(VISIBLE);
                }
            }
        });
        this.countryText = formView.findViewById(R.id.tvCountryInput);
        this.countryHintView = formView.findViewById(R.id.tvCountryHint);
        this.countryContainer = formView.findViewById(R.id.llCountryContainer);
    }

    /**
     * Only stores the mode; updateEnabledState must be called to apply it. setGender also reads it
     * and treats 0 as the read-only layout.
     */
    public void setViewMode(int mode) {
        this.mode = mode;
    }

    /**
     * Both English watchers are removed first, so repeated calls in mode 1 leave one of each
     * registered. In any other mode they stay removed, so text set later through setEnglishName is
     * neither checked nor reported through onFormChanged.
     */
    public final void updateEnabledState() {
        this.englishNameInput.removeTextChangedListener(englishNameWatcher);
        this.englishFamilyNameInput.removeTextChangedListener(englishFamilyNameWatcher);
        // Mode 1: every field and button is enabled, hints are shown, and both gender buttons are
        // visible in the selectable style.
        if (this.mode == 1) {

            lastNameInput.setEnabled(true);
            lastNameContainer.setEnabled(true);
            nameInput.setEnabled(true);
            nameContainer.setEnabled(true);
            englishNameInput.setEnabled(true);
            englishNameInput.addTextChangedListener(englishNameWatcher);
            englishNameContainer.setEnabled(true);
            englishFamilyNameInput.setEnabled(true);
            englishFamilyNameInput.addTextChangedListener(englishFamilyNameWatcher);
            englishFamilyNameContainer.setEnabled(true);

            birthdayButton.setEnabled(true);
            birthdayText.setEnabled(true);
            birthdayHintView.setVisibility(VISIBLE);
            birthdayContainer.setEnabled(true);

            genderContainer.setEnabled(true);
            maleButton.setEnabled(true);
            femaleButton.setEnabled(true);
            maleButton.setBackgroundResource(R.drawable.btn_main_34_background_selector);
            femaleButton.setBackgroundResource(R.drawable.btn_main_34_background_selector);
            if (getContext() != null) {
                maleButton.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_main_selected));
                femaleButton.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_main_selected));
            }

            maleButton.setVisibility(VISIBLE);
            femaleButton.setVisibility(VISIBLE);
            countryButton.setEnabled(true);
            countryText.setEnabled(true);
            countryHintView.setVisibility(VISIBLE);
        } else {
            // Any other mode: everything is disabled, hints are hidden, and the gender buttons use
            // the disabled style and grey text.
            lastNameInput.setEnabled(false);
            lastNameContainer.setEnabled(false);
            nameInput.setEnabled(false);
            nameContainer.setEnabled(false);

            englishNameInput.setEnabled(false);
            englishNameContainer.setEnabled(false);
            englishFamilyNameInput.setEnabled(false);
            englishFamilyNameContainer.setEnabled(false);

            birthdayButton.setEnabled(false);
            birthdayText.setEnabled(false);
            birthdayHintView.setVisibility(INVISIBLE);
            birthdayContainer.setEnabled(false);

            genderContainer.setEnabled(false);
            maleButton.setEnabled(false);
            femaleButton.setEnabled(false);
            maleButton.setBackgroundResource(R.drawable.shape_membership_gender_disable);
            femaleButton.setBackgroundResource(R.drawable.shape_membership_gender_disable);
            if (getContext() != null) {
                maleButton.setTextColor(ContextCompat.getColor(getContext(), R.color.cr_grey_71_alpha_50));
                femaleButton.setTextColor(ContextCompat.getColor(getContext(), R.color.cr_grey_71_alpha_50));
            }
            // Read-only shows a single gender button: male if it is selected, otherwise female. A
            // form with no gender selected therefore shows the female button.
            if (maleButton.isSelected()) {
                maleButton.setVisibility(VISIBLE);
                femaleButton.setVisibility(GONE);
            } else {
                maleButton.setVisibility(GONE);
                femaleButton.setVisibility(VISIBLE);
            }
            countryButton.setEnabled(false);
            countryText.setEnabled(false);
            countryHintView.setVisibility(INVISIBLE);
        }

    }

    /**
     * Clears every container highlight and hides every clear button; callers then select only the
     * focused or clicked field.
     */
    public final void resetSelection() {
        this.nameContainer.setSelected(false);
        this.nameClearButton.setVisibility(INVISIBLE);

        this.englishNameContainer.setSelected(false);
        this.englishNameClearButton.setVisibility(INVISIBLE);

        this.englishFamilyNameContainer.setSelected(false);
        this.englishFamilyNameClearButton.setVisibility(INVISIBLE);

        this.birthdayContainer.setSelected(false);
        this.countryContainer.setSelected(false);

        this.lastNameContainer.setSelected(false);
        this.lastNameClearButton.setVisibility(INVISIBLE);
    }

    /**
     * Checks the emptiness conditions first, then the watcher verdicts. For example, with all
     * fields filled, a gender chosen and a country set, but the English given name rejected by its
     * watcher, the result is false at englishNameValid. The last name needs only text; its
     * leading-blank check is not consulted.
     */
    public final boolean isValid() {
        if (this.lastNameInput.getText().length() == 0) {
            return false;
        }
        if (this.nameInput.getText().length() == 0) {
            return false;
        }
        if (this.englishNameInput.getText().length() == 0) {
            return false;
        }
        if (this.englishFamilyNameInput.getText().length() == 0) {
            return false;
        }
        if (this.birthday == null) {
            return false;
        }
        if (!this.maleButton.isSelected() && !this.femaleButton.isSelected()) {
            return false;
        }
        if (this.countryCode == null) {
            return false;
        }
        if (!nameValid) {
            return false;
        }
        if (!englishNameValid) {
            return false;
        }
        if (!englishFamilyNameValid) {
            return false;
        }
        return true;
    }

    /**
     * Clones the given calendar, steps back fourteen years and cuts the time to midnight. A
     * calendar at 10:30 in the afternoon gives midnight of the same month and day fourteen years
     * earlier; Calendar.add clamps a leap-day base to February 28.
     */
    private static Date calculateMinBirthday(Calendar standardDate) {
        Calendar result = (Calendar) standardDate.clone();
        result.add(Calendar.YEAR, -14);
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result.getTime();
    }

    /**
     * Reads the instant birthdayCalendar holds at call time and compares it strictly with
     * minBirthday. That instant is server time after binding, or the last date given to
     * setBirthday or loaded by showBirthdayPicker. The time fields are zeroed after that read, so
     * the cut affects later readers of birthdayCalendar, not this result.
     */
    public final boolean isBirthdayValid() {
        long today = this.birthdayCalendar.getTime().getTime();
        this.birthdayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        this.birthdayCalendar.set(Calendar.MINUTE, 0);
        this.birthdayCalendar.set(Calendar.SECOND, 0);
        this.birthdayCalendar.set(Calendar.MILLISECOND, 0);
        if (today > this.minBirthday.getTime()) {
            return true;
        } else {
            return false;
        }
    }

    public void setName(String name) {
        nameInput.setText(name);
    }

    public void setEnglishName(String englishName) {
        this.englishNameInput.setText(englishName);
    }

    public void setEnglishFamilyName(String englishFamilyName) {
        this.englishFamilyNameInput.setText(englishFamilyName);
    }

    /**
     * Expects eight digits: a four-digit year, then a two-digit month and day. SimpleDateFormat is
     * lenient by default, so an out-of-range month or day rolls into the next period instead of
     * failing. Text that cannot be parsed is logged and leaves the birthday unchanged; a null
     * string is ignored.
     */
    public void setBirthday(String birthday) {
        if (birthday == null) return;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
            Date d = sdf.parse(birthday);
            this.setBirthday(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the label, the working calendar and the committed value together, so the picker
     * reopens on this date. It does not notify the listener; BirthdaySetListener does that after
     * calling it.
     */
    public void setBirthday(Date date) {
        this.birthdayText.setText(AppUtils.formatDate(getContext(), date, 4));
        this.birthdayCalendar.setTime(date);
        this.birthday = this.birthdayCalendar.getTime();
    }

    /**
     * Each button is selected only if gender equals its constant, so any other value clears both.
     * In mode 0 just one button stays visible: female whenever male is not selected.
     */
    public void setGender(int gender) {
        maleButton.setSelected(gender == MembershipInfo.GENDER_MEN);
        femaleButton.setSelected(gender == MembershipInfo.GENDER_WOMAN);
        if (mode == 0) {
            if (maleButton.isSelected()) {
                maleButton.setVisibility(VISIBLE);
                femaleButton.setVisibility(GONE);
            } else {
                maleButton.setVisibility(GONE);
                femaleButton.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * A null or empty ISO code is ignored and the previous country stays. With a null name, the
     * cached list is searched for the first entry with the same ISO code. If none matches,
     * countryCode is still stored and the label receives null.
     */
    public void setCountry(String country, String isoCode) {
        if (isoCode == null || isoCode.length() == 0) return;
        if (country == null) {
            ArrayList<CountryData> dataList = CountryListCache.Holder.INSTANCE.getCountries(getContext());
            if (dataList != null) {
                for (CountryData data : dataList) {
                    if (data.getIsoCode() != null && data.getIsoCode().equals(isoCode)) {
                        country = data.getCountryName();
                        break;
                    }
                }
            }
        }
        this.countryCode = isoCode;
        this.countryText.setText(country);
    }

    /**
     * Never returns null: a missing view or missing text gives an empty string.
     */
    public final String getLastName() {
        if (this.lastNameInput == null) return "";
        if (this.lastNameInput.getText() == null) return "";
        return this.lastNameInput.getText().toString();
    }

    public void setHideInputTitle() {
        titleView.setVisibility(GONE);
    }

    /**
     * Hides the title as well, so it also does what setHideInputTitle does.
     */
    public void setHideAllReservationView() {
        titleView.setVisibility(GONE);
        reservationLayout.setVisibility(GONE);
        reservationDetailLayout.setVisibility(GONE);
        additionalInfoView.setVisibility(GONE);
    }

    public void setGoneAdditionalInfoView() {
        if (additionalInfoView == null) return;
        additionalInfoView.setVisibility(GONE);
    }

    public void setVisibleAdditionalInfoView() {
        if (additionalInfoView == null) return;
        additionalInfoView.setVisibility(VISIBLE);
    }

    /**
     * Opens the picker on the committed birthday if there is one, otherwise on whatever
     * birthdayCalendar holds. Only maxBirthday limits the picker; the minimum is checked after the
     * pick, through isDateValid in BirthdaySetListener.
     */
    static void showBirthdayPicker(MembershipInputView form) {
        if (form.birthday != null) {
            form.birthdayCalendar.setTime(form.birthday);
        }

        // The theme wrapper applies DatePickerTheme to the dialog without changing the form's own
        // context.
        ContextThemeWrapper cw = new ContextThemeWrapper(form.getContext(), R.style.DatePickerTheme);
        BirthdayPickerDialog dialog = new BirthdayPickerDialog(cw, new BirthdaySetListener(form),
                form.birthdayCalendar.get(Calendar.YEAR), form.birthdayCalendar.get(Calendar.MONTH),
                form.birthdayCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(form.maxBirthday.getTime());
        dialog.setTitle(null);
        dialog.show();
    }

    /**
     * Strict comparison with minBirthday: a date exactly at that midnight is invalid, and one a
     * day later is valid. date must not be null, since getTime is called on it.
     */
    static boolean isDateValid(MembershipInputView form, Date date) {
        if (date.getTime() > form.minBirthday.getTime()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A DatePickerDialog that, on API 24 only, replaces the picker's delegate with the spinner
     * delegate through reflection. On every other version it behaves as a plain DatePickerDialog.
     */
    public static final class BirthdayPickerDialog extends DatePickerDialog {
        /**
         * Read by the name-building loop in the constructor, entries 4 through 25.
         */
        private static byte[] encodedBytes = new byte[]{(byte) 120, (byte) 126, (byte) 74, (byte) -25, (byte) -21, (byte) 2, (byte) -22, (byte) -5, (byte) -2, (byte) -3, (byte) 46, (byte) -61, (byte) -20, (byte) -7, (byte) -14, (byte) 7, (byte) -17, (byte) -14, (byte) 62, (byte) -29, (byte) -52, (byte) -7, (byte) -14, (byte) 7, (byte) -27, (byte) -4};
        public static final int code = 77;

        public BirthdayPickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
            super(context, listener, year, monthOfYear, dayOfMonth);
            // On API 24 the picker delegate is swapped for the spinner delegate via reflection
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                try {
                    // findField tries the expected field name first and falls back to the first
                    // declared field of the wanted type.
                    Field mDatePickerField = findField(DatePickerDialog.class, DatePicker.class, "mDatePicker");
                    DatePicker mDatePicker = (DatePicker) mDatePickerField.get(this);
                    Field mDelegateField = findField(DatePicker.class, Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                    Object delegate = mDelegateField.get(mDatePicker);
                    Class<?> detailDelegate = Class.forName("android.widget.DatePickerSpinnerDelegate");
                    // Nothing changes when the picker already uses the spinner delegate.
                    if (delegate.getClass() != detailDelegate) {
                        // The old delegate and its child views are dropped before the new delegate
                        // is built on the same DatePicker.
                        mDelegateField.set(mDatePicker, null);
                        mDatePicker.removeAllViews();
                        Class[] p = new Class[5];
                        p[0] = DatePicker.class;

                        // Each byte is derived from the previous one and the encoded table
                        byte[] mName = new byte[23];
                        // The loop writes 23 bytes and reads 22 table entries, from index 4 up to
                        // the table's last index, 25. The final byte gets no further step.
                        int offset = 4;
                        int value = 97;
                        for (int i = 0; i < mName.length; i++) {
                            mName[i] = (byte) value;
                            if (i < mName.length - 1) {
                                value = value - encodedBytes[offset] - 8;
                                offset++;
                            }
                        }

                        // The String constructor with a high byte of 0 turns each byte into the
                        // char with the same low eight bits.
                        p[1] = Class.forName(new String(mName, 0));
                        p[2] = AttributeSet.class;
                        p[3] = int.class;
                        p[4] = int.class;
                        // The five parameter types must exactly match a declared constructor of
                        // the spinner delegate. Otherwise getDeclaredConstructor throws and the
                        // empty catch absorbs it.
                        Constructor<?> constructor = detailDelegate.getDeclaredConstructor(p);
                        constructor.setAccessible(true);
                        // The arguments follow p: the picker, the dialog's context, no attributes,
                        // the default date picker style attribute and no style resource.
                        Object spinnerDelegate = constructor.newInstance(mDatePicker, context, null, android.R.attr.datePickerStyle, 0);
                        mDelegateField.set(mDatePicker, spinnerDelegate);
                        // init sets the requested date again and registers this dialog as the
                        // date-change listener on the new delegate.
                        mDatePicker.init(year, monthOfYear, dayOfMonth, this);
                        mDatePicker.setCalendarViewShown(false);
                        mDatePicker.setSpinnersShown(true);
                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * Returns null when neither lookup finds a field. A caller then reading from it throws,
         * and the constructor's catch absorbs that.
         */
        private static Field findField(Class objectClass, Class fieldClass, String expectedName) {
            try {
                Field field = objectClass.getDeclaredField(expectedName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
            }

            // Search for it if it wasn't found under the expected ivar name.
            for (Field searchField : objectClass.getDeclaredFields()) {
                // Types are compared exactly, so a field declared as a subclass or superclass of
                // fieldClass does not match.
                if (searchField.getType() == fieldClass) {
                    searchField.setAccessible(true);
                    return searchField;
                }
            }
            return null;
        }
    }
}
