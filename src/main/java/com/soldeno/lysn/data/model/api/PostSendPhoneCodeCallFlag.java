package com.soldeno.lysn.data.model.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Reason for requesting a phone verification code, from 1 to 5. Each constant's doc names its
 * case. The Companion holds the same values, so a new flag needs an unused number in both places.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PostSendPhoneCodeCallFlag {
    /**
     * 회원가입
     */
    int JOIN = 1;
    /**
     * 보호자 기능 이용
     */
    int PROTECTOR = 2;
    /**
     * 기기변경 시 폰번호 수정
     */
    int DEVICE_CHANGED_UPDATE_PHONE = 3;
    /**
     * 기기변경 시 폰번호 입력
     */
    int DEVICE_CHANGED_ADD_PHONE = 4;
    /**
     * 로그인 상태에서 폰번호를 변경할 때
     */
    int UPDATE_PHONE_NUMBER_AFTER_LOGIN = 5;

    Companion Companion = PostSendPhoneCodeCallFlag.Companion.INSTANCE;

    final class Companion {
        /**
         * 회원가입
         */
        public static final int JOIN = 1;
        /**
         * 보호자 기능 이용
         */
        public static final int PROTECTOR = 2;
        /**
         * 기기변경 시 폰번호 수정
         */
        public static final int DEVICE_CHANGED_UPDATE_PHONE = 3;
        /**
         * 기기변경 시 폰번호 입력
         */
        public static final int DEVICE_CHANGED_ADD_PHONE = 4;
        /**
         * 로그인 상태에서 폰번호를 변경할 때
         */
        public static final int UPDATE_PHONE_NUMBER_AFTER_LOGIN = 5;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
