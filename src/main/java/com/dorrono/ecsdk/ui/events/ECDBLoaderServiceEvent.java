/*
 * Event object whose only content is a boolean loaded flag.
 */
package com.dorrono.ecsdk.ui.events;

public class ECDBLoaderServiceEvent {

    public final boolean loaded;

    public ECDBLoaderServiceEvent(boolean loaded) {
        this.loaded = loaded;
    }
}
