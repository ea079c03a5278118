/*
 * Runs a post update as a started service that uploads media before sending the post.
 * onStartCommand takes a serialized request, shows an ongoing foreground notification and, on a
 * worker thread, sets totalApis to the number of network steps expected. With a new video it first
 * asks for a video upload link and uploads the file. For each updated media item that is not of
 * type 2, it then asks for an image upload link and uploads the file, advancing the shared
 * uploadImagePosition. publishVideo assembles the gallery list, callToApi submits the request,
 * progress and errors reach listeners as local broadcasts, and any failure stops the service.
 */
package com.syvatix.newcallkisan.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Activity.HomeNavigation;
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest;
import com.syvatix.newcallkisan.Pojo.GalleryArray;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;
import com.syvatix.newcallkisan.Pojo.Splash_Screen;
import com.syvatix.newcallkisan.Pojo.UploadUrlResponse;
import com.syvatix.newcallkisan.Pojo.UserImageDataPojo;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps the progress of one upload run in instance fields that the network callbacks below read
 * and advance, so the steps must run one after another.
 */
public class UpdateStatusService extends Service {

	/**
	 * Returned from onUnbind; its default false tells the system not to call onRebind when clients
	 * bind again.
	 */
	boolean mAllowRebind;
	Context mContext;
	/**
	 * Listener a bound client registers through setCallbacks.
	 */
	VideoUploadServiceCallBack serviceCallBack;
	/**
	 * Request read from the Data extra; every step reads its media lists, and getDynamicLink
	 * writes image IDs back into it before callToApi serializes the whole object.
	 */
	Create_PostpojoRequest postVideoRequest;
	Allsharedpreference mAllsharedPreference;
	/**
	 * Handed to bound clients by onBind; its getService returns this instance directly, which
	 * works only for clients in the same process.
	 */
	private final IBinder mBinder = new LocalBinder();
	List<GalleryArrayRequestPojo> galleryImages = new ArrayList<>();
	/**
	 * Index into the updated media list of the item being uploaded; uploadNextMedia moves it past
	 * type 2 items and each successful image upload moves it one further.
	 */
	int uploadImagePosition = 0;
	/**
	 * ID of the newly uploaded video, taken from the video link response; while it is empty
	 * publishVideo adds no video entry.
	 */
	String videoId = "";
	int indicator;
	/**
	 * Count of network steps still to run, rebroadcast as progress after each step. Worked
	 * example: a new video plus three updated items gives 1 + 2 + 3 * 2 = 9.
	 */
	int totalApis=0;
	/**
	 * Single-method listener that receives a response string.
	 */
	public interface VideoUploadServiceCallBack {
		public void ShowResponse(String response);
	}
	public UpdateStatusService() {
	}

	public UpdateStatusService(VideoUploadServiceCallBack serviceCallBack, Context context,int indicator) {
		this.serviceCallBack = serviceCallBack;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return mAllowRebind;
	}

	/**
	 * Replaces any earlier listener.
	 */
	public void setCallbacks(VideoUploadServiceCallBack callbacks) {
		serviceCallBack = callbacks;
	}

	/**
	 * Returns the instance of this service for a binder caller.
	 */
	public class LocalBinder extends Binder {
		public UpdateStatusService getService() {
			return UpdateStatusService.this;
		}
	}


	@Override
	public void onCreate() {
		// Preferences are opened here, before any command arrives, because error handlers clear
		// them and callToApi reads the API key from them.
		mContext = this;
		mAllsharedPreference = new Allsharedpreference(this);
	}

	private void showSuccessFailureMessage(String message, String description) {
		Intent intent = new Intent(this, HomeNavigation.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(this,
				0 /* Request code */, intent,
				0);
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		String CHANNEL_ID = "default";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = "Default";// The user-visible name of the channel.
					int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,name, importance);
			manager.createNotificationChannel(mChannel);
		}

				NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_upload)
						.setContentTitle(message)
						.setContentText(description).setLargeIcon(
								BitmapFactory.decodeResource(this.getResources(),
										android.R.drawable.stat_sys_upload))
						.setAutoCancel(true)
						.setContentIntent(pendingIntent);

		manager.notify(101, builder.build());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY lets the system restart the service after it is killed and call this with a
		// null intent, which this check skips.
		if (intent != null) {
			// Only the actions startservice and stopservice are handled; any other action does
			// nothing but still returns START_STICKY.
			if (intent.getAction().equals("startservice")) {
				// The whole request arrives as one Serializable extra under the key Data.
				postVideoRequest = (Create_PostpojoRequest) intent.getSerializableExtra("Data");
				// Work starts on a plain thread so onStartCommand, which runs on the main thread,
				// returns at once; the network calls below are enqueued and finish in their
				// callbacks.
				Thread mainThread = new Thread(new Runnable() {
					@Override
					public void run() {
						// Puts the service in the foreground before the first request so the
						// system keeps it running during uploads.
						showNotification("Uploading Media Files", "Please wait! Post is uploading....");
						// Each new media file needs two calls: one for the upload link, one for the upload
						if (postVideoRequest.isNewVideoUploaded()) {
							if (postVideoRequest.getUpdatedMedia().size() >0){
								// One step for the final update call, two for the video link and
								// upload, two per updated item; with two items 1 + 2 + 4 = 7, and
								// the first broadcast reports 100 / 7 + 1 = 15.
								totalApis = 1+2 + (postVideoRequest.getUpdatedMedia().size() * 2);
								sendBroadCastProgress(totalApis);
							}
							else {
								// Only the final call and the video pair are counted: 1 + 2 = 3.
								totalApis = 1+2;
								sendBroadCastProgress(totalApis);
							}

						}
						else {
							// With neither a new video nor updated media, totalApis keeps its
							// value, initially 0, and no progress is broadcast before the update
							// call.
							if (postVideoRequest.getUpdatedMedia().size() >0)
							{
								totalApis = 1 + (postVideoRequest.getUpdatedMedia().size() * 2);
								sendBroadCastProgress(totalApis);
							}
						}
						// The video goes first; its upload callback then continues with the media
						// items or publishes.
						if (postVideoRequest.isNewVideoUploaded()) {
							getDynamicLinkVideo(Utility.getExtension(postVideoRequest.getVideoUrl()), postVideoRequest.getVideoUrl(),postVideoRequest.getThumbnailImageId());
						} else {
							if (postVideoRequest.getUpdatedMedia().size() > 0) {
								try {
									uploadNextMedia();
								} catch (Exception NullPointerException) {
									// Any exception thrown while the first image link request is
									// set up is shown in the ongoing notification and ends the
									// run.
									NullPointerException.printStackTrace();
									showNotification("Status Upload",NullPointerException.getMessage());
									stopForeground(true);
									stopSelf();
								}
							} else {
								// Nothing to upload, so the gallery is built and the update sent
								// from this worker thread; publishVideo posts no delay on this
								// path because no new video is pending.
								publishVideo();
							}
						}
					}
				});
				mainThread.start();
			} else if (intent.getAction().equals("stopservice")) {
				// Ends the run and removes the foreground notification.
				stopForeground(true);
				stopSelf();
			}
		}
		return START_STICKY;
	}

	/**
	 * Creates the default channel on Android O and later, where notifications need one, then makes
	 * the service foreground with notification id 101; calling it again with the same id replaces
	 * the shown text.
	 */
	private void showNotification(String message, String description) {
		Intent intent = new Intent(this, HomeNavigation.class);
		// Tapping the notification opens HomeNavigation.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
				0);
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		String CHANNEL_ID = "default";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = "Default";// The user-visible name of the channel.
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,name, importance);
			manager.createNotificationChannel(mChannel);
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this,CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_upload)
				.setContentTitle(message)
				.setContentText(description).setLargeIcon(
						BitmapFactory.decodeResource(this.getResources(),
								android.R.drawable.stat_sys_upload))
				.setContentIntent(pendingIntent);
		startForeground(101, builder.build()); //this is the ONGOING notification
	}

	class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(String... urls) {
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
		}
	}


	/**
	 * Reads the stream to its end in 1024-byte chunks and returns all bytes read; an empty stream
	 * yields an empty array. The stream is left open for the caller to close.
	 */
	public byte[] getBytes(InputStream inputStream) throws IOException {
		ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
		int bufferSize = 1024;
		byte[] buffer = new byte[bufferSize];
		int len = 0;
		// read returns -1 only at end of stream, and only its first len bytes are valid each pass,
		// so only those are copied.
		while ((len = inputStream.read(buffer)) != -1) {
			byteBuffer.write(buffer, 0, len);
		}
		return byteBuffer.toByteArray();
	}

	private void uploadFile(final String description, String selectedFilePath) {
		File file = new File(selectedFilePath);
		RequestBody fileReqBody;
		RequestBody descriptions;
		fileReqBody = RequestBody.create(MediaType.parse("video/mp4"), file);
		descriptions = RequestBody.create(MediaType.parse("text"), description);

		MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), fileReqBody);
		APIService getResponse = UploadAPiClient.getClient().create(APIService.class);
		Call<JsonObject> call;
		if (description.length() > 0) {
			call = getResponse.uploadFile(part, true, descriptions);
		} else {
			call = getResponse.uploadFile(part, false, descriptions);

		}

		call.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				if (response.isSuccessful()) {
					JsonObject callback = response.body();
					Gson g = new Gson();
					UserImageDataPojo user = g.fromJson(callback, UserImageDataPojo.class);
					videoId = user.getExtras().getVideoID();
					if (postVideoRequest.getUpdatedMedia().size() > 0) {
						try {
							if (postVideoRequest.getUpdatedMedia().get(0).getMediType() != 2) {
								InputStream iStream = new FileInputStream(postVideoRequest.getUpdatedMedia().get(0).getUrl());
								getDynamicLink(Utility.getExtension(postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					} else {
						publishVideo();
					}

				} else {
					Gson gsonGet = new Gson();
					Splash_Screen user = gsonGet.fromJson(response.errorBody().charStream(), Splash_Screen.class);
					if (user.getExtras().getCode()==1) {
						mAllsharedPreference.clearAllSharedPreferences();
					} else if (user.getExtras().getCode()==0) {
					}
					sendErrorMessage(user.getExtras().getMsg());
					stopForeground(true);
					stopSelf();
				}
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
				sendErrorMessage(t.getMessage());
				stopForeground(true);
				stopSelf();
			}
		});
	}

	private void imageUpload(byte[] imageData) {
		MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), imageData));
		APIService apiService = UploadAPiClient.getClient().create(APIService.class);
		Call<JsonObject> call = apiService.uploadImage(fileToUpload);
		try {
			call.enqueue(new Callback<JsonObject>() {
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					if (response.isSuccessful()) {
						JsonObject callback = response.body();
						Gson g = new Gson();
						UserImageDataPojo user = g.fromJson(callback, UserImageDataPojo.class);
						postVideoRequest.getUpdatedMedia().get(uploadImagePosition).setImageID(user.getExtras().getImageID());
						uploadImagePosition = uploadImagePosition + 1;
						if (uploadImagePosition == postVideoRequest.getUpdatedMedia().size()) {
							publishVideo();
						} else {
							try {
								if (postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getMediType() != 2) {
									getDynamicLink(Utility.getExtension( postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl()) ,postVideoRequest.getUploadedMedia().get(uploadImagePosition).getUrl());
								}
							} catch (Exception FileNotFoundException) {
								FileNotFoundException.printStackTrace();
							}
						}
					} else {
						Gson gsonGet = new Gson();
						Validate_Login_OTP user = gsonGet.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
						if (user.getExtras().getCode()==1) {
							mAllsharedPreference.clearAllSharedPreferences();
						} else if (user.getExtras().getCode()==0) {
						}
					}
				}

				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
				}
			});
		}
		catch (Exception E){}
	}


	/**
	 * Builds the gallery array the update call sends, in order: the new video, then media kept
	 * from before, then new images; it clears the add-info flag before calling the API.
	 */
	private void publishVideo() {
		JsonObject jOImageVIdIds = new JsonObject();
		List<GalleryArray> galleryInfo = new ArrayList<>();
		// A new video is listed only when its link request returned an ID, and always with media
		// type 2.
		if (postVideoRequest.isNewVideoUploaded() && !videoId.equals("")) {
			GalleryArray galleryArray = new GalleryArray();
			galleryArray.setMediaType(2);
			galleryArray.setVideoID(videoId);
			galleryInfo.add(galleryArray);
		}
		if (postVideoRequest.getUploadedMedia().size() > 0) {
			for (int i = 0; i < postVideoRequest.getUploadedMedia().size(); i++) {
				// Items already on the post that were not newly added keep their existing IDs:
				// type 1 carries an image ID, any other type a video ID.
				if (!postVideoRequest.getUploadedMedia().get(i).isNewlyAdded()) {
					GalleryArray galleryArray = new GalleryArray();
					galleryArray.setMediaType(postVideoRequest.getUploadedMedia().get(i).getMediType());
					if (postVideoRequest.getUploadedMedia().get(i).getMediType() == 1) {
						galleryArray.setImageID(postVideoRequest.getUploadedMedia().get(i).getImageID());
					} else {
						galleryArray.setVideoID(postVideoRequest.getUploadedMedia().get(i).getVideoId());
					}
					galleryInfo.add(galleryArray);
				}
			}
		}
		if (postVideoRequest.getUpdatedMedia().size() > 0) {
			for (int i = 0; i < postVideoRequest.getUpdatedMedia().size(); i++) {
				// From the updated list only type 1 items are added, with the image IDs stored by
				// getDynamicLink; type 2 items were skipped during upload and are left out here.
				if (postVideoRequest.getUpdatedMedia().get(i).getMediType() == 1) {
					GalleryArray galleryArray = new GalleryArray();
					galleryArray.setMediaType(1);
					galleryArray.setImageID(postVideoRequest.getUpdatedMedia().get(i).getImageID());
					galleryInfo.add(galleryArray);
				}
			}
		}
		postVideoRequest.setGalleryArray(galleryInfo);
		postVideoRequest.setAddInfoAvailable(false);
		if (postVideoRequest.isNewVideoUploaded()) {
			// After a new video the update call waits 30000 ms before running. new Handler() binds
			// to the current thread's Looper; with a new video this method is reached only inside
			// a Retrofit callback, which on Android arrives on the main thread.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					callToApi();
				}
			}, 30000);
		}
		else {
			callToApi();
		}
	}

	// Skips type 2 items from uploadImagePosition, then requests the next link or publishes
	private void uploadNextMedia() {
		// Each skipped type 2 item removes the two steps counted for it, so the remaining count
		// matches the work left; with 7 steps and one skipped item it falls to 5.
		while (uploadImagePosition < postVideoRequest.getUpdatedMedia().size()
				&& postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getMediType() == 2) {
			uploadImagePosition = uploadImagePosition + 1;
			totalApis = totalApis - 2;
		}
		// Reaching the list end, including when every remaining item was type 2, goes straight to
		// publishing.
		if (uploadImagePosition == postVideoRequest.getUpdatedMedia().size()) {
			publishVideo();
		} else {
			// The extension and file path come from the updated list at the same index where
			// getDynamicLink later stores the image ID.
			getDynamicLink(Utility.getExtension(postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl()), postVideoRequest.getUpdatedMedia().get(uploadImagePosition).getUrl());
		}
	}

	// Requests an upload link for an image
	private void getDynamicLink(final String extension, final String selectedFilePath) {
		Call<JsonObject> call;
		APIService getResponse = UploadAPiClient.getClient().create(APIService.class);
		// Asks the upload server for an upload link keyed by the file extension.
		call = getResponse.getImageLink(extension);
		try {
			call.enqueue(new Callback<JsonObject>() {
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					if (response.isSuccessful()) {
						// The pre-decrement broadcasts the count left after this step: 7 remaining
						// becomes 6, giving 100 / 6 + 1 = 17.
						sendBroadCastProgress(--totalApis);
						JsonObject callback = response.body();
						Gson g = new Gson();
						UploadUrlResponse user = g.fromJson(callback, UploadUrlResponse.class);
						// The image ID is recorded before the upload so publishVideo can list it;
						// uploadImagePosition still points at this item because it advances only
						// after the upload succeeds.
						postVideoRequest.getUpdatedMedia().get(uploadImagePosition).setImageID(user.getExtras().getData().getImageID());
						imageUpload(selectedFilePath,user.getExtras().getPresignedUrl());
					} else {
						Gson gsonGet = new Gson();
						// The error body is read for a code and message; code 1 clears all stored
						// preferences, and every failure then stops the service and broadcasts the
						// message with indicator 2.
						Validate_Login_OTP user = gsonGet.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
						if (user.getExtras().getCode()==1) {
							mAllsharedPreference.clearAllSharedPreferences();
						} else if (user.getExtras().getCode()==0) {
						}
						stopForeground(true);
						stopSelf();
						sendErrorMessage(user.getExtras().getMsg());
					}
				}

				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
					stopForeground(true);
					stopSelf();
					sendErrorMessage(t.getMessage());
				}
			});
		} catch (Exception e) {
			// enqueue itself can throw, for instance on a call already executed, and that is
			// handled like a network failure.
			stopForeground(true);
			stopSelf();
			sendErrorMessage(e.getMessage());
		}
	}

	// Uploads the image file to the given upload link
	private void imageUpload(String selectedFilePath,String Url) {
		File file = new File(selectedFilePath);
		RequestBody fileReqBody;
		// The body is streamed from disk as image/jpeg when the request is sent, so a missing file
		// surfaces as a send failure in onFailure.
		fileReqBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
		// A fresh client is built for each upload; its interceptor sets two headers on every
		// request it sends.
		OkHttpClient client = new OkHttpClient.Builder()
		  .addInterceptor(new Interceptor() {
			  @Override
			  public okhttp3.Response intercept(Chain chain) throws IOException {
				  Request originalRequest = chain.request();
				  Request newRequest = originalRequest.newBuilder()
						    .header("X-API-KEY", "YOUR_API_KEY")
						    .header("Content-Type","application/json")
						    .build();
				  return chain.proceed(newRequest);
			  }
		  }).build();

		// Retrofit requires a base URL when it is built.
		Retrofit retrofit = new Retrofit.Builder()
		  .client(client)
		  .baseUrl("http://www.dummy.com/")
		  .build();

		APIService getResponse = retrofit.create(APIService.class);
		Call<Void> call;
		call = getResponse.updateImage(Url,fileReqBody);
		try {
			call.enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					if (response.isSuccessful()) {
						// After the upload the position advances; at the list end the post is
						// published, otherwise uploadNextMedia skips type 2 items and requests the
						// next link.
						sendBroadCastProgress(--totalApis);
						uploadImagePosition = uploadImagePosition + 1;
						if (uploadImagePosition == postVideoRequest.getUpdatedMedia().size()) {
							publishVideo();
						} else {
							try {
								uploadNextMedia();
							} catch (Exception FileNotFoundException) {
								FileNotFoundException.printStackTrace();
								stopForeground(true);
								stopSelf();
								sendErrorMessage(FileNotFoundException.getMessage());
							}
						}
					} else {
						Gson gsonGet = new Gson();
						Validate_Login_OTP user = gsonGet.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
						if (user.getExtras().getCode()==1) {
							mAllsharedPreference.clearAllSharedPreferences();
						} else if (user.getExtras().getCode()==0) {
						}
						stopForeground(true);
						stopSelf();
						sendErrorMessage(user.getExtras().getMsg());
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					stopForeground(true);
					stopSelf();
					sendErrorMessage(t.getMessage());
				}
			});
		} catch (Exception e) {
			stopForeground(true);
			stopSelf();
			sendErrorMessage(e.getMessage());
		}
	}

	// Requests an upload link for a video
	private void getDynamicLinkVideo(final String extension, final String selectedFilePath , final String imageId) {

		Call<JsonObject> call;
		APIService getResponse = UploadAPiClient.getClient().create(APIService.class);
		// The video link request also carries the thumbnail image ID from the request.
		call = getResponse.getVideoLink(extension,imageId);
		try {
			call.enqueue(new Callback<JsonObject>() {
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					if (response.isSuccessful()) {
						sendBroadCastProgress(--totalApis);
						JsonObject callback = response.body();
						Gson g = new Gson();
						UploadUrlResponse user = g.fromJson(callback, UploadUrlResponse.class);
						// The video ID is kept in a field because publishVideo needs it after the
						// upload finishes.
						videoId = user.getExtras().getData().getVideoID();
						videoUpload(selectedFilePath,user.getExtras().getPresignedUrl());
					} else {
						Gson gsonGet = new Gson();
						Validate_Login_OTP user = gsonGet.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
						if (user.getExtras().getCode()==1) {
							mAllsharedPreference.clearAllSharedPreferences();
						} else if (user.getExtras().getCode()==0) {
						}
						stopForeground(true);
						stopSelf();
						sendErrorMessage(user.getExtras().getMsg());
					}
				}

				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
					stopForeground(true);
					stopSelf();
					sendErrorMessage(t.getMessage());
				}
			});
		} catch (Exception e) {
			stopForeground(true);
			stopSelf();
			sendErrorMessage(e.getMessage());
		}
	}

	// Uploads the video file to the given upload link
	private void videoUpload(String selectedFilePath,String Url) {
		File file = new File(selectedFilePath);
		RequestBody fileReqBody;
		// Sent as video/mp4 through the same client setup and the same updateImage call as the
		// image uploads.
		fileReqBody = RequestBody.create(MediaType.parse("video/mp4"), file);
		OkHttpClient client = new OkHttpClient.Builder()
		  .addInterceptor(new Interceptor() {
			  @Override
			  public okhttp3.Response intercept(Chain chain) throws IOException {
				  Request originalRequest = chain.request();
				  Request newRequest = originalRequest.newBuilder()
						    .header("X-API-KEY", "YOUR_API_KEY")
						    .header("Content-Type","application/json")
						    .build();
				  return chain.proceed(newRequest);
			  }
		  }).build();

		Retrofit retrofit = new Retrofit.Builder()
		  .client(client)
		  .baseUrl("http://www.dummy.com/")
		  .build();

		APIService getResponse = retrofit.create(APIService.class);
		Call<Void> call;
		call = getResponse.updateImage(Url,fileReqBody);
		try {
			call.enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					if (response.isSuccessful()) {
						// After the video, updated media are uploaded starting from
						// uploadImagePosition, or the post is published straight away when there
						// are none.
						sendBroadCastProgress(--totalApis);
						if (postVideoRequest.getUpdatedMedia().size() > 0) {
							try {
								uploadNextMedia();
							} catch (Exception Exception) {
								Exception.printStackTrace();
								stopForeground(true);
								stopSelf();
								sendErrorMessage(Exception.getMessage());
							}
						}
						else {
							publishVideo();
						}

					} else {
						Gson gsonGet = new Gson();
						Validate_Login_OTP user = gsonGet.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
						if (user.getExtras().getCode()==1) {
							mAllsharedPreference.clearAllSharedPreferences();
						} else if (user.getExtras().getCode()==0) {
						}
						stopForeground(true);
						stopSelf();
						sendErrorMessage(user.getExtras().getMsg());
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					stopForeground(true);
					stopSelf();
					sendErrorMessage(t.getMessage());
				}
			});
		} catch (Exception e) {
			stopForeground(true);
			stopSelf();
			sendErrorMessage(e.getMessage());
		}
	}



	/**
	 * Turns a remaining-step count into the progress value with integer division: 3 gives 100 / 3
	 * + 1 = 34, 9 gives 12, and 0 gives 100.
	 */
	public int calculateProgress(int totalApis){
		if(totalApis!=0)
			return (100/(totalApis))+1;
		else
			return 100;
	}

	/**
	 * Sends the progress on the local action refresh with indicator 1; LocalBroadcastManager
	 * delivers it only within this app's process.
	 */
	private void sendBroadCastProgress(int totalProgressApis) {
		int progress = calculateProgress(totalProgressApis);
		Intent intent = new Intent("refresh");
		// You can also include some extra data.
		intent.putExtra("indicator", 1);
		intent.putExtra("progress", progress);
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	/**
	 * Shares the refresh action with progress updates; indicator 2 and the message extra mark it
	 * as an error.
	 */
	private void sendErrorMessage(String errorMsg)
	{
		Intent intent = new Intent("refresh");
		// You can also include some extra data.
		intent.putExtra("indicator", 2);
		intent.putExtra("message", errorMsg);
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
	}

	/**
	 * Sends the finished request to the main API as JSON: the stored API key is set first, then
	 * Gson turns the whole request object, gallery array included, into the body.
	 */
	private void callToApi()
	{
		postVideoRequest.setApiKey(mAllsharedPreference.getShared_String("API_KEY"));
		Gson g = new Gson();
		JsonObject paramObject = g.toJsonTree(postVideoRequest).getAsJsonObject();
		Call<JsonObject> call;
		// Uses RestApiClient, not the upload client used for links and files.
		APIService getResponse = RestApiClient.getClient().create(APIService.class);
		call = getResponse.updateStatus(paramObject);
		try {
			call.enqueue(new Callback<JsonObject>() {
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					if (response.isSuccessful()) {
						JsonObject jsonObject = response.body();
						Gson gson = new Gson();
						// Broadcasts counts 1 and then 0, the last giving 100, then sends refresh4
						// to report that the post was updated.
						sendBroadCastProgress(1);
						sendBroadCastProgress(0);
						Intent intent = new Intent("refresh4");
						LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

						stopForeground(true);
						stopSelf();
					} else {
						stopForeground(true);
						stopSelf();
						// Only a 400 response has its body parsed for a message. Other failed
						// codes broadcast the HTTP status message.
						if (response.code() == 400) {
							Gson gsonGet = new Gson();
							Splash_Screen user = gsonGet.fromJson(response.errorBody().charStream(), Splash_Screen.class);
							if (user.getExtras().getCode()==1) {
							} else if (user.getExtras().getCode()==0) {
							}
							sendErrorMessage(user.getExtras().getMsg());
						} else {
							sendErrorMessage(response.message());
						}
					}
				}

				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
					stopForeground(true);
					stopSelf();
					sendErrorMessage(t.getMessage());
				}
			});
		} catch (Exception e) {
			stopForeground(true);
			stopSelf();
			sendErrorMessage(e.getMessage());
		}
	}
}
