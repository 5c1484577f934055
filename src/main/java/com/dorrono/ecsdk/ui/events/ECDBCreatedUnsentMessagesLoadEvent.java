/*
 * Event object delivering a list of message data to subscribers, storing the caller's list
 * reference directly rather than a copy.
 */
package com.dorrono.ecsdk.ui.events;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;

import java.util.List;

public class ECDBCreatedUnsentMessagesLoadEvent {

    public final List<ECEventBaseData> messages;

    public ECDBCreatedUnsentMessagesLoadEvent(List<ECEventBaseData> messages) {
        this.messages = messages;
    }
}
