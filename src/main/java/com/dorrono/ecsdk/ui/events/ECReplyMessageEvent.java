package com.dorrono.ecsdk.ui.events;

import com.dorrono.ecsdk.api.model.event.ECEventData;

/**
 * Posted when the user asks to reply to a listed event; message is the event replied to.
 */
public class ECReplyMessageEvent {

    public final ECEventData message;

    public ECReplyMessageEvent(ECEventData message) {
        this.message = message;
    }
}
