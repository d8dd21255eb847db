/*
 * Stores and loads rows of the `brands` table for the app's DAO interface by running SQL through a
 * RoomDatabase. Writes take a DbBrand through one of three statement adapters (insert-or-replace,
 * delete by brandId, update by brandId) or a shared unfiltered delete, and each write runs in its
 * own transaction. Reads go the other way: each result row becomes a DbBrand, with JSON and group
 * columns decoded by the shared Converters instance and the four image columns folded into an
 * optional DbImagesSupport. The "full" reads make two passes over the brand cursor. The first pass
 * collects brandIds into LongSparseArray maps, two helper queries over the junction tables then
 * fill those maps, and the second pass pairs each brand with its services and products.
 * Flow-returning methods keep one bound query alive and re-run it whenever Room reports a change
 * to one of the tables they list.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatec.houseofcolor.datasource.persistence.database.room.converter.Converters;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.data.DbParagraph;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbVideoSupport;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrand;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandFull;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.types.DbBrandGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements BrandDao. All its fields are final and set once in the constructor. The resources
 * each call uses (pooled queries, cursors, the shared clear statement) are released by the method
 * that acquired them, or by the callable's finalize for the Flow queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  // The database that every adapter and query here runs against. Its transaction methods wrap the
  // writes and the full-brand reads, and its invalidation tracking drives every Flow this class
  // returns.
  private final RoomDatabase __db;

  // Compiles the 14-column INSERT OR REPLACE once and reuses it. Because of the REPLACE conflict
  // policy, inserting a brand whose brandId already exists removes the old row and writes the new
  // values instead of throwing.
  private final EntityInsertionAdapter<DbBrand> __insertionAdapterOfDbBrand;

  // Deletes by primary key only. The adapter binds just brandId, so every other field of the
  // DbBrand passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<DbBrand> __deletionAdapterOfDbBrand;

  // Rewrites all 14 columns of the row matched by brandId. It uses the same bind layout as the
  // insert adapter, plus a 15th argument for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DbBrand> __updateAdapterOfDbBrand;

  // Holds the parameterless "DELETE FROM brands" for clear(). SharedSQLiteStatement hands out one
  // compiled statement, so each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // The single Converters instance shared by the bind code and every row reader. Changing a
  // Converters format changes what is written and how existing rows are read back, so both sides
  // move together.
  private final Converters __converters = new Converters();

  // Builds the four statement holders against the given database. Nothing is executed or compiled
  // yet; each statement's SQL comes from createQuery when an adapter first needs it.
  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbBrand = new EntityInsertionAdapter<DbBrand>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: 1 is brandId, 2 is parentId,
        // and so on up to 14 for thumbnail. Adding or reordering a column means changing this
        // list, the placeholder count and every bind index together.
        return "INSERT OR REPLACE INTO `brands` (`brandId`,`parentId`,`name`,`brandOrder`,`brandGroup`,`headline`,`content`,`brandServices`,`brandProducts`,`trackingTag`,`logoImageSource`,`teaserImageSource`,`iconImageSource`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrand value) {
        // brandId is a primitive and is always bound. Every later position checks for null first,
        // because bindString and bindLong need a real value and NULL must be bound explicitly.
        stmt.bindLong(1, value.getId());
        // parentId is a nullable Integer. Storing NULL here is what makes a brand top-level, since
        // getFlowAllTopBrands selects rows with parentId IS NULL.
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // brandOrder is a primitive int and is bound directly, so it can never be NULL in rows
        // written by this adapter.
        stmt.bindLong(4, value.getOrder());
        // The group is turned into text by the converter, and whatever string it returns is
        // stored. A null result from the converter becomes SQL NULL rather than an empty string.
        final String _tmp = __converters.brandGroupToString(value.getParentGroup());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadline());
        }
        // The paragraph list is serialized to JSON and stored in the single `content` column. A
        // null JSON result from the converter is stored as NULL.
        final String _tmp_1 = __converters.paragraphSupportEntitiesToJsonString(value.getContent());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The service ids and, just below, the product ids are stored as JSON integer lists inside
        // the brand row. These columns are separate from the BrandServiceRelation and
        // BrandProductRelation junction tables that the full-brand reads join, and this adapter
        // never writes those tables.
        final String _tmp_2 = __converters.listOfIntsToJsonString(value.getServiceIds());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.listOfIntsToJsonString(value.getProductIds());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getTrackingTag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTrackingTag());
        }
        // The embedded images object is flattened into columns 11–14: logo, teaser, detail (stored
        // in `iconImageSource`) and thumbnail. A null object writes four NULLs. The readers turn
        // four NULLs back into a null object, so a non-null DbImagesSupport whose four sources are
        // all null reads back as null.
        final DbImagesSupport _tmpSupportModel = value.getImages();
        if (_tmpSupportModel != null) {
          if (_tmpSupportModel.getLogoSource() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSupportModel.getLogoSource());
          }
          if (_tmpSupportModel.getTeaserSource() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpSupportModel.getTeaserSource());
          }
          if (_tmpSupportModel.getDetailSource() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSupportModel.getDetailSource());
          }
          if (_tmpSupportModel.getThumbnail() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpSupportModel.getThumbnail());
          }
        } else {
          // All four image positions must still be bound when there is no images object. Otherwise
          // the reused compiled statement could keep values bound for a previous brand.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfDbBrand = new EntityDeletionOrUpdateAdapter<DbBrand>(__db) {
      @Override
      public String createQuery() {
        // A brand whose id matches no row deletes nothing and does not fail.
        return "DELETE FROM `brands` WHERE `brandId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrand value) {
        // Only the key is bound, so callers can delete with a DbBrand that carries nothing but the
        // right id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbBrand = new EntityDeletionOrUpdateAdapter<DbBrand>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception instead of
        // replacing rows. SET includes brandId itself, and it is bound to the same value as the
        // WHERE key.
        return "UPDATE OR ABORT `brands` SET `brandId` = ?,`parentId` = ?,`name` = ?,`brandOrder` = ?,`brandGroup` = ?,`headline` = ?,`content` = ?,`brandServices` = ?,`brandProducts` = ?,`trackingTag` = ?,`logoImageSource` = ?,`teaserImageSource` = ?,`iconImageSource` = ?,`thumbnail` = ? WHERE `brandId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBrand value) {
        // Positions 1–14 are bound exactly as in the insert adapter, so the column and value
        // mapping stays identical between insert and update.
        stmt.bindLong(1, value.getId());
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOrder());
        final String _tmp = __converters.brandGroupToString(value.getParentGroup());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadline());
        }
        final String _tmp_1 = __converters.paragraphSupportEntitiesToJsonString(value.getContent());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.listOfIntsToJsonString(value.getServiceIds());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.listOfIntsToJsonString(value.getProductIds());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getTrackingTag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTrackingTag());
        }
        // The same flattening as in insert: a null images object writes four NULLs, and otherwise
        // each of the four sources is checked on its own.
        final DbImagesSupport _tmpSupportModel = value.getImages();
        if (_tmpSupportModel != null) {
          if (_tmpSupportModel.getLogoSource() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSupportModel.getLogoSource());
          }
          if (_tmpSupportModel.getTeaserSource() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpSupportModel.getTeaserSource());
          }
          if (_tmpSupportModel.getDetailSource() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSupportModel.getDetailSource());
          }
          if (_tmpSupportModel.getThumbnail() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpSupportModel.getThumbnail());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Position 15 is the WHERE key. Binding the same id here as at position 1 keeps the row's
        // brandId unchanged. A DbBrand whose id is not stored updates zero rows and raises no
        // error.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no arguments, so it empties the whole brands table. Junction
        // tables and other tables are untouched by this statement.
        final String _query = "DELETE FROM brands";
        return _query;
      }
    };
  }

  // Writes one brand through the replace adapter. If the insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the write back.
  @Override
  public void insert(final DbBrand obj) {
    // Throws if called from inside a Room suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbBrand.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every brand of the list inside one transaction. A failure on any element rolls back
  // the rows already written in this call. An empty list opens and commits a transaction that
  // writes nothing.
  @Override
  public void insert(final List<? extends DbBrand> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbBrand.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose brandId equals obj's id, inside its own transaction. The affected-row
  // count returned by handle is discarded.
  @Override
  public void delete(final DbBrand obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbBrand.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed brand by id in one transaction. Ids with no row are skipped silently, and
  // a failure rolls back the whole list.
  @Override
  public void delete(final List<? extends DbBrand> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbBrand.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching obj's id with all of obj's fields. A conflict aborts the statement,
  // and the transaction then ends without being marked successful.
  @Override
  public void update(final DbBrand obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbBrand.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates all listed brands in one transaction, so either every update in the list commits or
  // none does.
  @Override
  public void update(final List<? extends DbBrand> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbBrand.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the brands table in one transaction.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released only after
    // endTransaction in the finally block, so the statement goes back to its holder even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Blocking read of every brand row. There is no ORDER BY, so the order is whatever SQLite
  // returns. An empty table gives an empty list, never null.
  @Override
  public List<DbBrand> getAllBrands() {
    final String _sql = "SELECT * FROM brands";
    // Takes a pooled query with zero arguments. It must be released in the finally block below so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned without a copy, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not per row. If the table lacks any
      // of these columns, this throws before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOrder");
      final int _cursorIndexOfParentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandServices");
      final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandProducts");
      final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
      final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
      final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
      final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      // Presized to the row count so the list does not grow while rows are added.
      final List<DbBrand> _result = new ArrayList<DbBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbBrand _item;
        final int _tmpId;
        // brandId and brandOrder are read as primitives. The nullable columns are guarded with
        // isNull first, so an SQL NULL becomes a Java null rather than a number.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final DbBrandGroup _tmpParentGroup;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfParentGroup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfParentGroup);
        }
        // The group text is passed to the converter even when it is null, so the converter alone
        // decides what a missing group turns into.
        _tmpParentGroup = __converters.stringToBrandGroup(_tmp);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final List<DbParagraph> _tmpContent;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContent);
        }
        // The content JSON, including a null column value, is handed straight to the converter.
        // Malformed JSON fails inside the converter, and the finally block still closes the
        // cursor.
        _tmpContent = __converters.jsonStringToParagraphSupportEntities(_tmp_1);
        final List<Integer> _tmpServiceIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfServiceIds);
        }
        // brandServices and brandProducts decode to integer lists. These lists are only what the
        // brand row stores; no junction table is consulted here.
        _tmpServiceIds = __converters.jsonStringToListOfInts(_tmp_2);
        final List<Integer> _tmpProductIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProductIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfProductIds);
        }
        _tmpProductIds = __converters.jsonStringToListOfInts(_tmp_3);
        final String _tmpTrackingTag;
        if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
          _tmpTrackingTag = null;
        } else {
          _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
        }
        final DbImagesSupport _tmpImages;
        // The images object is null only when all four image columns are NULL. If even one is set,
        // a DbImagesSupport is built and the other three stay null inside it.
        if ((_cursor.isNull(_cursorIndexOfLogoSource) && _cursor.isNull(_cursorIndexOfTeaserSource) && _cursor.isNull(_cursorIndexOfDetailSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
          _tmpImages = null;
        } else {
          final String _tmpLogoSource;
          if (_cursor.isNull(_cursorIndexOfLogoSource)) {
            _tmpLogoSource = null;
          } else {
            _tmpLogoSource = _cursor.getString(_cursorIndexOfLogoSource);
          }
          final String _tmpTeaserSource;
          if (_cursor.isNull(_cursorIndexOfTeaserSource)) {
            _tmpTeaserSource = null;
          } else {
            _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserSource);
          }
          final String _tmpDetailSource;
          if (_cursor.isNull(_cursorIndexOfDetailSource)) {
            _tmpDetailSource = null;
          } else {
            _tmpDetailSource = _cursor.getString(_cursorIndexOfDetailSource);
          }
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
        }
        // The 11 constructor arguments follow the entity's field order, not the 14-column table
        // order, because the four image columns arrive as one DbImagesSupport.
        _item = new DbBrand(_tmpId,_tmpParentId,_tmpName,_tmpOrder,_tmpParentGroup,_tmpHeadline,_tmpContent,_tmpServiceIds,_tmpProductIds,_tmpTrackingTag,_tmpImages);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a converter throws part-way through a row, so the cursor is closed and the
      // pooled query is returned in every case.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow of all top-level brands. The query is built once and re-run through the
  // callable whenever Room sees a change to `brands`.
  @Override
  public Flow<List<DbBrand>> getFlowAllTopBrands() {
    // Top-level means parentId IS NULL. A parentId comparison with `=` could not find these rows,
    // because NULL never equals anything.
    final String _sql = "SELECT * FROM brands WHERE parentId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable is not wrapped in a transaction. Only `brands` is observed, which
    // is enough because the result reads no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"brands"}, new Callable<List<DbBrand>>() {
      @Override
      public List<DbBrand> call() throws Exception {
        // Reuses the same bound _statement on every re-run. That is why the cursor is closed below
        // but the statement is not released there.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOrder");
          final int _cursorIndexOfParentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandServices");
          final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandProducts");
          final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
          final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
          final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
          final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // Presized from the cursor's count. Each emission builds a fresh list, so emitted lists
          // are never shared between runs.
          final List<DbBrand> _result = new ArrayList<DbBrand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbBrand _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final DbBrandGroup _tmpParentGroup;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentGroup)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentGroup);
            }
            _tmpParentGroup = __converters.stringToBrandGroup(_tmp);
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final List<DbParagraph> _tmpContent;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = __converters.jsonStringToParagraphSupportEntities(_tmp_1);
            final List<Integer> _tmpServiceIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServiceIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServiceIds);
            }
            _tmpServiceIds = __converters.jsonStringToListOfInts(_tmp_2);
            final List<Integer> _tmpProductIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductIds);
            }
            _tmpProductIds = __converters.jsonStringToListOfInts(_tmp_3);
            final String _tmpTrackingTag;
            if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
              _tmpTrackingTag = null;
            } else {
              _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
            }
            final DbImagesSupport _tmpImages;
            // The same all-four-NULL rule as the other readers. A partly filled set of image
            // columns still yields a DbImagesSupport.
            if ((_cursor.isNull(_cursorIndexOfLogoSource) && _cursor.isNull(_cursorIndexOfTeaserSource) && _cursor.isNull(_cursorIndexOfDetailSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
              _tmpImages = null;
            } else {
              final String _tmpLogoSource;
              if (_cursor.isNull(_cursorIndexOfLogoSource)) {
                _tmpLogoSource = null;
              } else {
                _tmpLogoSource = _cursor.getString(_cursorIndexOfLogoSource);
              }
              final String _tmpTeaserSource;
              if (_cursor.isNull(_cursorIndexOfTeaserSource)) {
                _tmpTeaserSource = null;
              } else {
                _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserSource);
              }
              final String _tmpDetailSource;
              if (_cursor.isNull(_cursorIndexOfDetailSource)) {
                _tmpDetailSource = null;
              } else {
                _tmpDetailSource = _cursor.getString(_cursorIndexOfDetailSource);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
            }
            _item = new DbBrand(_tmpId,_tmpParentId,_tmpName,_tmpOrder,_tmpParentGroup,_tmpHeadline,_tmpContent,_tmpServiceIds,_tmpProductIds,_tmpTrackingTag,_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. Releasing _statement here would break the next re-run,
          // which needs the same query and its bound arguments.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, because one
      // acquired query backs every re-run of the Flow for its whole lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the direct children of one brand, each paired with the services and products
  // linked to it through the junction tables.
  @Override
  public Flow<List<DbBrandFull>> getFlowAllSubBrandsByParentId(final int parentId) {
    // Matches only rows whose parentId equals the given int. Top-level brands, which store NULL,
    // can never appear here.
    final String _sql = "SELECT * FROM brands WHERE parentId =?";
    // Acquires a query with one argument. The argument is bound once at creation, so every later
    // emission uses the same parentId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Observes the junction and target tables as well as `brands`. Linking a service or product to
    // a child brand, or changing one, re-emits the list even when no brand row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BrandServiceRelation","Services","BrandProductRelation","Products","brands"}, new Callable<List<DbBrandFull>>() {
      @Override
      public List<DbBrandFull> call() throws Exception {
        // true is passed here, unlike in the plain reads. This cursor is walked twice: once to
        // collect keys and once to build results.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOrder");
          final int _cursorIndexOfParentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandServices");
          final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandProducts");
          final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
          final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
          final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
          final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // Maps keyed by brandId, one for services and one for products. Each gets an empty list
          // per brand in the first pass. The relation helpers then append into those same list
          // objects.
          final LongSparseArray<ArrayList<DbBrandService>> _collectionServices = new LongSparseArray<ArrayList<DbBrandService>>();
          final LongSparseArray<ArrayList<DbProduct>> _collectionProducts = new LongSparseArray<ArrayList<DbProduct>>();
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // A brandId already present keeps its existing list, so a repeated key would share one
            // list rather than get a second one.
            if (_collectionServices.get(_tmpKey) == null) {
              _collectionServices.put(_tmpKey, new ArrayList<DbBrandService>());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionProducts.get(_tmpKey_1) == null) {
              _collectionProducts.put(_tmpKey_1, new ArrayList<DbProduct>());
            }
          }
          // Position -1 is before the first row. Rewinding there makes the second loop's first
          // moveToNext land on row 0 again.
          _cursor.moveToPosition(-1);
          // Both relation queries must finish before the second pass, because DbBrandFull receives
          // the list objects directly. Anything added later would not be part of this emission.
          __fetchRelationshipServicesAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbBrandService(_collectionServices);
          __fetchRelationshipProductsAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbProduct(_collectionProducts);
          // Sized from the same cursor count as the first pass, since the cursor is not re-queried
          // between passes.
          final List<DbBrandFull> _result = new ArrayList<DbBrandFull>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbBrandFull _item;
            final DbBrand _tmpBrand;
            final int _tmpId;
            // The brand fields are decoded the same way as in getAllBrands: nullable columns are
            // checked with isNull, JSON columns go through the converters, and images are folded
            // from four columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final DbBrandGroup _tmpParentGroup;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentGroup)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentGroup);
            }
            _tmpParentGroup = __converters.stringToBrandGroup(_tmp);
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final List<DbParagraph> _tmpContent;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = __converters.jsonStringToParagraphSupportEntities(_tmp_1);
            final List<Integer> _tmpServiceIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServiceIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServiceIds);
            }
            _tmpServiceIds = __converters.jsonStringToListOfInts(_tmp_2);
            final List<Integer> _tmpProductIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductIds);
            }
            _tmpProductIds = __converters.jsonStringToListOfInts(_tmp_3);
            final String _tmpTrackingTag;
            if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
              _tmpTrackingTag = null;
            } else {
              _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
            }
            final DbImagesSupport _tmpImages;
            if ((_cursor.isNull(_cursorIndexOfLogoSource) && _cursor.isNull(_cursorIndexOfTeaserSource) && _cursor.isNull(_cursorIndexOfDetailSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
              _tmpImages = null;
            } else {
              final String _tmpLogoSource;
              if (_cursor.isNull(_cursorIndexOfLogoSource)) {
                _tmpLogoSource = null;
              } else {
                _tmpLogoSource = _cursor.getString(_cursorIndexOfLogoSource);
              }
              final String _tmpTeaserSource;
              if (_cursor.isNull(_cursorIndexOfTeaserSource)) {
                _tmpTeaserSource = null;
              } else {
                _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserSource);
              }
              final String _tmpDetailSource;
              if (_cursor.isNull(_cursorIndexOfDetailSource)) {
                _tmpDetailSource = null;
              } else {
                _tmpDetailSource = _cursor.getString(_cursorIndexOfDetailSource);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
            }
            _tmpBrand = new DbBrand(_tmpId,_tmpParentId,_tmpName,_tmpOrder,_tmpParentGroup,_tmpHeadline,_tmpContent,_tmpServiceIds,_tmpProductIds,_tmpTrackingTag,_tmpImages);
            final ArrayList<DbBrandService> _tmpServicesCollection;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            // The list is looked up again by the row's brandId. The fallback below only gives an
            // empty list when a key is somehow absent, so a brand with no links gets an empty
            // list, not null.
            _tmpServicesCollection = _collectionServices.get(_tmpKey_2);
            final ArrayList<DbBrandService> _tmpServices;
            if (_tmpServicesCollection != null) {
              _tmpServices = _tmpServicesCollection;
            } else {
              _tmpServices = new ArrayList<DbBrandService>();
            }
            final ArrayList<DbProduct> _tmpProductsCollection;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpProductsCollection = _collectionProducts.get(_tmpKey_3);
            final ArrayList<DbProduct> _tmpProducts;
            if (_tmpProductsCollection != null) {
              _tmpProducts = _tmpProductsCollection;
            } else {
              _tmpProducts = new ArrayList<DbProduct>();
            }
            // Services and products are passed as the ArrayLists filled by the helpers. No copy is
            // made.
            _item = new DbBrandFull(_tmpBrand,_tmpServices,_tmpProducts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the brands whose ids are in the list. Example: ids [3, null, 7] builds "… IN
  // (?,?,?)" and binds 3, NULL and 7. A null list throws at ids.size().
  @Override
  public List<DbBrand> getBrandsByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM brands WHERE brandId IN (");
    final int _inputSize = ids.size();
    // Appends one placeholder per element, so the SQL text and the argument count always agree. An
    // empty list yields no placeholders and a zero-argument query.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _id : ids) {
      // A null id is bound as SQL NULL. It can never match under IN, because a comparison with
      // NULL is never true.
      if (_id == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _id);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOrder");
      final int _cursorIndexOfParentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandServices");
      final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandProducts");
      final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
      final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
      final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
      final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      // Rows come back in SQLite's order, not the order of ids. Ids with no row are simply absent,
      // and repeating an id in the list does not repeat its row.
      final List<DbBrand> _result = new ArrayList<DbBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbBrand _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final DbBrandGroup _tmpParentGroup;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParentGroup)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParentGroup);
        }
        _tmpParentGroup = __converters.stringToBrandGroup(_tmp_1);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final List<DbParagraph> _tmpContent;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpContent = __converters.jsonStringToParagraphSupportEntities(_tmp_2);
        final List<Integer> _tmpServiceIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfServiceIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfServiceIds);
        }
        _tmpServiceIds = __converters.jsonStringToListOfInts(_tmp_3);
        final List<Integer> _tmpProductIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProductIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProductIds);
        }
        _tmpProductIds = __converters.jsonStringToListOfInts(_tmp_4);
        final String _tmpTrackingTag;
        if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
          _tmpTrackingTag = null;
        } else {
          _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
        }
        final DbImagesSupport _tmpImages;
        // The images object is null only when all four image columns are NULL, the same rule as
        // the other readers.
        if ((_cursor.isNull(_cursorIndexOfLogoSource) && _cursor.isNull(_cursorIndexOfTeaserSource) && _cursor.isNull(_cursorIndexOfDetailSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
          _tmpImages = null;
        } else {
          final String _tmpLogoSource;
          if (_cursor.isNull(_cursorIndexOfLogoSource)) {
            _tmpLogoSource = null;
          } else {
            _tmpLogoSource = _cursor.getString(_cursorIndexOfLogoSource);
          }
          final String _tmpTeaserSource;
          if (_cursor.isNull(_cursorIndexOfTeaserSource)) {
            _tmpTeaserSource = null;
          } else {
            _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserSource);
          }
          final String _tmpDetailSource;
          if (_cursor.isNull(_cursorIndexOfDetailSource)) {
            _tmpDetailSource = null;
          } else {
            _tmpDetailSource = _cursor.getString(_cursorIndexOfDetailSource);
          }
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
        }
        _item = new DbBrand(_tmpId,_tmpParentId,_tmpName,_tmpOrder,_tmpParentGroup,_tmpHeadline,_tmpContent,_tmpServiceIds,_tmpProductIds,_tmpTrackingTag,_tmpImages);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one brand by id.
  @Override
  public DbBrand getBrandById(final int id) {
    final String _sql = "SELECT * FROM brands WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOrder");
      final int _cursorIndexOfParentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandServices");
      final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandProducts");
      final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
      final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
      final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
      final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final DbBrand _result;
      // Only the first row is read. If there is no row, the method returns null instead of
      // throwing, so callers must handle a missing brand.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final DbBrandGroup _tmpParentGroup;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfParentGroup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfParentGroup);
        }
        _tmpParentGroup = __converters.stringToBrandGroup(_tmp);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final List<DbParagraph> _tmpContent;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContent);
        }
        _tmpContent = __converters.jsonStringToParagraphSupportEntities(_tmp_1);
        final List<Integer> _tmpServiceIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfServiceIds);
        }
        _tmpServiceIds = __converters.jsonStringToListOfInts(_tmp_2);
        final List<Integer> _tmpProductIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProductIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfProductIds);
        }
        _tmpProductIds = __converters.jsonStringToListOfInts(_tmp_3);
        final String _tmpTrackingTag;
        if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
          _tmpTrackingTag = null;
        } else {
          _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
        }
        final DbImagesSupport _tmpImages;
        if ((_cursor.isNull(_cursorIndexOfLogoSource) && _cursor.isNull(_cursorIndexOfTeaserSource) && _cursor.isNull(_cursorIndexOfDetailSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
          _tmpImages = null;
        } else {
          final String _tmpLogoSource;
          if (_cursor.isNull(_cursorIndexOfLogoSource)) {
            _tmpLogoSource = null;
          } else {
            _tmpLogoSource = _cursor.getString(_cursorIndexOfLogoSource);
          }
          final String _tmpTeaserSource;
          if (_cursor.isNull(_cursorIndexOfTeaserSource)) {
            _tmpTeaserSource = null;
          } else {
            _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserSource);
          }
          final String _tmpDetailSource;
          if (_cursor.isNull(_cursorIndexOfDetailSource)) {
            _tmpDetailSource = null;
          } else {
            _tmpDetailSource = _cursor.getString(_cursorIndexOfDetailSource);
          }
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
        }
        _result = new DbBrand(_tmpId,_tmpParentId,_tmpName,_tmpOrder,_tmpParentGroup,_tmpHeadline,_tmpContent,_tmpServiceIds,_tmpProductIds,_tmpTrackingTag,_tmpImages);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every brand with its linked services and products.
  @Override
  public List<DbBrandFull> getAllFullBrands() {
    final String _sql = "SELECT * FROM brands";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The brand query and both relation queries run in one transaction, so all three see the same
    // data. Otherwise a write between them could pair a brand with relations from a different
    // state.
    __db.beginTransaction();
    try {
      // true is passed because the cursor is walked twice, once for keys and once for building
      // results, around the two relation queries.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOrder");
        final int _cursorIndexOfParentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
        final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandServices");
        final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandProducts");
        final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
        final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
        final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
        final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
        final LongSparseArray<ArrayList<DbBrandService>> _collectionServices = new LongSparseArray<ArrayList<DbBrandService>>();
        final LongSparseArray<ArrayList<DbProduct>> _collectionProducts = new LongSparseArray<ArrayList<DbProduct>>();
        // First pass: register an empty list under every brandId in both maps before any relation
        // rows are fetched.
        while(_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionServices.get(_tmpKey) == null) {
            _collectionServices.put(_tmpKey, new ArrayList<DbBrandService>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionProducts.get(_tmpKey_1) == null) {
            _collectionProducts.put(_tmpKey_1, new ArrayList<DbProduct>());
          }
        }
        // Rewinds to before the first row so the building pass below sees every row again.
        _cursor.moveToPosition(-1);
        // Each helper runs one query per batch of at most 999 brandIds and appends the results
        // into the lists registered above.
        __fetchRelationshipServicesAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbBrandService(_collectionServices);
        __fetchRelationshipProductsAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbProduct(_collectionProducts);
        final List<DbBrandFull> _result = new ArrayList<DbBrandFull>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DbBrandFull _item;
          final DbBrand _tmpBrand;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Integer _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final DbBrandGroup _tmpParentGroup;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfParentGroup)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfParentGroup);
          }
          _tmpParentGroup = __converters.stringToBrandGroup(_tmp);
          final String _tmpHeadline;
          if (_cursor.isNull(_cursorIndexOfHeadline)) {
            _tmpHeadline = null;
          } else {
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
          }
          final List<DbParagraph> _tmpContent;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfContent);
          }
          _tmpContent = __converters.jsonStringToParagraphSupportEntities(_tmp_1);
          final List<Integer> _tmpServiceIds;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfServiceIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfServiceIds);
          }
          _tmpServiceIds = __converters.jsonStringToListOfInts(_tmp_2);
          final List<Integer> _tmpProductIds;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfProductIds)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfProductIds);
          }
          _tmpProductIds = __converters.jsonStringToListOfInts(_tmp_3);
          final String _tmpTrackingTag;
          if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
            _tmpTrackingTag = null;
          } else {
            _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
          }
          final DbImagesSupport _tmpImages;
          if ((_cursor.isNull(_cursorIndexOfLogoSource) && _cursor.isNull(_cursorIndexOfTeaserSource) && _cursor.isNull(_cursorIndexOfDetailSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
            _tmpImages = null;
          } else {
            final String _tmpLogoSource;
            if (_cursor.isNull(_cursorIndexOfLogoSource)) {
              _tmpLogoSource = null;
            } else {
              _tmpLogoSource = _cursor.getString(_cursorIndexOfLogoSource);
            }
            final String _tmpTeaserSource;
            if (_cursor.isNull(_cursorIndexOfTeaserSource)) {
              _tmpTeaserSource = null;
            } else {
              _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserSource);
            }
            final String _tmpDetailSource;
            if (_cursor.isNull(_cursorIndexOfDetailSource)) {
              _tmpDetailSource = null;
            } else {
              _tmpDetailSource = _cursor.getString(_cursorIndexOfDetailSource);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
          }
          _tmpBrand = new DbBrand(_tmpId,_tmpParentId,_tmpName,_tmpOrder,_tmpParentGroup,_tmpHeadline,_tmpContent,_tmpServiceIds,_tmpProductIds,_tmpTrackingTag,_tmpImages);
          final ArrayList<DbBrandService> _tmpServicesCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpServicesCollection = _collectionServices.get(_tmpKey_2);
          final ArrayList<DbBrandService> _tmpServices;
          if (_tmpServicesCollection != null) {
            _tmpServices = _tmpServicesCollection;
          } else {
            _tmpServices = new ArrayList<DbBrandService>();
          }
          final ArrayList<DbProduct> _tmpProductsCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpProductsCollection = _collectionProducts.get(_tmpKey_3);
          final ArrayList<DbProduct> _tmpProducts;
          if (_tmpProductsCollection != null) {
            _tmpProducts = _tmpProductsCollection;
          } else {
            _tmpProducts = new ArrayList<DbProduct>();
          }
          // Each DbBrandFull owns the lists filled for its brandId. A brand with no junction rows
          // gets the empty list created in the first pass.
          _item = new DbBrandFull(_tmpBrand,_tmpServices,_tmpProducts);
          _result.add(_item);
        }
        // The read transaction is marked successful only after every row is built. An exception
        // skips this line, and endTransaction then ends it without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The outer finally ends the transaction after the inner finally has closed the cursor and
      // released the query, so cleanup always runs in that order.
      __db.endTransaction();
    }
  }

  // Returns a Flow of one brand with its services and products. It emits null while no row has the
  // given id.
  @Override
  public Flow<DbBrandFull> getFlowFullBrandById(final int id) {
    final String _sql = "SELECT * FROM brands WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes the brand table, both junction tables and the services and products tables, so any
    // change that could alter the composed result triggers a re-run.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"BrandServiceRelation","Services","BrandProductRelation","Products","brands"}, new Callable<DbBrandFull>() {
      @Override
      public DbBrandFull call() throws Exception {
        // Each re-run opens its own transaction so the brand row and its relation queries are read
        // from one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOrder");
            final int _cursorIndexOfParentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
            final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandServices");
            final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandProducts");
            final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
            final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
            final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
            final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final LongSparseArray<ArrayList<DbBrandService>> _collectionServices = new LongSparseArray<ArrayList<DbBrandService>>();
            final LongSparseArray<ArrayList<DbProduct>> _collectionProducts = new LongSparseArray<ArrayList<DbProduct>>();
            // The key pass is the same as in the list readers, although at most the rows matching
            // this one id are collected.
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionServices.get(_tmpKey) == null) {
                _collectionServices.put(_tmpKey, new ArrayList<DbBrandService>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionProducts.get(_tmpKey_1) == null) {
                _collectionProducts.put(_tmpKey_1, new ArrayList<DbProduct>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipServicesAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbBrandService(_collectionServices);
            __fetchRelationshipProductsAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbProduct(_collectionProducts);
            final DbBrandFull _result;
            // moveToFirst resets the cursor after the first pass, so the rewind above is not
            // strictly needed here. Only the first row is turned into a result.
            if(_cursor.moveToFirst()) {
              final DbBrand _tmpBrand;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final DbBrandGroup _tmpParentGroup;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfParentGroup)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfParentGroup);
              }
              _tmpParentGroup = __converters.stringToBrandGroup(_tmp);
              final String _tmpHeadline;
              if (_cursor.isNull(_cursorIndexOfHeadline)) {
                _tmpHeadline = null;
              } else {
                _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
              }
              final List<DbParagraph> _tmpContent;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpContent = __converters.jsonStringToParagraphSupportEntities(_tmp_1);
              final List<Integer> _tmpServiceIds;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfServiceIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfServiceIds);
              }
              _tmpServiceIds = __converters.jsonStringToListOfInts(_tmp_2);
              final List<Integer> _tmpProductIds;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfProductIds)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfProductIds);
              }
              _tmpProductIds = __converters.jsonStringToListOfInts(_tmp_3);
              final String _tmpTrackingTag;
              if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
                _tmpTrackingTag = null;
              } else {
                _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
              }
              final DbImagesSupport _tmpImages;
              if ((_cursor.isNull(_cursorIndexOfLogoSource) && _cursor.isNull(_cursorIndexOfTeaserSource) && _cursor.isNull(_cursorIndexOfDetailSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
                _tmpImages = null;
              } else {
                final String _tmpLogoSource;
                if (_cursor.isNull(_cursorIndexOfLogoSource)) {
                  _tmpLogoSource = null;
                } else {
                  _tmpLogoSource = _cursor.getString(_cursorIndexOfLogoSource);
                }
                final String _tmpTeaserSource;
                if (_cursor.isNull(_cursorIndexOfTeaserSource)) {
                  _tmpTeaserSource = null;
                } else {
                  _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserSource);
                }
                final String _tmpDetailSource;
                if (_cursor.isNull(_cursorIndexOfDetailSource)) {
                  _tmpDetailSource = null;
                } else {
                  _tmpDetailSource = _cursor.getString(_cursorIndexOfDetailSource);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                  _tmpThumbnail = null;
                } else {
                  _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
              }
              _tmpBrand = new DbBrand(_tmpId,_tmpParentId,_tmpName,_tmpOrder,_tmpParentGroup,_tmpHeadline,_tmpContent,_tmpServiceIds,_tmpProductIds,_tmpTrackingTag,_tmpImages);
              final ArrayList<DbBrandService> _tmpServicesCollection;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpServicesCollection = _collectionServices.get(_tmpKey_2);
              final ArrayList<DbBrandService> _tmpServices;
              if (_tmpServicesCollection != null) {
                _tmpServices = _tmpServicesCollection;
              } else {
                _tmpServices = new ArrayList<DbBrandService>();
              }
              final ArrayList<DbProduct> _tmpProductsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_3);
              final ArrayList<DbProduct> _tmpProducts;
              if (_tmpProductsCollection != null) {
                _tmpProducts = _tmpProductsCollection;
              } else {
                _tmpProducts = new ArrayList<DbProduct>();
              }
              _result = new DbBrandFull(_tmpBrand,_tmpServices,_tmpProducts);
            } else {
              // With no matching brand, null is the value committed and returned for this
              // emission.
              _result = null;
            }
            // Marked successful for both the found and the not-found case. Only an exception
            // leaves the transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every re-run reuses this one bound
        // query.
        _statement.release();
      }
    });
  }

  // Returns a Flow telling whether any brand has the given parentId. Only `brands` is observed,
  // since no other table affects the answer.
  @Override
  public Flow<Boolean> getFlowHasSubBrands(final int parentId) {
    // EXISTS always produces exactly one row whose single column is 0 or 1, so column 0 is read by
    // position.
    final String _sql = "SELECT EXISTS (SELECT * FROM brands WHERE parentId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"brands"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // 1 maps to true and 0 to false. null is returned only if that column were NULL or the
            // cursor had no row, neither of which EXISTS produces.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes that must be supplied from outside. This class creates its own
  // Converters instance instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the services linked to that list's brandId through
  // BrandServiceRelation. It changes only the list contents: keys are neither added nor removed.
  private void __fetchRelationshipServicesAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbBrandService(
      final LongSparseArray<ArrayList<DbBrandService>> _map) {
    // An empty map would produce "IN ()" with no arguments, so the query is skipped entirely.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound variables per query, so large key sets are fetched in batches of 999
    if (_map.size() > 999) {
      // Example: 2,100 keys run as batches of 999, 999 and 102. The inner maps hold the same list
      // objects as _map, so each recursive call fills the caller's lists directly.
      LongSparseArray<ArrayList<DbBrandService>> _tmpInnerMap = new LongSparseArray<ArrayList<DbBrandService>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipServicesAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbBrandService(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DbBrandService>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch. It is skipped when the key count is an exact multiple of
      // 999, since the last full batch has already run.
      if (_tmpIndex > 0) {
        __fetchRelationshipServicesAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbBrandService(_tmpInnerMap);
      }
      // Returns without querying the large map as a whole, since every key has already been
      // handled by a batch.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column positions are fixed by this select list: 0 is serviceId, 1 is Services.brandId, 2–6
    // are text fields, 7–10 are images, 11–15 are video, and 16 is the junction's brandId. Two
    // result columns are named brandId, which is why rows are read by position and not by name.
    _stringBuilder.append("SELECT `Services`.`serviceId` AS `serviceId`,`Services`.`brandId` AS `brandId`,`Services`.`name` AS `name`,`Services`.`general` AS `general`,`Services`.`mixing` AS `mixing`,`Services`.`timing` AS `timing`,`Services`.`trackingTag` AS `trackingTag`,`Services`.`logoImageSource` AS `logoImageSource`,`Services`.`teaserImageSource` AS `teaserImageSource`,`Services`.`iconImageSource` AS `iconImageSource`,`Services`.`thumbnail` AS `thumbnail`,`Services`.`videoId` AS `videoId`,`Services`.`videoName` AS `videoName`,`Services`.`videoDuration` AS `videoDuration`,`Services`.`thumbImage` AS `thumbImage`,`Services`.`videoUrl` AS `videoUrl`,_junction.`brandId` FROM `BrandServiceRelation` AS _junction INNER JOIN `Services` ON (_junction.`serviceId` = `Services`.`serviceId`) WHERE _junction.`brandId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, with no other parameters, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's own index order. Positions start at 1, as SQLite argument
    // indexes require.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Groups each row by the junction's brandId at position 16, which is the brand the link
        // belongs to. Services.brandId at position 1 may differ and is only stored in the service
        // object.
        _tmpKey = _cursor.getLong(16);
        final ArrayList<DbBrandService> _tmpRelation = _map.get(_tmpKey);
        // A row whose key has no list in the map is skipped rather than added elsewhere.
        if (_tmpRelation != null) {
          final DbBrandService _item_1;
          final int _tmpServiceId;
          _tmpServiceId = _cursor.getInt(0);
          final int _tmpBrandId;
          _tmpBrandId = _cursor.getInt(1);
          final String _tmpName;
          if (_cursor.isNull(2)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(2);
          }
          final String _tmpGeneral;
          if (_cursor.isNull(3)) {
            _tmpGeneral = null;
          } else {
            _tmpGeneral = _cursor.getString(3);
          }
          final String _tmpMixing;
          if (_cursor.isNull(4)) {
            _tmpMixing = null;
          } else {
            _tmpMixing = _cursor.getString(4);
          }
          final String _tmpTiming;
          if (_cursor.isNull(5)) {
            _tmpTiming = null;
          } else {
            _tmpTiming = _cursor.getString(5);
          }
          final String _tmpTrackingTag;
          if (_cursor.isNull(6)) {
            _tmpTrackingTag = null;
          } else {
            _tmpTrackingTag = _cursor.getString(6);
          }
          final DbImagesSupport _tmpImages;
          // Positions 7–10 form the images object, null only when all four are NULL, the same rule
          // used for brand rows.
          if ((_cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10))) {
            _tmpImages = null;
          } else {
            final String _tmpLogoSource;
            if (_cursor.isNull(7)) {
              _tmpLogoSource = null;
            } else {
              _tmpLogoSource = _cursor.getString(7);
            }
            final String _tmpTeaserSource;
            if (_cursor.isNull(8)) {
              _tmpTeaserSource = null;
            } else {
              _tmpTeaserSource = _cursor.getString(8);
            }
            final String _tmpDetailSource;
            if (_cursor.isNull(9)) {
              _tmpDetailSource = null;
            } else {
              _tmpDetailSource = _cursor.getString(9);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(10)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(10);
            }
            _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
          }
          final DbVideoSupport _tmpVideo;
          // Positions 11–15 form the video object. It is null only when all five are NULL. The
          // duration at 13 is read as a nullable Long.
          if ((_cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
            _tmpVideo = null;
          } else {
            final String _tmpVideoId;
            if (_cursor.isNull(11)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(11);
            }
            final String _tmpVideoName;
            if (_cursor.isNull(12)) {
              _tmpVideoName = null;
            } else {
              _tmpVideoName = _cursor.getString(12);
            }
            final Long _tmpVideoDuration;
            if (_cursor.isNull(13)) {
              _tmpVideoDuration = null;
            } else {
              _tmpVideoDuration = _cursor.getLong(13);
            }
            final String _tmpThumbImage;
            if (_cursor.isNull(14)) {
              _tmpThumbImage = null;
            } else {
              _tmpThumbImage = _cursor.getString(14);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(15)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(15);
            }
            _tmpVideo = new DbVideoSupport(_tmpVideoId,_tmpVideoName,_tmpVideoDuration,_tmpThumbImage,_tmpVideoUrl);
          }
          // Each row builds a new object. A service linked to two requested brands therefore
          // appears as two separate DbBrandService instances, one in each list.
          _item_1 = new DbBrandService(_tmpServiceId,_tmpBrandId,_tmpName,_tmpGeneral,_tmpMixing,_tmpTiming,_tmpTrackingTag,_tmpImages,_tmpVideo);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in _map the products linked to that list's brandId through
  // BrandProductRelation, using the same empty-map check and 999-key batching as the services
  // helper.
  private void __fetchRelationshipProductsAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbProduct(
      final LongSparseArray<ArrayList<DbProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound variables per query, so large key sets are fetched in batches of 999
    if (_map.size() > 999) {
      // The same batching as for services: for example, 1,500 keys run as 999 and then 501, with
      // the inner maps sharing the caller's list objects.
      LongSparseArray<ArrayList<DbProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<DbProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipProductsAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DbProduct>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipProductsAscomPellatecHouseofcolorDatasourcePersistenceDatabaseRoomModelTablesDbProduct(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Positions: 0 is productId, 1–3 are name, headline and description, 4–7 are images, and 8 is
    // the junction's brandId, which is used only to pick the target list.
    _stringBuilder.append("SELECT `Products`.`productId` AS `productId`,`Products`.`name` AS `name`,`Products`.`headline` AS `headline`,`Products`.`description` AS `description`,`Products`.`logoImageSource` AS `logoImageSource`,`Products`.`teaserImageSource` AS `teaserImageSource`,`Products`.`iconImageSource` AS `iconImageSource`,`Products`.`thumbnail` AS `thumbnail`,_junction.`brandId` FROM `BrandProductRelation` AS _junction INNER JOIN `Products` ON (_junction.`productId` = `Products`.`productId`) WHERE _junction.`brandId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Position 8 is the junction's brandId. It selects the list this product is appended to.
        _tmpKey = _cursor.getLong(8);
        final ArrayList<DbProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DbProduct _item_1;
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(0);
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpHeadline;
          if (_cursor.isNull(2)) {
            _tmpHeadline = null;
          } else {
            _tmpHeadline = _cursor.getString(2);
          }
          final String _tmpDescription;
          if (_cursor.isNull(3)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(3);
          }
          final DbImagesSupport _tmpImages;
          // The images object is null only when positions 4–7 are all NULL. Otherwise each of the
          // four sources is read on its own.
          if ((_cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7))) {
            _tmpImages = null;
          } else {
            final String _tmpLogoSource;
            if (_cursor.isNull(4)) {
              _tmpLogoSource = null;
            } else {
              _tmpLogoSource = _cursor.getString(4);
            }
            final String _tmpTeaserSource;
            if (_cursor.isNull(5)) {
              _tmpTeaserSource = null;
            } else {
              _tmpTeaserSource = _cursor.getString(5);
            }
            final String _tmpDetailSource;
            if (_cursor.isNull(6)) {
              _tmpDetailSource = null;
            } else {
              _tmpDetailSource = _cursor.getString(6);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(7)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(7);
            }
            _tmpImages = new DbImagesSupport(_tmpLogoSource,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
          }
          // A new DbProduct is made per junction row, so one product shared by several brands
          // yields separate objects in each brand's list.
          _item_1 = new DbProduct(_tmpProductId,_tmpName,_tmpHeadline,_tmpDescription,_tmpImages);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor even if building a product throws. The lists already appended to stay in
      // _map.
      _cursor.close();
    }
  }
}
