/*
 * Builds a Retrofit client for the APP_SOCKET_CONNECTION base URL and turns it into a
 * LiviApiService. getApiClientService calls getRetrofitClient. That method wires an OkHttp client
 * with basic request and response logging and an interceptor that sets the APP_SECRET header. When
 * the URL lacks "http", no client is built and the service comes back as null.
 */
package com.melvaren.livevideoliviapps.utils

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.mivavan.videocalling.APP_SECRET_VALUE
import com.mivavan.videocalling.APP_SOCKET_CONNECTION
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.platform.Platform
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object{

    var instance: ApiClient? = null
        set(value) {field = ApiClient()}
    get() = field
       fun getApiClientService(): LiviApiService? {
    val retrofitClient = getRetrofitClient(APP_SOCKET_CONNECTION)
    return if (retrofitClient == null) {
        null
    } else {
        try {
            // A NullPointerException thrown while Retrofit creates the service is printed and
            // turned into a null result.
            retrofitClient.create(LiviApiService::class.java)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }
    }
}

    fun getRetrofitClient(baseUrl: String): Retrofit? {
        var retrofit: Retrofit? = null
        // Any base URL without "http" in it skips all building and returns null.
        if (baseUrl.contains("http")) {
            val httpClient: OkHttpClient =
                OkHttpClient.Builder().addInterceptor(LoggingInterceptor.Builder()
                    .setLevel(Level.BASIC)
                    .log(Platform.INFO)
                    .log(1)
                    .request("Request")
                    .response("Response")
                    .build()).addInterceptor {
                        // Adds the app secret header to every request
                        val request: Request = it.request()
                        val builder: Request.Builder = request.newBuilder()
                        // header() replaces any APP_SECRET value already present, so each request
                        // carries the header exactly once.
                        builder.header(APP_SECRET, APP_SECRET_VALUE)
                        builder.method(request.method, request.body)
                        it.proceed(builder.build())
                    }.build()
            retrofit =
                Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(baseUrl)
                    .client(httpClient).build()
        }

        return retrofit
    }

    }
}
