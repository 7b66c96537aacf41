package testing;

import java.lang.reflect.Field;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

/**
 * Puts a user in UserInfoManager's signed-in slot for a test (null takes it out again): the tests share one JVM,
 * so each puts null back in its @After.
 */
public final class SignedInUser {
    private SignedInUser() {
    }

    public static void set(UserInfo user) throws Exception {
        Field field = UserInfoManager.class.getDeclaredField("myUserInfo");
        field.setAccessible(true);
        field.set(UserInfoManager.inst(), user);
    }
}
