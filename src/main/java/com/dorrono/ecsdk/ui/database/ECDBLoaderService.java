/*
 * Runs message and media database work on one background HandlerThread and hands the results back
 * asynchronously. Each public method captures the application context and posts a Runnable to
 * mServiceHandler. Each Runnable waits while isAccessingDB is set, holds the flag for one
 * ECDatabase call, then clears it. Results go out as EventBus events, a local broadcast, or a
 * listener callback on the main thread; plain writes report nothing. The static instance and the
 * handler both exist only between onCreate and onDestroy, so callers should obtain the service
 * through getInstance and check it for null first.
 */
package com.dorrono.ecsdk.ui.database;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnSentMediaCountEvent;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnsentMediaLoadEvent;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnsentMessagesCountEvent;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnsentMessagesLoadEvent;
import com.dorrono.ecsdk.ui.events.ECDBLoaderServiceEvent;
import com.dorrono.ecsdk.ui.events.ECDBMessageLoadEvent;
import com.dorrono.ecsdk.ui.events.ECDBMessagesCountEvent;
import com.dorrono.ecsdk.ui.events.ECDBMessagesLoadEvent;
import com.dorrono.ecsdk.ui.events.ECDBThreadMessagesLoadEvent;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class ECDBLoaderService extends Service{

	/**
	 * Action names for broadcast intents. Of these, only BROADCAST_ECDB_CREATED_MESSAGE_SAVED is
	 * sent here, from saveCreatedMessage, through LocalBroadcastManager, so only receivers inside
	 * this app get it.
	 */
	public static final String	BROADCAST_ECDB_SERVICE_CREATED	= "ecdb_service_created";
	public static final String	BROADCAST_ECDB_SERVICE_START	= "ecdb_service_start";
	public static final String	BROADCAST_ECDB_CREATED_MESSAGE_SAVED = "ecdb_message_created";

	private static final String	KEY_CUSTOMER_ID					= "customerId";
	private static final String	KEY_MESSAGES					= "messages";
	private static final String	KEY_TYPE						= "eventType";

	private static final int	LOAD_MESSAGES					= 1;
	private static final int	SAVE_MESSAGES					= 2;

	/**
	 * Set in onCreate and cleared in onDestroy, so it is null before the system creates the
	 * service and after the service ends.
	 */
	private static ECDBLoaderService instance;

	/**
	 * startService returns before onCreate runs, so getInstance can still return null right after
	 * this call. Wait for the ECDBLoaderServiceEvent that onCreate posts before using the
	 * instance.
	 */
	public static void createAndStartService(Activity activity){
		Intent intent = new Intent(activity, ECDBLoaderService.class);
		activity.startService(intent);
	}
	public static boolean isInstanceCreated(){
		return instance != null;
	}
	public static ECDBLoaderService getInstance(){
		return instance;
	}

	/**
	 * Bound to the background looper built in onCreate, and null until then. Every public method
	 * posts to it, so the database tasks run one at a time in the order they were posted.
	 */
	private ServiceHandler mServiceHandler;
	private Looper mServiceLooper;

	private Handler mHandler = new Handler();

	/**
	 * Each task sets this for the length of its ECDatabase call and clears it afterwards, and
	 * other tasks spin until it is false before touching the database.
	 */
	private boolean isAccessingDB = false;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
		// Asks the system to recreate the service after killing it. The restart intent may be
		// null, but nothing here reads it.
		return START_STICKY;
	}

	/**
	 * Same as the two-argument form with isEScannerView set to false.
	 */
	public void loadMessages(int direction){
		loadMessages(direction, false);
	}
	public void loadMessages(@ECDBMessageDirection int direction, boolean isEScannerView){
		// Read on the caller's thread. The application context lives longer than any activity that
		// calls in.
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			List<ECEventBaseData> eventBaseDataList = ECDatabase.getMessages(ctx, direction, isEScannerView, false);
			isAccessingDB = false;
			// EventBus delivers this on the background thread unless a subscriber asks for another
			// thread mode.
			EventBus.getDefault().post(new ECDBMessagesLoadEvent(eventBaseDataList));
		});
	}
	public void loadThreadMessages(int customerId, int threadId){
		Context ctx = getApplicationContext();

		// An anonymous Runnable keeps the result in a field. The empty starting list is replaced
		// by the query result before the event is posted.
		mServiceHandler.post(new Runnable() {
			List<ECEventBaseData> eventBaseDataList = new ArrayList<>();
			@Override
			public void run(){
				while(isAccessingDB){};
				isAccessingDB = true;

				eventBaseDataList = ECDatabase.getThreadMessages(ctx, customerId, threadId, true);
				isAccessingDB = false;
				EventBus.getDefault().post(new ECDBThreadMessagesLoadEvent(eventBaseDataList));
			}

		});
	}
	public void loadMessage(int messageId, String eventType){
		Context ctx = getApplicationContext();
		mServiceHandler.post(new Runnable() {
			ECEventBaseData eventBaseData;
			@Override
			public void run(){
				while (isAccessingDB){};
				isAccessingDB = true;
				ECLog.log("Loading Message: " + messageId + " of Type: " + eventType);
				eventBaseData = ECDatabase.getMessage(ctx, messageId, eventType);
				isAccessingDB = false;
				EventBus.getDefault().post(new ECDBMessageLoadEvent(eventBaseData));
			}
		});
	}
	public void loadUnreadMessageCount(@ECDBMessageDirection int direction, boolean isEScannerView) {
		Context ctx = getApplicationContext();

		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			int unreadCount = ECDatabase.getUnreadMessageCount(ctx, direction, isEScannerView);
			isAccessingDB = false;
			// isEScannerView travels with the count so subscribers can tell which view the number
			// belongs to.
			EventBus.getDefault().post(new ECDBMessagesCountEvent(unreadCount, isEScannerView));
		});
	}
	public void saveMessage(ECEventBaseData eventBaseData){
		Context ctx = getApplicationContext();

		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			ECDatabase.saveMessage(ctx, eventBaseData);
			isAccessingDB = false;
		});
	}
	public void saveMessages(List<ECEventBaseData> messages, boolean startMediaSender){
		Context ctx = getApplicationContext();

		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			ECDatabase.saveMessages(ctx, messages);
			isAccessingDB = false;
			// The sender starts only after ECDatabase.saveMessages has returned, so it runs after
			// the write. It is posted to the main looper so the start happens on the UI thread and
			// not on this background thread.
			if (startMediaSender) {
				// getApplicationContext returns the Application object. If it is an
				// ECUIApplication, its sender service is used; otherwise the media send goes
				// straight through ECAPIHelper.
				if (ctx instanceof ECUIApplication) {
					new Handler(Looper.getMainLooper()).post(() -> ((ECUIApplication) ctx).startMediaSenderService());
				}else{
					new Handler(Looper.getMainLooper()).post(()-> ECAPIHelper.getInstance().apiEventMediaSend(ctx));
				}

			}
		});
	}
	public void saveCreatedMessage(ECEventData messageData){
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			ECDatabase.saveMessage(ctx, messageData);
			isAccessingDB = false;
			// Receivers learn the new message is stored before the send is started, since the
			// broadcast is sent first.
			Intent intent = new Intent(BROADCAST_ECDB_CREATED_MESSAGE_SAVED);
			LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
			// Same dispatch as saveMessages: the ECUIApplication message sender service if the
			// application is one, else a direct ECAPIHelper event send, both posted to the main
			// thread.
			if(ctx instanceof ECUIApplication){
				new Handler(Looper.getMainLooper()).post(()-> ((ECUIApplication)ctx).startMessageSenderService());
			}else{
				new Handler(Looper.getMainLooper()).post(()-> ECAPIHelper.getInstance().apiEventSend(ctx));
			}
		});
	}
	public void getUnSentCreatedMessages(){
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			List<ECEventBaseData> messages = new ArrayList<>();
			while(isAccessingDB){};
			isAccessingDB = true;
			messages = ECDatabase.getUnsentMessages(ctx);
			isAccessingDB = false;
			EventBus.getDefault().post(new ECDBCreatedUnsentMessagesLoadEvent(messages));
		});
	}
	public void getUnSentCreatedMessagesCount(){
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			List<ECEventBaseData> messages = new ArrayList<>();
			while(isAccessingDB){};
			isAccessingDB = true;
			// The count comes from loading the full unsent list and taking its size.
			messages = ECDatabase.getUnsentMessages(ctx);
			isAccessingDB = false;
			EventBus.getDefault().post(new ECDBCreatedUnsentMessagesCountEvent(messages.size()));
		});
	}
	public void resetUnsentMessages(){
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			// No event follows, so callers get no signal when the reset finishes.
			ECDatabase.resetUnsentMessages(ctx);
			isAccessingDB = false;
		});
	}
	public void getUnSentMediaCount(){
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			List<ECMediaData> media = ECDatabase.getUnsentMedia(ctx);
			isAccessingDB = false;
			EventBus.getDefault().post(new ECDBCreatedUnSentMediaCountEvent(media.size()));
		});
	}
	public void getUnSentMedia() {
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			List<ECMediaData> media = ECDatabase.getUnsentMedia(ctx);
			isAccessingDB = false;
			EventBus.getDefault().post(new ECDBCreatedUnsentMediaLoadEvent(media));
		});
	}
	public void resetUnsentMedia(){
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			ECDatabase.resetUnsentMedia(ctx);
			isAccessingDB = false;
		});
	}
	public void loadMedia(){
		Context ctx = getApplicationContext();

		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			ECDatabase.loadMedia(ctx, null);
			isAccessingDB = false;
		});
	}
	/**
	 * The query runs even when the listener is null, but then nothing is reported. Otherwise
	 * messagesLoaded is called on the main thread.
	 */
	public void getUpdatedMessages(ECDBDataLoaderListener listener) {
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			List<ECEventBaseData> messages;
			while (isAccessingDB){};
			isAccessingDB = true;
			messages = ECDatabase.getUpdatedMessages(ctx);
			isAccessingDB = false;
			if(listener != null) {
				new Handler(Looper.getMainLooper()).post(() -> listener.messagesLoaded(messages));
			}
		});
	}
	public void deleteMessages(List<ECEventBaseData> messages){
		Context ctx = getApplicationContext();
		// The list is copied on the caller's thread before posting, so later changes to the
		// caller's list do not change which messages are deleted. The elements themselves are the
		// same objects.
		List<ECEventBaseData> messagesCopy = new ArrayList<>();
		messagesCopy.addAll(messages);
		mServiceHandler.post(()-> {
			while(isAccessingDB){};
			isAccessingDB = true;
			ECDatabase.deleteMessages(ctx, messagesCopy);
			isAccessingDB = false;
		});
	}
	public void deleteAllMessages(){
		Context ctx = getApplicationContext();
		mServiceHandler.post(()-> {
			while(isAccessingDB){};
			isAccessingDB = true;
			ECDatabase.deleteAllMessages(ctx);
			isAccessingDB = false;
		});
	}
	public void saveMedia(ECMediaData mediaData){
		Context ctx = getApplicationContext();
		mServiceHandler.post(() -> {
			while(isAccessingDB){};
			isAccessingDB = true;
			ECDatabase.saveMedia(ctx, mediaData);
			isAccessingDB = false;
		});
	}

	/**
	 * A plain Handler with no handleMessage, used only to post Runnables onto the background
	 * looper.
	 */
	private final class ServiceHandler extends Handler{
		public ServiceHandler(Looper looper){
			super(looper);
		}

	}
	@Override
	public void onCreate(){
		// One background-priority thread is what makes the tasks run one after another.
		HandlerThread thread = new HandlerThread("ECDBService", Process.THREAD_PRIORITY_BACKGROUND);
		thread.start();
		mServiceLooper = thread.getLooper();
		mServiceHandler = new ServiceHandler(mServiceLooper);
		// Set before the event is posted, so subscribers reacting to ECDBLoaderServiceEvent(true)
		// get a non-null instance.
		instance = this;
		EventBus.getDefault().post(new ECDBLoaderServiceEvent(true));
	}
	@Override
	public void onDestroy(){
		// The flag and instance are cleared first, so isInstanceCreated reports false as the
		// service shuts down.
		isAccessingDB = false;
		instance = null;
		// The tasks already posted still run, then the background thread ends.
		mServiceLooper.quitSafely();
		ECLog.log("End Service");
		super.onDestroy();
	}
}
