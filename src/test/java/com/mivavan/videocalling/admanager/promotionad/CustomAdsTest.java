package com.mivavan.videocalling.admanager.promotionad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;
import com.mivavan.videocalling.R;
import com.mivavan.videocalling.admanager.promotionad.callback.InterstitialPromotion;
import com.mivavan.videocalling.admanager.promotionad.fragment.GameFragmentDialog;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.database.table.CustomAdPlacement;
import com.mivavan.videocalling.database.table.CustomPromotionPlacement;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Home's banner and native placements fall back to the custom banner and native card, which
 * show successive stored ads and open their store link in a Custom Tab; the game dialog shows the
 * next promotion (its counter shared with them), Play opens the game, Close reports once; the
 * promotion dialog reports the clicked promotion; a stored color that is no color leaves the native
 * card out.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAdsTest {
    @Test
    public void customBannerNativeGameAndPromotionDialogs() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        host.idleUntil(500, () -> false);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<CustomAdPlacement> ads = RoomConfigKt.getInstances().customAdPlacementDao().getMstPromotion();

        LinearLayout bannerBox = home.getBinding().adsContainerNativeBanner;
        assertEquals(ads.get(0).getAdsTitle(), ((TextView) bannerBox.findViewById(R.id.native_ad_title_ads_network)).getText().toString());
        bannerBox.findViewById(R.id.native_ad_call_to_action_ads_network).performClick();
        assertCustomTab(app.getNextStartedActivity(), ads.get(0).getInstall());

        View nativeCard = home.findViewById(com.melvaren.livevideoliviapps.R.id.adsContainer);
        assertEquals(ads.get(1).getAdsTitle(), ((TextView) nativeCard.findViewById(R.id.ad_headline)).getText().toString());
        nativeCard.findViewById(R.id.ad_call_to_action).performClick();
        assertCustomTab(app.getNextStartedActivity(), ads.get(1).getInstall());

        // Two custom ads were shown, but only two promotions exist: the game dialog starts over.
        List<CustomPromotionPlacement> promotions = RoomConfigKt.getInstances().customPromotionPlacementDao().getMstPromotion();
        int[] closed = {0};
        home.showGameFragment(() -> closed[0]++);
        host.idleUntil(500, () -> false);
        GameFragmentDialog game = (GameFragmentDialog) home.getSupportFragmentManager().findFragmentByTag("ads");
        assertEquals(promotions.get(0).getAdsTitle(), ((TextView) game.requireView().findViewById(R.id.adsTitle)).getText().toString());
        game.requireView().findViewById(R.id.adsPlay).performClick();
        assertCustomTab(app.getNextStartedActivity(), promotions.get(0).getInstall());
        game.requireView().findViewById(R.id.adsClose).performClick();
        host.idleUntil(500, () -> false);
        assertEquals(1, closed[0]);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("ads") == null);

        String[] clicked = {null};
        Dialog[] shown = {null};
        home.getAdsInit().interstitialPromotion(home, promotions.get(1).getId(), new InterstitialPromotion() {
            public void onAdsClick(String cid) { clicked[0] = cid; }
            public void onInterstitialPromotionLoaded(Dialog dialog) { shown[0] = dialog; dialog.show(); }
            public void onInterstitialPromotionFailed() { }
            public void onInterstitialPromotionClose() { }
        });
        shown[0].findViewById(R.id.btn_ads_install).performClick();
        assertEquals(promotions.get(1).getId(), clicked[0]);
        assertFalse(shown[0].isShowing());

        // A stored color that is empty or no color: no native card, and no crash.
        for (String color : new String[] {"", "rose"}) {
            for (CustomAdPlacement row : ads) {
                row.setColor(color);
                RoomConfigKt.getInstances().customAdPlacementDao().updateMstPromotionPlacement(row);
            }
            LinearLayout card = new LinearLayout(home);
            AdsKt.nativeCustomAds(card);
            assertEquals(0, card.getChildCount());
        }
    }

    private static void assertCustomTab(Intent intent, String link) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(link, intent.getDataString());
    }
}
