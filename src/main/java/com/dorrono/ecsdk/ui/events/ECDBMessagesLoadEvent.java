/*
 * Event object delivering a list of message data; the constructor stores the given list reference
 * unchanged.
 */
package com.dorrono.ecsdk.ui.events;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;

import java.util.List;

public class ECDBMessagesLoadEvent {

    public final List<ECEventBaseData> messages;

    public ECDBMessagesLoadEvent(List<ECEventBaseData> messages) {
        this.messages = messages;
    }
}
