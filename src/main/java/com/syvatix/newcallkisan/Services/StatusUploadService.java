package com.syvatix.newcallkisan.Services;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.newcallkisan.Pojo.Create_PostpojoRequest;
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The upload service that the post and status previews start (action "startservice", extras
 * "Data" = Create_PostpojoRequest, "indicator" = 1 for an edit, "market_post" = true for a market
 * post). It runs the upload chain of StatusUploadServiceV2: the ongoing notification with its
 * "Cancel Upload" action, the video, its thumbnail and the images through presigned links, then
 * the publish call, with progress, errors and success broadcast as "refresh2"/"refresh4".
 * An edit publishes with Update_Post or Update_Status; a new post is created with Create_Post and
 * a new status with Create_Status.
 */
public class StatusUploadService extends StatusUploadServiceV2 {

    /** Callers' callback type; the same as the model service's. */
    public interface VideoUploadServiceCallBack extends StatusUploadServiceV2.VideoUploadServiceCallBack {
    }

    public StatusUploadService() {
    }

    public StatusUploadService(VideoUploadServiceCallBack callback, Context context) {
        super(callback, context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "startservice".equals(intent.getAction())) {
            Create_PostpojoRequest request = (Create_PostpojoRequest) intent.getSerializableExtra("Data");
            if (intent.getIntExtra("indicator", 0) != 1) {
                // Everything in a new post is new: its media and its video are uploaded as the
                // additions of an edit would be.
                for (GalleryArrayRequestPojo media : request.getUploadedMedia()) {
                    media.setNewlyAdded(true);
                }
                request.setUpdatedMedia(request.getUploadedMedia());
                request.setNewVideoUploaded(request.isVideoUploaded());
            }
            // A link preview's image (type 3, added by the preview) is no file to upload: the
            // request carries its address as ogImageUrl.
            List<GalleryArrayRequestPojo> files = new ArrayList<>();
            for (GalleryArrayRequestPojo media : request.getUpdatedMedia()) {
                if (!Integer.valueOf(3).equals(media.getMediType())) files.add(media);
            }
            request.setUpdatedMedia(files);
            intent.putExtra("Data", request);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    Call<JsonObject> publishCall(APIService api) {
        if (indicator == 1) {
            return super.publishCall(api);
        }
        JsonObject body = new Gson().toJsonTree(postVideoRequest).getAsJsonObject();
        return isMarketPost ? api.getCreate_Post(body) : api.getCreateStatus(body);
    }
}
