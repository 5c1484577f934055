/*
 * Holds shared string keys for preferences and intent arguments, a log tag, an error code and an
 * intent request code; the class holds only constants, so callers must use the same key on both
 * the write and the read side.
 */
package com.dorrono.ecsdk.ui.utility;

public class ECUIConstants {
    public static final String TAG = "DORRONO_SDKUI";
    public static final String PREF_LAST_OPENED_DATE = "last_opened_date";
    public static final String PREF_EULA_ACCEPTED = "eula_accepted";
    public static final String PREF_ONBOARDING_COMPLETE = "onboarding_complete";
    public static final String PREF_PUSH_ACCEPTED = "push_accepted";
    public static final String PREF_LOCATION_ACCEPTED = "location_accepted";
    public static final String PREF_WELCOME_COMPLETE = "welcome_complete";
    public static final String PREF_ORGANIZATION_COMPLETE = "organization_complete";
    public static final String PREF_PROFILE_COMPLETE = "profile_complete";

    /**
     * An error code for database failures, kept separate from the preference keys.
     */
    public static final int ERROR_DB_CODE = 400;

    // opening from URI Scheme link
    public static final String PREFS_OPEN_FROM_LINK = "open_from_app_link";

    /**
     * Two separate sound keys; writer and reader must pick the same one.
     */
    public static final String PREFS_SOUND_KEY = "SOUND_PREF_STRING";
    public static final String PREF_SOUND = "SOUND_PREF";

    // INTENTS
    public static final int INTENT_EULA = 1;

    // arguments
    public static final String ARG_MESSAGE_ID = "item_message_id";
    /**
     * Extra keys used to pass message, thread and organization ids between screens.
     */
    public static final String ARG_MESSAGE = "item_message";
    public static final String ARG_MESSAGE_TYPE = "item_message_type";
    public static final String ARG_ORGANIZATION_ID = "organizationId";
    public static final String ARG_THREAD_ID = "threadId";
}
