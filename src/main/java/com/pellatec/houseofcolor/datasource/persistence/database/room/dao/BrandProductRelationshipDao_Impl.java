/*
 * Writes rows of the BrandProductRelation table, each a brandId and productId pair, for the DAO
 * interface it implements. The constructor builds an insertion adapter, a deletion adapter, an
 * update adapter and a shared clear statement against one database. Every public method runs its
 * adapter or statement inside its own transaction. Each first asserts it is not inside a
 * suspending transaction, begins a transaction, marks it successful only after the write returns,
 * and ends it in finally, so a thrown exception leaves the write uncommitted.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandProductRelation;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandProductRelationshipDao_Impl implements BrandProductRelationshipDao {
  // Database whose transactions wrap every write; the adapters and the clear statement are all
  // created against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbBrandProductRelation> __insertionAdapterOfDbBrandProductRelation;

  private final EntityDeletionOrUpdateAdapter<DbBrandProductRelation> __deletionAdapterOfDbBrandProductRelation;

  private final EntityDeletionOrUpdateAdapter<DbBrandProductRelation> __updateAdapterOfDbBrandProductRelation;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BrandProductRelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbBrandProductRelation = new EntityInsertionAdapter<DbBrandProductRelation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a pair that collides with an existing row on a uniqueness
        // constraint replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `BrandProductRelation` (`brandId`,`productId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrandProductRelation value) {
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getProductId());
      }
    };
    this.__deletionAdapterOfDbBrandProductRelation = new EntityDeletionOrUpdateAdapter<DbBrandProductRelation>(__db) {
      @Override
      public String createQuery() {
        // Both columns are matched, so a row is deleted only when its brandId and productId both
        // equal the object's.
        return "DELETE FROM `BrandProductRelation` WHERE `brandId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrandProductRelation value) {
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getProductId());
      }
    };
    this.__updateAdapterOfDbBrandProductRelation = new EntityDeletionOrUpdateAdapter<DbBrandProductRelation>(__db) {
      @Override
      public String createQuery() {
        // Positions 3 and 4 repeat the same pair for the WHERE clause. Because SET binds that pair
        // as well, a matched row keeps its values. OR ABORT stops the statement if it would
        // violate a constraint.
        return "UPDATE OR ABORT `BrandProductRelation` SET `brandId` = ?,`productId` = ? WHERE `brandId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrandProductRelation value) {
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getBrandId());
        stmt.bindLong(4, value.getProductId());
      }
    };
    // Prepared statement shared across calls; acquire and release hand it out and take it back so
    // it can be reused.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BrandProductRelation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbBrandProductRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbBrandProductRelation.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends DbBrandProductRelation> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbBrandProductRelation.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbBrandProductRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbBrandProductRelation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends DbBrandProductRelation> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element; a pair with no matching row
      // removes nothing, and the rest still proceed.
      __deletionAdapterOfDbBrandProductRelation.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DbBrandProductRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbBrandProductRelation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DbBrandProductRelation> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbBrandProductRelation.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table, since the query has no condition.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Empty because both columns are bound directly as longs, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
