/*
 * Value object posted as an event, holding a list of messages, a list of deleted messages and an
 * error. The constructor keeps the given list references as they are, so the sender and the
 * subscribers share them.
 */
package com.dorrono.ecsdk.ui.events;

import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;

import java.util.List;

public class ECAPIEventListEvent {

    public final List<ECEventBaseData> messages;
    public final List<ECEventBaseData> deletedMessages;
    public final ECError error;

    public ECAPIEventListEvent(List<ECEventBaseData> messages, List<ECEventBaseData> deletedMessages, ECError error) {
        this.messages = messages;
        this.deletedMessages = deletedMessages;
        this.error = error;
    }
}
