/*
 * Persists brand-to-service links, stored as brandId and serviceId pairs in BrandServiceRelation,
 * behind the DAO interface it implements. One database backs three entity adapters and a reusable
 * clear statement, all built in the constructor. Each insert, delete, update and clear call checks
 * it is not in a suspending transaction, then opens its own transaction. That transaction is
 * flagged successful only once the write finishes and is closed in finally, so an exception rolls
 * back whatever that call did.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandServiceRelation;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandServiceRelationshipDao_Impl implements BrandServiceRelationshipDao {
  // Every adapter and the clear statement are tied to this database, and its transactions wrap all
  // writes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbBrandServiceRelation> __insertionAdapterOfDbBrandServiceRelation;

  private final EntityDeletionOrUpdateAdapter<DbBrandServiceRelation> __deletionAdapterOfDbBrandServiceRelation;

  private final EntityDeletionOrUpdateAdapter<DbBrandServiceRelation> __updateAdapterOfDbBrandServiceRelation;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BrandServiceRelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbBrandServiceRelation = new EntityInsertionAdapter<DbBrandServiceRelation>(__db) {
      @Override
      public String createQuery() {
        // A new pair that conflicts with an existing row under a uniqueness constraint overwrites
        // that row rather than raising an error.
        return "INSERT OR REPLACE INTO `BrandServiceRelation` (`brandId`,`serviceId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrandServiceRelation value) {
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getServiceId());
      }
    };
    this.__deletionAdapterOfDbBrandServiceRelation = new EntityDeletionOrUpdateAdapter<DbBrandServiceRelation>(__db) {
      @Override
      public String createQuery() {
        // Requires a match on both brandId and serviceId, so a row sharing only one of them is
        // left in place.
        return "DELETE FROM `BrandServiceRelation` WHERE `brandId` = ? AND `serviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrandServiceRelation value) {
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getServiceId());
      }
    };
    this.__updateAdapterOfDbBrandServiceRelation = new EntityDeletionOrUpdateAdapter<DbBrandServiceRelation>(__db) {
      @Override
      public String createQuery() {
        // The WHERE pair at positions 3 and 4 is the same one bound to SET, so a matched row is
        // rewritten with identical values. ABORT cancels the statement on a constraint violation.
        return "UPDATE OR ABORT `BrandServiceRelation` SET `brandId` = ?,`serviceId` = ? WHERE `brandId` = ? AND `serviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrandServiceRelation value) {
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getServiceId());
        stmt.bindLong(3, value.getBrandId());
        stmt.bindLong(4, value.getServiceId());
      }
    };
    // One compiled statement reused across clear calls; it must be released after each acquire so
    // the next call can take it again.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BrandServiceRelation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbBrandServiceRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbBrandServiceRelation.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends DbBrandServiceRelation> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in under a single transaction, so one failure discards the whole batch. An
      // empty list commits no rows.
      __insertionAdapterOfDbBrandServiceRelation.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbBrandServiceRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbBrandServiceRelation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends DbBrandServiceRelation> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete per element inside the one transaction; elements with no matching row
      // delete nothing without affecting the others.
      __deletionAdapterOfDbBrandServiceRelation.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DbBrandServiceRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbBrandServiceRelation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DbBrandServiceRelation> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbBrandServiceRelation.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts and handed back in finally once it has ended, so an
    // exception from the delete still returns the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows unconditionally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // No type converters are needed, as both columns are plain longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
