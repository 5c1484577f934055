/*
 * Callback pair that receives database query results, either a list of messages or one message.
 */
package com.dorrono.ecsdk.ui.database;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;

import java.util.List;

public interface ECDBDataLoaderListener {
	void messagesLoaded(List<ECEventBaseData> messages);
	void messageLoaded(ECEventBaseData message);
}
