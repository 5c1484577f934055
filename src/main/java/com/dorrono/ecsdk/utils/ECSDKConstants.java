/*
 * Declares the public class ECSDKConstants, which has no members.
 */
package com.dorrono.ecsdk.utils;

public class ECSDKConstants {
}
