package com.dorrono.ecsdk.ui.events;

/**
 * Posted by the media adapters after they have removed an item from their list, so that the
 * screen showing them checks its message again. It carries nothing.
 */
public class ECAdapterUpdateEvent {
}
