/*
 * Drives the intro from the splash to home: consent is stored first, then each ViewPager2 page is
 * reached through its view holder and its buttons are clicked, checking the pager index, the toast
 * and the text colours after each step. It ends when home is the current activity and the
 * first-time flag has been stored.
 */
package com.melvaren.livevideoliviapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.adapter.IntroAdapter;
import com.melvaren.livevideoliviapps.databinding.LiviIntroAdpterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Three intro pages; the name page needs both names; gender and age choices; the last page opens home. */
@RunWith(RobolectricTestRunner.class)
public class LiviAppIntroActivityTest {
    @Test
    public void threePagesThenHome() throws Exception {
        AppHost.awaitServers();
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Firedating_Preference", Context.MODE_PRIVATE);
        // Only consent is stored and IS_FIRST_TIME_APP is left unset, so the splash's next screen
        // is the intro.
        preferences.edit().putBoolean("IS_PRIVACY_POLICY", true).commit(); // as consent stores it
        AppHost host = new AppHost();
        host.launch();
        // The cast fails the test if the splash leads to any activity other than the intro.
        LiviAppIntroActivity intro = (LiviAppIntroActivity) LiviSplashActivityTest.leaveSplash(host, 60_000);
        ViewPager2 pager = intro.findViewById(R.id.viewPager);

        LiviIntroAdpterBinding names = page(host, pager, 0);
        // A first Continue with both fields empty; nothing is asserted for it, and the flow goes
        // on from the same page.
        names.btnContinue.performClick();
        names.name.getText().append("Ann"); // typed, as a keyboard edits the field's text
        // Only the first name is filled, so Continue must show the toast and leave the pager on
        // page 0.
        names.btnContinue.performClick();
        assertEquals("Enter personal detail..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
        names.lastName.getText().append("Lee");
        // With both names present, Continue moves the pager to page 1.
        names.btnContinue.performClick();
        assertEquals(1, pager.getCurrentItem());

        LiviIntroAdpterBinding gender = page(host, pager, 1);
        // Choosing one gender turns its own label black; choosing the other turns that one black
        // and the first back to #F4F4F4.
        gender.edt3.performClick();
        assertEquals(Color.BLACK, gender.female.getCurrentTextColor());
        gender.edt4.performClick();
        assertEquals(Color.BLACK, gender.male.getCurrentTextColor());
        assertEquals(Color.parseColor("#F4F4F4"), gender.female.getCurrentTextColor());
        gender.btnContinue.performClick();
        assertEquals(2, pager.getCurrentItem());

        LiviIntroAdpterBinding age = page(host, pager, 2);
        // edt7 picks the second age choice, so age2 turns black and age1 turns #E8E8E8.
        age.edt7.performClick();
        assertEquals(Color.BLACK, age.age2.getCurrentTextColor());
        assertEquals(Color.parseColor("#E8E8E8"), age.age1.getCurrentTextColor());
        age.btnContinue.performClick();
        // runUntil starts each activity the app asks for, so current becomes home once the last
        // Continue requests it.
        assertTrue(host.runUntil(5_000, () -> host.current instanceof LiviHomeActivity));
        assertTrue(preferences.getBoolean("IS_FIRST_TIME_APP", false));
    }

    /**
     * ViewPager2's first child is its RecyclerView; runUntil waits up to 2 seconds for the holder
     * at position. If it never appears, the cast of null gives null and getItem throws
     * NullPointerException.
     */
    private static LiviIntroAdpterBinding page(AppHost host, ViewPager2 pager, int position) throws Exception {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        host.runUntil(2_000, () -> pages.findViewHolderForAdapterPosition(position) != null);
        return ((IntroAdapter.ViewHolder) pages.findViewHolderForAdapterPosition(position)).getItem();
    }
}
