/*
 * Event object delivering a list of message data; the list reference is stored as given, so the
 * sender and the subscribers share it.
 */
package com.dorrono.ecsdk.ui.events;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;

import java.util.List;

public class ECDBThreadMessagesLoadEvent {

    public final List<ECEventBaseData> messages;

    public ECDBThreadMessagesLoadEvent(List<ECEventBaseData> messages) {
        this.messages = messages;
    }
}
