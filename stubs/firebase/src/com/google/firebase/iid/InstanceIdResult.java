/*
 * Stand-in for Firebase's InstanceIdResult: the push token FirebaseInstanceId.getInstanceId gives.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
