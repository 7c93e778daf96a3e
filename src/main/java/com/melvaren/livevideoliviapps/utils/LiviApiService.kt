/*
 * Retrofit endpoint definitions, each a POST resolved against the base URL the builder was given.
 * getData posts to the base URL itself through ".", while the others post to APP_USER_DATA. Gson
 * parses their bodies into JsonObject or User. updateProfilePic instead sends a multipart form
 * with two text parts and one file part.
 */
package com.melvaren.livevideoliviapps.utils

import com.google.gson.JsonObject
import com.melvaren.livevideoliviapps.model.User
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LiviApiService {

    @POST(".")
    fun getData(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST(APP_USER_DATA)
    fun randomCallApi(@Body jsonObject: JsonObject): Call<JsonObject>

    @POST(APP_USER_DATA)
    fun registerUser(@Body jsonObject: JsonObject): Call<User>

    @Multipart
    @POST(APP_USER_DATA)
    fun updateProfilePic(
        @Part("eventName") eventName: RequestBody,
        @Part("userId") userId: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<JsonObject>

    @POST(APP_USER_DATA)
    fun registerGuestUser(@Body jsonObject: JsonObject): Call<JsonObject>
}
