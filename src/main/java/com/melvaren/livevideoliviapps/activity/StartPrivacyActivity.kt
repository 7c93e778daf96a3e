/*
 * Shows the privacy policy or terms of use HTML from the local settings database, in one of two
 * modes chosen by the IS_FROM_PROFILE extra. In reading mode the footer is hidden and the back
 * arrow runs an ad check before leaving. In first-run mode both checkboxes must be ticked before
 * the acceptance flag is saved and the intro screen opens. A clickable span in the footer sentence
 * opens a full-screen terms dialog whose OK button records a separate flag through
 * permissionStatus, which onCreate assigns before the span is attached.
 */
package com.melvaren.livevideoliviapps.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.afgi.lib.show
import com.melvaren.livevideoliviapps.utils.FIELD_PRIVACY_POLICY
import com.melvaren.livevideoliviapps.utils.FIELD_TERMS_USE
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.utils.appAdsId
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databinding.ActivityPrivacyBinding
import com.melvaren.livevideoliviapps.utils.SHARED_PREFERENCE_NAME
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.melvaren.livevideoliviapps.utils.sharedPreferences

class StartPrivacyActivity : LiviBaseActivity() {
    private lateinit var binding: ActivityPrivacyBinding
    /**
     * Ad threshold read in onCreate from the stored full_all_activity_count, or 0 when no
     * preferences object exists; the back arrow compares the stored ad count against it.
     */
    var countAdsAll: Int? = null
    private var isFromProfile = false
    private var isPrivacyPolicyAccepted = false
    /**
     * Used only in reading mode: exactly "privacy" selects the privacy heading and page, while any
     * other value, null included, selects the terms.
     */
    private var name: String? = ""
    /**
     * Assigned in onCreate; the terms dialog's OK button dereferences it with !!, so the dialog
     * must not open before onCreate has run.
     */
    var permissionStatus: SharedPreferences? = null
    var isAgree = false

