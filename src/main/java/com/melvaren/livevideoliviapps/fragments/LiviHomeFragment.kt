/*
 * Drives the home screen: it highlights the activity's home tab, shows optional app-store,
 * native-ad and promoted-game areas, and turns a completed slide on the call control into a random
 * video chat launch. Starting a call passes through up to three gates in order: fetch ICE servers
 * when the shared iceServer is null, optionally run the full_call_before ad placement, and show a
 * custom interstitial or app-store dialog once the stored ad count reaches countAdsBeforeCall.
 * actionToCall then launches the chat, either directly or when that dialog closes. The slide path
 * acts only after a click has set the shared isStartClick flag, and clears the flag once the ICE
 * request finishes or when servers are already present. Game slots are filled from a shuffled list
 * of enabled promotions, which is polled on the main thread until one exists when the game area is
 * active. onCreateView must run first, because it sets binding and countAdsBeforeCall, which later
 * calls depend on.
 */
package com.melvaren.livevideoliviapps.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.afgi.lib.show
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity
import com.melvaren.livevideoliviapps.appstoredata.MelvaRenAppStoreAds
import com.melvaren.livevideoliviapps.databinding.LiviHomeFragBinding
import com.melvaren.livevideoliviapps.utils.FIELD_APP_GAME
import com.melvaren.livevideoliviapps.utils.NetworkConnectionListener
import com.melvaren.livevideoliviapps.utils.OnRecycleAdapterListener
import com.melvaren.livevideoliviapps.utils.ResponseApiListener
import com.melvaren.livevideoliviapps.utils.isNetworkAvailable
import com.melvaren.livevideoliviapps.utils.isStartClick
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.melvaren.livevideoliviapps.utils.requestIceServer
import com.ncorti.slidetoact.SlideToActView
import com.mivavan.videocalling.APPSTORELINK
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity
import com.mivavan.videocalling.admanager.promotionad.showGame
import com.mivavan.videocalling.database.iceServer
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomPromotionPlacement
import com.mivavan.videocalling.gameActiveApp
import com.mivavan.videocalling.utils.appAdsId
import com.mivavan.videocalling.utils.isAdsEnable
import com.mivavan.videocalling.utils.isNetworkConnected

/**
 * Receives both view clicks (only ivVideoCall is routed here) and adapter item clicks. Every
 * call-start path casts the context to LiviHomeActivity, so hosting the fragment in any other
 * activity makes those casts throw.
 */
class LiviHomeFragment : LiviBaseFragment(), View.OnClickListener, OnRecycleAdapterListener {

    private var TAG = "print"

    /**
     * newInstance takes no arguments. The static click handlers receive the fragment explicitly
     * because companion members have no instance of their own.
     */
    companion object {
        @JvmStatic
        fun newInstance() = LiviHomeFragment()

        /**
         * First and second game slots: open the slot's game link.
         */
        @JvmStatic
        fun onFirstButtonClick(fragment: LiviHomeFragment, view: View) =
            fragment.gameAdsOne?.let { showGame(fragment.requireActivity(), it.install) }

        /**
         * Unlike the first handler, this one reads gameAdsTwo with !!, so it expects the second
         * slot to have been filled.
         */
        @JvmStatic
        fun onSecondButtonClick(fragment: LiviHomeFragment, view: View) =
            showGame(fragment.requireActivity(), fragment.gameAdsTwo!!.install)
    }

    /**
     * Promotion shown in the first slot. It stays null until getGameData or runnableGameOne takes
     * the first entry of the shuffled list.
     */
    private var gameAdsOne: CustomPromotionPlacement? = null
    /**
     * Set only when at least two enabled games exist. Whether it is set decides if rvGameTwo is
     * shown.
     */
    private var gameAdsTwo: CustomPromotionPlacement? = null
    /**
     * Loaded in onCreateView from the "full_call_before_count" preference, defaulting to 0. The ad
     * flows read it with !!, so they need onCreateView to have run first.
     */
    var countAdsBeforeCall: Int? = null

    /**
     * Starts false and is updated from the FIELD_APP_GAME setting. A setting value the
     * when-expression does not recognise keeps whatever it held before.
     */
    private var isGameActive = false

