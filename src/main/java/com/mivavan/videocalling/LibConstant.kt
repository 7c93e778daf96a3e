/*
 * Holds the keys, ad placement names and event names used across the app, along with mutable
 * globals that hold shared runtime state such as the socket address, call and ad flags, tags and
 * promotion data. It also has a few helpers. callApiIceServer posts an ICE server request through
 * the API service built for APP_SOCKET_CONNECTION, stores the reply and then reports the outcome
 * through CallApiResponse. The other helpers format the current time, check a URL prefix and swap
 * fragments. Any global read by these helpers, such as APP_SOCKET_CONNECTION, has to be assigned
 * before they run, because each one starts out empty.
 */
package com.mivavan.videocalling

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.gson.JsonObject
import com.mivavan.videocalling.admanager.promotionad.model.Data
import com.mivavan.videocalling.client.getAPIService
import com.mivavan.videocalling.database.setIceServer
import com.mivavan.videocalling.database.table.IceServer
import com.mivavan.videocalling.database.table.LiviRoomTags

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val API_DATETIME: String = "datetime"

const val GOOGLE: String = "google"
const val FACEBOOK: String = "facebook"
const val CUSTOM: String = "CUSTOM"
const val APPLOVIN: String = "applovin"
/**
 * This is mutable and starts empty, unlike the constants around it.
 */
var CUSTOM_AD_PATH: String = ""

const val APP_STORE: String = "app_store"

const val APP_OPEN_ADS: String = "app_open"
const val PRIORITY_HIGH: Int = 100
const val PRIORITY_MID:Int = 500
const val PRIORITY_LOW:Int = 0



const val PROFILE: String = "profile"
const val CallSetup: String = "CallSetup"
const val FinishSingleCall: String = "FinishSingleCall"
const val Reqstatus: String = "Reqstatus"
const val DisContinue: String = "DisContinue"
const val RandomCall: String = "RandomCall"
const val USERID: String = "USERID"

const val Status: String = "Status"
const val Chatting: String = "Chatting"
const val JoinRoom: String = "JoinRoom"
const val NO_DATA_FOUND: String = "NO_DATA_FOUND"
const val GENDER: String = "gender"

const val REQUEST_PERMISSION_SETTING :Int = 102
const val PERMISSION_CALLBACK_CONSTANT :Int  = 103
const val USER_TYPING :String = "userTyping"
const val JsonObject :String = "JsonObject"
var NODE_CONNECTION :String = ""
const val ICESERVER :String = "IceServer"


const val UPDATE_RECEIVER_TICK :String =  "UpdateReceiverTick"
const val TICK_UPDATE :String = "TickUpdate"
const val TICK_UPDATE_PERSONAL :String = "TickUpdatePersonal"
const val SEND_AGAIN :String = "SendAgain"

const val UN_BIND_USER :String = "unbinduser"
const val PROMOTION_URL_EXTRA: String = "adsUrl"
const val PROMOTION_DATA_EXTRA: String = "adsData"
const val PROMOTION_BROADCAST_RECEIVER: String = "name_filter"
const val PROMOTION_PATH: String = "CUSTOM"
const val IS_FROM_PROFILE: String = "IS_FROM_PROFILE"

var CUSTOM_AD_PATH_NEW: String = ""
/**
 * Global call flag shared by every caller in the process, and it starts false.
 */
var isInCall: Boolean = false

var appName: String = "leelacall"
var buildConfigDebug: Boolean = false
var isStartAdsShow: Boolean = false

const val START_SCREEN_NATIVE: String = "start_screen_native"
const val HOME_NATIVE_ADS: String = "native_home"
const val EXIT_NATIVE_ADS: String = "native_exit"
const val RE_CALLING_NATIVE_ADS: String = "naive_call_after"


const val HOME_BANNER_ADS: String = "banner_home"


const val CALL_FULL_ADS: String = "full_call_before"
const val CALL_END_FULL_ADS: String = "full_call_after"
const val SPLASH_FULL_ADS: String = "full_splash"
const val COMMON_FULL_ADS: String = "full_all_activity"
const val APP_OPEN: String = "google_app_open"
const val APPLOVIN_APP_OPEN: String = "applovin_app_open"
const val ALL_BANNER_ADS : String = "banner_all_activity"
const val APP_START_SCREEN_FULL : String = "full_enter_activity"
/**
 * Process-wide counter that starts at zero and is never reset in this file.
 */
var adsCount = 0
const val EXIT_FULL_ADS: String = "full_exit"






var CUSTOM_ADS_ID: String = ""



/**
 * Asks the socket server for ICE server data and stores it locally. When getAPIService returns
 * null, no request is sent and onFail runs.
 */
