/*
 * Event object handing a list of media data to subscribers; the list reference is stored as given,
 * not copied.
 */
package com.dorrono.ecsdk.ui.events;

import com.dorrono.ecsdk.api.model.event.ECMediaData;

import java.util.List;

public class ECDBCreatedUnsentMediaLoadEvent {

    public final List<ECMediaData> media;

    public ECDBCreatedUnsentMediaLoadEvent(List<ECMediaData> media) {
        this.media = media;
    }
}
