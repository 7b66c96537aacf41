/*
 * Runtime-retained annotation naming the two allowed close types as the int constants 1 and 2. The
 * same values are mirrored in a Companion class that has one privately constructed INSTANCE, and
 * RequestDeleteOpenChatStar marks its closeType parameter with this annotation.
 */
package com.soldeno.lysn.data.model.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeleteOpenChatStarCloseType {
    int CLOSE_AND_DELETE = 1;
    int CLOSE = 2;

    Companion Companion = DeleteOpenChatStarCloseType.Companion.INSTANCE;

    final class Companion {
        /**
         * 방 삭제 후 스타톡 종료
         */
        public static final int CLOSE_AND_DELETE = 1;
        /**
         * 방 삭제 없이 스타톡 종료
         */
        public static final int CLOSE = 2;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
