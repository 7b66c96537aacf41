/*
 * Builds a login form with username and password fields, clear buttons, a show-password toggle,
 * and submit, cancel and skip buttons, and reports the user's choice to formListener. onCreateView
 * finds the views and wires the listeners. The shared buttonClickListener dispatches by view id,
 * and the two text watchers call updateSubmitEnabled so that submit is enabled only while both
 * fields hold text. Every handler first checks the destroyed flag set in onDestroy, and the click
 * handlers also return early unless AppUtils.debounce() allows them. Submit and skip go ahead only
 * when AppUtils.isNetworkConnected succeeds; otherwise they show a network error.
 */
package o;

import common.AppUtils;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class LoginFormFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener
{
    View passwordToggle;
    View clearUsernameButton;
    EditText usernameField;
    EditText passwordField;
    View titleView;
    View passwordContainer;
    private TextView submitButton;
    private TextView cancelButton;
    View skipButton;
    /**
     * Set in onDestroy and never cleared. The listeners and updateSubmitEnabled test it first, so
     * callbacks that arrive after destruction change nothing.
     */
    boolean destroyed = false;
    View usernameContainer;
    View clearPasswordButton;
    /**
     * Stays null until assigned. Every call site checks for null, so submit, skip and cancel are
     * silently dropped when no listener is set.
     */
    FormListener formListener = null;
    private View.OnClickListener buttonClickListener;
    private TextWatcher usernameWatcher;
    private TextWatcher passwordWatcher;
    
    /**
     * The listeners are created before any view exists and read the view fields only when an event
     * fires. They therefore rely on onCreateView having assigned clearUsernameButton,
     * clearPasswordButton, passwordToggle and skipButton first.
     */
    public LoginFormFragment() {
        final LoginFormFragment loginFormFragment = this;
        this.buttonClickListener = (View.OnClickListener)new View.OnClickListener() {
            public final void onClick(final View view) {
                if (loginFormFragment.destroyed) {
					return;
				}
                if (!AppUtils.debounce()) {
					return;
				}
                final int id = view.getId();
                // Compares the clicked id with each wired view in turn. An id that matches none of
                // them does nothing, and a clear click with a null field falls through without
                // effect.
                if (id == loginFormFragment.clearUsernameButton.getId()) {
                    final TextView usernameField = loginFormFragment.usernameField;
                    if (usernameField != null) {
                        usernameField.setText((CharSequence)"");
                        return;
                    }
                }
                else if (id == loginFormFragment.clearPasswordButton.getId()) {
                    final TextView passwordField = loginFormFragment.passwordField;
                    if (passwordField != null) {
                        passwordField.setText((CharSequence)"");
                        return;
                    }
                }
                else {
                    if (id == loginFormFragment.passwordToggle.getId()) {
                        // The tag holds the reveal state and starts as FALSE in onCreateView. A
                        // click while it is FALSE removes the masking and marks the toggle
                        // selected. Any other tag, including null, masks the text again and stores
                        // false.
                        if (loginFormFragment.passwordToggle.getTag() != null && loginFormFragment.passwordToggle.getTag().equals(Boolean.FALSE)) {
                            loginFormFragment.passwordField.setTransformationMethod(null);
                            loginFormFragment.passwordToggle.setTag(true);
                            loginFormFragment.passwordToggle.setSelected(true);
                        }
                        else {
                            loginFormFragment.passwordField.setTransformationMethod(new PasswordTransformationMethod());
                            loginFormFragment.passwordToggle.setTag(false);
                            loginFormFragment.passwordToggle.setSelected(false);
                        }
                        // Puts the cursor after the last character, so typing continues at the end
                        // after the masking changes.
                        loginFormFragment.passwordField.setSelection(loginFormFragment.passwordField.length());
                        return;
                    }
                    if (id == loginFormFragment.skipButton.getId()) {
                        AppUtils.hideKeyboard(loginFormFragment.getActivity());
                        // The keyboard is hidden whether or not there is a connection; onSkip is
                        // called only when the network check passes.
                        if (AppUtils.isNetworkConnected(loginFormFragment.getActivity())) {
                            if (loginFormFragment.formListener != null) {
                                loginFormFragment.formListener.onSkip();
                            }
                        }
                        else {
                            AppUtils.showNetworkError(loginFormFragment.getActivity());
                        }
                    }
                }
            }
        };
        // Runs after every edit to the username. It re-evaluates submit and shows the clear button
        // only for non-empty text. Typing "a" makes it visible; deleting back to "" makes it
        // INVISIBLE, which keeps its layout space.
        this.usernameWatcher = new TextWatcher() {
            public final void afterTextChanged(final Editable editable) {
                if (loginFormFragment.destroyed) {
					return;
				}
                loginFormFragment.updateSubmitEnabled();
                if (editable == null || editable.toString().length() <= 0) {
                    loginFormFragment.clearUsernameButton.setVisibility(View.INVISIBLE);
                    return;
                }
                loginFormFragment.clearUsernameButton.setVisibility(View.VISIBLE);
            }
            
            public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }
            
            public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }
        };
        // Mirrors the username watcher for the password field and its clear button, so edits to
        // either field re-check whether submit can be enabled.
        this.passwordWatcher = new TextWatcher() {
            public final void afterTextChanged(final Editable editable) {
                if (loginFormFragment.destroyed) {
					return;
				}
                loginFormFragment.updateSubmitEnabled();
                if (editable == null || editable.toString().length() <= 0) {
                    loginFormFragment.clearPasswordButton.setVisibility(View.INVISIBLE);
                    return;
                }
                loginFormFragment.clearPasswordButton.setVisibility(View.VISIBLE);
            }
            
            public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }
            
            public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }
        };
    }
    
    public interface FormListener
    {
        void onCancel();
        
        void onSkip();
        
        void onSubmit(final String username, final String password);
    }
    
    /**
     * setRetainInstance(true) keeps this instance across configuration changes. Fields such as
     * formListener survive, while onCreateView runs again and replaces the view references.
     */
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (this.getActivity() != null) {
            this.getActivity().getWindow().setSoftInputMode(34);
        }
        this.setRetainInstance(true);
    }
    
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated without attaching to the container. The root's click listener is set to null.
        final View inflate = layoutInflater.inflate(2131493146, viewGroup, false);
        inflate.setOnClickListener((View.OnClickListener)null);
        this.usernameField = (EditText)inflate.findViewById(2131296589);
        (this.clearUsernameButton = inflate.findViewById(2131298909)).setVisibility(View.INVISIBLE);
        (this.usernameContainer = inflate.findViewById(2131298912)).setSelected(true);
        // The password starts masked, which matches the false tag given to the toggle below. The
        // clear button starts INVISIBLE until the watcher or focus listener shows it.
        this.passwordField = (EditText)inflate.findViewById(2131296590);
        this.passwordField.setTransformationMethod(new PasswordTransformationMethod());
        this.passwordField.setInputType(524433);
        this.passwordField.setTypeface(Typeface.DEFAULT_BOLD);
        (this.clearPasswordButton = inflate.findViewById(2131298910)).setVisibility(View.INVISIBLE);
        (this.passwordToggle = inflate.findViewById(2131298911)).setTag(false);
        // The toggle stays GONE until the password field gains focus. Submit starts disabled; only
        // updateSubmitEnabled, driven by the watchers, turns it on.
        this.passwordToggle.setVisibility(View.GONE);
        this.passwordContainer = inflate.findViewById(2131298913);
        (this.submitButton = (TextView)inflate.findViewById(2131298391)).setEnabled(false);
        this.cancelButton = (TextView)inflate.findViewById(2131298390);
        this.skipButton = inflate.findViewById(2131298389);
        this.titleView = inflate.findViewById(2131297565);
        final LoginFormFragment loginFormFragment = this;
        // A click on this view only hides the keyboard, after the destroyed and debounce checks.
        // getActivity() is checked for null before it is used.
        inflate.findViewById(2131297793).setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public final void onClick(final View view) {
                if (loginFormFragment.destroyed) {
					return;
				}
                if (!AppUtils.debounce()) {
					return;
				}
                if (loginFormFragment.getActivity() != null) {
                    AppUtils.hideKeyboard(loginFormFragment.getActivity());
                }
            }
        });
        // The container's selected state follows focus. The clear button shows only while the
        // field is focused and non-empty, and is GONE otherwise. The watcher uses INVISIBLE
        // instead, so the two paths leave different visibilities.
        this.usernameField.setOnFocusChangeListener((View.OnFocusChangeListener)new View.OnFocusChangeListener() {
            public final void onFocusChange(final View view, final boolean selected) {
                if (loginFormFragment.destroyed) {
					return;
				}
                loginFormFragment.usernameContainer.setSelected(selected);
                if (selected && loginFormFragment.usernameField.getText() != null && loginFormFragment.usernameField.getText().length() > 0) {
                    loginFormFragment.clearUsernameButton.setVisibility(View.VISIBLE);
                }
                else {
                    loginFormFragment.clearUsernameButton.setVisibility(View.GONE);
                }
            }
        });
        this.usernameField.addTextChangedListener(this.usernameWatcher);
        this.usernameField.setPrivateImeOptions("defaultinputmode=english;");
        this.clearUsernameButton.setOnClickListener(this.buttonClickListener);
        // The reveal toggle is visible only while the password field has focus. The clear button
        // follows the same focused-and-non-empty rule as the username field.
        this.passwordField.setOnFocusChangeListener((View.OnFocusChangeListener)new View.OnFocusChangeListener() {
            public final void onFocusChange(final View view, final boolean selected) {
                if (loginFormFragment.destroyed) {
					return;
				}
                loginFormFragment.passwordContainer.setSelected(selected);
                int visibility;
                if (selected) {
                    visibility = View.VISIBLE;
                }
                else {
                    visibility = View.GONE;
                }
                loginFormFragment.passwordToggle.setVisibility(visibility);
                if (selected && loginFormFragment.passwordField.getText() != null && loginFormFragment.passwordField.getText().length() > 0) {
                    loginFormFragment.clearPasswordButton.setVisibility(View.VISIBLE);
                }
                else {
                    loginFormFragment.clearPasswordButton.setVisibility(View.GONE);
                }
            }
        });
        this.passwordField.addTextChangedListener(this.passwordWatcher);
        this.passwordField.setPrivateImeOptions("defaultinputmode=english;");
        this.clearPasswordButton.setOnClickListener(this.buttonClickListener);
        this.passwordToggle.setOnClickListener(this.buttonClickListener);
        this.skipButton.setOnClickListener(this.buttonClickListener);
        // Hides the keyboard, then, if connected, passes the current text of both fields to
        // onSubmit. There is no emptiness check here, because the button stays disabled until both
        // fields have text.
        this.submitButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public final void onClick(final View view) {
                if (loginFormFragment.destroyed) {
					return;
				}
                if (!AppUtils.debounce()) {
					return;
				}
                AppUtils.hideKeyboard(loginFormFragment.getActivity());
                if (AppUtils.isNetworkConnected(loginFormFragment.getActivity())) {
                    if (loginFormFragment.formListener != null) {
                        loginFormFragment.formListener.onSubmit(loginFormFragment.usernameField.getText().toString(), loginFormFragment.passwordField.getText().toString());
                    }
                }
                else {
                    AppUtils.showNetworkError(loginFormFragment.getActivity());
                }
            }
        });
        // Cancel skips the network check. onCancel runs before the keyboard is hidden.
        this.cancelButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public final void onClick(final View view) {
                if (loginFormFragment.destroyed) {
					return;
				}
                if (!AppUtils.debounce()) {
					return;
				}
                if (loginFormFragment.formListener != null) {
                    loginFormFragment.formListener.onCancel();
                }
                AppUtils.hideKeyboard(loginFormFragment.getActivity());
            }
        });
        return inflate;
    }
    
    public void onDestroy() {
        super.onDestroy();
        // After this, every listener and updateSubmitEnabled return immediately.
        this.destroyed = true;
    }
    
    /**
     * Does nothing while either field is still null. Example: username "bob" with an empty
     * password leaves submit disabled; typing one password character enables it.
     */
    final void updateSubmitEnabled() {
        if (this.destroyed) {
			return;
		}
        if (this.usernameField != null && this.passwordField != null) {
            if (this.usernameField.getText() != null && this.usernameField.getText().length() > 0 && this.passwordField.getText() != null && this.passwordField.getText().length() > 0) {
                this.submitButton.setEnabled(true);
            }
            else {
                this.submitButton.setEnabled(false);
            }
        }
    }
    
    public void onConnectionFailed(final ConnectionResult connectionResult) {
    }
}
