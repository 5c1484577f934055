package com.dorrono.ecsdk.api;

import com.dorrono.ecsdk.api.model.ECError;

/**
 * Receives the outcome of one API request: the parsed result, an error, or upload progress.
 */
public interface ECAPIListener<T> {

    void onAPICompleted(T obj);

    void onAPIError(ECError error);

    void onAPIProgress(long bytesUploaded, long totalSize);
}
