/*
 * Event object carrying a single integer count of unsent messages.
 */
package com.dorrono.ecsdk.ui.events;

public class ECDBCreatedUnsentMessagesCountEvent {

    public final int count;

    public ECDBCreatedUnsentMessagesCountEvent(int count) {
        this.count = count;
    }
}