    private lateinit var binding: LiviHomeFragBinding


    /**
     * Gates startCall on connectivity. When offline, the retry handed to networkError runs doCall
     * again, so the network is re-checked on every retry instead of assuming it has recovered.
     */
    private fun doCall() {
        if (isNetworkAvailable(context)) {
            startCall()
        } else {
            networkError(object : NetworkConnectionListener {
                override fun onRetry() {
                    doCall()
                }
            })
        }
    }

    /**
     * Reads the game switch and the enabled promotions synchronously from the local databases,
     * fills the two slots and wires their clicks. It needs binding, so it is called from
     * onCreateView after inflation.
     */
    private fun getGameData() {
        // Mapping: "1" turns the area on, and "null" or "NO_DATA_FOUND" turn it off. Any other
        // value, such as "0", leaves isGameActive unchanged, which on a fresh fragment means
        // false.
        isGameActive = when (liviFireDatingRoomDB!!.adsAppSettingsDataDao()
            .getAdsAppSettingsMyData(FIELD_APP_GAME)) {
            "null", "NO_DATA_FOUND" -> false
            "1" -> true
            else -> isGameActive
        }
        // Publishes the result to the shared gameActiveApp flag so code outside this fragment sees
        // the same switch.
        gameActiveApp = isGameActive
        // This method only ever makes llGameLayout visible. It never hides it, so the hidden state
        // comes from the layout itself.
        if (isGameActive) {
            binding.llGameLayout.visibility = View.VISIBLE
        }

        // The list is shuffled so the two slots show a random pair of enabled games each time the
        // view is created.
        gameList = instances!!.customPromotionPlacementDao().getEnableGames(1)
        if (gameList.isNotEmpty())
        gameList = gameList.shuffled()
        if (gameList.isNotEmpty()) {
            gameAdsOne = gameList[0]
            // With a single game only the first slot is filled. gameAdsTwo stays null, which makes
            // loadGameIcons hide the second slot.
            if (gameList.size > 1)
                gameAdsTwo = gameList[1]
        } else {
            // Polling starts only while the game area is active, with a first check 250 ms later.
            // With no games and an inactive area, both slots stay empty and nothing is retried.
            if (isGameActive)
                handlerGameOne.postDelayed(runnableGameOne, 250)
        }

        // Runs even when the list is empty, so the second slot's container is hidden from the
        // start.
        loadGameIcons()

        // Uses a safe call, so a tap before any game is loaded does nothing.
        binding.ivGame1.setOnClickListener {
            gameAdsOne?.let { showGame(requireActivity(), it.install) }
        }
        // The second slot's container is made visible only once gameAdsTwo is set, in
        // loadGameIcons.
        binding.ivGame2.setOnClickListener {
            showGame(requireActivity(), gameAdsTwo!!.install)
        }
    }

    /** Loads the icons of the stored games. With only one game, the second slot is hidden. */
    private fun loadGameIcons() {
        if (gameAdsOne != null)
            Glide.with(requireActivity())
                .load(gameAdsOne?.icon)
                .into(binding.ivGame1)
        if (gameAdsTwo != null) {
            Glide.with(requireActivity())
                .load(gameAdsTwo?.icon)
                .into(binding.ivGame2)
            binding.rvGameTwo.visibility = View.VISIBLE
        } else
            binding.rvGameTwo.visibility = View.GONE
    }

    /**
     * Bound to the main looper, so runnableGameOne runs on the UI thread where it can update
     * binding views directly.
     */
    var handlerGameOne = Handler(Looper.getMainLooper())
    /**
     * This runnable polls the database every 1000 ms until at least one enabled game exists. It
     * then fills only the slots that are still empty, loads their icons and stops rescheduling.
     * It is removed when the view is destroyed.
     */
    private val runnableGameOne: Runnable = object : Runnable {
        // Worked trace: on the first run the list is still the empty one getGameData saw, so the
        // runnable reschedules itself for 1000 ms and refetches. If that fetch returns three
        // games, the next run fills both empty slots from the shuffled list, loads their icons and
        // posts nothing further.
        override fun run() {
            if (gameList.isNotEmpty()) {
                if (gameAdsOne == null)
                    gameAdsOne = gameList[0]
                if (gameAdsTwo == null && gameList.size > 1)
                    gameAdsTwo = gameList[1]
                loadGameIcons()
            } else {
                // The next run is posted before the refetch, so the new list is examined on that
                // later run, not on this one.
                handlerGameOne.postDelayed(this, 1000)
                gameList = instances!!.customPromotionPlacementDao().getEnableGames(1)
                if (gameList.isNotEmpty())
                    gameList = gameList.shuffled()
                return
            }
        }
    }

