/*
 * Reacts to each edit of the nickname field. The first change marks the fragment requested, sets
 * the view model's loading state and asks UserRepository for the optional profile. Every change
 * re-runs updateMessage, and when that passes, the binding flag is narrowed to also require
 * non-empty text.
 */
package o;

import common.TextWatcherAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;

import com.soldeno.lysn.data.model.api.RequestGetOptionalProfile;

public final class SignUpTextWatcher extends TextWatcherAdapter {
    private SignUpFragment fragment;

    SignUpTextWatcher(SignUpFragment signUpFragment, android.widget.EditText editText) {
        super(editText);
        this.fragment = signUpFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start,
                                    int before, int count) {

        // Edits arriving after the fragment is no longer usable are ignored entirely, including
        // the base adapter's handling.
        if (!common.AppUtils.isInvalid(this.fragment)) {
            super.onTextChanged(charSequence, start, before, count);
            // Checked and marked on the main thread before the request, so later keystrokes never
            // send a second profile request.
            if (!SignUpFragment.isRequested(this.fragment)) {
                SignUpFragment.markRequested(this.fragment);
                SignUpViewModel viewModel = SignUpFragment.getViewModel(fragment);
                SignUpViewModel.loadingStateOf(viewModel).setValue(Boolean.TRUE);
                RequestGetOptionalProfile profile = new RequestGetOptionalProfile();
                com.soldeno.lysn.data.UserRepository.Companion.getInstance()
                        .getOptionalProfile(profile, new SignUpViewModel$ProfileListener(viewModel));
            }
            // When updateMessage fails it has already set the flag false, so only the passing case
            // needs refining here.
            if (SignUpFragment.updateMessage(this.fragment)) {
                // Both reads return the same binding object; binding receives the final flag
                // below.
                FlagBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding = null;
                }

                FlagBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding2 = null;
                }

                Editable text = binding2.editText.getText();
                boolean _hasNonNullisNotEmpty = false;
                if (text != null) {
                    CharSequence charSequence1 = (CharSequence)text.toString();

                    boolean isNotEmpty = false;
                    if (charSequence1.length() > 0)
                        isNotEmpty = true;


                    // Example: after the delete button clears the field, updateMessage returns
                    // true but the text is empty, so the flag becomes false.
                    if (isNotEmpty == true) {
                        _hasNonNullisNotEmpty = true;
                    }
                }

                boolean hasNonNullisNotEmpty = _hasNonNullisNotEmpty;

                if (hasNonNullisNotEmpty == true) {
                    FlagBinding binding3 = this.fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        binding3 = null;
                    }

                    final CharSequence text2 = binding3.messageText.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "text2");

                    boolean b = text2.length() == 0 ? true : false;
                    if (b) {
                        hasNonNullisNotEmpty = true;
                    } else
                        hasNonNullisNotEmpty = false;
                }

                // Overrides the value updateMessage just stored: true only for non-empty text with
                // no warning shown.
                binding.setFlag(Boolean.valueOf(hasNonNullisNotEmpty));
            }
        }
    }
}
