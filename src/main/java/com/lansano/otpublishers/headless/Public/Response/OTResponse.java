package com.lansano.otpublishers.headless.Public.Response;

/**
 * The outcome of an SDK call: a code, a message and, on success, the data as JSON text.
 */
public final class OTResponse {

    public final String responseType;
    public final int responseCode;
    public final String responseMessage;
    public final String responseData;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseData() {
        return responseData;
    }

    @Override
    public String toString() {
        return "OTResponse{type=" + responseType + ", code=" + responseCode + ", message=" + responseMessage + "}";
    }
}