fun callApiIceServer(callApiResponse: CallApiResponse){
    // The request body carries only eventName, set to the ICE server event.
    val jsonObject = JsonObject()
    jsonObject.addProperty("eventName",ICESERVER)
    // APP_SOCKET_CONNECTION starts empty, so it must be assigned before this call.
    val apiService = getAPIService(APP_SOCKET_CONNECTION)
    // No return follows this branch, but the safe calls on the next line skip the request, so
    // onFail still runs only once.
    if (apiService == null) {
        callApiResponse.onFail()
    }

    apiService?.callApi(jsonObject)?.enqueue(object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            callApiResponse.onFail()
        }
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if(response.isSuccessful){
                // The Gson body is turned back into text and parsed with org.json, and both fields
                // are read from the nested "data" object.
                val body = JSONObject(response.body().toString())
                val iceServer = IceServer()
                iceServer.id = body.getJSONObject("data").getString("_id")
                iceServer.data = body.getJSONObject("data").getString("iceServers")
                // The row is stored before onSuccess runs, so the listener can read the new ICE
                // server data right away.
                setIceServer(iceServer)
                callApiResponse.onSuccess()
            }else{
                callApiResponse.onFail()
            }
        }
    })
}

fun getCurrentDate(): String {
    val c: Date = Calendar.getInstance().time
    // Formats local time as yyyy-MM-dd HH:mm:ss, using the English locale so the digits stay ASCII
    // whatever the device locale is.
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    return df.format(c)
}
fun isValidUrl(url: String?): Boolean {
    var isValid = false
    val regex = """^(?:http(s)?:\/\/)"""
    val regexPattern: Pattern = Pattern.compile(regex)
    if (url != null) {
        val regexMatcher: Matcher = regexPattern.matcher(url)
        isValid = regexMatcher.find()
    }
    return isValid
}

/**
 * Uses the fragment's class name as both its back stack name and its tag. If an entry with that
 * name is already on the back stack, the stack is popped back to it and nothing new is added, so
 * each fragment class has at most one such entry.
 */
fun replaceFragment(
    manager: FragmentManager,
    isAddToBackStack: Boolean,
    fragment: Fragment,
    bundle: Bundle?,
    container: Int
) {
    val backStateName = fragment.javaClass.name
    var fragmentPopped = false
    try {
        // Flag 0 pops only the entries above the named one and keeps it, and the call returns
        // false when no entry has that name.
        fragmentPopped = manager.popBackStackImmediate(backStateName, 0)
    } catch (e: Exception) {
        // ignore
    }
    // A fragment that is already shown under this tag but is not on the back stack is left as it
    // is, and no transaction runs.
    if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) {
        val ft = manager.beginTransaction()
        if (bundle != null) {
            // When bundle is null, any arguments the fragment already has are left untouched.
            fragment.arguments = bundle
        }
        ft.replace(container, fragment, backStateName)
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (isAddToBackStack) {
            ft.addToBackStack(backStateName)
        }
        // This commit still goes through after the host has saved its state, but the change can
        // then be lost if the state is restored.
        ft.commitAllowingStateLoss()
    }
}

var openGames:Boolean = false

var gameActiveApp:Boolean = false


var APPSTORELINK = ""
/**
 * Read by callApiIceServer and RandomVideoCall.getSocket, and empty until it is set.
 */
var APP_SOCKET_CONNECTION = ""

const val PROMOTION_PLACEMENT_ID = "cid"
const val EVENT_NAME = "event_name"
const val EVENT_ID = "id"

var APP_SECRET_VALUE:String = ""

var tags: java.util.ArrayList<LiviRoomTags> = arrayListOf()
var roomTags: List<LiviRoomTags> = arrayListOf()

const val ALTERNATIVE = "ALTERNATIVE"
const val BYRANDOM = "BYRANDOM"
const val BYPUSH = "BYPUSH"

const val nativeId = "/6499/example/native"
const val bannerId = "/6499/example/banner"
const val fullScreenId = "/6499/example/interstitial"
const val appopenId = "/6499/example/app-open"
const val apiAdsNode = "/"

const val APP_SECRET = "app_secret"

var mPromotionAds: java.util.ArrayList<Data> = arrayListOf()

const val REPORT = "report"
const val REPORT_TO = "reportTo"
const val REPORT_BY = "reportBy"
const val REASON = "reason"
const val NAME = "name"

/**
 * Same as permissionsRequired plus the Bluetooth scan and connect permissions, which exist only
 * from Android 12 (API 31).
 */
var permissionsRequiredS = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
    Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT)
var permissionsRequired  = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

@SuppressLint("StaticFieldLeak")
var bitmapBlur: Bitmap? = null
const val NAME_RVC ="name"
/**
 * This string parses as a valid media type, so the value is not null.
 */
val CONTENT_MEDIA_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()


const val hangup ="hangup"
const val candidate ="candidate"


/**
 * While set, this global keeps the dialog and its Context reachable.
 */
var interstitialPromotionDialog: Dialog? = null
