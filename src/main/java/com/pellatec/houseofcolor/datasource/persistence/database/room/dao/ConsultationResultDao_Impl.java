/*
 * Maps DbConsultationResult objects to and from rows of the ConsultationResults table through
 * Room. Writes use three statement adapters built once in the constructor. Each binds the same
 * eleven columns in the same order, and the nested alternative recommendation is flattened into
 * the five *Alt columns. Reads reverse that mapping and rebuild the nested object only when any of
 * those five columns holds a value. Blocking insert, update and delete calls each wrap their work
 * in a transaction on the caller's thread, the list query reads without one, clear suspends, and
 * the two lookups return Flows that rerun their query whenever the table changes.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbAltRecommendation;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbConsultationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ConsultationResultDao against the one RoomDatabase it is given. The adapters and the
 * shared delete statement are created once per instance and reused by every call, so they stay
 * tied to that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsultationResultDao_Impl implements ConsultationResultDao {
  // Database that every statement is compiled against and whose transactions wrap each write; it
  // is also the source of the change events that rerun the Flow queries.
  private final RoomDatabase db;

  // Builds and binds the INSERT OR REPLACE statement; both insert overloads reuse it, for one
  // object or a whole list.
  private final EntityInsertionAdapter<DbConsultationResult> insertionAdapter;

  // Deletes by consultationResultId alone, so only the id of the passed object matters and its
  // other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<DbConsultationResult> deletionAdapter;

  // Rewrites every column of the row whose consultationResultId equals the object's id; it binds
  // twelve arguments, and the last is the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DbConsultationResult> updateAdapter;

  // Pooled statement that empties the table; each use acquires it and then releases it so it can
  // be shared.
  private final SharedSQLiteStatement clearStatement;

  public ConsultationResultDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<DbConsultationResult>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new row collides with a unique constraint, such as an existing row
        // with the same consultationResultId, SQLite deletes the old row and writes this one, so
        // inserting an existing id overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ConsultationResults` (`consultationResultId`,`brandId`,`brandLogo`,`serviceRecommendationId`,`subrange`,`traitId`,`brandIdAlt`,`brandLogoAlt`,`serviceRecommendationIdAlt`,`subrangeAlt`,`traitIdAlt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbConsultationResult value) {
        // Placeholders are 1-based and must follow the column list in the query above: 1 is the
        // id, 2 is brandId, 3 to 6 are the nullable primary fields, and 7 to 11 are the
        // alternative recommendation.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        // Nullable values need an explicit bindNull, because bindString takes a non-null value and
        // passing a null Integer to bindLong would fail while unboxing.
        if (value.getBrandLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandLogo());
        }
        if (value.getServiceRecommendationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServiceRecommendationId());
        }
        if (value.getSubrange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubrange());
        }
        if (value.getTraitId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTraitId());
        }

        // The embedded alternative recommendation has no table of its own; its five fields are
        // flattened into columns 7 to 11 of the same row.
        DbAltRecommendation _tmpAltRecommendation = value.getAltRecommendation();
        if (_tmpAltRecommendation != null) {
          // With an alt object present, column 7 always receives a number, so at least one *Alt
          // column is non-null and the readers rebuild the object. For example, an alt with brand
          // id 4 and every other field null is stored as 4, NULL, NULL, NULL, NULL and read back
          // as an alt with brand id 4.
          stmt.bindLong(7, _tmpAltRecommendation.getBrandId());
          if (_tmpAltRecommendation.getBrandLogo() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAltRecommendation.getBrandLogo());
          }
          if (_tmpAltRecommendation.getServiceRecommendationId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpAltRecommendation.getServiceRecommendationId());
          }
          if (_tmpAltRecommendation.getSubrange() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAltRecommendation.getSubrange());
          }
          if (_tmpAltRecommendation.getTraitId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAltRecommendation.getTraitId());
          }
        } else {

          // No alt object: all five *Alt columns are written as NULL, which is exactly the pattern
          // the readers treat as having no alternative, so the null survives a round trip. Alt
          // values left by a replaced row are cleared as well.
          stmt.bindNull(7);

          stmt.bindNull(8);

          stmt.bindNull(9);

          stmt.bindNull(10);

          stmt.bindNull(11);

        }

      }
    };

    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbConsultationResult>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ConsultationResults` WHERE `consultationResultId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbConsultationResult value) {
        // Only the key is bound; handleMultiple rebinds it for each list element against one
        // compiled statement.
        stmt.bindLong(1, value.getId());
      }
    };

    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbConsultationResult>(db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation fails the statement and throws, so update ends its
        // transaction without marking it successful and the change rolls back.
        return "UPDATE OR ABORT `ConsultationResults` SET `consultationResultId` = ?,`brandId` = ?,`brandLogo` = ?,`serviceRecommendationId` = ?,`subrange` = ?,`traitId` = ?,`brandIdAlt` = ?,`brandLogoAlt` = ?,`serviceRecommendationIdAlt` = ?,`subrangeAlt` = ?,`traitIdAlt` = ? WHERE `consultationResultId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbConsultationResult value) {
        // Setting consultationResultId to the value it is matched on leaves the key unchanged;
        // bindings 1 to 11 mirror the insertion adapter exactly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        if (value.getBrandLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandLogo());
        }
        if (value.getServiceRecommendationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServiceRecommendationId());
        }
        if (value.getSubrange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubrange());
        }
        if (value.getTraitId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTraitId());
        }

        DbAltRecommendation _tmpAltRecommendation = value.getAltRecommendation();
        if (_tmpAltRecommendation != null) {
          stmt.bindLong(7, _tmpAltRecommendation.getBrandId());
          if (_tmpAltRecommendation.getBrandLogo() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAltRecommendation.getBrandLogo());
          }
          if (_tmpAltRecommendation.getServiceRecommendationId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpAltRecommendation.getServiceRecommendationId());
          }
          if (_tmpAltRecommendation.getSubrange() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAltRecommendation.getSubrange());
          }
          if (_tmpAltRecommendation.getTraitId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAltRecommendation.getTraitId());
          }
        } else {

          stmt.bindNull(7);

          stmt.bindNull(8);

          stmt.bindNull(9);

          stmt.bindNull(10);

          stmt.bindNull(11);

        }

        // The twelfth placeholder feeds the WHERE clause and uses the object's id, so an object
        // whose id is not in the table changes no row and raises no error.
        stmt.bindLong(12, value.getId());
      }
    };

    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM ConsultationResults";
        return _query;
      }
    };
  }

  // Blocks the caller, and assertNotSuspendingTransaction rejects calls made from inside a
  // suspending transaction. The write is committed only if the adapter returns normally: on an
  // exception setTransactionSuccessful is skipped, so endTransaction in finally rolls it back.
  @Override
  public void insert(final DbConsultationResult obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      DbConsultationResult _hiddenTmp = obj;
      insertionAdapter.insert(_hiddenTmp);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // All rows of the list go in one transaction, so an exception on any element rolls back the
  // earlier ones too; an empty list commits an empty transaction.
  @Override
  public void insert(final List<? extends DbConsultationResult> objList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(objList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // handle returns the number of rows removed, and that count is discarded here; deleting an
  // object whose id is absent is not an error.
  @Override
  public void delete(final DbConsultationResult obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      DbConsultationResult _hiddenTmp = obj;
      deletionAdapter.handle(_hiddenTmp);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // One transaction for the whole list: either every matching row is removed or, if a statement
  // throws, none are.
  @Override
  public void delete(final List<? extends DbConsultationResult> objList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(objList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Commits only if the UPDATE OR ABORT statement succeeds; updateAdapter shows how the row is
  // matched.
  @Override
  public void update(final DbConsultationResult obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      DbConsultationResult _hiddenTmp = obj;
      updateAdapter.handle(_hiddenTmp);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Each element is updated in turn within one transaction, so a failure on any of them discards
  // every earlier update in the same call.
  @Override
  public void update(final List<? extends DbConsultationResult> objList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(objList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Suspending delete of every row. CoroutinesRoom.execute with inTransaction true runs the
  // Callable off the caller's thread on Room's transaction executor and resumes the continuation
  // with Unit when it finishes.
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is ignored here.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read of the whole table in the order SQLite returns the rows, without an explicit
  // transaction. An empty table yields an empty list, never null.
  @Override
  public List<DbConsultationResult> getAllConsultationResults() {
    final String _sql = "SELECT * FROM ConsultationResults";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are closed and released in finally, so neither leaks when a
    // column is missing or a row fails to map.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by position, so the mapping does not depend on
      // column order under SELECT *; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultationResultId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfServiceRecommendationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecommendationId");
      final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
      final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "traitId");
      final int _cursorIndexOfBrandIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIdAlt");
      final int _cursorIndexOfBrandLogoAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoAlt");
      final int _cursorIndexOfServiceRecommendationIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecommendationIdAlt");
      final int _cursorIndexOfSubrangeAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "subrangeAlt");
      final int _cursorIndexOfTraitIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "traitIdAlt");
      // Presized with the row count so the list does not need to grow.
      final List<DbConsultationResult> _result = new ArrayList<DbConsultationResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbConsultationResult _item;
        final int _tmpId;
        // The id and brandId map to int and are read directly; the other primary fields check
        // isNull first, so a SQL NULL becomes a Java null rather than a number or string.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final String _tmpBrandLogo;
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _tmpBrandLogo = null;
        } else {
          _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        final Integer _tmpServiceRecommendationId;
        if (_cursor.isNull(_cursorIndexOfServiceRecommendationId)) {
          _tmpServiceRecommendationId = null;
        } else {
          _tmpServiceRecommendationId = _cursor.getInt(_cursorIndexOfServiceRecommendationId);
        }
        final String _tmpSubrange;
        if (_cursor.isNull(_cursorIndexOfSubrange)) {
          _tmpSubrange = null;
        } else {
          _tmpSubrange = _cursor.getString(_cursorIndexOfSubrange);
        }
        final Integer _tmpTraitId;
        if (_cursor.isNull(_cursorIndexOfTraitId)) {
          _tmpTraitId = null;
        } else {
          _tmpTraitId = _cursor.getInt(_cursorIndexOfTraitId);
        }
        final DbAltRecommendation _tmpAltRecommendation;
        final boolean _tmp;
        // The alt object is null only when all five *Alt columns are NULL; if any one holds a
        // value it is rebuilt, with the NULL fields mapped to null. This matches the write side,
        // which writes all five as NULL for a missing alt.
        _tmp = _cursor.isNull(_cursorIndexOfBrandIdAlt) && _cursor.isNull(_cursorIndexOfBrandLogoAlt) && _cursor.isNull(_cursorIndexOfServiceRecommendationIdAlt) && _cursor.isNull(_cursorIndexOfSubrangeAlt) && _cursor.isNull(_cursorIndexOfTraitIdAlt);
        if (_tmp) {
          _tmpAltRecommendation = null;
        } else {
          final int _tmpBrandId_1;
          // Unlike the other alt fields, brandIdAlt maps to an int and is read without an isNull
          // check.
          _tmpBrandId_1 = _cursor.getInt(_cursorIndexOfBrandIdAlt);
          final String _tmpBrandLogo_1;
          if (_cursor.isNull(_cursorIndexOfBrandLogoAlt)) {
            _tmpBrandLogo_1 = null;
          } else {
            _tmpBrandLogo_1 = _cursor.getString(_cursorIndexOfBrandLogoAlt);
          }
          final Integer _tmpServiceRecommendationId_1;
          if (_cursor.isNull(_cursorIndexOfServiceRecommendationIdAlt)) {
            _tmpServiceRecommendationId_1 = null;
          } else {
            _tmpServiceRecommendationId_1 = _cursor.getInt(_cursorIndexOfServiceRecommendationIdAlt);
          }
          final String _tmpSubrange_1;
          if (_cursor.isNull(_cursorIndexOfSubrangeAlt)) {
            _tmpSubrange_1 = null;
          } else {
            _tmpSubrange_1 = _cursor.getString(_cursorIndexOfSubrangeAlt);
          }
          final Integer _tmpTraitId_1;
          if (_cursor.isNull(_cursorIndexOfTraitIdAlt)) {
            _tmpTraitId_1 = null;
          } else {
            _tmpTraitId_1 = _cursor.getInt(_cursorIndexOfTraitIdAlt);
          }
          _tmpAltRecommendation = new DbAltRecommendation(_tmpBrandId_1,_tmpBrandLogo_1,_tmpServiceRecommendationId_1,_tmpSubrange_1,_tmpTraitId_1);
        }
        // The nested alt object, or null, goes in as the last constructor argument, after the six
        // primary fields.
        _item = new DbConsultationResult(_tmpId,_tmpBrandId,_tmpBrandLogo,_tmpServiceRecommendationId,_tmpSubrange,_tmpTraitId,_tmpAltRecommendation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the RoomSQLiteQuery to Room's shared pool, so it must not be used after this.
      _statement.release();
    }
  }

  // Returns a cold Flow, and nothing is queried until it is collected. The statement is acquired
  // and bound once here and reused for every emission.
  @Override
  public Flow<DbConsultationResult> getConsultationResultById(final int id) {
    final String _sql = "SELECT * FROM ConsultationResults WHERE consultationResultId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createFlow runs the Callable when collection starts and again each time Room reports a
    // change to the ConsultationResults table, emitting each fresh result. Passing inTransaction
    // false makes each run a plain query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"ConsultationResults"}, new Callable<DbConsultationResult>() {
      @Override
      public DbConsultationResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultationResultId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
          final int _cursorIndexOfServiceRecommendationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecommendationId");
          final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
          final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "traitId");
          final int _cursorIndexOfBrandIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIdAlt");
          final int _cursorIndexOfBrandLogoAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoAlt");
          final int _cursorIndexOfServiceRecommendationIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecommendationIdAlt");
          final int _cursorIndexOfSubrangeAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "subrangeAlt");
          final int _cursorIndexOfTraitIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "traitIdAlt");
          final DbConsultationResult _result;
          // Only the first row is mapped; when no row has this id, the flow emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final String _tmpBrandLogo;
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            final Integer _tmpServiceRecommendationId;
            if (_cursor.isNull(_cursorIndexOfServiceRecommendationId)) {
              _tmpServiceRecommendationId = null;
            } else {
              _tmpServiceRecommendationId = _cursor.getInt(_cursorIndexOfServiceRecommendationId);
            }
            final String _tmpSubrange;
            if (_cursor.isNull(_cursorIndexOfSubrange)) {
              _tmpSubrange = null;
            } else {
              _tmpSubrange = _cursor.getString(_cursorIndexOfSubrange);
            }
            final Integer _tmpTraitId;
            if (_cursor.isNull(_cursorIndexOfTraitId)) {
              _tmpTraitId = null;
            } else {
              _tmpTraitId = _cursor.getInt(_cursorIndexOfTraitId);
            }
            final DbAltRecommendation _tmpAltRecommendation;
            final boolean _tmp;
            // Same all-NULL test as in the list query; it decides whether the alternative
            // recommendation exists.
            _tmp = _cursor.isNull(_cursorIndexOfBrandIdAlt) && _cursor.isNull(_cursorIndexOfBrandLogoAlt) && _cursor.isNull(_cursorIndexOfServiceRecommendationIdAlt) && _cursor.isNull(_cursorIndexOfSubrangeAlt) && _cursor.isNull(_cursorIndexOfTraitIdAlt);
            if (_tmp) {
              _tmpAltRecommendation = null;
            } else {
              final int _tmpBrandId_1;
              _tmpBrandId_1 = _cursor.getInt(_cursorIndexOfBrandIdAlt);
              final String _tmpBrandLogo_1;
              if (_cursor.isNull(_cursorIndexOfBrandLogoAlt)) {
                _tmpBrandLogo_1 = null;
              } else {
                _tmpBrandLogo_1 = _cursor.getString(_cursorIndexOfBrandLogoAlt);
              }
              final Integer _tmpServiceRecommendationId_1;
              if (_cursor.isNull(_cursorIndexOfServiceRecommendationIdAlt)) {
                _tmpServiceRecommendationId_1 = null;
              } else {
                _tmpServiceRecommendationId_1 = _cursor.getInt(_cursorIndexOfServiceRecommendationIdAlt);
              }
              final String _tmpSubrange_1;
              if (_cursor.isNull(_cursorIndexOfSubrangeAlt)) {
                _tmpSubrange_1 = null;
              } else {
                _tmpSubrange_1 = _cursor.getString(_cursorIndexOfSubrangeAlt);
              }
              final Integer _tmpTraitId_1;
              if (_cursor.isNull(_cursorIndexOfTraitIdAlt)) {
                _tmpTraitId_1 = null;
              } else {
                _tmpTraitId_1 = _cursor.getInt(_cursorIndexOfTraitIdAlt);
              }
              _tmpAltRecommendation = new DbAltRecommendation(_tmpBrandId_1,_tmpBrandLogo_1,_tmpServiceRecommendationId_1,_tmpSubrange_1,_tmpTraitId_1);
            }
            _result = new DbConsultationResult(_tmpId,_tmpBrandId,_tmpBrandLogo,_tmpServiceRecommendationId,_tmpSubrange,_tmpTraitId,_tmpAltRecommendation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next run of the
          // query.
          _cursor.close();
        }
      }

      // The bound statement is released to the pool only when this Callable is garbage collected,
      // since every rerun of the flow needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like the lookup by consultationResultId but matches on brandId. The query has no ORDER
  // BY, so when several rows share the brand id the flow emits only the one the cursor returns
  // first, and null when there are none.
  @Override
  public Flow<DbConsultationResult> getConsultationResultByBrandId(final int id) {
    final String _sql = "SELECT * FROM ConsultationResults WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"ConsultationResults"}, new Callable<DbConsultationResult>() {
      @Override
      public DbConsultationResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultationResultId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
          final int _cursorIndexOfServiceRecommendationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecommendationId");
          final int _cursorIndexOfSubrange = CursorUtil.getColumnIndexOrThrow(_cursor, "subrange");
          final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "traitId");
          final int _cursorIndexOfBrandIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIdAlt");
          final int _cursorIndexOfBrandLogoAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoAlt");
          final int _cursorIndexOfServiceRecommendationIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecommendationIdAlt");
          final int _cursorIndexOfSubrangeAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "subrangeAlt");
          final int _cursorIndexOfTraitIdAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "traitIdAlt");
          final DbConsultationResult _result;
          // moveToFirst picks the single row to emit; any further rows with the same brandId are
          // not read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final String _tmpBrandLogo;
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _tmpBrandLogo = null;
            } else {
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            final Integer _tmpServiceRecommendationId;
            if (_cursor.isNull(_cursorIndexOfServiceRecommendationId)) {
              _tmpServiceRecommendationId = null;
            } else {
              _tmpServiceRecommendationId = _cursor.getInt(_cursorIndexOfServiceRecommendationId);
            }
            final String _tmpSubrange;
            if (_cursor.isNull(_cursorIndexOfSubrange)) {
              _tmpSubrange = null;
            } else {
              _tmpSubrange = _cursor.getString(_cursorIndexOfSubrange);
            }
            final Integer _tmpTraitId;
            if (_cursor.isNull(_cursorIndexOfTraitId)) {
              _tmpTraitId = null;
            } else {
              _tmpTraitId = _cursor.getInt(_cursorIndexOfTraitId);
            }
            final DbAltRecommendation _tmpAltRecommendation;
            final boolean _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfBrandIdAlt) && _cursor.isNull(_cursorIndexOfBrandLogoAlt) && _cursor.isNull(_cursorIndexOfServiceRecommendationIdAlt) && _cursor.isNull(_cursorIndexOfSubrangeAlt) && _cursor.isNull(_cursorIndexOfTraitIdAlt);
            if (_tmp) {
              _tmpAltRecommendation = null;
            } else {
              final int _tmpBrandId_1;
              _tmpBrandId_1 = _cursor.getInt(_cursorIndexOfBrandIdAlt);
              final String _tmpBrandLogo_1;
              if (_cursor.isNull(_cursorIndexOfBrandLogoAlt)) {
                _tmpBrandLogo_1 = null;
              } else {
                _tmpBrandLogo_1 = _cursor.getString(_cursorIndexOfBrandLogoAlt);
              }
              final Integer _tmpServiceRecommendationId_1;
              if (_cursor.isNull(_cursorIndexOfServiceRecommendationIdAlt)) {
                _tmpServiceRecommendationId_1 = null;
              } else {
                _tmpServiceRecommendationId_1 = _cursor.getInt(_cursorIndexOfServiceRecommendationIdAlt);
              }
              final String _tmpSubrange_1;
              if (_cursor.isNull(_cursorIndexOfSubrangeAlt)) {
                _tmpSubrange_1 = null;
              } else {
                _tmpSubrange_1 = _cursor.getString(_cursorIndexOfSubrangeAlt);
              }
              final Integer _tmpTraitId_1;
              if (_cursor.isNull(_cursorIndexOfTraitIdAlt)) {
                _tmpTraitId_1 = null;
              } else {
                _tmpTraitId_1 = _cursor.getInt(_cursorIndexOfTraitIdAlt);
              }
              _tmpAltRecommendation = new DbAltRecommendation(_tmpBrandId_1,_tmpBrandLogo_1,_tmpServiceRecommendationId_1,_tmpSubrange_1,_tmpTraitId_1);
            }
            _result = new DbConsultationResult(_tmpId,_tmpBrandId,_tmpBrandLogo,_tmpServiceRecommendationId,_tmpSubrange,_tmpTraitId,_tmpAltRecommendation);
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
        // Released when the Callable is collected, not after each query, because the flow reuses
        // the bound statement on every table change.
        _statement.release();
      }
    });
  }

  // No type converters are needed, since each column maps to an int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
