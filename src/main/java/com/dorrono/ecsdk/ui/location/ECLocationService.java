/*
 * Ties GPS to the service's lifetime and to the screen state. onCreate marks the application as
 * running, starts GPS and registers a receiver that stops GPS when the screen turns off and starts
 * it when the screen turns on. onStartCommand and onBind also start GPS. onDestroy stops GPS,
 * unregisters the receiver and clears the running flag. Bound clients get a Messenger whose
 * handler answers MSG_REQUEST_GPS with a broadcast.
 */
package com.dorrono.ecsdk.ui.location;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.utils.ECLog;

public class ECLocationService extends Service {

    public class LocalBinder extends Binder {
        public ECLocationService getService(){
            return ECLocationService.this;
        }
    }

    public Context mContext;
    static final public int MSG_REQUEST_GPS = 1;

    /**
     * Handler of incoming messages from clients.
     */
    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REQUEST_GPS:
                    Intent gpsIntent = new Intent();
                    // The broadcast is implicit with a fixed action, so any receiver registered
                    // for it gets it; the handler sends no location back to the client.
                    gpsIntent.setAction("com.dorrono.dorronoLibrary.location.gpsreciever");
                    sendBroadcast(gpsIntent);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Handler's no-argument constructor takes the current thread's looper, which here is the
     * thread that builds the service.
     */
    private Messenger messenger = new Messenger(new IncomingHandler());
    private BroadcastReceiver screenReceiver;

    @Override
    public void onCreate() {
        mContext = this;
        ECUIApplication myApp = (ECUIApplication)this.getApplication();
        myApp.appRunning = true;

        ((ECUIApplication)getApplication()).startGPS();

        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);

        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    ((ECUIApplication)getApplication()).stopGPS();
                } else if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
                    ((ECUIApplication)getApplication()).startGPS();
                }
            }
        };

        this.registerReceiver(screenReceiver, screenFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ECLog.log("Received start id " + startId + ": " + intent);
        ((ECUIApplication)getApplication()).startGPS();
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ((ECUIApplication)getApplication()).stopGPS();
        // This undoes the registration made in onCreate; skipping it would leave the receiver
        // registered after the service is destroyed.
        unregisterReceiver(screenReceiver);
        ECUIApplication myApp = (ECUIApplication)this.getApplication();
        myApp.appRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        ((ECUIApplication)getApplication()).startGPS();
        // Clients get the Messenger's binder, and every bind calls startGPS again.
        return messenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }
}
