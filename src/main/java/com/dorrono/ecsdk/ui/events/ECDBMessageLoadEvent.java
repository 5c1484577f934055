/*
 * Event object carrying one message data item for subscribers to receive.
 */
package com.dorrono.ecsdk.ui.events;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;

public class ECDBMessageLoadEvent {

    public final ECEventBaseData message;

    public ECDBMessageLoadEvent(ECEventBaseData message) {
        this.message = message;
    }
}
