package com.soldeno.lysn.data.model.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Direction for loading star talk replies. 0 loads back to the earlier replies of the current
 * list, and 1 loads from after it up to the newest.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PostStarTalkReplyListReplyType {
    /**
     * 현재 리스트의 이전댓글까지
     */
    int CURRENT = 0;
    /**
     * 현재 리스트 다음부터 최신까지
     */
    int MORE = 1;

    Companion Companion = PostStarTalkReplyListReplyType.Companion.INSTANCE;

    final class Companion {
        /**
         * 현재 리스트의 이전댓글까지
         */
        public static final int CURRENT = 0;
        /**
         * 현재 리스트 다음부터 최신까지
         */
        public static final int MORE = 1;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
