package lib;

import android.content.Context;

import common.ProtectorTables;

/**
 * The account id that the chat database's password is made from. The first commit reads it through
 * a reflective call whose class and method names are hidden in the protector's encrypted tables,
 * which the recovered source does not hold (see ProtectorTables): nothing is decoded here.
 */
public final class AccountInfo {
    private AccountInfo() {
    }

    public static String getAccountId(Context context) {
        throw ProtectorTables.missing();
    }
}
