/*
 * Makes the media upload request available under the client package by passing every constructor
 * argument unchanged to the event.media ECSend, with no behaviour of its own.
 */
package com.dorrono.ecsdk.api.client.media;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;

public class ECSend extends com.dorrono.ecsdk.api.event.media.ECSend {
    public ECSend(Context context, ECAPIListener listener, ECClientData client, ECMediaData media) {
        super(context, listener, client, media);
    }
}
