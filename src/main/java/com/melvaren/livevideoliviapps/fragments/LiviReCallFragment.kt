/*
 * Shows the waiting screen between random video calls: a countdown keeps the continue button
 * hidden, then reveals it, and pressing it starts LiviRandomVideoChatActivity. Before launching,
 * the flow checks the network and fetches ICE server data when none is held yet. It may then show
 * a full-screen ad and one of the host's custom ad dialogs, depending on a stored ad count. The
 * screen also shows up to two shuffled promotion game tiles, a native ad slot and an app store
 * entry, all driven by stored settings; two main-looper handlers run the countdown and the game
 * poll. The host must be LiviHomeActivity, since context is cast to it throughout, and a finished
 * chat (request code 105) hands the host a fresh instance of this fragment.
 */
package com.melvaren.livevideoliviapps.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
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
import com.melvaren.livevideoliviapps.databinding.FragmentReCallLiviBinding
import com.melvaren.livevideoliviapps.utils.FIELD_APP_GAME
import com.melvaren.livevideoliviapps.utils.NetworkConnectionListener
import com.melvaren.livevideoliviapps.utils.ResponseApiListener
import com.melvaren.livevideoliviapps.utils.isNetworkAvailable
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.melvaren.livevideoliviapps.utils.requestIceServer
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.APPSTORELINK
import com.mivavan.videocalling.setGameActiveApp
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity
import com.mivavan.videocalling.admanager.promotionad.showGame
import com.mivavan.videocalling.database.iceServer
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomPromotionPlacement
import com.mivavan.videocalling.utils.appAdsId
import com.mivavan.videocalling.utils.isAdsEnable
import com.mivavan.videocalling.utils.isNetworkConnected

class LiviReCallFragment : LiviBaseFragment() {
    private lateinit var binding: FragmentReCallLiviBinding
    /**
     * Threshold for the stored "full_call_before" ad count. onCreateView fills it from
     * preferences, using 0 when missing, and the ad step dereferences it with !!, so
     * getIceServerUser must not run before onCreateView.
     */
    var countAdsBeforeCall: Int? = null
    /**
     * Created only in onViewCreated, which is why every other use first checks
     * ::handler.isInitialized.
     */
    lateinit var handler: Handler
    /**
     * False while the countdown runs and true once it reaches zero; the runnable and onResume set
     * it together with the button's clickable state.
     */
    var isCallEnabled = false

    /**
     * The two promotion tiles. Once set they are kept, so the polling runnable only fills the ones
     * still null.
     */
    private var gameAdsOne: CustomPromotionPlacement? = null
    private var gameAdsTwo: CustomPromotionPlacement? = null
    /**
     * Stays false unless the FIELD_APP_GAME setting reads "1"; it gates both the game layout and
     * the background poll.
     */
    private var isGameActive = false
    /**
     * Held shuffled, so the first two entries picked for the tiles vary between visits.
     */
    private var gameList: List<CustomPromotionPlacement> = arrayListOf()
    /**
     * Starts the call only when both RECORD_AUDIO and CAMERA come back granted; a partial grant
     * does nothing.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            it.entries.forEach {}
            if (it[android.Manifest.permission.RECORD_AUDIO] == true && it[android.Manifest.permission.CAMERA] == true) {
                startCallActivity()
            }
        }

    /**
     * The runnable decrements before showing the value, so 6 yields a first display of 00:05.
     */
    var countdown = 6
    /**
     * Bound to the main looper, so the poll can update views in loadGameIcons directly.
     */
    var handlerGameOne: Handler = Handler(Looper.getMainLooper())

    // Polls the database until enabled games are available, then loads their icons; removed when
    // the view is destroyed
    private val runnableGameOne: Runnable = object : Runnable {
        override fun run() {
            if (!gameList.isNullOrEmpty()) {
                if (gameAdsOne == null) {
                    gameAdsOne = gameList[0]
                }
                if (gameAdsTwo == null && gameList.size > 1) {
                    gameAdsTwo = gameList[1]
                }
                loadGameIcons()
            } else {
                // Rescheduled before querying, so if the query again returns nothing the poll
                // simply runs one second later; the loop ends only on a pass that finds games and
                // takes the other branch.
                handlerGameOne.postDelayed(this, 1000)

                gameList = instances?.customPromotionPlacementDao()?.getEnableGames(1)!!
                gameList = gameList.shuffled()
            }
        }
    }

