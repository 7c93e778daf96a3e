/*
 * Runs the splash screen: it reads stored settings and preferences, checks whether a usable node
 * address is already stored, then registers or checks a user and finally opens one of three
 * screens. Control goes from onCreate to loadSplashData and getAdsData. getAdsData either posts
 * the ad poll runnable at once or first waits in runnableVersion for an "http" node address.
 * checkUser and the registration callbacks also end by posting runnable, which waits for an
 * app-open or splash ad, may show a custom ad, and then calls gotoHome. Both poll loops share
 * count and countShowTime, and onDestroy clears both handlers.
 */
package com.melvaren.livevideoliviapps.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.afgi.lib.isLoadedAppOpen
import com.afgi.lib.isSplashLoaded
import com.afgi.lib.showAppOpen
import com.afgi.lib.showSplash
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.melvaren.livevideoliviapps.LiviFireDatingApplication
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.alljob.FetchAdListener
import com.melvaren.livevideoliviapps.alljob.LiviAppPrivacyPolicyJob
import com.melvaren.livevideoliviapps.alljob.LiviConfigJobs
import com.melvaren.livevideoliviapps.alljob.insertLiveAdDataInDatabase
import com.melvaren.livevideoliviapps.databasehelper.LiviFireDatingRoomDB
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser
import com.melvaren.livevideoliviapps.model.User
import com.melvaren.livevideoliviapps.utils.ApiClient
import com.melvaren.livevideoliviapps.utils.FIELD_APP_GAME
import com.melvaren.livevideoliviapps.utils.FIELD_APP_SECRET_VALUE
import com.melvaren.livevideoliviapps.utils.FIELD_APP_SOCKET_CONNECTION
import com.melvaren.livevideoliviapps.utils.FIELD_CUSTOM_AD_PATH
import com.melvaren.livevideoliviapps.utils.FIELD_NODE_CONNECTION
import com.melvaren.livevideoliviapps.utils.LoginType
import com.melvaren.livevideoliviapps.utils.NetworkConnectionListener
import com.melvaren.livevideoliviapps.utils.SHARED_PREFERENCE_NAME
import com.melvaren.livevideoliviapps.utils.currentUser
import com.melvaren.livevideoliviapps.utils.isNetworkAvailable
import com.melvaren.livevideoliviapps.utils.jsonToModelClass
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.melvaren.livevideoliviapps.utils.randomUserId
import com.melvaren.livevideoliviapps.utils.sharedPreferences
import com.melvaren.livevideoliviapps.utils.validUser
import com.mivavan.videocalling.APP_SECRET_VALUE
import com.mivavan.videocalling.APP_SOCKET_CONNECTION
import com.mivavan.videocalling.CUSTOM_AD_PATH
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.NODE_CONNECTION
import com.mivavan.videocalling.gameActiveApp
import com.mivavan.videocalling.database.getInstance
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.UserInfo
import com.mivavan.videocalling.database.userInfo
import com.mivavan.videocalling.utils.appAdsId
import com.mivavan.videocalling.utils.deleteRecord
import com.mivavan.videocalling.utils.isNetworkConnected
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiviSplashActivity : LiviBaseActivity() {
    /**
     * Bound to the main looper, so runnable and every registration follow-up run on the UI thread
     * and may start activities and show dialogs.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    private var isPrivacyPolicyAccepted = false
    /**
     * Poll counter for runnable and the settings poll. It starts at 1 and is never reset, so every
     * run of either shares the same budget.
     */
    var count = 1
    /**
     * Holds the last push token fetched in requestForLogin or validateUser. It is read only inside
     * those completion listeners, after being assigned there.
     */
    private lateinit var token: String
    /**
     * Poll limit for runnable and runnableVersion. It stays 0 until getAdsData sets it to 32 or
     * 40; with 0, runnable would stop waiting on its first run.
     */
    var countShowTime = 0
    /**
     * Minimum stored "full_splash" count before a custom ad may replace the app-open or splash ad.
     * With 0, any count passes, so only a non-null ad object is needed.
     */
    var countAdsSplash: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window colour is set before the base class builds the
        // screen.
        window.navigationBarColor = resources.getColor(R.color.uv_pink)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_livi)
        // Opens the video-calling database first, because runnable later reads ad counts through
        // instances.
        instances = getInstance(this@LiviSplashActivity)
        // The Room database is opened only when no shared instance exists yet, so repeat launches
        // in the same process reuse it.
        if (liviFireDatingRoomDB == null) liviFireDatingRoomDB =
            LiviFireDatingRoomDB.getInstance(this@LiviSplashActivity)
        // These flags let the splash wake the screen and show over the lock screen in full-screen
        // mode.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Both branches read the same two flags; the else branch first opens the preference file.
        // Missing keys read as false, which sends a fresh install to StartPrivacyActivity in
        // gotoHome.
        if (sharedPreferences != null) {
            isFirstTime = sharedPreferences!!.getBoolean("IS_FIRST_TIME_APP", false)
            isPrivacyPolicyAccepted = sharedPreferences!!.getBoolean("IS_PRIVACY_POLICY", false)
        } else {
            sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
            isFirstTime = sharedPreferences!!.getBoolean("IS_FIRST_TIME_APP", false)
            isPrivacyPolicyAccepted = sharedPreferences!!.getBoolean("IS_PRIVACY_POLICY", false)
        }


        // Read from preferences, not sharedPreferences; when preferences is null or has no key,
        // the threshold becomes 0.
        countAdsSplash =
            preferences?.getInt("full_splash_count", 0) ?: 0


        // Any other stored value leaves the game flag unchanged
        when (
            liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                .getAdsAppSettingsMyData(FIELD_APP_GAME)
        ) {
            "NO_DATA_FOUND", "null" -> {
                // The stored strings "NO_DATA_FOUND" and "null" both count as a missing setting
                // and turn the game flag off.
                gameActiveApp = false
            }

            "1" -> {
                gameActiveApp = true
            }
        }


        // All network work starts here, once the database, preferences and flags above are ready.
        loadSplashData()
    }

    ///////////////////////////////Check User Data////////////////////////////////////////////////
    var runnable = object : Runnable {
        // Checks in priority order: a loaded app-open ad, then a loaded splash ad, then waiting,
        // then a custom fallback. Each shown ad calls gotoHome from its close callback.
        override fun run() {
            if (isLoadedAppOpen()) {
                showAppOpen(this@LiviSplashActivity) {
                    gotoHome()
                }
            } else if (isSplashLoaded()) {
                showSplash(this@LiviSplashActivity, placementKey) {
                    gotoHome()
                }
            } else {
                // With countShowTime 32 and count starting at 1, runs with count 1 to 31 repost,
                // so the fallback comes on the 32nd run, about 8 seconds after the first post.
                if (count < countShowTime) {
                    handler.postDelayed(this, 250)
                } else {
                    // handlerVersion and runnableVersion are lateinit and set only when getAdsData
                    // finds no "http" address, so both must be checked before the version poll is
                    // cancelled.
                    if (this@LiviSplashActivity::handlerVersion.isInitialized
                        && this@LiviSplashActivity::runnableVersion.isInitialized
                    ) {
                        handlerVersion.removeCallbacks(runnableVersion)
                    }
                    // Elvis binds tighter than >=, so a null DAO counts as 0 ads. Example: stored
                    // count 2 and threshold 3 give 2 >= 3, false, and the code goes to gotoHome
                    // unless the other branch applies.
                    if (instances?.adsDetailsDao()?.getAdsCount("full_splash")
                            ?: 0 >= countAdsSplash!! && customInterstitialAds != null
                    ) {
                        customInterstitialAds?.show(supportFragmentManager, "CustomInterstitialAds")
                        customInterstitialAds?.customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsClose() {
                                gotoHome()
                            }

                            override fun onInterstitialAdsFailedAds() {}

                            override fun onInterstitialAdsLoaded() {}
                        })
                    } else if (instances?.adsDetailsDao()?.getAdsCount("full_splash")
                            ?: 0 >= countAdsSplash!! && appStoreCustomAdsDialog != null
                    ) {
                        // Same threshold test as above; this dialog is used only when
                        // customInterstitialAds is null.
                        appStoreCustomAdsDialog?.show(supportFragmentManager, "appStoreCustomAdsDialog")
                        appStoreCustomAdsDialog?.customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsClose() {
                                // On close the dialog is removed from the fragment manager and the
                                // reference is cleared, so a later run cannot show it a second
                                // time.
                                if (appStoreCustomAdsDialog != null) {
                                    supportFragmentManager.beginTransaction()
                                        .remove(appStoreCustomAdsDialog!!).commit()
                                }
                                appStoreCustomAdsDialog = null
                                gotoHome()
                            }

                            override fun onInterstitialAdsFailedAds() {}

                            override fun onInterstitialAdsLoaded() {}
                        })
                    } else {
                        // No loaded ad and no usable custom ad: navigation goes ahead without an
                        // ad.
                        gotoHome()
                    }
                }
            }
            // Runs after every branch, including a repost, so each run uses one unit of the shared
            // budget.
            count++
        }
    }

    /**
     * A stored user with type above -1 skips registration and goes straight to the ad poll. A
     * missing user or a negative type registers a new guest under randomUserId.
     */
    fun checkUser() {
        val user = currentUser
        if (user != null) {
            if (user.type > -1) {
                handler.postDelayed(runnable, 250)
            } else {
                requestForLogin(randomUserId)
            }
        } else {
            requestForLogin(randomUserId)
        }
    }

    //////////////////////////////////Load Splashscreen Data//////////////////////////////////////////
    private fun loadSplashData() {
        // When offline, the exit dialog's retry calls this method again, so every retry checks the
        // connection again before any settings are read.
        if (isNetworkAvailable(this)) {
            getAdsData()
        } else {
            networkErrorWithExit(object : NetworkConnectionListener {
                override fun onRetry() {
                    loadSplashData()
                }
            })
        }
    }



    ///////////////////Register Guest User//////////////////////////////////
    private fun requestForLogin(
        randomUserId:String
    ) {
        // Registration waits for the push token, because the token is part of the payload sent to
        // the server.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isComplete) return@OnCompleteListener
            token = task.result as String
            val jsonObject = JsonObject()
            jsonObject.addProperty("eventName", "UserRegistered")
            // The payload always marks the user as a guest with gender 0, the name "Guest" and an
            // empty profile. requestForUser later reads the login type back from the "type" field.
            jsonObject.addProperty("package_name", "com.melvaren.livevideoliviapps")
            jsonObject.addProperty("app_version", "2")
            jsonObject.addProperty("userId", randomUserId)
            jsonObject.addProperty("token", token)
            jsonObject.addProperty("Name", "Guest")
            jsonObject.addProperty("Gender", 0)
            jsonObject.addProperty("type", LoginType.GUEST.value)
            jsonObject.addProperty("Profile", "")
            requestForUser(jsonObject)
        })
    }

    private fun requestForUser(
        jsonObject: JsonObject
    ) {
        // A failed registration shows the no-internet dialog, whose retry sends it again.
        val retry = object : NetworkConnectionListener {
            override fun onRetry() {
                requestForUser(jsonObject)
            }
        }
        ApiClient.getApiClientService()?.registerUser(jsonObject)?.enqueue(object : Callback<User> {
            override fun onResponse(
                call: Call<User>,
                response: Response<User>
            ) {
                hideProgress()
                if (response.isSuccessful) {
                    // The body is assumed non-null on a successful response. The stored type comes
                    // from the request payload, not from the server data.
                    val data = response.body()!!.userData
                    val registerUser = LiviRegisterUser(
                        data.userId,
                        data.token,
                        data.Name,
                        data.Gender,
                        data.Profile,
                        data.FreeCoin,
                        data.Coin,
                        data.Lastlogin,
                        jsonObject.get("type").asInt
                    )
                    // The user is saved to Room first and then copied into the video-calling user
                    // info, so both stores hold the same record before the ad poll starts.
                    liviFireDatingRoomDB!!.registerUserDao().insertUser(registerUser)
                    setUserDataToVideoCall(registerUser)
                    handler.postDelayed(runnable, 250)
                } else {
                    networkErrorWithExit(retry)
                }
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
                t.message?.let { showError(it) }
                networkErrorWithExit(retry)
            }
        })
    }

    private fun requestForValidUser(jsonObject: JsonObject) {
        ApiClient.getApiClientService()?.randomCallApi(jsonObject)?.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    // The Gson body is turned into a string and parsed again with org.json, so
                    // only the numeric "code" field decides validity. A missing "code" throws
                    // JSONException and sends control to the catch below.
                    val res = response.body().toString()
                    try {
                        val responseJson = JSONObject(res)
                        if (responseJson.getInt("code") == 200) {
                            validUser = true
                            val savedUser = currentUser
                            val user = res.jsonToModelClass(User::class.java)
                            // Every field comes from the server response except Profile, which is
                            // kept from the stored user; savedUser must therefore be non-null
                            // here.
                            val registerUser = LiviRegisterUser(
                                user.userData.userId,
                                user.userData.token,
                                user.userData.Name,
                                user.userData.Gender,
                                savedUser!!.Profile,
                                user.userData.FreeCoin,
                                user.userData.Coin,
                                user.userData.Lastlogin,
                                user.userData.type
                            )
                            liviFireDatingRoomDB!!.registerUserDao().insertUser(registerUser)
                            handler.postDelayed(runnable, 250)
                        } else {
                            // A body whose code is not 200 clears the flag and registers a new
                            // guest, as the failures below do.
                            validUser = false
                            requestForLogin(randomUserId)
                        }
                    } catch (e: JSONException) {
                        validUser = false
                        requestForLogin(randomUserId)
                    }
                } else {
                    validUser = false
                    requestForLogin(randomUserId)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // A network failure also registers a new guest but leaves validUser unchanged.
                requestForLogin(randomUserId)
            }
        })
    }


    private fun setUserDataToVideoCall(saveUser: LiviRegisterUser) {
        // Copies each field of the saved user into a UserInfo and publishes it as the shared
        // userInfo, which the video-calling code reads from then on.
        val info = UserInfo().apply {
            id = saveUser.userId
            token = saveUser.token
            Gender = saveUser.Gender
            profile = saveUser.Profile
            name = saveUser.Name
            type = saveUser.type
            FreeCoin = saveUser.FreeCoin
            Coin = saveUser.Coin
            Lastlogin = saveUser.Lastlogin
        }
        userInfo = info
    }

    /////////////////////////////Valid User/////////////////////////////////////////////////////
    private fun validateUser(saveUser: LiviRegisterUser) {
        // Builds a "ValidUser" request with the stored user id and a fresh push token, then passes
        // it to requestForValidUser.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isComplete) return@OnCompleteListener
            token = task.result as String
            val jsonObject = JsonObject()
            jsonObject.addProperty("eventName", "ValidUser")
            jsonObject.addProperty("userId", saveUser.userId)
            jsonObject.addProperty("token", token)
            jsonObject.addProperty("package_name", "com.melvaren.livevideoliviapps")
            jsonObject.addProperty("app_version", "2")
            requestForValidUser(jsonObject)
        })
    }

    ///////////////////////////////Get Node Connection From Room/////////////////////////////////
    lateinit var handlerVersion: Handler
    lateinit var runnableVersion: Runnable
    /**
     * When the stored node address already contains "http", it resets the stored ad records,
     * starts loading the splash ad and loads the other connection settings. Otherwise it queues
     * the config job and polls for the address. With no connection at all, it shows an error and
     * closes after 3 seconds.
     */
    fun getAdsData() {
        if (isNetworkConnected(this@LiviSplashActivity)) {
            // A missing setting becomes an empty string, which fails the "http" test and goes to
            // the polling branch.
            NODE_CONNECTION = liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                .getAdsAppSettingsMyData(FIELD_NODE_CONNECTION) ?: ""
            if (NODE_CONNECTION.contains("http")) {
                // Eleven ad keys are cleared before the splash ad starts loading.
                countShowTime = 32
                deleteRecord("full_splash")
                deleteRecord("full_all_activity")
                deleteRecord("full_call_before")
                deleteRecord("full_call_after")
                deleteRecord("full_exit")
                deleteRecord("native_home")
                deleteRecord("naive_call_after")
                deleteRecord("native_exit")
                deleteRecord("banner_home")
                deleteRecord("banner_all_activity")
                deleteRecord("app_open")
                fullScreenAdsLoading(appAdsId("full_splash"), false, "full_splash")
                // These three settings and the node address are read with !!, so each must be
                // stored whenever the node address contains "http".
                APP_SOCKET_CONNECTION = liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                    .getAdsAppSettingsMyData(FIELD_APP_SOCKET_CONNECTION)!!
                APP_SECRET_VALUE = liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                    .getAdsAppSettingsMyData(FIELD_APP_SECRET_VALUE)!!
                NODE_CONNECTION = liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                    .getAdsAppSettingsMyData(FIELD_NODE_CONNECTION)!!
                CUSTOM_AD_PATH = liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                    .getAdsAppSettingsMyData(FIELD_CUSTOM_AD_PATH)!!
                LiviFireDatingApplication.instance.jobManager?.addJobInBackground(LiviConfigJobs(false))

                // When IS_FIRST_TIME_APP is true the user is checked before the ad poll; otherwise
                // the poll starts at once without any user step.
                if (isFirstTime) {
                    checkUser()
                } else {
                    handler.postDelayed(runnable, 250)
                }
            } else {
                // The job is queued with true here and false in the branch above.
                LiviFireDatingApplication.instance.jobManager?.addJobInBackground(LiviConfigJobs(true))
                // The 40-step budget gives about 10 seconds of 250 ms polls before this loop hands
                // over to runnable.
                countShowTime = 40
                // The no-argument Handler uses the calling thread's looper, which is the main
                // thread when called from onCreate or a retry.
                handlerVersion = Handler()
                runnableVersion = object : Runnable {
                    override fun run() {
                        // Keeps polling every 250 ms until row 6 holds an "http" value. The polls
                        // count against the same budget as runnable, which is started once the
                        // budget is spent and then gives up at once.
                        if (NODE_CONNECTION.contains("http")) {
                            insertLiveAdDataInDatabase(object : FetchAdListener {
                                override fun onAdFailed() {
                                    // A failed ad-data load still goes on to the user check, so
                                    // the splash does not stop here.
                                    checkUser()
                                }

                                override fun onAdLoaded() {
                                    // On success the privacy-policy job is queued and the splash
                                    // ad starts loading before the user check.
                                    LiviFireDatingApplication.liviFireDatingApplication?.jobManager
                                        ?.addJobInBackground(LiviAppPrivacyPolicyJob())
                                    fullScreenAdsLoading(
                                        appAdsId("full_splash"),
                                        false,
                                        "full_splash"
                                    )
                                    checkUser()
                                }
                            })
                        } else if (count++ < countShowTime) {
                            handlerVersion.postDelayed(this, 250)
                        } else {
                            // With count now above the limit, runnable skips waiting and goes
                            // straight to its fallback on its first run.
                            handler.postDelayed(runnable, 250)
                        }
                    }
                }

                handlerVersion.postDelayed(runnableVersion, 250)
            }
        } else {
            // The close is posted on a local main-looper handler, not on the handler field.
            showError(resources.getString(R.string.no_internet_connection))
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ finish() }, 3000L) // Delay of 3000 milliseconds (3 seconds)
        }
    }

    fun gotoHome() {
        // The true branch opens LiviHomeActivity. The false branch opens the intro screen or the
        // privacy screen, depending on the stored privacy flag. Each route finishes the splash so
        // the back button does not return to it.
        if (isFirstTime) {
            Intent(this@LiviSplashActivity, LiviHomeActivity::class.java).also {
                startActivity(it)
                finish()
            }
        } else {
            if (isPrivacyPolicyAccepted) {
                startActivity(
                    Intent(
                        this@LiviSplashActivity,
                        LiviAppIntroActivity::class.java
                    ).putExtra("IS_FROM_PROFILE", false)
                )
                finish()
            } else {
                startActivity(
                    Intent(
                        this@LiviSplashActivity,
                        StartPrivacyActivity::class.java
                    ).putExtra(
                        "IS_FROM_PROFILE", false
                    )
                )
                finish()
            }
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, including a queued runnable, so
        // no ad or navigation starts after destruction.
        handler.removeCallbacksAndMessages(null)
        // handlerVersion exists only after the polling branch of getAdsData, so the initialization
        // check prevents an UninitializedPropertyAccessException.
        if (::handlerVersion.isInitialized) handlerVersion.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * The delayed close posted by getAdsData when there is no connection.
         */
        @JvmStatic
        fun finishSplash(activity: LiviSplashActivity) = activity.finish()
    }
}
