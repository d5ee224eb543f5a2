/*
 * Declares the two calls of a chunked upload: getting the upload address and checking upload
 * status.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.entity.FileUploadStatus;
import com.quadara.hcpdm.mvp.entity.FileUploadUrl;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Both calls add the url_name:file header and use relative paths. getUploadFileStatus sends md5 as
 * the hash query and count as totalChunks, so an upload of 8 chunks sends totalChunks=8.
 */
public interface FileModel {
    /**
     * 获取上传地址
     */
    @Headers("url_name:file")
    @GET("file/api/v1/FlowJs/UploadUrl")
    Observable<FileUploadUrl> getUploadUrl();
    /**
     * 获取上传进度状态
     */
    @Headers("url_name:file")
    @GET("file/api/v1/FlowJs/UploadFileStatus")
    Observable<FileUploadStatus> getUploadFileStatus(@Query("hash") String md5,@Query("totalChunks") int count);
}