    /**
     * Shared by getGameData and runnableGameOne. It is replaced with each fetch rather than
     * mutated, and it is shuffled whenever it is non-empty.
     */
    private var gameList: List<CustomPromotionPlacement> = ArrayList()

    /**
     * Only ivVideoCall is registered with this listener. Any other id, or a null view, falls
     * through the when-expression and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivVideoCall -> startCallActivity()
        }
    }

    /**
     * Only raises the shared isStartClick flag. onSlideComplete needs the flag before it starts
     * anything, and onResume skips resetting the slider while the flag is set.
     */
    private fun startCallActivity() {
        isStartClick = true

    }

    /**
     * Handles a multi-permission result by calling startCallActivity once the required grants are
     * present.
     */
    private val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        it.entries.forEach { _ -> }
        // On API 31 and above, all four grants lead to startCallActivity and return. Otherwise
        // control falls through to the audio-and-camera check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (it[Manifest.permission.RECORD_AUDIO] == true && it[Manifest.permission.CAMERA] == true && it[Manifest.permission.BLUETOOTH_SCAN] == true && it[Manifest.permission.BLUETOOTH_CONNECT] == true
            ) {
                startCallActivity()
                return@registerForActivityResult
            }
        }
        // Fallback check, reached on every API level. For example, on API 31 with Bluetooth scan
        // denied but audio and camera granted, the first test fails and this one still proceeds.
        if (it[Manifest.permission.RECORD_AUDIO] == true && it[Manifest.permission.CAMERA] == true
        ) {
            startCallActivity()
        }
    }

    /**
     * Without ICE servers, nothing proceeds until requestIceServer succeeds. After that, the
     * full_call_before gating decides whether an ad dialog must close before actionToCall runs.
     */
    private fun startCall() {
        // iceServer is shared state. Once it is filled, later calls take the else branch and skip
        // the network request.
        if (iceServer == null) {
            requestIceServer(object : ResponseApiListener {
                override fun onSuccessListener() {
                    // The callback can arrive after the fragment has been detached, when context
                    // is null and the casts below would throw.
                    if (!isAdded) return
                    // With the placement disabled, the call starts at once and no ad step runs.
                    if (isAdsEnable("full_call_before")) {
                        (context as LiviHomeActivity).apply {
                            // Everything that follows, including launching the chat, runs inside
                            // the lambda passed to show. The call therefore starts only if and
                            // when show invokes that lambda.
                            show(placementKey) {
                                (context as LiviHomeActivity).fullScreenAdsLoading(
                                    appAdsId(
                                        context as LiviHomeActivity,
                                        "full_call_before"
                                    ),
                                    false, "full_call_before"
                                )
                                // A missing DAO yields 0.
                                val countCall =
                                    instances?.adsDetailsDao()?.getAdsCount("full_call_before") ?: 0
                                // Worked example: with countAdsBeforeCall 3 and a stored count of
                                // 2, the test fails and control moves on. With the default of 0,
                                // any count passes, so the dialog is shown whenever it exists.
                                if (countCall >= countAdsBeforeCall!!) {
                                    // The dialog is shown first and its listener attached
                                    // afterwards. Only its close callback continues to the call.
                                    if ((context as LiviHomeActivity).customInterstitialAds != null) {
                                        (context as LiviHomeActivity).customInterstitialAds?.show(
                                            requireActivity().supportFragmentManager,
                                            "CustomInterstitialAds"
                                        )
                                        (context as LiviHomeActivity).customInterstitialAds?.customAdsListener(
                                            object : InterstitialAdsListenerData {
                                                // The load and failure callbacks are empty, so only
                                                // a close event moves the flow forward.
                                                override fun onInterstitialAdsLoaded() {

                                                }

                                                override fun onInterstitialAdsFailedAds() {

                                                }

                                                override fun onInterstitialAdsClose() {
                                                    actionToCall()
                                                }

                                            })
                                        // Ends the lambda so actionToCall is not also run directly
                                        // while the interstitial is open.
                                        return@show
                                    }
                                }
                                // Reads the same key as countCall, so both thresholds are measured
                                // against one stored count.
                                val appStoreAdsCount =
                                    instances?.adsDetailsDao()?.getAdsCount("full_call_before") ?: 0
                                if (appStoreAdsCount >= countAdsBeforeCall!!) {
                                    // Reached when no custom interstitial exists or its threshold
                                    // was not met. The app-store dialog is then the second choice.
                                    if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                        (context as LiviHomeActivity).appStoreCustomAdsDialog?.show(
                                            requireActivity().supportFragmentManager,
                                            "appStoreCustomAdsDialog"
                                        )
                                        (context as LiviHomeActivity).appStoreCustomAdsDialog?.customAdsListener(
                                            object : InterstitialAdsListenerData {
                                                override fun onInterstitialAdsLoaded() {

                                                }

                                                override fun onInterstitialAdsFailedAds() {

                                                }

                                                override fun onInterstitialAdsClose() {

                                                    // The dialog fragment is removed and the activity's
                                                    // reference cleared, so a later call attempt does
                                                    // not show it again.
                                                    if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                                        requireActivity().supportFragmentManager.beginTransaction()
                                                            .remove((context as LiviHomeActivity).appStoreCustomAdsDialog!!)
                                                            .commit()
                                                    }
                                                    (context as LiviHomeActivity).appStoreCustomAdsDialog =
                                                        null
                                                    actionToCall()
                                                }

                                            })
                                        return@show
                                    }
                                }
                                // No dialog qualified, so the chat launches straight away.
                                actionToCall()
                            }
                        }
                    } else {
                        actionToCall()
                    }
                }

                // A failed ICE request ends the attempt silently. No call starts and nothing is
                // retried here.
                override fun onFailListener() {
                }
            })
        } else {
            // ICE servers are already present, so the same ad gating as above runs at once, with
            // no isAdded check before it.
            if (isAdsEnable("full_call_before")) {
                (context as LiviHomeActivity).apply {
                    show(placementKey) {
                        (context as LiviHomeActivity).fullScreenAdsLoading(
                            appAdsId(
                                context as LiviHomeActivity,
                                "full_call_before"
                            ),
                            false, "full_call_before"
                        )
                        val countCall =
                            instances?.adsDetailsDao()?.getAdsCount("full_call_before") ?: 0
                        // Same threshold rule as the success path: a stored count at or above
                        // countAdsBeforeCall lets the interstitial run first.
                        if (countCall >= countAdsBeforeCall!!) {
                            if ((context as LiviHomeActivity).customInterstitialAds != null) {
                                (context as LiviHomeActivity).customInterstitialAds?.show(
                                    requireActivity().supportFragmentManager,
                                    "CustomInterstitialAds"
                                )
                                (context as LiviHomeActivity).customInterstitialAds?.customAdsListener(
                                    object : InterstitialAdsListenerData {
                                        override fun onInterstitialAdsLoaded() {

                                        }

                                        override fun onInterstitialAdsFailedAds() {

                                        }

                                        override fun onInterstitialAdsClose() {
                                            actionToCall()
                                        }

                                    })
                                // Stops here so the call starts only from the interstitial's close
                                // callback.
                                return@show
                            }
                        }
                        val appStoreAdsCount =
                            instances?.adsDetailsDao()?.getAdsCount("full_call_before") ?: 0
                        // The second comparison, against the same stored count, decides whether
                        // the app-store dialog is offered instead.
                        if (appStoreAdsCount >= countAdsBeforeCall!!) {
                            if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                (context as LiviHomeActivity).appStoreCustomAdsDialog?.show(
                                    requireActivity().supportFragmentManager,
                                    "appStoreCustomAdsDialog"
                                )
                                (context as LiviHomeActivity).appStoreCustomAdsDialog?.customAdsListener(
                                    object : InterstitialAdsListenerData {
                                        override fun onInterstitialAdsLoaded() {

                                        }

                                        override fun onInterstitialAdsFailedAds() {

                                        }

                                        override fun onInterstitialAdsClose() {

                                            if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                                requireActivity().supportFragmentManager.beginTransaction()
                                                    .remove((context as LiviHomeActivity).appStoreCustomAdsDialog!!)
                                                    .commit()
                                            }
                                            (context as LiviHomeActivity).appStoreCustomAdsDialog =
                                                null
                                            // Launches the chat only after the dialog has been
                                            // removed and its reference cleared.
                                            actionToCall()
                                        }

                                    })
                                return@show
                            }
                        }
                        // Neither dialog qualified, so the chat starts directly.
                        actionToCall()
                    }
                }
            } else {
                actionToCall()
            }
        }
    }

    /**
     * Opens the random video chat screen with the BYRANDOM extra set to true. Its result comes
     * back under request code 105.
     */
    fun actionToCall() {
        startActivityForResult(
            Intent(
                activity,
                LiviRandomVideoChatActivity::class.java
            ).putExtra("BYRANDOM", true), 105
        )
    }

    /**
     * Request code for the path that checks connectivity through doCall once permission is
     * granted.
     */
    private val REQUEST_CALL_FAKE = 1011
    /**
     * Request code for the path that only raises the start flag through startCallActivity.
     */
    private val REQUEST_CALL = 102

    /**
     * Handles results from the older permission API. Any request code other than these two is
     * ignored after the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //Check if request code same with we already define before
        if (requestCode == REQUEST_CALL) {
            // Only the first result is checked. A denied second permission still counts as granted
            // here, while an empty array (a cancelled request) is treated as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // call when permission is granted
                startCallActivity()
            }
        } else if (requestCode == REQUEST_CALL_FAKE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // call when permission is granted
                doCall()
            }
        }
    }

    /**
     * Adds nothing to the base onCreate. All setup happens in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Same grant rules as requestMultiplePermissions: all four on API 31+, otherwise audio and
     * camera. On success, though, it goes through doCall, so connectivity is checked before
     * starting.
     */
    private val requestPermissionsThenCall = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        it.entries.forEach { _ -> }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (it[Manifest.permission.RECORD_AUDIO] == true && it[Manifest.permission.CAMERA] == true && it[Manifest.permission.BLUETOOTH_SCAN] == true && it[Manifest.permission.BLUETOOTH_CONNECT] == true
            ) {
                doCall()
                return@registerForActivityResult
            }
        }
        if (it[Manifest.permission.RECORD_AUDIO] == true && it[Manifest.permission.CAMERA] == true
        ) {
            doCall()
        }
    }

    /**
     * Stops the game poll when the view goes away, so a pending run cannot touch the old binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handlerGameOne.removeCallbacks(runnableGameOne)
    }

    /**
     * While isStartClick is set, the slider keeps its completed position. Once the call flow has
     * cleared the flag, returning to this screen resets it.
     */
    override fun onResume() {
        super.onResume()
        if (!isStartClick)
            binding.ivVideoCall.resetSlider()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, which is required when the view is returned
        // from onCreateView.
        binding = LiviHomeFragBinding.inflate(inflater, container, false)

        (context as LiviHomeActivity).binding.home.isEnabled = true
        (context as LiviHomeActivity).binding.home.setBackgroundResource(R.drawable.home_bg_1)
        (context as LiviHomeActivity).binding.img.setImageResource(R.drawable.ic_icon_video)
        (context as LiviHomeActivity).binding.hometext.setTextColor(Color.parseColor("#25F2FF"))

        // Read here so every later call path has a threshold. If preferences are null, the value
        // falls back to 0.
        countAdsBeforeCall = (context as LiviHomeActivity).preferences?.getInt("full_call_before_count", 0) ?: 0

        // The app-store entry is only made visible. An empty APPSTORELINK leaves it as the layout
        // defines it.
        if (APPSTORELINK.isNotEmpty()) {
            binding.layAppStore.visibility = View.VISIBLE
        }


        // The native slot is shown and loaded only when the "native_home" placement is enabled.
        // Otherwise the whole ad area is removed from the layout.
        if (isAdsEnable("native_home")) {
            binding.adslay.visibility = View.VISIBLE
            (context as LiviHomeActivity).nativeAdsLoading(
                binding.cardContainer,
                binding.adsContainer,
                binding.adsContainerBanner,
                appAdsId(context as LiviHomeActivity, "native_home"),
                "native_home"
            )
        } else {
            binding.adslay.visibility = View.GONE
        }


        // Opens the in-app store screen only with a connection. Offline, it shows a Snackbar
        // anchored to laymain and navigates nowhere.
        binding.layAppStore.setOnClickListener {
            if ((context as LiviHomeActivity).isNetworkConnected()) {
                startActivity(Intent(activity, MelvaRenAppStoreAds::class.java))
            } else {
                Snackbar.make(binding.laymain, R.string.no_internet, Snackbar.LENGTH_LONG).show()
            }
        }

        // Must follow inflation, since getGameData writes to binding views.
        getGameData()

        // A click routes through onClick to startCallActivity, which sets the flag that
        // onSlideComplete checks.
        binding.ivVideoCall.setOnClickListener(this)
        // A completed slide starts the call flow itself. It does not use startCall, so it can
        // clear isStartClick at each outcome.
        binding.ivVideoCall.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // Without a prior click setting the flag, a completed slide does nothing and
                    // the slider stays completed until onResume resets it.
                    if (isStartClick) {
                        if (iceServer == null) {
                            requestIceServer(object : ResponseApiListener {
                                override fun onSuccessListener() {
                                    // Cleared before the isAdded check, so the flag resets even
                                    // when the fragment has already been detached.
                                    isStartClick = false
                                    if (!isAdded) return
                                    if (isAdsEnable("full_call_before")) {
                                        (context as LiviHomeActivity).apply {
                                            // Same gating as startCall: the lambda decides between
                                            // the interstitial, the app-store dialog and a direct
                                            // launch.
                                            show(placementKey) {
                                                (context as LiviHomeActivity).fullScreenAdsLoading(
                                                    appAdsId(
                                                        context as LiviHomeActivity,
                                                        "full_call_before"
                                                    ),
                                                    false, "full_call_before"
                                                )
                                                val countCall =
                                                    instances?.adsDetailsDao()
                                                        ?.getAdsCount("full_call_before") ?: 0
                                                // Example: with a stored count of 5 and a threshold
                                                // of 3, the interstitial is shown if it exists and
                                                // the chat waits for its close.
                                                if (countCall >= countAdsBeforeCall!!) {
                                                    if ((context as LiviHomeActivity).customInterstitialAds != null) {
                                                        (context as LiviHomeActivity).customInterstitialAds?.show(
                                                            requireActivity().supportFragmentManager,
                                                            "CustomInterstitialAds"
                                                        )
                                                        (context as LiviHomeActivity).customInterstitialAds?.customAdsListener(
                                                            object :
                                                                InterstitialAdsListenerData {
                                                                override fun onInterstitialAdsLoaded() {

                                                                }

                                                                override fun onInterstitialAdsFailedAds() {

                                                                }

                                                                override fun onInterstitialAdsClose() {
                                                                    actionToCall()
                                                                }

                                                            })
                                                        return@show
                                                    }
                                                }
                                                val appStoreAdsCount =
                                                    instances?.adsDetailsDao()
                                                        ?.getAdsCount("full_call_before") ?: 0
                                                // Same stored count as above. This dialog is used
                                                // only when no interstitial was shown.
                                                if (appStoreAdsCount >= countAdsBeforeCall!!) {
                                                    if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                                        (context as LiviHomeActivity).appStoreCustomAdsDialog?.show(
                                                            requireActivity().supportFragmentManager,
                                                            "appStoreCustomAdsDialog"
                                                        )
                                                        (context as LiviHomeActivity).appStoreCustomAdsDialog?.customAdsListener(
                                                            object :
                                                                InterstitialAdsListenerData {
                                                                override fun onInterstitialAdsLoaded() {

                                                                }

                                                                override fun onInterstitialAdsFailedAds() {

                                                                }

                                                                override fun onInterstitialAdsClose() {

                                                                    if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                                                        requireActivity().supportFragmentManager.beginTransaction()
                                                                            .remove((context as LiviHomeActivity).appStoreCustomAdsDialog!!)
                                                                            .commit()
                                                                    }
                                                                    (context as LiviHomeActivity).appStoreCustomAdsDialog =
                                                                        null
                                                                    actionToCall()
                                                                }

                                                            })
                                                        return@show
                                                    }
                                                }

                                                // Neither dialog qualified, so the chat starts
                                                // directly.
                                                actionToCall()
                                            }
                                        }
                                    } else {
                                        actionToCall()
                                    }
                                }

                                // On failure, only the flag is cleared. This lets onResume reset
                                // the slider again, and no call starts.
                                override fun onFailListener() {
                                    isStartClick = false
                                }
                            })
                        } else {
                            // ICE servers are already available, so the flag is cleared at once,
                            // before any ad step.
                            isStartClick = false
                            if (isAdsEnable("full_call_before")) {
                                (context as LiviHomeActivity).apply {
                                    show(placementKey) {
                                        (context as LiviHomeActivity).fullScreenAdsLoading(
                                            appAdsId(
                                                context as LiviHomeActivity,
                                                "full_call_before"
                                            ),
                                            false, "full_call_before"
                                        )
                                        val countCall =
                                            instances?.adsDetailsDao()
                                                ?.getAdsCount("full_call_before") ?: 0
                                        // Threshold check against countAdsBeforeCall, identical to
                                        // the other three call paths.
                                        if (countCall >= countAdsBeforeCall!!) {
                                            if ((context as LiviHomeActivity).customInterstitialAds != null) {
                                                (context as LiviHomeActivity).customInterstitialAds?.show(
                                                    requireActivity().supportFragmentManager,
                                                    "CustomInterstitialAds"
                                                )
                                                (context as LiviHomeActivity).customInterstitialAds?.customAdsListener(
                                                    object :
                                                        InterstitialAdsListenerData {
                                                        override fun onInterstitialAdsLoaded() {

                                                        }

                                                        override fun onInterstitialAdsFailedAds() {

                                                        }

                                                        override fun onInterstitialAdsClose() {
                                                            actionToCall()
                                                        }

                                                    })
                                                return@show
                                            }
                                        }
                                        val appStoreAdsCount =
                                            instances?.adsDetailsDao()
                                                ?.getAdsCount("full_call_before") ?: 0
                                        // Fallback to the app-store dialog when the interstitial
                                        // was unavailable or not yet due.
                                        if (appStoreAdsCount >= countAdsBeforeCall!!) {
                                            if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                                (context as LiviHomeActivity).appStoreCustomAdsDialog?.show(
                                                    requireActivity().supportFragmentManager,
                                                    "appStoreCustomAdsDialog"
                                                )
                                                (context as LiviHomeActivity).appStoreCustomAdsDialog?.customAdsListener(
                                                    object :
                                                        InterstitialAdsListenerData {
                                                        override fun onInterstitialAdsLoaded() {

                                                        }

                                                        override fun onInterstitialAdsFailedAds() {

                                                        }

                                                        override fun onInterstitialAdsClose() {

                                                            if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                                                requireActivity().supportFragmentManager.beginTransaction()
                                                                    .remove((context as LiviHomeActivity).appStoreCustomAdsDialog!!)
                                                                    .commit()
                                                            }
                                                            (context as LiviHomeActivity).appStoreCustomAdsDialog =
                                                                null
                                                            actionToCall()
                                                        }

                                                    })
                                                return@show
                                            }
                                        }

                                        // Direct launch when no dialog was shown.
                                        actionToCall()
                                    }
                                }
                            } else {
                                actionToCall()
                            }
                        }
                    }
                }
            }
        // The root of the binding inflated above is the fragment's view.
        return binding.root
    }

    /**
     * Opens the tapped promotion's install target.
     */
    override fun <T> onAdapterClickListener(data: T, whichPlace: Int) {
        // Unchecked cast: the adapter must pass a CustomPromotionPlacement, since any other type
        // makes this line throw.
        val gameData = data as CustomPromotionPlacement
        showGame(requireActivity(), gameData.install)
    }

}
