package com.syvatix.newcallkisan.Services;

/**
 * The client callback that UpdatePostServiceV2 keeps (the other upload services nest their own);
 * the service reports its progress by local broadcasts, so it calls no member of it.
 */
public interface VideoUploadServiceCallBack {
}
