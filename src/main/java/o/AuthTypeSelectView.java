package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The grade picker of the menu auth screen (written from o.MoimMenuAuthFragment,
 * its only user, and its layout): one row per moim grade, named by MoimUtils.getGradeNameForMoim.
 * Mode 0 offers a plain moim's grades (owner 100, managers 200, members 900), mode 1 a fan club's
 * (staff 200, artist 300, supporters 500, ACE 700 only while the moim uses ACE, basic 900). Grades
 * above the max are disabled. Setting the current grade, or a tap, selects it and tells the listener,
 * so the screen's label shows the grade from the start.
 */
public class AuthTypeSelectView extends LinearLayout {
    private static final int[] PLAIN_GRADES = {100, 200, 900};
    private static final int[] FAN_CLUB_GRADES = {200, 300, 500, 700, 900};

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private int mode;
    private boolean aceUse;
    private int maxAuthType = 900;
    private long moimIdx;
    private int currentAuthType;
    private OnValueChangedListener listener;

    public AuthTypeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMode(int mode, boolean aceUse) {
        this.mode = mode;
        this.aceUse = aceUse;
        showGrades();
    }

    public void setMaxAuthType(int maxAuthType) {
        this.maxAuthType = maxAuthType;
        showGrades();
    }

    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
        showGrades();
    }

    public void setListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public void setCurrentAuthType(int authType) {
        currentAuthType = authType;
        showGrades();
        if (listener != null) {
            listener.onValueChanged(authType);
        }
    }

    private void showGrades() {
        removeAllViews();
        for (final int grade : mode == 1 ? FAN_CLUB_GRADES : PLAIN_GRADES) {
            if (grade == 700 && !aceUse) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(MoimUtils.getGradeNameForMoim(getContext(), moimIdx, grade));
            row.setPadding(24, 24, 24, 24);
            row.setEnabled(grade <= maxAuthType);
            row.setSelected(grade == currentAuthType);
            row.setTextColor(grade == currentAuthType ? 0xFF3C3D6B : grade <= maxAuthType ? 0xFF000000 : 0x4D000000);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentAuthType(grade);
                }
            });
            addView(row);
        }
    }
}
