package com.soldeno.lysn.data.model.api;

/**
 * 요청 결과 콜백을 수신하는 리스너
 *
 * @param <T> 응답 data 필드(Model) 타입
 */
public interface IOnBubbleRequestListener<T> {
    /**
     * @param resultCode     API 요청 결과 코드
     * @param data           API 응답 data 필드
     * @param failureDetails 서버에서 내리는 error 필드
     */
    void onResult(Integer resultCode, T data, BubbleError failureDetails);
}