    /**
     * Only a missing resource is caught here; other failures, such as a null window or a null
     * database reference, propagate to the caller.
     */
    private fun TermOfUseDialog() {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            val window: Window = dialog.window!!
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialog.setContentView(R.layout.dialog_policy)
            val title: AppCompatTextView = dialog.findViewById(R.id.dTitle)
            title.text = "Term Of Use "

            val webView: WebView = dialog.findViewById(R.id.webview)
            // settings entry 2 holds the terms of use HTML
            val termsOfUseHtml = liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                .getAdsAppSettingsMyData(FIELD_TERMS_USE)
            webView.loadDataWithBaseURL(null, termsOfUseHtml, "text/html", "UTF-8", null)

            val positive: AppCompatButton = dialog.findViewById(R.id.okbtn)

            // Sets isAgree and the Ispolicy flag in the permissionStatus file, which is a
            // different store and key from the IS_PRIVACY_POLICY flag that the Agree button saves.
            positive.setOnClickListener {
                isAgree = true
                dialog.dismiss()
                binding.tvTerms.setHighlightColor(Color.WHITE)
                val editor: SharedPreferences.Editor = permissionStatus!!.edit()
                editor.putBoolean("Ispolicy", true)
                editor.apply()
            }


            val displayMetrics = DisplayMetrics()
            val windowManager = this.getSystemService(WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
            val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
            // Called after setContentView so the dialog fills the screen over its transparent
            // background.
            window.setLayout(width, height)
            // Skips showing while the activity is finishing, because showing a dialog on a
            // finishing activity can fail with a bad window token.
            if (!this.isFinishing) {
                dialog.show()
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    private fun setTermsLink() {
        val primaryText = "By Clicking I Agree You Accept the Term of Use"
        // The span offsets below depend on this exact text: "By Clicking I Agree You Accept the "
        // is 35 characters and "Term of Use" is 11, so the span runs from 35 to 46, the full
        // length of the string. Editing the sentence means recomputing both offsets.
        val termsText = SpannableString(primaryText)
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TermOfUseDialog()
            }

            @SuppressLint("ResourceAsColor")
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the default link styling from super and forces an underline so the
                // clickable words stand out.
                ds.isUnderlineText = true

            }
        }
        // makes "Term of Use" at the end of the text clickable
        termsText.setSpan(termsSpan, 35, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTerms.text = termsText
        // LinkMovementMethod routes taps to the ClickableSpan; without it the span is drawn but
        // onClick never fires.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.setHighlightColor(Color.WHITE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = resources.getColor(R.color.uv_pink)
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the threshold falls back to 0, any stored count satisfies the comparisons below, so
        // an ad is shown whenever an ad object exists.
        val adsPreferences = preferences
        if (adsPreferences != null) {
            countAdsAll = adsPreferences.getInt(
                "full_all_activity_count",
                0
            )
        } else {
            countAdsAll = 0
        }
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE)


        isFromProfile = intent.getBooleanExtra("IS_FROM_PROFILE", false)

        if (isFromProfile) {
            name = intent.getStringExtra("name")
            if (name == "privacy") {
                binding.tvHeading.setText("Privacy Policy")

            } else {
                binding.tvHeading.setText("Terms of Use")
            }
            binding.llFooter.visibility = View.GONE
            binding.ivBack.setOnClickListener {
                // The lambda passed to show tries the custom interstitial first, then the app
                // store dialog, and falls back to a plain onBackPressed.
                show(this, placementKey) {
                    fullScreenAdsLoading(
                        appAdsId("full_all_activity"),
                        false,
                        "full_all_activity"
                    )
                    val adsCount =
                        instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                    // Example: with countAdsAll 3 and a stored count of 2 this test fails and the
                    // app store check runs. With a count of 3 or more and an interstitial present,
                    // the ad is shown and the screen closes only from its close callback.
                    if (adsCount >= countAdsAll!! && customInterstitialAds != null) {
                        customInterstitialAds?.show(
                            supportFragmentManager,
                            "CustomInterstitialAds"
                        )
                        customInterstitialAds?.customAdsListener(object :
                            InterstitialAdsListenerData {
                            override fun onInterstitialAdsLoaded() {}
                            override fun onInterstitialAdsClose() {
                                onBackPressed()
                            }

                            override fun onInterstitialAdsFailedAds() {}
                        })
                    } else {
                        val appStoreAdsCount =
                            instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                        if (appStoreAdsCount >= countAdsAll!! && appStoreCustomAdsDialog != null) {
                            appStoreCustomAdsDialog?.show(
                                supportFragmentManager,
                                "appStoreCustomAdsDialog"
                            )
                            appStoreCustomAdsDialog?.customAdsListener(object :
                                InterstitialAdsListenerData {
                                override fun onInterstitialAdsLoaded() {}
                                override fun onInterstitialAdsClose() {
                                    // The fragment is removed and the field cleared before
                                    // leaving, so a later check in this activity sees null unless
                                    // something else reassigns it.
                                    if (appStoreCustomAdsDialog != null) {
                                        supportFragmentManager.beginTransaction()
                                            .remove(appStoreCustomAdsDialog!!).commit()
                                    }
                                    appStoreCustomAdsDialog = null
                                    onBackPressed()
                                }

                                override fun onInterstitialAdsFailedAds() {}
                            })
                        } else {
                            onBackPressed()
                        }
                    }
                }
            }
        } else {
            binding.llFooter.visibility = View.VISIBLE
            binding.ivBack.visibility = View.GONE
            // Reuses the shared preferences object if it is already set; otherwise opens
            // SHARED_PREFERENCE_NAME in private mode and caches it in the same property.
            if (sharedPreferences != null) {
                isPrivacyPolicyAccepted = sharedPreferences!!.getBoolean("IS_PRIVACY_POLICY", false)
            } else {
                sharedPreferences = getSharedPreferences(
                    SHARED_PREFERENCE_NAME, MODE_PRIVATE
                )
                isPrivacyPolicyAccepted = sharedPreferences!!.getBoolean("IS_PRIVACY_POLICY", false)
            }
            binding.btnAgree.setOnClickListener {
                // Both checkboxes must be ticked; if either is missing, the same error is shown
                // and nothing is saved.
                if (binding.cbTerms.isChecked) {
                    if (binding.cbPolicy.isChecked) {
                        if (sharedPreferences != null) {
                            editor = sharedPreferences!!.edit()
                            editor?.putBoolean(
                                "IS_PRIVACY_POLICY",
                                true
                            )
                            // commit writes synchronously, so the flag is stored before the intro
                            // screen starts and this activity finishes.
                            editor?.commit()
                        } else {
                            sharedPreferences = getSharedPreferences(
                                SHARED_PREFERENCE_NAME,
                                MODE_PRIVATE
                            )
                            editor = sharedPreferences!!.edit()
                            editor?.putBoolean(
                                "IS_PRIVACY_POLICY",
                                true
                            )
                            editor?.commit()
                        }
                        val dashIntent = Intent(this, LiviAppIntroActivity::class.java)
                        startActivity(dashIntent)
                        // finish removes this screen from the back stack, so pressing back on the
                        // intro screen does not return here.
                        finish()
                    } else {
                        showError("Please accept all terms.")
                    }
                } else {
                    showError("Please accept all terms.")
                }
            }
        }

        // settings entry 0 holds the privacy policy HTML, entry 2 the terms of use shown under the
        // Terms of Use heading
        val privacyPolicyModel = liviFireDatingRoomDB!!.adsAppSettingsDataDao()
            .getAdsAppSettingsMyData(if (isFromProfile && name != "privacy") FIELD_TERMS_USE else FIELD_PRIVACY_POLICY)
        // Example: from the profile with name "privacy" this loads the privacy entry; from the
        // profile with any other name it loads the terms. First-run mode always loads the privacy
        // entry.
        binding.webview.loadDataWithBaseURL(
            null,
            privacyPolicyModel,
            "text/html",
            "UTF-8",
            null
        )
        // Called last, so the span becomes clickable only after binding and permissionStatus,
        // which the terms dialog relies on, are set.
        setTermsLink()
    }
}
