/*
 * Event object carrying a single count of unsent media items.
 */
package com.dorrono.ecsdk.ui.events;

public class ECDBCreatedUnSentMediaCountEvent {

    public final int count;

    public ECDBCreatedUnSentMediaCountEvent(int count) {
        this.count = count;
    }
}
