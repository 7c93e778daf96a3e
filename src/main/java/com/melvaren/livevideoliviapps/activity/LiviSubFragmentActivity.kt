/*
 * Hosts one of several list screens, chosen by the "fragPos" extra, which sets the heading and,
 * for positions 0 and 2, fills the fragment container. On start it polls for a Facebook fullscreen
 * ad, reads the fullscreen-ad threshold from preferences, and shows or hides the banner by the
 * "banner_all_activity" switch. The back button runs through show and may display a custom
 * interstitial or an app-store dialog before leaving.
 */
package com.melvaren.livevideoliviapps.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.afgi.lib.isLoadedFacebook
import com.afgi.lib.show
import com.afgi.lib.showFacebook
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databinding.ActivitySubFragmentLiviBinding
import com.melvaren.livevideoliviapps.fragments.LiviBlockFragment
import com.melvaren.livevideoliviapps.fragments.LiviHistoryFragment
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.utils.appAdsId
import com.mivavan.videocalling.utils.isAdsEnable

class LiviSubFragmentActivity : LiviBaseActivity(){
    private lateinit var binding: ActivitySubFragmentLiviBinding
    private lateinit var curFragment: Fragment
    /**
     * Threshold for counted fullscreen ads. onCreate always stores a non-null value here, 0 when
     * preferences or the key are missing, which the !! unwraps in the back handler rely on.
     */
    var countAdsAll:Int?=null
    /**
     * Screen selector from the intent: 0 history, 1 friend requests, 2 blocked users.
     */
    private var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = resources.getColor(R.color.uv_pink)
        super.onCreate(savedInstanceState)
        binding= ActivitySubFragmentLiviBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Bound to the main looper so the polling Runnable below runs on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        val delayMillis: Long = 250

        // Polls until the Facebook fullscreen ad is loaded, then shows it
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isLoadedFacebook()) {
                    showFacebook()
                } else {
                    handler.postDelayed(this, delayMillis)
                }
            }
        }, delayMillis)
        countAdsAll = preferences?.getInt("full_all_activity_count", 0)?:0
        if (isAdsEnable("banner_all_activity")){
            binding.layAdsBanner.visibility=View.VISIBLE
            bannerLoading(binding.adsContainerNativeBanner, appAdsId(this,"banner_all_activity"),"banner_all_activity")

        } else{
            binding.layAdsBanner.visibility=View.GONE
        }
        // Defaults to 0, so a missing extra opens the history screen.
        position = intent.getIntExtra("fragPos", 0)

        // Position 1 only changes the heading; addFragmentToActivity adds no fragment for it.
        if (position==0){
            binding.tvHeading.text=resources.getString(R.string.txt_history)
        }else  if (position==1){
            binding.tvHeading.text=resources.getString(R.string.txt_friend_request)
        }else  if (position==2){
            binding.tvHeading.text=resources.getString(R.string.txt_block_user)
        }
        binding.ivBack.setOnClickListener {
            // Everything below runs inside the callback handed to show with this activity's
            // placementKey.
            show(this, placementKey) {
                fullScreenAdsLoading(
                    appAdsId(this, "full_all_activity"),
                    false,
                    "full_all_activity"
                )
                var adsCount = instances?.adsDetailsDao()?.getAdsCount("full_all_activity")
                    ?: 0
                // The custom interstitial is used only once the stored count reaches the
                // threshold: with threshold 3, a count of 3 passes and 2 falls through. With the
                // default threshold 0, any count passes. Leaving the screen waits for that ad to
                // close.
                if (adsCount >= countAdsAll!! && customInterstitialAds != null) {
                    customInterstitialAds?.show(supportFragmentManager, "CustomInterstitialAds")
                    customInterstitialAds?.customAdsListener(object : InterstitialAdsListenerData {
                        override fun onInterstitialAdsClose() {
                            onBackPressed()
                        }

                        override fun onInterstitialAdsLoaded() {

                        }

                        override fun onInterstitialAdsFailedAds() {

                        }

                    })

                }else{
                    // The count is read again, then the app-store dialog gets the same threshold
                    // test.
                    adsCount =
                        instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                    if (adsCount >= countAdsAll!! && appStoreCustomAdsDialog != null) {
                        appStoreCustomAdsDialog?.show(supportFragmentManager,"appStoreCustomAdsDialog")
                        appStoreCustomAdsDialog?.customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsClose() {

                                // Removing the dialog and clearing the field make later taps skip
                                // this branch.
                                if (appStoreCustomAdsDialog!=null) {
                                    supportFragmentManager.beginTransaction().remove(appStoreCustomAdsDialog!!).commit()
                                }
                                appStoreCustomAdsDialog =null
                                onBackPressed()
                            }

                            override fun onInterstitialAdsLoaded() {

                            }

                            override fun onInterstitialAdsFailedAds() {

                            }

                        })
                    } else {
                        // Neither ad applies, so the screen closes straight away.
                        onBackPressed()
                    }

                }
            }
        }
        addFragmentToActivity()

    }
    /**
     * replace swaps out whatever is in fragmentContainer. commitAllowingStateLoss lets the commit
     * run even after state was saved, but then the change may not be restored.
     */
    private fun addFragmentToActivity() {

        if (position==0){
            curFragment = LiviHistoryFragment()
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, curFragment).commitAllowingStateLoss()
        }else  if (position==2){
            curFragment = LiviBlockFragment()
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, curFragment).commitAllowingStateLoss()
        }

    }
}
