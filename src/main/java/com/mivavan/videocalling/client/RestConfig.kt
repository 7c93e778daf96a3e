/*
 * Builds Retrofit access to ApiService. getClient makes an OkHttp client with a logging
 * interceptor, at basic level only in debug builds, and a second interceptor that stamps an
 * app_secret header on each request, then wraps it in a Gson-backed Retrofit for the given base
 * URL. getAPIService turns that Retrofit into a service proxy, or returns null when the URL has no
 * "http".
 */
package com.mivavan.videocalling.client

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.mivavan.videocalling.APP_SECRET_VALUE
import com.mivavan.videocalling.buildConfigDebug

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.platform.Platform

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun getAPIService(url: String): ApiService? {

    var apiService: ApiService? = null
    // getClient builds a new client on each call, so this check and the create below construct two
    // separate Retrofit instances.
    if (getClient(url) != null) {
        try {
            apiService = getClient(url)?.create(ApiService::class.java)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }
    return apiService
}

fun getClient(url:String):Retrofit?{
    var retrofit: Retrofit?=null
    // A URL without "http", such as a bare host name, yields null, so callers of either function
    // must handle a null result.
    if (url.contains("http")) {
        val httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(
                LoggingInterceptor.Builder()
                    .setLevel(if (buildConfigDebug) Level.BASIC else Level.NONE)
                    .log(Platform.INFO)
                    .log(1)
                    .request("Request")
                    .response("Response")
                    .build()
            )
            .addInterceptor {
                 addAppSecretHeader(it)
            }
            .build()
        retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(url)
            .client(httpClient)
            .build()
    }
    return retrofit
}

// Adds the app secret header to every outgoing request.
private fun addAppSecretHeader(chain:Interceptor.Chain):Response{
  val request=chain.request()
    val builder=request.newBuilder()

  builder.header("app_secret", APP_SECRET_VALUE)
    // Rebuilding with the original method and body keeps POST bodies intact while only the header
    // changes.
    builder.method(request.method,request.body)
    return chain.proceed(builder.build())

}
