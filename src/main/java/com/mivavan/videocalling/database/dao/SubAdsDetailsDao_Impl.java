package com.mivavan.videocalling.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * SubAdsDetailsDao declares no queries, so there is nothing to implement beyond the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubAdsDetailsDao_Impl implements SubAdsDetailsDao {
  private final RoomDatabase db;

  public SubAdsDetailsDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
