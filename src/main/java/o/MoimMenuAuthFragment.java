/*
 * Builds a screen where the user picks read, write and comment-write auth levels for one menu,
 * storing each choice in menuAuth and handing that object to menuAuthListener on confirm.
 * onCreateView reads the public fields moimIdx, mode, editable and menuAuth once, so callers set
 * them before the view is created. Each AuthTypeSelectView listener updates its label and writes
 * into menuAuth, and in modes 1 and 3 the read choice also caps the other selectors. Confirm
 * delivers menuAuth and pops the back stack, while the close button pops without delivering.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.MoimMenuAuth;

public class MoimMenuAuthFragment extends Fragment {
    public static final String TAG = MoimMenuAuthFragment.class.getName();
    public long moimIdx;
    /**
     * Selector listeners mutate this object in place, and the confirm button passes this same
     * reference to menuAuthListener.
     */
    public MoimMenuAuth menuAuth = null;
    /**
     * Picks the switch branch in onCreateView; a value outside 0 to 3 matches no case, so no
     * selector gets a listener, a max or a starting value.
     */
    public int mode = 0;
    /**
     * When null, the confirm button returns without doing anything.
     */
    public OnMenuAuthChangedListener menuAuthListener;
    /**
     * Passed as the second argument of every setMode call on the selectors.
     */
    public boolean editable = false;
    private AuthTypeSelectView readAuthView = null;
    AuthTypeSelectView writeAuthView = null;
    private AuthTypeSelectView commentWriteAuthView = null;
    TextView readAuthText = null;
    private TextView writeAuthText = null;
    private TextView commentWriteAuthText = null;
    /**
     * Gives menuAuth a non-null default so the getReadAuth, getWriteAuth and getCommentWriteAuth
     * calls in onCreateView work even when the caller never assigns one.
     */
    public MoimMenuAuthFragment() {
        menuAuth = new MoimMenuAuth();
    }
    public interface OnMenuAuthChangedListener {
        void onMenuAuthChanged(MoimMenuAuth menuAuth);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(2131493151, container, false);
        // Named reference to this fragment that the confirm listener and its nested dialog
        // listener use to reach its fields.
        MoimMenuAuthFragment fragment = this;
        ((TextView)view.findViewById(2131298325)).setText(mode == 2 || mode == 3 ? getString(2131756111) : getString(2131756280));
        View buttonClose = view.findViewById(2131299143);
        // Forced visible whatever the layout declares.
        buttonClose.setVisibility(View.VISIBLE);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFragmentManager returns null while the fragment is detached, and this check
                // skips the pop in that case.
                if(getFragmentManager() != null) {
                    FragmentManager fragmentManager = getFragmentManager();
                    // pops the back stack
                    fragmentManager.popBackStack();
                }
            }
        });
        // All six views are looked up before the switch because some listeners touch views other
        // than their own, such as the read listener capping writeAuthView.
        readAuthText = view.findViewById(2131298141);
        readAuthView = view.findViewById(2131297929);
        writeAuthText = view.findViewById(2131298144);
        writeAuthView = view.findViewById(2131297930);
        commentWriteAuthText = view.findViewById(2131298137);
        commentWriteAuthView = view.findViewById(2131297928);
        // modes 0 and 2 show only the read auth; mode 1 adds write and comment auth; mode 3 adds write auth
        switch (mode){
            case 0:
                readAuthView.setMode(0, editable);
                // Every selector starts with the same upper bound of 900, which modes 1 and 3
                // later lower from the read selection.
                readAuthView.setMaxAuthType(900);
                readAuthView.setMoimIdx(moimIdx);
                readAuthView.setListener(new AuthTypeSelectView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(int value) {
                        readAuthText.setText(getString(2131756278, MoimUtils.getGradeNameForMoim(getContext(), moimIdx, value)));
                        // One choice is copied into all three fields, so read, write and
                        // comment-write auth stay equal in this mode.
                        menuAuth.setReadAuth(value);
                        menuAuth.setWriteAuth(value);
                        menuAuth.setCommentWriteAuth(value);
                    }
                });
                // Only the read row stays on screen, which is why its listener must fill the
                // hidden fields too.
                writeAuthText.setVisibility(View.GONE);
                writeAuthView.setVisibility(View.GONE);
                commentWriteAuthText.setVisibility(View.GONE);
                commentWriteAuthView.setVisibility(View.GONE);

                // The starting value is set last, after the mode, max, index and listener are in
                // place.
                readAuthView.setCurrentAuthType(menuAuth.getReadAuth());
                break;
            case 1:
                readAuthView.setMode(1, editable);
                readAuthView.setMaxAuthType(900);
                readAuthView.setMoimIdx(moimIdx);
                readAuthView.setListener(new AuthTypeSelectView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(int value) {
                        // The read level becomes the ceiling of both other selectors, so picking
                        // 500 here calls setMaxAuthType(500) on write and comment-write.
                        writeAuthView.setMaxAuthType(value);
                        commentWriteAuthView.setMaxAuthType(value);
                        readAuthText.setText(getString(2131756278, MoimUtils.getGradeNameForMoim(getContext(), moimIdx, value)));
                        menuAuth.setReadAuth(value);
                    }
                });
                writeAuthView.setMode(1, editable);
                writeAuthView.setMaxAuthType(900);
                writeAuthView.setMoimIdx(moimIdx);
                writeAuthView.setListener(new AuthTypeSelectView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(int value) {
                        // Unlike in mode 0, each field here has its own selector and listener, and
                        // this one changes only the write auth.
                        writeAuthText.setText(getString(2131756281, MoimUtils.getGradeNameForMoim(getContext(), moimIdx, value)));
                        menuAuth.setWriteAuth(value);
                    }
                });
                commentWriteAuthView.setMode(1, editable);
                commentWriteAuthView.setMaxAuthType(900);
                commentWriteAuthView.setMoimIdx(moimIdx);
                commentWriteAuthView.setListener(new AuthTypeSelectView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(int value) {
                        commentWriteAuthText.setText(getString(2131756276, MoimUtils.getGradeNameForMoim(getContext(), moimIdx, value)));
                        menuAuth.setCommentWriteAuth(value);
                    }
                });

                // Each selector is restored from its own field of menuAuth, so all three can
                // differ.
                readAuthView.setCurrentAuthType(menuAuth.getReadAuth());
                writeAuthView.setCurrentAuthType(menuAuth.getWriteAuth());
                commentWriteAuthView.setCurrentAuthType(menuAuth.getCommentWriteAuth());

                break;
            case 2:
                readAuthView.setMode(0, editable);
                readAuthView.setMaxAuthType(900);
                readAuthView.setMoimIdx(moimIdx);
                readAuthView.setListener(new AuthTypeSelectView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(int value) {
                        // Same write-through as mode 0, but with a different label string.
                        readAuthText.setText(getString(2131756263, MoimUtils.getGradeNameForMoim(getContext(), moimIdx, value)));
                        menuAuth.setReadAuth(value);
                        menuAuth.setWriteAuth(value);
                        menuAuth.setCommentWriteAuth(value);
                    }
                });
                writeAuthText.setVisibility(View.GONE);
                writeAuthView.setVisibility(View.GONE);
                commentWriteAuthText.setVisibility(View.GONE);
                commentWriteAuthView.setVisibility(View.GONE);
                readAuthView.setCurrentAuthType(menuAuth.getReadAuth());
                break;
            case 3:
                readAuthView.setMode(1, editable);
                readAuthView.setMaxAuthType(900);
                readAuthView.setMoimIdx(moimIdx);
                readAuthView.setListener(new AuthTypeSelectView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(int value) {
                        // Only the write selector is capped, because the comment selector is
                        // hidden in this mode.
                        writeAuthView.setMaxAuthType(value);
                        readAuthText.setText(getString(2131756263, MoimUtils.getGradeNameForMoim(getContext(), moimIdx, value)));
                        menuAuth.setReadAuth(value);
                    }
                });
                writeAuthView.setMode(1, editable);
                writeAuthView.setMaxAuthType(900);
                writeAuthView.setMoimIdx(moimIdx);
                writeAuthView.setListener(new AuthTypeSelectView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(int value) {
                        writeAuthText.setText(getString(2131756264, MoimUtils.getGradeNameForMoim(getContext(), moimIdx, value)));
                        menuAuth.setWriteAuth(value);
                        // Comment-write auth follows write auth because its own selector is hidden
                        // here.
                        menuAuth.setCommentWriteAuth(value);
                    }
                });
                commentWriteAuthText.setVisibility(View.GONE);
                commentWriteAuthView.setVisibility(View.GONE);

                readAuthView.setCurrentAuthType(menuAuth.getReadAuth());
                writeAuthView.setCurrentAuthType(menuAuth.getWriteAuth());
                break;
        }

        TextView buttonConfirm = view.findViewById(2131298138);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm neither delivers nor closes, and the fragment stays
                // open.
                if(fragment.menuAuthListener == null)
                    return;

                // modes 0 and 1 ask for confirmation before applying
                if(fragment.mode == 0 || fragment.mode == 1){
                    String message = fragment.getString(2131756277);

                    MessageDialog confirmDialog = new MessageDialog(fragment.getContext());
                    // The dialog's button callback runs the same deliver-then-pop steps as the
                    // direct path below.
                    confirmDialog.setContent(message, null, fragment.getString(2131756460), new MessageDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View view) {
                            // The dialog is dismissed before the fragment is popped.
                            confirmDialog.dismiss();

                            fragment.menuAuthListener.onMenuAuthChanged(fragment.menuAuth);

                            if(fragment.getFragmentManager() != null) {
                                FragmentManager fragmentManager = fragment.getFragmentManager();
                                fragmentManager.popBackStack();
                            }
                        }
                    });
                    confirmDialog.show();
                } else {
                    // Modes 2 and 3, and any other value, apply at once without a dialog.
                    fragment.menuAuthListener.onMenuAuthChanged(fragment.menuAuth);

                    if(fragment.getFragmentManager() != null) {
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        fragmentManager.popBackStack();
                    }
                }
            }
        });

        return view;
    }
}
