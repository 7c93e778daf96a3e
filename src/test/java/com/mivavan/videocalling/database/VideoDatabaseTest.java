/*
 * Checks that the Room database reached through RoomConfigKt keeps one row for each DAO the module
 * uses. Every step writes a row and reads it back at once, on the single database opened at the
 * start. The user info and ICE server go through RoomConfigKt's own setters and getters. The tick
 * chats, chats, promotions, custom ads, room tags, loaded-ad records and ad details with nested
 * sub-ads go through the database's DAOs. The test ends by checking that the database file exists
 * on disk.
 */
package com.mivavan.videocalling.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mivavan.videocalling.database.table.AdsDetails;
import com.mivavan.videocalling.database.table.ChatDataEntity;
import com.mivavan.videocalling.database.table.CustomAdPlacement;
import com.mivavan.videocalling.database.table.CustomPromotionPlacement;
import com.mivavan.videocalling.database.table.IceServer;
import com.mivavan.videocalling.database.table.LiviRoomTags;
import com.mivavan.videocalling.database.table.RoomAdsLoaded;
import com.mivavan.videocalling.database.table.SubAdsDetails;
import com.mivavan.videocalling.database.table.TickChatData;
import com.mivavan.videocalling.database.table.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** video_call_room.db, opened through the module's own getInstance: each DAO the module uses keeps a row. */
@RunWith(RobolectricTestRunner.class)
public class VideoDatabaseTest {
    @Test
    public void eachDaoRoundTripsARow() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the held instance so the getInstance call below opens the database for this
        // test's application.
        RoomConfigKt.setInstances(null);
        RoomDatabaseVideo db = RoomConfigKt.getInstance(app);

        UserInfo user = new UserInfo();
        user.setId("u1");
        user.setGender(1);
        RoomConfigKt.setUserInfo(user);
        // A gender of 1 read back through the getter shows that the setter stored the row.
        assertEquals(1, RoomConfigKt.getUserInfo().getGender());

        IceServer ice = new IceServer();
        ice.setId("i1");
        ice.setData("[]");
        RoomConfigKt.setIceServer(ice);
        assertEquals("[]", RoomConfigKt.getIceServer().getData());

        db.tickChatDataDao().insertTickChatData(new TickChatData("m1", "u2", "{}", 1, "t1"));
        // The row was inserted with tick 1 under "m1", and updateTick is keyed by the same "m1",
        // so reading 2 proves the update found that row.
        db.tickChatDataDao().updateTick("{}", 2, "m1");
        assertEquals(2, db.tickChatDataDao().getChatByUserId("m1").get(0).getTick());

        db.chatDataDao().insertChat(new ChatDataEntity("u2", 1, "{}", "t1"));
        // One inserted chat must give exactly one entry here.
        assertEquals(1, db.chatDataDao().getTotalUnreadMsg().size());

        CustomPromotionPlacement promotion = new CustomPromotionPlacement();
        promotion.setId("p1");
        promotion.setEnable(1);
        db.customPromotionPlacementDao().insertMstPromotionPlacement(promotion);
        // The promotion's enable was set to 1, so querying enabled games with 1 must return it
        // first.
        assertEquals("p1", db.customPromotionPlacementDao().getEnableGames(1).get(0).getId());

        CustomAdPlacement ad = new CustomAdPlacement();
        ad.setId("a1");
        ad.setRATING("4.5");
        db.customAdPlacementDao().insertMstPromotionPlacement(ad);
        assertEquals("4.5", db.customAdPlacementDao().getMstPromotion().get(0).getRATING());

        LiviRoomTags tag = new LiviRoomTags();
        tag.setId("t1");
        tag.setAttr("src");
        db.roomTagsDao().insertRoomTag(tag);
        assertEquals("src", db.roomTagsDao().getRoomTags().get(0).getAttr());

        RoomAdsLoaded tried = new RoomAdsLoaded();
        tried.setId("s1");
        tried.setPlacementName("full_splash");
        db.roomAdsLoadedDao().insertRoomAdsLoaded(tried);
        // The lookup is by placement name, not by the id "s1", so getting "s1" back ties the two
        // fields to the same row.
        assertEquals("s1", db.roomAdsLoadedDao().getRoomAdsLoaded("full_splash").getId());

        AdsDetails placement = new AdsDetails();
        placement.setAdName("full_splash");
        placement.setEnable(1);
        SubAdsDetails sub = new SubAdsDetails();
        sub.setAdKeyword("CUSTOM");
        // The sub-ad is added to the placement's own list before insertion, so the read-back
        // checks that the nested list is stored with its parent.
        placement.getSubAdsList().add(sub);
        db.adsDetailsDao().insertAdsDetails(placement);
        assertEquals("CUSTOM", db.adsDetailsDao().getAdsData("full_splash", 1).getSubAdsList().get(0).getAdKeyword());
        // The name checked here is the file that getInstance created.
        assertTrue(app.getDatabasePath("video_call_room.db").exists());
    }
}
