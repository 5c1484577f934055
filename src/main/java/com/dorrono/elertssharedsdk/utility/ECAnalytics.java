package com.dorrono.elertssharedsdk.utility;

/**
 * Names of the analytics events and their attributes sent through Answers.
 */
public class ECAnalytics {

    // Events
    public static final String OPEN_APP_LINK = "open_app_link";

    // Attributes
    public static final String PARAMS_URL = "url";
}
