package com.syvatix.newcallkisan.Services;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The steps that the upload services share: a JPEG of a bitmap or of a video's first frame, a
 * presigned upload link for it, and the PUT of a file to such a link with its progress reported.
 */
public final class UploadUtil {

    public interface CreateBitmapListener {
        void onBitmapCreated(String extension, File file);

        void onError();
    }

    public interface CallApiJSONListener {
        void onSuccess(Response<JsonObject> response);

        void onUnSuccess(Response<JsonObject> response);

        void onError(Exception e);

        void onFailure(Throwable e);
    }

    public interface CallApiListener {
        void onSuccess(Response<Void> response);

        void onUnSuccess(Response<Void> response);

        void onFailure(Throwable e);

        void onError(Exception e);
    }

    private UploadUtil() {
    }

    /** A Retrofit whose request bodies report their upload progress to listener. */
    public static Retrofit getRetrofitInstance(String url, ProgressListener listener) {
        return RestApiClient.build(RestApiClient.baseUrl(), RestApiClient.httpClient()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (request.body() == null) return chain.proceed(request);
                    return chain.proceed(request.newBuilder()
                            .method(request.method(), ProgressManager.wrapRequestBody(request.body(), listener))
                            .build());
                })
                .build());
    }

    /** Writes the first frame of the video at videoPath as a JPEG thumbnail. */
    public static void createBitmap(Context context, String videoPath, CreateBitmapListener listener) {
        Bitmap frame = videoPath == null ? null
                : ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        createImageBitmap(context, frame, listener);
    }

    /** Writes bitmap as a JPEG file in the cache folder. */
    public static void createImageBitmap(Context context, Bitmap bitmap, CreateBitmapListener listener) {
        if (bitmap == null) {
            listener.onError();
            return;
        }
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            listener.onError();
            return;
        }
        listener.onBitmapCreated("jpg", file);
    }

    /** Asks the server for a presigned link (and image id) for a file with this extension. */
    public static void getDynamicImageLink(String extension, CallApiJSONListener listener) {
        try {
            RestApiClient.getClient().create(APIService.class).getImageLink(extension)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) listener.onSuccess(response);
                            else listener.onUnSuccess(response);
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            listener.onFailure(t);
                        }
                    });
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /** PUTs the image file to its presigned link, reporting progress to progressListener. */
    public static void imageUpload(String presignedUrl, File file, ProgressListener progressListener,
                                   CallApiListener listener) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            getRetrofitInstance(presignedUrl, progressListener).create(APIService.class)
                    .updateImage(presignedUrl, body)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.isSuccessful()) listener.onSuccess(response);
                            else listener.onUnSuccess(response);
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            listener.onFailure(t);
                        }
                    });
        } catch (Exception e) {
            listener.onError(e);
        }
    }
}
