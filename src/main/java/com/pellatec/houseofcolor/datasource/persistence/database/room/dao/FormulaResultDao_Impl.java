/*
 * Maps DbFormulaResult objects to rows of the FormulaResults table and back, running every
 * statement on the RoomDatabase given to the constructor. The constructor builds an insertion
 * adapter, a deletion adapter, an update adapter and a shared clear statement. Each write method
 * wraps its adapter call in a transaction that commits only if the call returns without throwing.
 * Reads walk a cursor and decode columns with the same Converters instance the writers use. The
 * components list is stored in the `name` column and exposure in the `brandGroup` column, and the
 * by-id lookup returns a Flow that re-queries whenever the table changes.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatec.houseofcolor.datasource.persistence.database.room.converter.Converters;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbFormulaResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormulaResultDao_Impl implements FormulaResultDao {
  // The database that every adapter and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbFormulaResult> __insertionAdapterOfDbFormulaResult;

  // One instance serves both directions, so the text written for components is parsed back by its
  // paired method on read.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<DbFormulaResult> __deletionAdapterOfDbFormulaResult;

  private final EntityDeletionOrUpdateAdapter<DbFormulaResult> __updateAdapterOfDbFormulaResult;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FormulaResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbFormulaResult = new EntityInsertionAdapter<DbFormulaResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with a uniqueness constraint overwrite the
        // existing row instead of throwing, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `FormulaResults` (`formulaResultId`,`brandId`,`brandLogo`,`careProductId`,`name`,`brandGroup`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbFormulaResult value) {
        // Positions follow the column list: 1 id, 2 brandId, 3 brandLogo, 4 careProductId, 5
        // components into `name`, 6 exposure into `brandGroup`. Each nullable string is checked
        // first because bindString does not accept null, and SQL NULL is bound instead.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        if (value.getBrandLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandLogo());
        }
        stmt.bindLong(4, value.getCareProductId());
        // The components list becomes one string column; a null result from the converter is
        // stored as NULL.
        final String _tmp = __converters.listOfStringToJsonString(value.getComponents());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getExposure() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExposure());
        }
      }
    };
    this.__deletionAdapterOfDbFormulaResult = new EntityDeletionOrUpdateAdapter<DbFormulaResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on id alone, so the entity's other fields are ignored, and an id with
        // no row deletes nothing.
        return "DELETE FROM `FormulaResults` WHERE `formulaResultId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbFormulaResult value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbFormulaResult = new EntityDeletionOrUpdateAdapter<DbFormulaResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, which then rolls back the transaction that
        // update opened.
        return "UPDATE OR ABORT `FormulaResults` SET `formulaResultId` = ?,`brandId` = ?,`brandLogo` = ?,`careProductId` = ?,`name` = ?,`brandGroup` = ? WHERE `formulaResultId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbFormulaResult value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        if (value.getBrandLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandLogo());
        }
        stmt.bindLong(4, value.getCareProductId());
        final String _tmp = __converters.listOfStringToJsonString(value.getComponents());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getExposure() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExposure());
        }
        // Parameter 7 feeds the WHERE clause with the same id as parameter 1, so the key is
        // rewritten to itself. An object whose id has no row changes nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    // The DELETE is compiled once and lent out through acquire and release rather than rebuilt on
    // each clear.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FormulaResults";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbFormulaResult obj) {
    // Fails fast if called inside a suspending transaction, before any database work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbFormulaResult.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful has run. If insert throws, that
      // step is skipped and the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends DbFormulaResult> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element discards all of them;
      // an empty list writes nothing.
      __insertionAdapterOfDbFormulaResult.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbFormulaResult obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbFormulaResult.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends DbFormulaResult> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based DELETE once per element inside a single transaction.
      __deletionAdapterOfDbFormulaResult.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DbFormulaResult obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows returned by handle is discarded, so a missing row goes
      // unnoticed by the caller.
      __updateAdapterOfDbFormulaResult.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DbFormulaResult> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbFormulaResult.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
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

  @Override
  public List<DbFormulaResult> getAllFormulaResults() {
    final String _sql = "SELECT * FROM FormulaResults";
    // The query takes no arguments, hence zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "formulaResultId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfCareProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "careProductId");
      // Components are read from `name` and exposure from `brandGroup`, mirroring the write side.
      // getColumnIndexOrThrow fails at once if either column is absent.
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExposure = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
      // Pre-sized to the row count; an empty table yields an empty list.
      final List<DbFormulaResult> _result = new ArrayList<DbFormulaResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbFormulaResult _item;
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
        final int _tmpCareProductId;
        _tmpCareProductId = _cursor.getInt(_cursorIndexOfCareProductId);
        final List<String> _tmpComponents;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComponents);
        }
        // The raw text, or null when the column is NULL, goes to jsonStringToListOfString, the
        // reverse of the conversion used when binding.
        _tmpComponents = __converters.jsonStringToListOfString(_tmp);
        final String _tmpExposure;
        if (_cursor.isNull(_cursorIndexOfExposure)) {
          _tmpExposure = null;
        } else {
          _tmpExposure = _cursor.getString(_cursorIndexOfExposure);
        }
        _item = new DbFormulaResult(_tmpId,_tmpBrandId,_tmpBrandLogo,_tmpCareProductId,_tmpComponents,_tmpExposure);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if decoding a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<DbFormulaResult> getFormulaResultById(final int id) {
    final String _sql = "SELECT * FROM FormulaResults WHERE formulaResultId = ?";
    // One bind slot; the id is bound once here and reused on every re-run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createFlow runs the callable when the flow is collected and again each time a write
    // invalidates FormulaResults. The false argument means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FormulaResults"}, new Callable<DbFormulaResult>() {
      @Override
      public DbFormulaResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "formulaResultId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
          final int _cursorIndexOfCareProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "careProductId");
          final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExposure = CursorUtil.getColumnIndexOrThrow(_cursor, "brandGroup");
          final DbFormulaResult _result;
          // Only the first row is read. When no row matches, the flow emits null, so collectors
          // must handle a null value.
          if (_cursor.moveToFirst()) {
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
            final int _tmpCareProductId;
            _tmpCareProductId = _cursor.getInt(_cursorIndexOfCareProductId);
            final List<String> _tmpComponents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfComponents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfComponents);
            }
            _tmpComponents = __converters.jsonStringToListOfString(_tmp);
            final String _tmpExposure;
            if (_cursor.isNull(_cursorIndexOfExposure)) {
              _tmpExposure = null;
            } else {
              _tmpExposure = _cursor.getString(_cursorIndexOfExposure);
            }
            _result = new DbFormulaResult(_tmpId,_tmpBrandId,_tmpBrandLogo,_tmpCareProductId,_tmpComponents,_tmpExposure);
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
        // The statement is released here rather than after each call, because its bound id is
        // needed for every re-query while the callable is alive.
        _statement.release();
      }
    });
  }

  // Returns an empty list because Converters is constructed directly in a field, not supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
