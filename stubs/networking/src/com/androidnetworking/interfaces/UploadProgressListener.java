package com.androidnetworking.interfaces;

/**
 * Stand-in for the networking library's upload progress callback, called on the main thread.
 */
public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
