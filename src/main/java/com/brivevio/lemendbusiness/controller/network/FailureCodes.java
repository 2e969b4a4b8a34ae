/*
 * Reasons a request ends unsuccessfully, passed to ResponseProgressListner.onResponseFailed.
 */
package com.brivevio.lemendbusiness.controller.network;

public enum FailureCodes {
    NO_INTERNET,
    RESPONSE_NULL,
    API_ERROR,
    STATUS_0
}
