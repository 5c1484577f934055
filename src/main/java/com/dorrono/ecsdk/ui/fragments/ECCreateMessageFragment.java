/*
 * Builds one outgoing message event and lets the user attach media to it before it is sent.
 * onCreate takes the event from the arguments or creates a fresh one, and media arrives from the
 * camera, an audio recorder or a library picker through startActivityForResult and
 * onActivityResult. Oversized videos are routed through a trimmer, and library photos are decoded
 * and rewritten in the background, before addMedia appends them. sendMessage stamps the event and
 * hands it to the database service; if that service is not running, the EventBus listener saves
 * the event once a loaded event arrives while sendingMessage is set. EventBus registration in
 * onAttach is paired with unregistration in onDetach, which also clears the message and the
 * sending flag.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;

import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.activity.ECVideoTrimmerActivity;
import com.dorrono.ecsdk.ui.activity.camera.ECCameraActivity;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECAPIEventSendEvent;
import com.dorrono.ecsdk.ui.events.ECDBLoaderServiceEvent;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECUtils;
import com.evernote.android.state.State;
import com.otaliastudios.cameraview.CameraUtils;

import dmax.dialog.SpotsDialog;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class ECCreateMessageFragment extends Fragment {

	public static final String ARG_MESSAGE = "message";

	/**
	 * Created and shown by sendMessage; onDetach dismisses it if it exists.
	 */
	AlertDialog sendingDialog;
	AlertDialog savingPhotoDialog;

	@State
	public ECMessageEventData mMessageEvent;
	/**
	 * Starts true; showSelectMediaPrompt can only clear it, and selectLibraryMedia also reads it
	 * to pick library MIME types.
	 */
	@State
	public boolean canRecordVideo = true;
	/**
	 * Starts false, and showSelectMediaPrompt can only clear it, so the audio option appears only
	 * if other code sets this true first.
	 */
	@State
	public boolean canRecordAudio = false;

	/**
	 * Set by sendMessage and cleared only in onDetach; while it is true, every database service
	 * event triggers a save attempt or an error dialog.
	 */
	boolean sendingMessage = false;

	public static final int REQUEST_CODE_IMAGE = 1;
	public static final int REQUEST_CODE_VIDEO = 2;
	public static final int REQUEST_CODE_AUDIO = 3;
	public static final int REQUEST_CODE_LIBRARY = 4;
	/**
	 * Codes 5 and 7 come back from the trimmer that trimVideoIfNeeded starts, for camera videos
	 * and library videos respectively.
	 */
	public static final int REQUEST_CODE_TRIMMED_VIDEO = 5;
	public static final int REQUEST_CODE_LIBRARY_KIT = 6;
	public static final int REQUEST_CODE_TRIMMED_LIBRARY_VIDEO = 7;

	// request codes for the storage permission
	private int STORAGE_CODE = 1234, STORAGE_CODE_LIBRARY = 12345;

	/**
	 * The event is stored under ARG_MESSAGE and read back in onCreate.
	 */
	public static ECCreateMessageFragment newInstance(ECEventData messageEvent) {
		ECCreateMessageFragment fragment = new ECCreateMessageFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_MESSAGE, messageEvent);

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// An event in the arguments replaces whatever mMessageEvent held; when it is absent, a new
		// default message is built.
		if (getArguments() != null) {
			if(getArguments().containsKey(ARG_MESSAGE)) {
				mMessageEvent = getArguments().getParcelable(ARG_MESSAGE);
			}
		}
		// createMessage needs an attached activity for GPS data and strings, which holds by the
		// time onCreate runs.
		if(mMessageEvent == null) {
			//Initializes a new message if there is no default
			createMessage();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Needed for the two @Subscribe handlers; onDetach must unregister, because registering
		// the same subscriber twice throws.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDetach() {
        if(sendingDialog != null) {
            sendingDialog.dismiss();
        }

        sendingMessage = false;

        // Later calls to sendMessage, removeMedia or showSelectMediaPrompt dereference
        // mMessageEvent directly, so they depend on a new message being created first.
        mMessageEvent = null;

		EventBus.getDefault().unregister(this);
		super.onDetach();
	}

	/**
	 * Defaults to thread 0 and event type "message".
	 */
	public void createMessage() {
		createMessage(0, "message");
	}

	public void createMessage(String eventType) {
		createMessage(0, eventType);
	}

	public void createMessage(int threadId, String eventType) {
		//Creates a new message
		mMessageEvent = new ECMessageEventData();
		initMessage(threadId, eventType);
	}

	/**
	 * Requires mMessageEvent to be non-null and the fragment to be attached, since it calls
	 * getActivity and getString. sendingStatus starts at 3 here and is changed to 1 by
	 * sendMessage.
	 */
	public void initMessage(int threadId, String eventType) {
		mMessageEvent.threadId = threadId;
		mMessageEvent.eventType = eventType;
		mMessageEvent.media = new ArrayList<ECMediaData>();
		mMessageEvent.sendingStatus = 3;
		//Assign a new random echo identifier
		mMessageEvent.echoId = UUID.randomUUID().toString();
		mMessageEvent.gps = ((ECUIApplication) getActivity().getApplicationContext()).getGPSData();
		//Default author to myself
		mMessageEvent.authorName = getString(R.string.event_author_myself);
		mMessageEvent.incoming = false;

		String[] perm = { Manifest.permission.ACCESS_FINE_LOCATION };
		// The request uses code 123, which onRequestPermissionsResult sends into its else branch,
		// so the result of the location request leads straight into a storage permission check.
		if(!EasyPermissions.hasPermissions(getActivity(), perm)) {
			//Ask for permission to get location
			EasyPermissions.requestPermissions(this, getString(R.string.permissions_location_description), 123, perm);
		}

		//Tie-in the current organization
		if(ECOrganizationHelper.getActiveOrg(getActivity()) != null) {
			mMessageEvent.organizationId = ECOrganizationHelper.getActiveOrg(getActivity()).id;
		}
	}

	/**
	 * Each accepted item has its status and retry count reset. Items beyond the organization's
	 * limit are refused with a prompt; for example, with mediaLimit 3, items 1 to 3 are added and
	 * a fourth shows the limit dialog.
	 */
	public void addMedia(@NonNull ECMediaData mediaData) {
		//Attempt to add item to media array
        if(mMessageEvent == null) {
            ECLog.log(Log.ERROR, "Problem saving media. messageEvent is null");
            return;
        }
		if(mMessageEvent.media == null) {
			mMessageEvent.media = new ArrayList<ECMediaData>();
		}
		// Dereferences the active organization without a check, so an active organization must
		// exist whenever media is added.
		if(mMessageEvent.media.size() < ECOrganizationHelper.getActiveOrg(this.getActivity()).mediaLimit) {
			mediaData.sendingStatus = 1;
			mediaData.retryCount = 0;
			mMessageEvent.media.add(mediaData);
		} else {
			showMediaLimitPrompt();
		}
	}

	/**
	 * List.remove drops only the first element that equals mediaData.
	 */
	public void removeMedia(@NonNull ECMediaData mediaData) {
		if(mMessageEvent.media != null) {
			mMessageEvent.media.remove(mediaData);
		}
	}

	/**
	 * Removes the first item whose id matches; an unknown id changes nothing.
	 */
	public void removeMediaForId(int mediaId) {
		if(mMessageEvent.media != null) {
			ECMediaData mediaData = null;
			for(ECMediaData ecMediaData : mMessageEvent.media) {
				if(ecMediaData.id == mediaId) {
					mediaData = ecMediaData;
					break;
				}
			}
			if(mediaData != null) {
				removeMedia(mediaData);
			}
		}
	}

	public void showMediaLimitPrompt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			// The active organization's name is formatted into the limit message.
			builder.setMessage(String.format(getString(R.string.report_media_limit_message), ECOrganizationHelper.getActiveOrg(getActivity()).name))
					.setPositiveButton(R.string.text_ok, (dialogInterface, i) -> {
						dialogInterface.dismiss();
					});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * On a test device the call returns before anything is stamped, saved or shown.
	 */
	public void sendMessage() {

		if(ECUtils.isTestDevice(getContext())) {
			return;
		}

		mMessageEvent.timestamp = ECUtils.getGMTDateTime();
		mMessageEvent.status = 1;
		mMessageEvent.sendingStatus = 1;
		mMessageEvent.incoming = false;
		if(mMessageEvent.media != null) {
			if(!mMessageEvent.media.isEmpty()) {
				for(ECMediaData mediaData : mMessageEvent.media) {
					mediaData.sendingStatus = 1;
					mediaData.retryCount = 0;
				}
			}
		}

		//Refresh the gps position for the message
		mMessageEvent.gps = ((ECUIApplication) getActivity().getApplicationContext()).getGPSData();

		// The event is saved only when an organization is known; if neither condition holds,
		// nothing is saved, yet the flag is still set and the dialog still appears.
		if(ECOrganizationHelper.getActiveOrg(getActivity()) != null || mMessageEvent.organizationId != 0) {
			if(mMessageEvent.organizationId == 0) {
				mMessageEvent.organizationId = ECOrganizationHelper.getActiveOrg(getActivity()).id;
			}

			if(ECDBLoaderService.getInstance() != null) {
				ECDBLoaderService.getInstance().saveCreatedMessage(mMessageEvent);
			} else {
				//Start the database service; the message is saved once it reports loaded
				ECDBLoaderService.createAndStartService(getActivity());
				ECLog.log(Log.ERROR, "The database is not loaded");
			}
		}

		// Arms onEvent, so a later database service event completes the save or reports the
		// failure.
		sendingMessage = true;

		sendingDialog = new SpotsDialog(getActivity());
		sendingDialog.setTitle(getString(R.string.text_sending));
		sendingDialog.show();
	}

	/**
	 * Runs on the main thread. It saves only when the event reports loaded and the service
	 * instance exists; any other event received while sending shows a generic error dialog.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ECDBLoaderServiceEvent ecdbLoaderServiceEvent) {
		if(sendingMessage) {
			if(ecdbLoaderServiceEvent != null && ecdbLoaderServiceEvent.loaded && ECDBLoaderService.isInstanceCreated()) {
				ECDBLoaderService.getInstance().saveCreatedMessage(mMessageEvent);
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
				String errorMessage = getString(R.string.report_error_generic_message);

				builder.setMessage(errorMessage)
						.setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								dialogInterface.dismiss();
							}
						});
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ECAPIEventSendEvent ecapiEventSendEvent) {
	}

	/**
	 * Shows the media limit prompt once the list is full, and otherwise a chooser whose entries
	 * depend on which recorders are both allowed and available on the device.
	 */
	public void showSelectMediaPrompt(boolean lastScreenSelection) {

		if(mMessageEvent.media.size() >= ECOrganizationHelper.getActiveOrg(getActivity()).mediaLimit) {
			showMediaLimitPrompt();
		} else {
            //Intent to record a video
            Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // A capability is disabled either when no app handles the intent or when the flag was
            // already false, and it is never turned back on here.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) == null || !canRecordVideo) {
                canRecordVideo = false;
            }

            Intent recordAudioIntent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            if(recordAudioIntent.resolveActivity(getActivity().getPackageManager()) == null || !canRecordAudio){
                canRecordAudio = false;
            }

            //Photo and library are always offered
            int length = 2;


            if(canRecordVideo) ++length;
            if(canRecordAudio) ++length;
            final String[] addMediaOptions = new String[length];
            addMediaOptions[0] = getString(R.string.add_photo);

            int currentLocation = 1;
            if(canRecordVideo) {
				addMediaOptions[currentLocation] = getString(R.string.add_video);
				++currentLocation;
			}
            if(canRecordAudio) {
				addMediaOptions[currentLocation] = getString(R.string.add_audio);
				++currentLocation;
			}
            // currentLocation ends up pointing at the last slot, so the library entry always comes
            // last.
            addMediaOptions[currentLocation] = getString(R.string.from_library);

			AlertDialog.Builder addMediaDialog = new AlertDialog.Builder(getActivity());
			AlertDialog optionsDialog;

			// The choice is matched by its label text rather than by index, because positions
			// shift with the flags.
			addMediaDialog.setItems(addMediaOptions, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					String option = addMediaOptions[i];

					if(getString(R.string.add_photo).equals(option)) {
						takePhoto();
					}
					if(getString(R.string.add_video).equals(option)) {
						recordVideo();
					}
					if(getString(R.string.add_audio).equals(option)) {
						recordAudio();
					}
					if(getString(R.string.from_library).equals(option)) {
						// When permission is missing, the picker opens later from
						// onRequestPermissionsResult with STORAGE_CODE_LIBRARY instead of here.
						if(checkStoragePermission(true)){
							selectLibraryMedia();
						}
					}
					if(getString(R.string.view_media).equals(option)) {
						if(mMessageEvent != null && mMessageEvent.media != null && mMessageEvent.media.size() > 0) {
							ECUIUtils.previewMedia(getActivity(), mMessageEvent.media.get(0));
						}
					}
					if(getString(R.string.clear_media).equals(option)) {
						if(mMessageEvent != null && mMessageEvent.media != null && mMessageEvent.media.size() > 0) {
							removeMedia(mMessageEvent.media.get(0));
						}
					}
				}
			});
			optionsDialog = addMediaDialog.create();
			optionsDialog.show();
		}
	}

	public void takePhoto() {
		// The result arrives in onActivityResult as REQUEST_CODE_IMAGE.
		startActivityForResult(new Intent(getActivity(), ECCameraActivity.class), REQUEST_CODE_IMAGE);
	}

	public void recordVideo() {
		// Uses the same camera activity, switched to video mode by the extra.
		Intent intent = new Intent(getActivity(), ECCameraActivity.class);
		intent.putExtra(ECCameraActivity.CAMERA_VIDEO, true);
		startActivityForResult(intent, REQUEST_CODE_VIDEO);
	}

	public void recordAudio() {
		Intent audioIntent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
		// Does nothing at all when no app handles audio recording.
		if(audioIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivityForResult(audioIntent, REQUEST_CODE_AUDIO);
		}
	}

	/**
	 * Returns true only if both storage permissions are already held. Otherwise it requests them
	 * and returns false, and the caller's work resumes in onRequestPermissionsResult; fromLibrary
	 * picks the request code.
	 */
	public boolean checkStoragePermission(Boolean fromLibrary) {

		String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
		if(EasyPermissions.hasPermissions(getActivity(), perm)) {
			return true;
		} else {
			//Ask for storage permission
			EasyPermissions.requestPermissions(this, getString(R.string.permissions_storage_description), fromLibrary ? STORAGE_CODE_LIBRARY : STORAGE_CODE, perm);
			return false;
		}
	}

	public void selectLibraryMedia() {
		try {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			//use intent to filter the type of media we can select from the library

			String selectedMediaTypes = "";
			String[] mimeTypes = new String[1 + (canRecordVideo ? 1 : 0) + (canRecordAudio ? 1 : 0)];

			selectedMediaTypes += "image/*";

			int currentIndex = 0;
			mimeTypes[currentIndex] = "image/*";
			++currentIndex;
			if(canRecordVideo) {
				selectedMediaTypes += ",video/MP4";
				mimeTypes[currentIndex] = "video/MP4";
				++currentIndex;
			}
			if(canRecordAudio) {
				selectedMediaTypes += ",audio/*";
				mimeTypes[currentIndex] = "audio/*";
			}
			intent.setType(selectedMediaTypes);
			intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

			startActivityForResult(intent, REQUEST_CODE_LIBRARY);
		} catch(ActivityNotFoundException ex) {
			// A missing picker app is only logged, and no media is added.
			ECLog.log(Log.ERROR, "No gallery: " + ex);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		//The library storage permission is handled separately
		if(requestCode == STORAGE_CODE_LIBRARY) {
			// granted reflects only the last entry of grantResults, and an empty array leaves it
			// false.
			boolean granted = false;
			for(int grantResult : grantResults) {
				granted = grantResult == PackageManager.PERMISSION_GRANTED;
			}
			if(granted) {
				selectLibraryMedia();
			}
		} else if(requestCode != STORAGE_CODE_LIBRARY && requestCode != STORAGE_CODE) {
			checkStoragePermission(false);
		}
	}

	/**
	 * Each branch is checked independently and handles exactly one request code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		if(requestCode == REQUEST_CODE_IMAGE && resultCode == Activity.RESULT_OK) {
			//This is the image
			//Don't delete the uri
			final String url = data.getData().getPath();
			File file = new File(url);
			ECLog.log("Image");
			ECMediaData mediaData = new ECMediaData(true);
			mediaData.localUrl = url;
			mediaData.type = "photo";
			addMedia(mediaData);
		}
		if(requestCode == REQUEST_CODE_VIDEO && resultCode == Activity.RESULT_OK) {
			Uri videoUri = data.getData();
			String videoPath = ECUIUtils.getFullPath(getActivity(), videoUri);
			// trimVideoIfNeeded returns true when it has shown the trim prompt; the video is then
			// added only after the trimmer returns.
			if(!trimVideoIfNeeded(new File(videoPath), false)) {
				//This is the video
				ECLog.log("Video");
				ECMediaData mediaData = new ECMediaData(true);
				mediaData.localUrl = videoPath;
				mediaData.type = "video";
				addMedia(mediaData);
			}
		}
		if(requestCode == REQUEST_CODE_AUDIO && resultCode == Activity.RESULT_OK) {
			//This is the audio
			Uri audioUri = data.getData();
			String audioPath = ECUIUtils.getFullPath(getActivity(), audioUri);


			File file = new File(audioPath);
			ECLog.log("Audio");
			ECMediaData mediaData = new ECMediaData(true);
			mediaData.localUrl = audioPath;
			mediaData.type = "audio";
			addMedia(mediaData);
		}
		if(requestCode == REQUEST_CODE_LIBRARY && resultCode == Activity.RESULT_OK) {
			Uri returnUri = data.getData();
			String picturePath = ECUIUtils.getFullPath(getActivity(), returnUri);
			// An unresolved path is logged and the result is dropped.
			if(picturePath == null) {
				ECLog.log(Log.ERROR, "Unable to load:" + returnUri);
				return;
			}
			File file = new File(picturePath);
			String mediaType = ECUIUtils.getMediaTypeForUri(getActivity(), returnUri);
			// Trimming is attempted only for videos, because of the short-circuit.
			boolean trimmingVideo = mediaType.equalsIgnoreCase("video") && trimVideoIfNeeded(file, true);

			if(!trimmingVideo) {
				ECMediaData mediaData = new ECMediaData(true);
				mediaData.localUrl = picturePath;
				mediaData.library = true;
				mediaData.type = mediaType;
				ECLog.log("Media eventType:" + mediaData.type);
				// Library photos are not added directly: saveFileToDisk rewrites them to a new
				// file, and SavePhotoInBG adds that file instead.
				if (mediaData.type.equalsIgnoreCase("photo")) {
					saveFileToDisk(file);
				} else {
					addMedia(mediaData);
				}
			}
		}

		if(requestCode == REQUEST_CODE_TRIMMED_LIBRARY_VIDEO || requestCode == REQUEST_CODE_TRIMMED_VIDEO) {
			boolean library = requestCode == REQUEST_CODE_TRIMMED_LIBRARY_VIDEO;
			if((requestCode == REQUEST_CODE_TRIMMED_LIBRARY_VIDEO || requestCode == REQUEST_CODE_TRIMMED_VIDEO) && resultCode == Activity.RESULT_OK) {
				final String url = data.getData().getPath();
				// A trimmed file is checked again, so one still at or above 20 MB shows the prompt
				// again rather than being added.
				if(trimVideoIfNeeded(new File(url), library) == false) {
					//This is the video
					ECMediaData mediaData = new ECMediaData(true);
					mediaData.localUrl = url;
					mediaData.library = library;
					mediaData.type = "video";
					ECLog.log("Media eventType:" + mediaData.type);
					addMedia(mediaData);
				}
			}
		}
	}

	/**
	 * Reads the whole file into memory, shows a non-cancelable progress dialog, then decodes the
	 * bytes and writes the bitmap to a new media file in the background. If reading fails, the
	 * error is only logged, no dialog appears and no media is added.
	 */
	private void saveFileToDisk(File file) {

		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

		byte[] bytes = new byte[(int)file.length()];
		try {
			BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
			DataInputStream dis = new DataInputStream(buf);
			dis.readFully(bytes);
			LayoutInflater inflater = getLayoutInflater();
			savingPhotoDialog = new AlertDialog.Builder(getActivity(), R.style.SpinnerDialog)
					.setCancelable(false).setView(inflater.inflate(R.layout.view_progress_dialog, null)).create();
			savingPhotoDialog.show();
			CameraUtils.decodeBitmap(bytes, new CameraUtils.BitmapCallback() {
				@Override
				public void onBitmapReady(Bitmap bitmap) {
					SavePhotoInBG savePhotoTask = new SavePhotoInBG();
					savePhotoTask.file = new ECCameraActivity().getMediaFile();
					savePhotoTask.execute(bitmap);
				}

			});
		} catch(FileNotFoundException e) {
			ECLog.logException(e);
		} catch(IOException e) {
			ECLog.logException(e);
		}
	}

	/**
	 * Returns true whenever the prompt is shown, whatever the user picks; on cancel the video is
	 * simply not added. The size uses integer kilobytes, so 20,971,520 bytes gives 20480 KB and
	 * triggers the prompt, while 20,971,519 bytes gives 20479 KB and passes.
	 */
	private boolean trimVideoIfNeeded(final File videoFile, final boolean fromLibrary) {
		boolean tooBigForApiMin = false;
		//Check that our video is smaller than 20MB
		long fileSizeInKB = videoFile.length() / 1024;
		if(fileSizeInKB >= 20 * 1024) {
			tooBigForApiMin = true;

			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setMessage(getString(R.string.trim_video_description))
					.setPositiveButton(R.string.text_trim, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							Intent videoTrimmer = new Intent(getActivity(), ECVideoTrimmerActivity.class);
							videoTrimmer.putExtra("videoUrl", videoFile.getPath());
							videoTrimmer.putExtra("fromLibrary", fromLibrary);
							// The request code records whether the video came from the library, so
							// onActivityResult can set mediaData.library.
							startActivityForResult(videoTrimmer, fromLibrary ? REQUEST_CODE_TRIMMED_LIBRARY_VIDEO : REQUEST_CODE_TRIMMED_VIDEO);

							dialogInterface.dismiss();
						}
					})
			.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();
				}
			});
			AlertDialog dialog = builder.create();
			dialog.show();
		}

		return tooBigForApiMin;
	}

	/**
	 * Returns one error when there is neither media nor non-blank text; a null event counts as
	 * incomplete. For example, a message of "  " with no media gives one error.
	 */
	public List<String> checkMessageComplete(){
		List<String> errorMessages = new ArrayList<String>();
		String messageText = "";

		if(mMessageEvent != null && mMessageEvent.message != null) {
			messageText = mMessageEvent.message.trim();
		}
		Boolean mediaAdded = mMessageEvent != null && mMessageEvent.media != null && mMessageEvent.media.size() > 0;
		Boolean messageEntered = mMessageEvent != null && messageText != null && !messageText.isEmpty();


		if(!mediaAdded && !messageEntered) {
			errorMessages.add(getString(R.string.report_error_media_or_message_message));
		}

		return errorMessages;
	}

	public boolean isMessageComplete() {
		return checkMessageComplete().isEmpty();
	}

	/**
	 * The file field must be set before execute. doInBackground writes the bitmap to that file,
	 * and onPostExecute, on the main thread, adds it as library photo media and closes the saving
	 * dialog.
	 */
	public class SavePhotoInBG extends AsyncTask<Bitmap, Void, Boolean> {

		File file;

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Boolean doInBackground(Bitmap... params) {
			ECCameraActivity.savePhotoToDisk(file, params[0]);
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			ECLog.log("EC Create Message Save photo Post Execute");
			ECMediaData mediaData = new ECMediaData(true);
			mediaData.localUrl = file.getAbsolutePath();
			mediaData.library = true;
            mediaData.type = "photo";
			ECLog.log("Media eventType:" + mediaData.type);
			addMedia(mediaData);
			if(savingPhotoDialog != null && savingPhotoDialog.isShowing()){
				savingPhotoDialog.dismiss();
			}
		}
	}

}
