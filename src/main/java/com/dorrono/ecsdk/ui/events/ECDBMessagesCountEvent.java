/*
 * Event object carrying a message count and an escanner flag; the one-argument constructor sets
 * the flag to false.
 */
package com.dorrono.ecsdk.ui.events;

public class ECDBMessagesCountEvent {

    public final int count;
    public final boolean escanner;

    public ECDBMessagesCountEvent(int count, boolean escanner) {
        this.count = count;
        this.escanner = escanner;
    }

    public ECDBMessagesCountEvent(int count) {
        this.count = count;
        this.escanner = false;
    }
}
