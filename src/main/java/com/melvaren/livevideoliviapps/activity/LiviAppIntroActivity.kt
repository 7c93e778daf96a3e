/*
 * Shows the onboarding pager and records in shared preferences that it has been seen. onCreate
 * reads the stored IS_FIRST_TIME_APP flag, opening the preferences first if the shared holder is
 * still null. It then gives IntroAdapter a listener: a button press on a page before position 2
 * moves the pager forward one page, and a press on position 2 saves the flag, starts
 * LiviHomeActivity and finishes this activity.
 */
package com.melvaren.livevideoliviapps.activity

import android.content.Intent
import android.os.Bundle
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.adapter.IntroAdapter
import com.melvaren.livevideoliviapps.adapter.OnButtonClickListener
import com.melvaren.livevideoliviapps.databinding.ActivityAppIntroLiviBinding
import com.melvaren.livevideoliviapps.utils.SHARED_PREFERENCE_NAME
import com.melvaren.livevideoliviapps.utils.randomUserId
import com.melvaren.livevideoliviapps.utils.sharedPreferences

 class LiviAppIntroActivity : LiviBaseActivity() {

    private lateinit var binding: ActivityAppIntroLiviBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = resources.getColor(R.color.uv_pink)
        super.onCreate(savedInstanceState)
        binding = ActivityAppIntroLiviBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The shared sharedPreferences holder may not be set yet, so both branches read the same
        // flag with false as the default; a fresh install reads false.
        if (sharedPreferences != null) {
            isFirstTime = sharedPreferences!!.getBoolean("IS_FIRST_TIME_APP", false)
        } else {
            sharedPreferences = getSharedPreferences(
                SHARED_PREFERENCE_NAME, MODE_PRIVATE
            )
            isFirstTime = sharedPreferences!!.getBoolean("IS_FIRST_TIME_APP", false)
        }

        binding.viewPager.adapter = IntroAdapter(this, object : OnButtonClickListener{
            override fun onButtonClickListener(position: Int) {
                // last intro page: finish the intro and go home
                if (position == 2){
                    saveIntroFirstTime()
                    startActivity(Intent(this@LiviAppIntroActivity, LiviHomeActivity::class.java))
                    finish()
                    randomUserId
                }
                else {
                    // For example, a press on page 0 shows page 1, and a press on page 1 shows
                    // page 2.
                    binding.viewPager.currentItem = position + 1
                }
            }

        })
    }


    /**
     * Writes IS_FIRST_TIME_APP as true with a synchronous commit, so the value is stored before
     * the activity finishes. When the preferences were already open, it first loads isFirstTime
     * and isNameEdit from the values stored before this write.
     */
    fun saveIntroFirstTime() {
        if (sharedPreferences != null) {
            isFirstTime = (
                sharedPreferences!!
                    .getBoolean("IS_FIRST_TIME_APP", false)
            )
            isNameEdit = sharedPreferences!!.getString("IS_NAME_EDIT", "")
            editor = sharedPreferences!!.edit()
            editor?.putBoolean("IS_FIRST_TIME_APP", true)
            editor?.commit()
        } else {
            sharedPreferences = getSharedPreferences(
                SHARED_PREFERENCE_NAME, MODE_PRIVATE
            )
            editor = sharedPreferences!!.edit()
            editor?.putBoolean("IS_FIRST_TIME_APP", true)
            editor?.commit()
        }
    }

}
