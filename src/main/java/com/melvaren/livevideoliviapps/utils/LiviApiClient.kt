/*
 * Top-level helpers that build a Retrofit client over OkHttp and turn it into a LiviApiService.
 * getRestClient is the shared builder. It returns null unless the base URL contains "http".
 * Otherwise it sets five-minute connect, write and read timeouts and adds an interceptor that puts
 * the APP_SECRET header on each request. getApiService wraps it for any URL, and restService does
 * the same for NODE_CONNECTION. Nothing is cached, so each call builds a new OkHttp client and
 * Retrofit instance.
 */
package com.melvaren.livevideoliviapps.utils

import com.mivavan.videocalling.APP_SECRET_VALUE
import com.mivavan.videocalling.NODE_CONNECTION
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

        fun getApiService(url: String): LiviApiService? {

            // The "http" check is also done here, so a URL without it returns null before
            // getRestClient runs.
            return if (url.contains("http")) {

                try {
                    val retrofitClient: Retrofit? = getRestClient(url)
                    // create() runs only when a Retrofit instance came back; a null client gives a
                    // null service through the safe call.
                    retrofitClient?.create(LiviApiService::class.java)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    null
                }

            } else {
                null
            }

        }

        fun getRestClient(baseUrl: String): Retrofit? {
            var mRetrofit: Retrofit? = null

            if (baseUrl.contains("http")) {

                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY

                //Defined Http Client
                val client = OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor { chain ->
                        // Adds the app secret header to every request
                        val original: Request = chain.request()
                        val requestBuilder: Request.Builder = original.newBuilder()
                        // header() overwrites any APP_SECRET value the request already had, rather
                        // than adding a second one.
                        requestBuilder.header(APP_SECRET,
                            APP_SECRET_VALUE)
                        requestBuilder.method(original.method, original.body)
                        val request: Request = requestBuilder.build()
                        chain.proceed(request)
                    }.build()

                mRetrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl)
                    .client(client)
                    .build()
            }
            return mRetrofit
        }

 val restService: LiviApiService? get() {
    val url = NODE_CONNECTION

    // getRestClient is called here for the null check and again below, so each read of restService
    // builds two clients and keeps the second.
    return if (getRestClient(url) == null) {
        null
    } else {
        try {
            getRestClient(url)?.create(LiviApiService::class.java)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }
    }
}
