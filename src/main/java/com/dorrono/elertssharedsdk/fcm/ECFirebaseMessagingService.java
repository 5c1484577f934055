package com.dorrono.elertssharedsdk.fcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.model.ECUIUserData;
import com.dorrono.ecsdk.ui.services.ECMessageListService;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.dorrono.elertssharedsdk.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class ECFirebaseMessagingService extends FirebaseMessagingService {


	@Override
	public void onNewToken(String token) {
		super.onNewToken(token);
		ECLog.log("Firebase token:"+token);
		completeFCMRegistration(this, token);

	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		super.onMessageReceived(remoteMessage);
		Map<String, String> dataPayload = remoteMessage.getData();
		if (!dataPayload.isEmpty()) {
			ECLog.log("Received: " + dataPayload.get("msg"));
			Intent messageListIntent = new Intent(this,ECMessageListService.class);
			messageListIntent.setAction(getResources().getString(R.string.LIST_MESSAGE_SERVICE));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				startForegroundService(messageListIntent);
			} else {
				startService(messageListIntent);
			}
			ECLog.log("Starting Message List Service");
		}
	}

	public static void registerFCM(final Context context) {
// Get a stable id for the device for push notifications
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				if (!task.isSuccessful()) {
					ECLog.log(Log.ERROR, "getInstanceId failed" + task.getException());
					return;
				}

				String token = task.getResult().getToken();
				completeFCMRegistration(context, token);
			}
		});
	}


	static void completeFCMRegistration(Context context, String token) {
		storeRegistrationId(context,"FCM_" + token);
		sendTokenToServer(context);
		ECLog.log(token);
	}

	static void storeRegistrationId(Context context, String registrationId) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("registrationId", registrationId);
		editor.commit();
	}

	public static void sendTokenToServer(Context context) {
		ECUIClientData clientData = new ECUIClientData(context);
		ECUIUserData userData = new ECUIUserData(context);
		userData.deviceId = ECUtils.getDeviceId(context);
		if (clientData.token != null) {
			ECSDK.clientUpdate(context, null, userData, clientData); // null = No callback needed
		}
	}
}
