/*
 * Checks that handling a phone validation reply that carries an account signs that account in. The
 * repository's status becomes signed in, and the same account object is published as the current
 * user, marked with the own-user container and cached by its user index. The main looper is idled
 * after the call so that posted work finishes before the checks. The after-hook clears login and
 * user data so the signed-in state does not carry into other tests.
 */
package com.soldeno.lysn.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldeno.lysn.data.model.api.ResponsePostSignUpValidatePhoneNo;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserSettings;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in from a reply that carries the account (o.SignUpValidateListener: the number already has one). */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    @After
    public void signOut() {
        UserRepository.getInstance().clearLoginData();
        UserRepository.getInstance().clearUserData();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReplyWithTheAccountSignsItIn() throws Exception {
        UserInfo account = new UserInfo();
        account.setUseridx("u-41");
        account.setCerti("certificate");
        ResponsePostSignUpValidatePhoneNo reply = new ResponsePostSignUpValidatePhoneNo();
        Field field = ResponsePostSignUpValidatePhoneNo.class.getDeclaredField("myUserInfo");
        field.setAccessible(true);
        // Reflection places the account into the reply's non-public field, which the repository
        // reads for a reply that carries an account.
        field.set(reply, account);
        UserRepository repository = UserRepository.getInstance();

        repository.handleLoginResponse(reply, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(UserRepository.LoginStatus.LoginStatusLogin, repository.getLoginStatus());
        assertSame(account, repository.getMyUserInfo().getValue());
        assertEquals(UserSettings.BaseUserColumns.USER_CONTAINER_ME, account.getContainer());
        // The cache holds the very instance under its user index, not a copy.
        assertSame(account, repository.cachedUserInfo().get("u-41"));
    }
}
