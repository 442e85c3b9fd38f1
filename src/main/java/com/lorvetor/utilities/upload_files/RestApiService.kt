/*
 * Declares the form-encoded POST that reports finished uploads and returns the parsed
 * UploadCompletePojo as an RxJava Single.
 */
package com.lorvetor.utilities.upload_files

import io.reactivex.Single
import java.util.ArrayList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RestApiService {

    /**
     * Each gifFiles entry is sent as its own gif_files[] field.
     */
    @FormUrlEncoded
    @POST("post/media/add/")
    fun uploadComplete(
        @Field("token") token: String,
        @Field("files") files: String,
        @Field("gif_files[]") gifFiles: ArrayList<String>
    ): Single<UploadCompletePojo>

}
