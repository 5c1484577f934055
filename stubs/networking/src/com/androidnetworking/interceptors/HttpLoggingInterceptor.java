package com.androidnetworking.interceptors;

/**
 * Stand-in for the networking library's logging switch: the level only chooses what ANRequest
 * writes to the log.
 */
public class HttpLoggingInterceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }
}
