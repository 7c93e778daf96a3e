/*
 * Retrofit endpoint that posts a Gson JsonObject to /user/ and returns JSON.
 */
package com.mivavan.videocalling.client

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("/user/")
    fun callApi(@Body jsonObject: JsonObject): Call<JsonObject>

}
