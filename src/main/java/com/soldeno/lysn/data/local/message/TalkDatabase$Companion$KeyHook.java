package com.soldeno.lysn.data.local.message;

import java.util.Arrays;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TalkDatabase$Companion$KeyHook implements SQLiteDatabaseHook {

    private String key;

    TalkDatabase$Companion$KeyHook(String string) {
        this.key = string;
    }

    @Override
    public final void postKey(SQLiteDatabase database) {
        if (database != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Single quotes are doubled so the key stays inside the SQL string literal.
            String string3 = String.format("PRAGMA key = '%s';", Arrays.copyOf(new Object[]{this.key.replace("'", "''")}, 1));
            Intrinsics.checkNotNullExpressionValue((Object) string3, "");
            database.rawExecSQL(string3);
        }
        if (database != null) {
            database.rawExecSQL("PRAGMA cipher_migrate;");
        }
    }

    /**
     * Does nothing, so no cipher settings are changed before the key is applied.
     */
    @Override
    public final void preKey(SQLiteDatabase database) {
    }
}
