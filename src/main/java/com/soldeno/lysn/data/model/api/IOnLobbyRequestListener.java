package com.soldeno.lysn.data.model.api;

/**
 * 로비 API 응답 및 결과 전달을 받을 콜백 인터페이스
 */
public interface IOnLobbyRequestListener<T> {
    /**
     * Receives the success flag and the parsed lobby result together.
     */
    void onResult(boolean isSuccess, T result);
}
