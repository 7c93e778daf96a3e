/*
 * Holds app-wide state and constants shared across the app. The state includes the Preferences
 * DataStore and its first-run key, the FirebaseAuth instance, the Room database reference and the
 * ad tag list. The constants are string keys, config field indexes and request codes. The nullable
 * vars start as null and stay so until other code assigns them, so readers must check them before
 * use.
 */
package com.melvaren.livevideoliviapps.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.auth.FirebaseAuth
import com.melvaren.livevideoliviapps.databasehelper.LiviFireDatingRoomDB
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviCustomAdTag

var myDesignUrl: String? = null

var myIntent: String? = null

var validUser = false

/**
 * The preferencesDataStore delegate keeps a single DataStore for the file named
 * FireDatingPreferences, whichever Context it is read from.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "FireDatingPreferences")
val IS_FIRST_TIME: Preferences.Key<Boolean> = booleanPreferencesKey("IS_FIRST_TIME")

/**
 * Resolved once, when this file's top-level properties are first initialized, and not fetched
 * again on each use.
 */
val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
const val RC_SIGN_IN = 105

/**
 * One list shared by every reader, so an addition made anywhere is seen everywhere.
 */
var tags = ArrayList<LiviCustomAdTag>()

var isStartClick = false

var sharedPreferences:SharedPreferences? = null

var SHARED_PREFERENCE_NAME = "Firedating_Preference"

/**Room DataBase Related**/
const val DB_NAME = "FireDatingRoomDB"

/**
 * Starts as null; code using the database must check it or assign it first.
 */
var liviFireDatingRoomDB: LiviFireDatingRoomDB? = null

const val IS_PRIVACY_POLICY = "IS_PRIVACY_POLICY"
const val FIRE_CONFIG_TAG = "fire_data"
/**
 * Consecutive indexes 0 through 11, one for each config field, so each value must stay unique
 * within this group.
 */
const val FIELD_PRIVACY_POLICY = 0
const val FIELD_APP_GAME = 1
const val FIELD_TERMS_USE = 2
const val FIELD_APP_SOCKET_CONNECTION = 3
const val FIELD_APP_SECRET_VALUE = 4
const val FIELD_APP_VIDEO_NODE = 5
const val FIELD_NODE_CONNECTION = 6
const val FIELD_CUSTOM_AD_PATH = 7
const val FIELD_INSTALL_TRACK_VERSION = 8
const val FIELD_APPSTORELINK = 9
const val FIELD_CUSTOM_AD_PATH_NEW = 10
const val FIELD_CUSTOM_DATA = 11


const val apiAdsNode = "/"
const val PRIVACY_POLICY = "privacypolicy"
const val INSTALL_TRACK = "installtrack"
const val BLOCKLIST = "blockList"
const val CODE = "code"
const val TERM_OF_USE = "term_of_use"


const val OTHER_USER_DATA_STRING = "otherUserData"
const val OTHER_USER_MODEL = "otherUserModel"
const val IS_FROM_NOTIFICATION = "isFromNotification"
const val IS_FIRST_TIME_APP = "IS_FIRST_TIME_APP"
const val IS_NAME_EDIT = "IS_NAME_EDIT"
const val USER_TYPING = "userTyping"

const val SIGN_IN_USER = 1011
/**
 * A relative path with a trailing slash, so Retrofit resolves it under the base URL's path; most
 * LiviApiService calls post here.
 */
const val APP_USER_DATA = "user/"
/**
 * Header name under which both API client builders send APP_SECRET_VALUE on every request.
 */
const val APP_SECRET = "app_secret"
const val BUNDLE_CHAT_LIST = "BUNDLE_CHAT_LIST"
const val BUNDLE_FRIEND_REQ = "BUNDLE_FRIEND_REQ"

const val VERSION: String = "version"
const val IS_ONLINE: String = "IsOnline"
const val UNBLOCK: String = "unblock"
const val TICK_UPDATE: String = "TickUpdate"
const val TICK_UPDATE_PERSONAL: String = "TickUpdatePersonal"
const val UPDATE_RECEIVER_TICK: String = "UpdateReceiverTick"
const val API_DATETIME: String = "datetime"
const val CHATTING: String = "Chatting"
const val API_TOKEN: String = "token"
const val SEND_AGAIN: String = "SendAgain"
const val API_APP_VERSION: String = "app_version"
const val CHANNEL_ID = "fire_dating_channel"

/**
 * Codes 101 to 104 and 106 sit around RC_SIGN_IN's 105, so none of them collides with it.
 */
const val REQUEST_PICK_IMAGE: Int = 101
const val REQUEST_CALL: Int = 102
const val REQUEST_CHAT: Int = 103
const val REQUEST_CHAT_REFRESH: Int = 104
const val REQUEST_CALL_FAKE: Int = 1011
const val REQUEST_GALLERY_FOR_PHOTO: Int = 106
