/*
 * Sends a registration event for a user to the app's API and, once the server answers
 * successfully, stores that user's id, name and profile locally before reporting through
 * CallApiResponse. The result arrives asynchronously through Retrofit's enqueue, or at once
 * through onFail when the service lookup is null. getRandomString is a separate helper.
 */
package com.mivavan.videocalling.start

import com.google.gson.JsonObject
import com.mivavan.videocalling.APP_SOCKET_CONNECTION
import com.mivavan.videocalling.CallApiResponse
import com.mivavan.videocalling.client.getAPIService
import com.mivavan.videocalling.database.setUserInfo
import com.mivavan.videocalling.database.table.UserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Draws each of length characters from the 62 letters and digits; a length of 0 or less gives an
 * empty string.
 */
fun getRandomString(length: Int) : String {
    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}

fun userRegister(id : String, token : String, packageName : String, appVersion : String, profile : String, name : String, callApiResponse: CallApiResponse) {
    val jsonObject = JsonObject().apply {
        addProperty("eventName", "UserRegistered")
        addProperty("package_name", packageName)
        addProperty("app_version", appVersion)
        addProperty("userId", id)
        addProperty("token", token)
        // Gender and type are sent as fixed values; the caller cannot set them.
        addProperty("Gender", 0)
        addProperty("type", -1)
        addProperty("Profile", profile)
        addProperty("Name", name)
    }
    // When the service lookup is null, nothing is sent and onFail is called.
    if (getAPIService(APP_SOCKET_CONNECTION) != null) {
        getAPIService(APP_SOCKET_CONNECTION)
            ?.callApi(jsonObject)
            ?.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    // Only a 2xx response saves the user; a non-2xx reply or a network failure
                    // leaves local data unchanged and calls onFail.
                    if (response.isSuccessful) {
                        val userInfo = UserInfo().apply {
                            this.id = id
                            this.name = name
                            this.profile = profile
                        }
                        // Saved before onSuccess so the callback can already read the stored user.
                        setUserInfo(userInfo)
                        callApiResponse.onSuccess()
                    }else{
                        callApiResponse.onFail()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    callApiResponse.onFail()
                }

            })
    } else {
        callApiResponse.onFail()
    }
}
