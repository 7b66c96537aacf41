/*
 * Exception for a failed API response that passes the response's error info to the base exception
 * and can add a request payload to its message.
 */
package o;

public class ApiResponseException extends BaseApiException {
    public ApiRequest.Payload payload;
    private transient ApiResponse response;

    public ApiResponseException(ApiResponse apiResponse, String message) {
        super(message, apiResponse == null ? null : apiResponse.getErrorInfo());
        this.response = apiResponse;
    }

    public ApiResponseException(ApiResponse apiResponse, String message, Throwable cause) {
        super(message, apiResponse.getErrorInfo(), cause);
        this.response = apiResponse;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // With no payload, the base message is returned as is; otherwise the payload text follows
        // on a new line.
        if (this.payload == null) {
            return message;
        }
        return message + "\nRequest payload : " + this.payload.toString();
    }
}
