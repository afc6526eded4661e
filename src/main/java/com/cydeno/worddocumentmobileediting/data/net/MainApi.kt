/*
 * Retrofit turns each suspend function into one HTTP call relative to the base URL set in App, and
 * Moshi decodes the JSON into BaseResponse. Lists are read with GET and a type query. Changes go
 * as POSTs with form fields, except uploads, which are multipart.
 */
package com.cydeno.worddocumentmobileediting.data.net

import com.cydeno.worddocumentmobileediting.data.bean.BaseResponse
import com.cydeno.worddocumentmobileediting.data.bean.Document
import com.cydeno.worddocumentmobileediting.data.bean.Template
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The document server's endpoints; the signed-in user's token goes with every call. */
interface MainApi {

    @GET("document/list")
    suspend fun getDocumentList(@Query("type") type: String): BaseResponse<List<Document>>

    @FormUrlEncoded
    @POST("document/create")
    suspend fun createFile(@Field("type") type: String): BaseResponse<Document>

    @FormUrlEncoded
    @POST("document/rename")
    suspend fun renameFile(@Field("id") id: Int, @Field("name") name: String): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("document/recycle")
    suspend fun recycleFile(@Field("id") id: Int): BaseResponse<Any?>

    @Multipart
    @POST("document/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part, @Part("type") type: RequestBody): BaseResponse<Document>

    @GET("recycle/list")
    suspend fun getRecycleList(@Query("type") type: String): BaseResponse<List<Document?>>

    @FormUrlEncoded
    @POST("recycle/restore")
    suspend fun getRecycleRestore(@Field("id") id: Int): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("recycle/remove")
    suspend fun removeFile(@Field("id") id: Int): BaseResponse<Any?>

    @GET("template/list")
    suspend fun getTemplateList(): BaseResponse<List<Template>>

    @FormUrlEncoded
    @POST("template/use")
    suspend fun fetchFileId(@Field("templateId") templateId: String): BaseResponse<Int?>
}
