package o;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The sign-up form of o.SignUpActivity: the user name and the profile message go out as a
 * SignUpInfo through Listener.onSubmit (o/ChildrenLoadListener sends the request); the back button
 * calls Listener.onBack; progressView shows while the request runs. Written from
 * its first-commit callers (ChildrenLoadListener, ChildrenSignUpListener); built in code: no
 * layout of the first commit holds the form. No profile picture is picked here (nothing of a
 * picker stands for this screen), so profileType stays 0 and no profile is sent.
 */
public class SignUpFormView extends LinearLayout {
    public interface Listener {
        void onSubmit(SignUpInfo info);

        void onBack();
    }

    public final EditText nameInput;
    public final EditText messageInput;
    public final View progressView;
    Listener listener;

    public SignUpFormView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        Button back = new Button(context);
        back.setText(R.string.common_back);
        back.setOnClickListener(v -> {
            if (listener != null) listener.onBack();
        });
        addView(back);
        nameInput = new EditText(context);
        nameInput.setHint(R.string.nickname);
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        addView(nameInput);
        messageInput = new EditText(context);
        messageInput.setHint(R.string.sign_up_profile_message_hint);
        messageInput.setInputType(InputType.TYPE_CLASS_TEXT);
        addView(messageInput);
        Button submit = new Button(context);
        submit.setText(R.string.common_join);
        submit.setOnClickListener(v -> {
            if (listener != null) listener.onSubmit(getInfo());
        });
        addView(submit);
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        addView(progressView);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The values entered: the user name and the profile message. */
    public SignUpInfo getInfo() {
        SignUpInfo info = new SignUpInfo();
        info.displayName = nameInput.getText().toString();
        info.osName = messageInput.getText().toString();
        return info;
    }
}
