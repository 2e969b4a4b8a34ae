/*
 * Callbacks for one request: in progress, failed with code, completed.
 */
package com.brivevio.lemendbusiness.controller.network;

public interface ResponseProgressListner<T> {
    void onResponseInProgress();
    void onResponseFailed(FailureCodes errorCode);
    void onResponseCompleted(T t);

}
