package com.soldeno.lysn.chatmanage.setting.nickname;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.SavedStateHandle;

import common.TextWatcherAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat room nickname screen: the field's watcher takes leading blanks off what is typed. */
@RunWith(RobolectricTestRunner.class)
public class NicknameSettingViewModelImplTest {

    @Test
    public void aLeadingHangulFillerIsTakenOffTheNickname() {
        NicknameSettingViewModelImpl viewModel = new NicknameSettingViewModelImpl(new SavedStateHandle(),
                (roomId, nickname) -> { throw new AssertionError(); });
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // Stops a watcher that sets the text again without end before the stack overflows, which
        // would end the test run without a report.
        field.addTextChangedListener(new TextWatcherAdapter(field) {
            int changes;

            @Override
            public void afterTextChanged(Editable s) {
                if (++changes > 10) {
                    throw new AssertionError("the text is set again without end");
                }
            }
        });
        field.addTextChangedListener(viewModel.createNicknameWatcher(field));

        field.setText("\u3164Mina");

        assertEquals("Mina", field.getText().toString());
    }
}
