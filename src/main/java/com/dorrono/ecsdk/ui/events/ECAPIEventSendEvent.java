/*
 * Event object carrying the error of a send attempt; ECChatBarFragment treats a null error as
 * success.
 */
package com.dorrono.ecsdk.ui.events;

import com.dorrono.ecsdk.api.model.ECError;

public class ECAPIEventSendEvent {

    public final ECError error;

    public ECAPIEventSendEvent(ECError error) {
        this.error = error;
    }
}
