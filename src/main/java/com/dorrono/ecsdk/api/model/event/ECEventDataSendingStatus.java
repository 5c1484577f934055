/*
 * Integer sending states for events and media, checked by IntDef at compile time. The annotation
 * is kept only in source, so at runtime these are plain ints.
 */
package com.dorrono.ecsdk.api.model.event;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ECEventDataSendingStatus.FAILED, ECEventDataSendingStatus.WAITING,ECEventDataSendingStatus.SUCCESS, ECEventDataSendingStatus.SENDING})
@Retention(RetentionPolicy.SOURCE)
public @interface ECEventDataSendingStatus {
    int FAILED = 0;
    int WAITING = 1;
    int SUCCESS = 2;
    int SENDING = 3;
}
