/*
 * Checks the two converter functions between a user info object and a User row. A user info with
 * no user index gives no row, and a null row gives no user info. A filled user info round-trips
 * its id, name, certificate, status and moim index. A row with empty columns reads back with
 * default values.
 */
package com.soldeno.lysn.userobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.soldeno.lysn.data.local.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The users table's rows: a user info is stored as a User row and read back from it. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoConvertersTest {
    @Test
    public void storesOnlyUsersWithAnIdAndReadsThemBack() {
        // A new user info has no user index, so no row is made.
        assertNull(UserInfoConvertersKt.UserInfoToUser(new UserInfo()));
        assertNull(UserInfoConvertersKt.UserToUserInfo(null));

        UserInfo info = new UserInfo();
        info.setUseridx("u42");
        info.setUsername("민수");
        info.setCerti("certificate");
        info.setStatus(4);
        info.setMoimIdx(7L);
        // The row keeps the user index, which the converter needs to produce a row at all.
        User row = UserInfoConvertersKt.UserInfoToUser(info);
        assertEquals("u42", row.getUseridx());

        UserInfo back = UserInfoConvertersKt.UserToUserInfo(row);
        assertEquals("u42", back.getUseridx());
        assertEquals("민수", back.getOriginUsername());
        assertEquals("certificate", back.getOriginCerti());
        assertEquals(4, back.getStatus());
        assertEquals(7L, back.getMoimIdx());
        // Columns a row leaves empty read back as the defaults.
        User bare = new User("u1", 0, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
        // Only the user index and the second column are set, so every other field takes the
        // converter's default.
        UserInfo defaults = UserInfoConvertersKt.UserToUserInfo(bare);
        assertEquals(3, defaults.getIdType());
        assertTrue(defaults.getIsActive());
        assertEquals(-1, defaults.getAgeStatus());
    }
}
