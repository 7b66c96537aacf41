/*
 * Runtime-retained annotation listing the two action strings "add" and "del", with the same values
 * copied into a Companion class that has one shared INSTANCE.
 */
package com.soldeno.lysn.data.model.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FriendAction {
    String ADD = "add";
    String DEL = "del";

    Companion Companion = FriendAction.Companion.INSTANCE;

    final class Companion {
        public static final String ADD = "add";
        public static final String DEL = "del";

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
