/*
 * Loads the signed-in user's call history from a remote API, lists it, and lets the user start a
 * video call with a chosen entry. onCreateView runs initViews, which builds the request body and
 * passes it to getHistoryData; that method checks the network before requestForHistory sends the
 * request and fills the list or shows the empty-state text. Tapping an entry stores it in
 * dataCall, checks camera, audio and (on S+) Bluetooth permissions, and then calls requestForCall.
 * requestForCall makes sure an ICE server is available, may show an interstitial ad, and then
 * opens LiviRandomVideoChatActivity with the server data and the entry's user id.
 */
package com.melvaren.livevideoliviapps.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.afgi.lib.show
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvaren.livevideoliviapps.activity.LiviSubFragmentActivity
import com.melvaren.livevideoliviapps.adapter.LiviAllCallHistoryAdapter
import com.melvaren.livevideoliviapps.databinding.FragmentHistoryLiviBinding
import com.melvaren.livevideoliviapps.model.HistoryData
import com.melvaren.livevideoliviapps.model.HistoryModel
import com.melvaren.livevideoliviapps.utils.ApiClient
import com.melvaren.livevideoliviapps.utils.LiviApiService
import com.melvaren.livevideoliviapps.utils.NetworkConnectionListener
import com.melvaren.livevideoliviapps.utils.OnRecycleAdapterListener
import com.melvaren.livevideoliviapps.utils.REQUEST_CALL
import com.melvaren.livevideoliviapps.utils.ResponseApiListener
import com.melvaren.livevideoliviapps.utils.isNetworkAvailable
import com.melvaren.livevideoliviapps.utils.requestIceServer
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity
import com.mivavan.videocalling.database.hasPermissions
import com.mivavan.videocalling.database.iceServer
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.utils.appAdsId
import com.mivavan.videocalling.utils.isAdsEnable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiviHistoryFragment : LiviBaseFragment() {

    private lateinit var binding: FragmentHistoryLiviBinding
    /**
     * skip is the offset sent in the history request, and initViews resets it to zero on every
     * load; loadData is likewise reset to false there.
     */
    var skip = 0
    var loadData = false
    /**
     * This is the ad-count threshold read from preferences in initViews. requestForCall
     * dereferences it with !!, so it depends on initViews having run first, which onCreateView
     * guarantees before any list item can be tapped.
     */
    var countAdsBeforeCall: Int? = null
    /**
     * The click handler sets this before it asks for permissions or calls requestForCall. The
     * permission callbacks read it later, so a callback that arrives without a prior tap would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var dataCall: HistoryData
    /**
     * The launcher is registered as a property initializer, so registration happens while the
     * fragment is being created, which registerForActivityResult requires. The callback receives a
     * map from each permission name to whether it was granted. A key missing from the map yields
     * null, which never equals true.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultCallback {
                // On S+ the Bluetooth permissions are needed as well; otherwise fall back to audio and camera
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && it[Manifest.permission.RECORD_AUDIO] == true && it[Manifest.permission.CAMERA] == true && it[Manifest.permission.BLUETOOTH_SCAN] == true && it[Manifest.permission.BLUETOOTH_CONNECT] == true) {
                    requestForCall(dataCall)
                } else if (it[Manifest.permission.RECORD_AUDIO] == true && it[Manifest.permission.CAMERA] == true) {
                    requestForCall(dataCall)
                }
            }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it to container, because the fragment manager
        // attaches the returned root view itself.
        binding = FragmentHistoryLiviBinding.inflate(inflater, container, false)
        // initViews runs every time the view is created, so the history is fetched again whenever
        // the fragment's view is rebuilt.
        initViews()
        return binding.root
    }

    private fun initViews() {
        // The host must be a LiviSubFragmentActivity, or the cast throws ClassCastException. If
        // preferences is null or the key is absent, the threshold becomes 0.
        countAdsBeforeCall =
            (context as LiviSubFragmentActivity).preferences?.getInt("full_call_before_count", 0) ?: 0
        skip = 0
        loadData = false
        binding.rvHistory.layoutManager = LinearLayoutManager(activity)
        // The request body carries eventName "History", the current user's id, skip 0 and limit
        // 100. Only this one page is requested, so at most the first 100 entries are listed.
        val jsonObject = JsonObject()
        jsonObject.addProperty("eventName", "History")
        jsonObject.addProperty("id", currentUser?.userId)
        skip = 0
        jsonObject.addProperty("skip", skip)
        jsonObject.addProperty("limit", 100)
        getHistoryData(jsonObject)
    }

    /**
     * There are two outer paths: one uses the cached iceServer, the other first fetches one with
     * requestIceServer. Both then apply the same steps. If ads are off for "full_call_before", the
     * call starts at once. Otherwise, inside the block given to show, the custom interstitial is
     * tried first, then the app-store dialog, and the call starts directly when neither applies.
     */
    private fun requestForCall(dataCall: HistoryData) {
        if (iceServer!=null) {
            if (isAdsEnable("full_call_before")) {
                show(context as LiviSubFragmentActivity, (context as LiviSubFragmentActivity).placementKey) {
                    (context as LiviSubFragmentActivity).fullScreenAdsLoading(appAdsId(context as LiviSubFragmentActivity, "full_call_before"), false, "full_call_before")
                    // Example: with countAdsBeforeCall 3, a stored count of 3 passes (3 >= 3) and
                    // an ad is shown, while a count of 2 falls through to a direct start. If
                    // instances is null the count is 0, so the check passes only when the
                    // threshold is 0. The default threshold of 0 always passes.
                    if ((instances?.adsDetailsDao()?.getAdsCount("full_call_before")
                            ?: 0) >= countAdsBeforeCall!!
                    ) {
                        // Here the call starts only from onInterstitialAdsClose. The failed and
                        // loaded callbacks are empty, so an ad that fails after being shown starts
                        // no call.
                        if ((context as LiviSubFragmentActivity).customInterstitialAds != null) {
                            (context as LiviSubFragmentActivity).customInterstitialAds?.show(
                                requireActivity().supportFragmentManager,
                                "CustomInterstitialAds"
                            )
                            (context as LiviSubFragmentActivity).customInterstitialAds?.customAdsListener(object :
                                InterstitialAdsListenerData {
                                override fun onInterstitialAdsClose() {
                                    startActivity(
                                        Intent(
                                            activity,
                                            LiviRandomVideoChatActivity::class.java
                                        ).putExtra("IceServer", iceServer!!.data)
                                            .putExtra(
                                                "USERID",
                                                dataCall.userId
                                            )
                                    )
                                }

                                override fun onInterstitialAdsFailedAds() {}

                                override fun onInterstitialAdsLoaded() {}
                            })
                            // Returning from the show block stops the app-store check and the
                            // direct start below from also running for the same tap.
                            return@show
                        }
                    }
                    // The same threshold check is repeated. This point is reached only when
                    // customInterstitialAds is null or the count is below the threshold.
                    if ((instances?.adsDetailsDao()?.getAdsCount("full_call_before")
                            ?: 0) >= countAdsBeforeCall!!
                    ) {
                        if ((context as LiviSubFragmentActivity).appStoreCustomAdsDialog != null) {
                            (context as LiviSubFragmentActivity).appStoreCustomAdsDialog?.show(
                                requireActivity().supportFragmentManager,
                                "appStoreCustomAdsDialog"
                            )
                            (context as LiviSubFragmentActivity).appStoreCustomAdsDialog?.customAdsListener(
                                object : InterstitialAdsListenerData {
                                    override fun onInterstitialAdsClose() {
                                        // Removing the dialog from the fragment manager and then
                                        // nulling the activity's reference means that later taps
                                        // skip this branch and start the call directly, unless the
                                        // activity sets a new dialog.
                                        if ((context as LiviSubFragmentActivity).appStoreCustomAdsDialog != null) requireActivity().supportFragmentManager.beginTransaction()
                                            .remove(
                                                (context as LiviSubFragmentActivity).appStoreCustomAdsDialog!!
                                            )
                                            .commit()
                                        (context as LiviSubFragmentActivity).appStoreCustomAdsDialog =
                                            null
                                        val intent = Intent(
                                            activity,
                                            LiviRandomVideoChatActivity::class.java
                                        )
                                        startActivity(
                                            intent.putExtra(
                                                "IceServer",
                                                iceServer!!
                                                    .data
                                            )
                                                .putExtra(
                                                    "USERID",
                                                    dataCall.userId
                                                )
                                        )
                                    }

                                    override fun onInterstitialAdsFailedAds() {}

                                    override fun onInterstitialAdsLoaded() {}
                                })
                            return@show
                        }
                    }
                    // This direct start runs when the count is below the threshold or neither ad
                    // object exists.
                    startActivity(
                        Intent(
                            activity,
                            LiviRandomVideoChatActivity::class.java
                        ).putExtra("IceServer", iceServer!!.data)
                            .putExtra("USERID", dataCall.userId)
                    )
                }
            } else {
                // With ads disabled for "full_call_before", no ad is shown and the call opens
                // straight away.
                startActivity(
                    Intent(
                        activity,
                        LiviRandomVideoChatActivity::class.java
                    ).putExtra("IceServer", iceServer!!.data)
                        .putExtra("USERID", dataCall.userId)
                )
            }
        }else{
            // With no cached server, one is fetched first. The success handler reads iceServer!!
            // again, so it relies on that request having filled iceServer.
            requestIceServer(object : ResponseApiListener {
                override fun onSuccessListener() {
                    // This is the same ad gating as the cached-server path above. A fragment left
                    // while the request was pending starts no call.
                    if (!isAdded) return
                    if (isAdsEnable("full_call_before")) {
                        show(context as LiviSubFragmentActivity, (context as LiviSubFragmentActivity).placementKey) {
                            (context as LiviSubFragmentActivity).fullScreenAdsLoading(appAdsId(context as LiviSubFragmentActivity, "full_call_before"), false, "full_call_before")
                            if ((instances?.adsDetailsDao()?.getAdsCount("full_call_before")
                                    ?: 0) >= countAdsBeforeCall!!
                            ) {
                                if ((context as LiviSubFragmentActivity).customInterstitialAds != null) {
                                    (context as LiviSubFragmentActivity).customInterstitialAds?.show(
                                        requireActivity().supportFragmentManager,
                                        "CustomInterstitialAds"
                                    )
                                    (context as LiviSubFragmentActivity).customInterstitialAds?.customAdsListener(
                                        object :
                                            InterstitialAdsListenerData {
                                            override fun onInterstitialAdsClose() {
                                                // These inner starts use requireActivity() instead
                                                // of activity, so they throw if the fragment has
                                                // been detached by the time the ad closes.
                                                startActivity(
                                                    Intent(
                                                        requireActivity(),
                                                        LiviRandomVideoChatActivity::class.java
                                                    ).putExtra("IceServer", iceServer!!.data)
                                                        .putExtra(
                                                            "USERID",
                                                            dataCall.userId
                                                        )
                                                )
                                            }

                                            override fun onInterstitialAdsFailedAds() {}

                                            override fun onInterstitialAdsLoaded() {}
                                        })
                                    return@show
                                }
                            }
                            if ((instances?.adsDetailsDao()?.getAdsCount("full_call_before")
                                    ?: 0) >= countAdsBeforeCall!!
                            ) {
                                if ((context as LiviSubFragmentActivity).appStoreCustomAdsDialog != null) {
                                    (context as LiviSubFragmentActivity).appStoreCustomAdsDialog?.show(
                                        requireActivity().supportFragmentManager,
                                        "appStoreCustomAdsDialog"
                                    )
                                    (context as LiviSubFragmentActivity).appStoreCustomAdsDialog?.customAdsListener(
                                        object : InterstitialAdsListenerData {
                                            override fun onInterstitialAdsClose() {
                                                if ((context as LiviSubFragmentActivity).appStoreCustomAdsDialog != null) requireActivity().supportFragmentManager.beginTransaction()
                                                    .remove((context as LiviSubFragmentActivity).appStoreCustomAdsDialog!!)
                                                    .commit()
                                                (context as LiviSubFragmentActivity).appStoreCustomAdsDialog =
                                                    null
                                                startActivity(
                                                    Intent(
                                                        requireActivity(),
                                                        LiviRandomVideoChatActivity::class.java
                                                    ).putExtra(
                                                        "IceServer",
                                                        iceServer!!.data
                                                    )
                                                        .putExtra(
                                                            "USERID",
                                                            dataCall.userId
                                                        )
                                                )
                                            }

                                            override fun onInterstitialAdsFailedAds() {}

                                            override fun onInterstitialAdsLoaded() {}
                                        })
                                    return@show
                                }
                            }
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    LiviRandomVideoChatActivity::class.java
                                ).putExtra("IceServer", iceServer!!.data)
                                    .putExtra("USERID", dataCall.userId)
                            )
                        }
                    } else {
                        startActivity(
                            Intent(
                                requireActivity(),
                                LiviRandomVideoChatActivity::class.java
                            ).putExtra("IceServer", iceServer!!.data)
                                .putExtra("USERID", dataCall.userId)
                        )
                    }
                }

                // A failed ICE server request is ignored, so the tap has no visible effect and no
                // call starts.
                override fun onFailListener() {}

            })
        }
    }

    /**
     * When offline, networkError is given a retry listener that calls this method again with the
     * same request body, so each retry checks connectivity again before it sends anything.
     */
    private fun getHistoryData(jsonObject: JsonObject) {
        if (context.isNetworkAvailable()) {
            requestForHistory(jsonObject)
        } else {
            networkError(object : NetworkConnectionListener {
                override fun onRetry() {
                    getHistoryData(jsonObject)
                }

            })
        }
    }

    private fun requestForHistory(jsonObject: JsonObject) {
        try {
            // The progress bar is shown before the request and hidden only in the callbacks below.
            // If apiClientService is null, nothing is enqueued and the bar stays visible.
            binding.progressBar.visibility = View.VISIBLE
            val apiClientService: LiviApiService? = ApiClient.getApiClientService()
            if (apiClientService != null) {
                // enqueue sends the request asynchronously, and Retrofit on Android delivers these
                // callbacks on the main thread, so the views can be updated directly.
                apiClientService.randomCallApi(jsonObject).enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        // The callback may arrive after the fragment has left its activity.
                        // Checking isAdded stops binding and requireActivity from being used then.
                        if (isAdded) {
                            if (response.isSuccessful) {
                                // The body is turned into text and parsed again. A null body
                                // becomes the text "null", which Gson parses to null, so the safe
                                // calls below show the empty state.
                                val historyModel =
                                    Gson().fromJson("${response.body()}", HistoryModel::class.java)
                                // An empty or absent list shows the empty-state text instead.
                                if (historyModel?.data?.isNotEmpty() == true) {
                                    binding.tvNoHistory.visibility = View.GONE
                                    binding.rvHistory.visibility = View.VISIBLE
                                    binding.rvHistory.adapter = LiviAllCallHistoryAdapter(
                                        requireActivity(),
                                        historyModel.data as ArrayList<HistoryData>,
                                        object : OnRecycleAdapterListener {
                                            override fun <T> onAdapterClickListener(data: T, whichPlace: Int) {
                                                // Only clicks reported with whichPlace 2 start the
                                                // call flow; the adapter's other click values are
                                                // ignored here.
                                                if (whichPlace == 2) {
                                                    // The entry is stored before permissions are
                                                    // requested, so the launcher callback can place the
                                                    // call once the user answers.
                                                    dataCall = data as HistoryData
                                                    // On S+ the two Bluetooth permissions are required
                                                    // in addition to audio and camera; older versions
                                                    // check only audio and camera.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                        if (hasPermissions(
                                                                context, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
                                                            )
                                                        ) {
                                                            requestForCall(dataCall)
                                                        } else {
                                                            requestMultiplePermissions.launch(
                                                                arrayOf(
                                                                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
                                                                )
                                                            )
                                                        }
                                                    } else if (
                                                        hasPermissions(
                                                            context,
                                                            Manifest.permission.RECORD_AUDIO,
                                                            Manifest.permission.CAMERA
                                                        )
                                                    ) {
                                                        requestForCall(dataCall)
                                                    } else {
                                                        requestMultiplePermissions.launch(
                                                            arrayOf(
                                                                Manifest.permission.RECORD_AUDIO,
                                                                Manifest.permission.CAMERA
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    )
                                } else {
                                    binding.tvNoHistory.visibility = View.VISIBLE
                                    binding.rvHistory.visibility = View.GONE
                                }
                            } else {
                                // A non-successful HTTP status is treated the same as an empty
                                // list.
                                binding.tvNoHistory.visibility = View.VISIBLE
                                binding.rvHistory.visibility = View.GONE
                            }
                            binding.progressBar.visibility = View.GONE
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        // On a network failure only the progress bar is hidden. The list and
                        // empty-state views keep their previous visibility, and no retry is
                        // offered.
                        if (isAdded) binding.progressBar.visibility = View.GONE
                    }
                })
            }
        } catch (e: Exception) {
            // Only exceptions thrown while the request is being set up are caught here. The
            // callbacks run later, outside this try block.
            e.printStackTrace()
        }
    }

    /**
     * This receives results only from requests made with requestPermissions. The launcher above
     * reports its own results, so this method reacts only when another caller uses REQUEST_CALL.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CALL -> {
                // Only the first result is checked, so the call proceeds if that one permission
                // was granted, whatever the others returned.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) requestForCall(
                    dataCall
                )
            }
            // For request code 103 the result is examined, but nothing is done with it.
            103 -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }
}
