/*
 * Three string constants, option, required and all, are kept both on the annotation and in its
 * Companion, so callers can reach them either way. The annotation stays visible at runtime, and
 * Companion points to the single INSTANCE made behind a private constructor.
 */
package com.soldeno.lysn.data.model.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 정책 목록 요청 시 사용되는 type 파라미터
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GetPolicyListType {
    String OPTION = "option";
    String REQUIRED = "required";
    String ALL = "all";

    Companion Companion = GetPolicyListType.Companion.INSTANCE;

    final class Companion {
        /**
         * 선택동의항목
         */
        public static final String OPTION = "option";
        /**
         * 필수 동의항목
         */
        public static final String REQUIRED = "required";
        /**
         * 모두
         */
        public static final String ALL = "all";

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