    // Counts down before the continue button becomes clickable
    val runnable: Runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // countdown is decremented before it is checked. Starting from 6, the first tick runs
            // with no delay and shows 00:05. Four more one-second ticks show 00:04 to 00:01, and
            // the fifth, about five seconds in, reveals the button.
            countdown--
            if (countdown != 0) {
                try {
                    isCallEnabled = false
                    // One leading zero is enough here because countdown stays between 1 and 5 on
                    // this branch.
                    binding.txtTimer.text = "00:0$countdown"
                    // Each tick posts the next one, so the chain stops once countdown reaches zero
                    // or its callbacks are removed.
                    handler.postDelayed(this, 1000)
                    binding.btnCont.isClickable = false
                    binding.profileImage.visibility = View.VISIBLE
                    binding.txtTimer.visibility = View.VISIBLE
                    binding.btnCont.visibility = View.GONE
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                }
            } else {
                try {
                    // Reset so that a later restart from onResume counts down from 00:05 again.
                    countdown = 6
                    isCallEnabled = true
                    binding.txtTimer.text = "00:00"
                    binding.profileImage.visibility = View.GONE
                    binding.txtTimer.visibility = View.GONE
                    binding.btnCont.visibility = View.VISIBLE
                    // Switches the button to its active look; onResume restores the grey btn
                    // drawable when it restarts the countdown.
                    binding.btnCont.setBackgroundResource(R.drawable.intro_round_blue_bg)
                    binding.btnCont.setTextColor(Color.parseColor("#0D1E36"))
                    binding.btnCont.isClickable = true
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                }
            }
        }
    }

    // Loads the icons of the stored games. With fewer than two games, the second tile is hidden
    // instead of showing an empty icon.
    private fun loadGameIcons() {
        if (gameAdsOne != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // so this must run while the fragment is added.
            Glide.with(requireActivity()).load(gameAdsOne?.icon).into(binding.ivGame1)
        }
        if (gameAdsTwo != null) {
            Glide.with(requireActivity()).load(gameAdsTwo?.icon).into(binding.ivGame2)
            binding.rvGameTwo.visibility = View.VISIBLE
        } else {
            binding.rvGameTwo.visibility = View.GONE
        }
    }

    /**
     * Reads the game switch, picks up to two shuffled games and wires the tiles. Example: three
     * enabled games shuffled to [C, A, B] give C to tile one and A to tile two; a single game
     * leaves gameAdsTwo null, and loadGameIcons then hides the second tile.
     */
    private fun initGames() {
        val adsAppSettingsMyData =
            liviFireDatingRoomDB!!.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_APP_GAME)

        // Only these two strings turn games off, and only "1" turns them on; any other value
        // leaves isGameActive as it was, which is false on a new instance.
        if (adsAppSettingsMyData == "null" || adsAppSettingsMyData == "NO_DATA_FOUND") {
            isGameActive = false
        } else if (adsAppSettingsMyData == "1") {
            isGameActive = true
        }
        setGameActiveApp(isGameActive)
        // The layout is only ever made visible here; when games are off it keeps the visibility
        // from the layout XML.
        if (isGameActive) {
            binding.llGameLayout.visibility = View.VISIBLE
        }
        gameList = instances?.customPromotionPlacementDao()?.getEnableGames(1)!!
        gameList = gameList.shuffled()

        // After the shuffle above, the first entry goes to tile one and the second, if present, to
        // tile two.
        if (!gameList.isNullOrEmpty()) {
            gameAdsOne = gameList[0]
            if (gameList.size > 1) {
                gameAdsTwo = gameList[1]
            }
        } else {
            // Polling starts only when games are switched on, 250 ms after setup, and then repeats
            // every second via runnableGameOne.
            if (isGameActive) {
                handlerGameOne.postDelayed(runnableGameOne, 250)
            }
        }

        // Called even with an empty list, so the second tile is hidden right away.
        loadGameIcons()
        binding.ivGame1.setOnClickListener {
            // Tile one ignores taps while no game is set, for example while the poll is still
            // waiting.
            gameAdsOne?.let { showGame(requireActivity(), it.install) }
        }
        binding.ivGame2.setOnClickListener {
            showGame(requireActivity(), gameAdsTwo!!.install)
        }
    }

    private fun onBack() {
        try {
            (context as LiviHomeActivity).binding.rvFooter.visibility = View.VISIBLE
            (activity as LiviHomeActivity).addFragmentToActivity(
                LiviHomeFragment(), true
            )
        } catch (e: ClassCastException) {
            try {
                (context as LiviHomeActivity).binding.rvFooter.visibility = View.VISIBLE
                (activity as LiviHomeActivity).addFragmentToActivity(
                    LiviHomeFragment(), true
                )
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * On a failed connectivity check, networkError gets a retry listener that calls this method
     * again, so every retry repeats the check before anything else runs.
     */
    private fun startCallActivity() {
        if (isNetworkAvailable(context)) {
            getIceServerUser()
        } else {
            networkError(object :NetworkConnectionListener{
                override fun onRetry() {
                    startCallActivity()
                }
            })
        }
    }

    /**
     * Starts the random chat, possibly after ads. With iceServer already set it goes straight to
     * the ad step; otherwise it calls requestIceServer first and runs the same ad step from the
     * success callback.
     */
    private fun getIceServerUser() {
        if (iceServer != null) {
            // With "full_call_before" disabled, the else branch starts the chat at once.
            if (isAdsEnable("full_call_before")) {
                // The block passed to show holds the whole ad step. Each path in it leads to
                // startActivityForResult with BYRANDOM set and request code 105, which
                // onActivityResult watches for, either at once or when a shown dialog closes.
                show(
                    context as LiviHomeActivity,
                    (context as LiviHomeActivity).placementKey
                ) {
                    (context as LiviHomeActivity).fullScreenAdsLoading(
                        appAdsId(
                            context as LiviHomeActivity,
                            "full_call_before"
                        ), false, "full_call_before"
                    )

                    // Example: with countAdsBeforeCall at 3, a count of 2 skips both dialogs and
                    // starts the chat directly, while a count of 3 or more shows a dialog if the
                    // activity holds one. With the default threshold of 0, any count qualifies.
                    var count = instances?.adsDetailsDao()?.getAdsCount("full_call_before") ?: 0
                    if (count >= countAdsBeforeCall!!) {
                        // The custom interstitial is tried first; return@show then leaves the
                        // block, so the chat starts only from its close callback.
                        if ((context as LiviHomeActivity).customInterstitialAds != null) {
                            (context as LiviHomeActivity).customInterstitialAds?.show(
                                requireActivity().supportFragmentManager,
                                "CustomInterstitialAds"
                            )
                            (context as LiviHomeActivity).customInterstitialAds?.customAdsListener(
                                object :
                                    InterstitialAdsListenerData {
                                    override fun onInterstitialAdsClose() {
                                        startActivityForResult(
                                            Intent(
                                                activity,
                                                LiviRandomVideoChatActivity::class.java
                                            ).putExtra(
                                                "BYRANDOM", true
                                            ), 105
                                        )
                                    }

                                    override fun onInterstitialAdsLoaded() {

                                    }

                                    override fun onInterstitialAdsFailedAds() {
                                    }
                                })

                            return@show
                        }
                    }

                    // Read again before the second check; the app store dialog is tried only when
                    // no custom interstitial was available.
                    count = instances?.adsDetailsDao()?.getAdsCount("full_call_before") ?: 0
                    if (count >= countAdsBeforeCall!!) {
                        if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                            (context as LiviHomeActivity).appStoreCustomAdsDialog?.show(
                                requireActivity().supportFragmentManager,
                                "appStoreCustomAdsDialog"
                            )
                            (context as LiviHomeActivity).appStoreCustomAdsDialog?.customAdsListener(
                                object :
                                    InterstitialAdsListenerData {
                                    // On close the dialog is removed from the fragment manager and
                                    // the activity's reference is cleared before the chat starts,
                                    // so a later pass skips this dialog unless the activity sets a
                                    // new one.
                                    override fun onInterstitialAdsClose() {
                                        if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                            requireActivity().supportFragmentManager.beginTransaction()
                                                .remove(
                                                    (context as LiviHomeActivity).appStoreCustomAdsDialog!!
                                                ).commit()
                                        }
                                        (context as LiviHomeActivity).appStoreCustomAdsDialog =
                                            null
                                        startActivityForResult(
                                            Intent(
                                                activity,
                                                LiviRandomVideoChatActivity::class.java
                                            ).putExtra(
                                                "BYRANDOM", true
                                            ), 105
                                        )
                                    }

                                    override fun onInterstitialAdsLoaded() {

                                    }

                                    override fun onInterstitialAdsFailedAds() {
                                    }
                                })

                            return@show
                        }
                    }
                    // Fallback when the count is below the threshold or neither dialog exists.
                    startActivityForResult(
                        Intent(activity, LiviRandomVideoChatActivity::class.java).putExtra(
                            "BYRANDOM", true
                        ), 105
                    )
                }
            } else {
                startActivityForResult(
                    Intent(activity, LiviRandomVideoChatActivity::class.java).putExtra(
                        "BYRANDOM", true
                    ), 105
                )
            }
        } else {
            // Only a successful reply continues to the ad step.
            requestIceServer(object : ResponseApiListener {
                override fun onSuccessListener() {
                    // The reply may arrive after the fragment has left its activity; the casts and
                    // requireActivity below need it attached, so the callback stops here.
                    if (!isAdded) return
                    if (isAdsEnable("full_call_before")) {
                        show(
                            context as LiviHomeActivity,
                            (context as LiviHomeActivity).placementKey
                        ) {
                            (context as LiviHomeActivity).fullScreenAdsLoading(
                                appAdsId(
                                    context as LiviHomeActivity,
                                    "full_call_before"
                                ), false, "full_call_before"
                            )

                            // Same ad step and thresholds as in the branch where iceServer is
                            // already set.
                            var count = instances?.adsDetailsDao()?.getAdsCount("full_call_before") ?: 0
                            if (count >= countAdsBeforeCall!!) {
                                if ((context as LiviHomeActivity).customInterstitialAds != null) {
                                    (context as LiviHomeActivity).customInterstitialAds?.show(
                                        requireActivity().supportFragmentManager,
                                        "CustomInterstitialAds"
                                    )
                                    (context as LiviHomeActivity).customInterstitialAds?.customAdsListener(
                                        object :
                                            InterstitialAdsListenerData {
                                            override fun onInterstitialAdsClose() {
                                                startActivityForResult(
                                                    Intent(
                                                        activity,
                                                        LiviRandomVideoChatActivity::class.java
                                                    ).putExtra(
                                                        "BYRANDOM", true
                                                    ), 105
                                                )
                                            }

                                            override fun onInterstitialAdsLoaded() {

                                            }

                                            override fun onInterstitialAdsFailedAds() {
                                            }
                                        })

                                    return@show
                                }
                            }

                            count = instances?.adsDetailsDao()?.getAdsCount("full_call_before") ?: 0
                            if (count >= countAdsBeforeCall!!) {
                                if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                    (context as LiviHomeActivity).appStoreCustomAdsDialog?.show(
                                        requireActivity().supportFragmentManager,
                                        "appStoreCustomAdsDialog"
                                    )
                                    (context as LiviHomeActivity).appStoreCustomAdsDialog?.customAdsListener(
                                        object :
                                            InterstitialAdsListenerData {
                                            override fun onInterstitialAdsClose() {
                                                if ((context as LiviHomeActivity).appStoreCustomAdsDialog != null) {
                                                    requireActivity().supportFragmentManager.beginTransaction()
                                                        .remove(
                                                            (context as LiviHomeActivity).appStoreCustomAdsDialog!!
                                                        ).commit()
                                                }
                                                (context as LiviHomeActivity).appStoreCustomAdsDialog =
                                                    null
                                                startActivityForResult(
                                                    Intent(
                                                        activity,
                                                        LiviRandomVideoChatActivity::class.java
                                                    ).putExtra(
                                                        "BYRANDOM", true
                                                    ), 105
                                                )
                                            }

                                            override fun onInterstitialAdsLoaded() {

                                            }

                                            override fun onInterstitialAdsFailedAds() {
                                            }
                                        })

                                    return@show
                                }
                            }
                            startActivityForResult(
                                Intent(activity, LiviRandomVideoChatActivity::class.java).putExtra(
                                    "BYRANDOM", true
                                ), 105
                            )
                        }
                    } else {
                        startActivityForResult(
                            Intent(activity, LiviRandomVideoChatActivity::class.java).putExtra(
                                "BYRANDOM", true
                            ), 105
                        )
                    }
                }

                override fun onFailListener() {
                }
            })
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 105) {
            (context as LiviHomeActivity).addFragmentToActivity(
                LiviReCallFragment(), true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is never reset, so callbacks still queued after the view is destroyed would
        // write to old views; onDestroyView removes both runnables for that reason.
        binding = FragmentReCallLiviBinding.inflate(inflater, container, false)
        (context as LiviHomeActivity).binding.rvFooter.visibility = View.GONE
        // Read once per view creation; a missing preference and a null preferences object both
        // yield 0.
        countAdsBeforeCall = (context as LiviHomeActivity).preferences?.getInt("full_call_before_count", 0)
            ?: 0
        // Shown only when APPSTORELINK has content; otherwise the layout keeps its XML visibility.
        if (APPSTORELINK.isNotEmpty()) {
            binding.layAppStore.visibility = View.VISIBLE
        }


        // The same key goes to isAdsEnable, appAdsId and nativeAdsLoading, so all three refer to
        // one placement.
        if (isAdsEnable("naive_call_after")) {
            binding.nativeAdLayout.visibility = View.VISIBLE

            (context as LiviHomeActivity).nativeAdsLoading(
                binding.cardContainer,
                binding.adsContainer,
                binding.adsContainerBanner,
                appAdsId(context as LiviHomeActivity, "naive_call_after"),
                "naive_call_after"
            )

        } else {
            binding.nativeAdLayout.visibility = View.GONE
        }
        binding.layAppStore.setOnClickListener {
            // Without a connection only a Snackbar on laymain appears; the app store screen opens
            // only when connected.
            if (isNetworkConnected(context as LiviHomeActivity)) {
                val intent = Intent(activity, MelvaRenAppStoreAds::class.java)
                startActivity(intent)
            } else {
                Snackbar.make(binding.laymain, R.string.no_internet, Snackbar.LENGTH_LONG).show()
            }
        }
        // Runs after inflation, so the game views exist when initGames wires them.
        initGames()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // handler may never have been created if the view was not reached, so it is checked before
        // use.
        if (::handler.isInitialized) {
            handler.removeCallbacks(runnable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::handler.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        // Stops the game poll, which would otherwise keep rescheduling itself every second.
        handlerGameOne.removeCallbacks(runnableGameOne)
    }

    override fun onResume() {
        super.onResume()
        if (binding.layoutHeader != null) {
            // The restart needs both a hidden header and an existing handler. It greys out the
            // button, shows the header again and posts the countdown with no delay, starting at
            // 00:05 because the last finished run reset countdown to 6.
            if (binding.layoutHeader.visibility == View.GONE && ::handler.isInitialized) {
                binding.btnCont.setBackgroundResource(R.drawable.btn)
                binding.btnCont.setTextColor(Color.parseColor("#828282"))
                binding.btnCont.isClickable = false
                binding.layoutHeader.visibility = View.VISIBLE
                isCallEnabled = false
                handler.postDelayed(runnable, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCallEnabled = false
        // Created here rather than at construction, so onDestroy, onDestroyView and onResume can
        // meet it uninitialized and must check first.
        handler = Handler(Looper.getMainLooper())
        // No delay: the first tick shows 00:05 as soon as the main looper reaches it.
        handler.postDelayed(runnable, 0)
        // The first tick is posted to the main looper, so it runs after this listener is set.
        // setOnClickListener makes the view clickable, and that tick then clears isClickable until
        // the countdown ends.
        binding.btnCont.setOnClickListener {
            startCallActivity()
            isNetworkAvailable(requireActivity())
        }
    }
}
