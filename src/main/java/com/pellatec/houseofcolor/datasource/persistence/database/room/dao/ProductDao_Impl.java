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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ProductDao over the Products table. Each row is one DbProduct, with its
 * images flattened into columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbProduct> __insertionAdapterOfDbProduct;

  private final EntityDeletionOrUpdateAdapter<DbProduct> __deletionAdapterOfDbProduct;

  private final EntityDeletionOrUpdateAdapter<DbProduct> __updateAdapterOfDbProduct;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbProduct = new EntityInsertionAdapter<DbProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Products` (`productId`,`name`,`headline`,`description`,`logoImageSource`,`teaserImageSource`,`iconImageSource`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbProduct value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadline());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final DbImagesSupport _tmpImages = value.getImages();
        if (_tmpImages != null) {
          if (_tmpImages.getLogoSource() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpImages.getLogoSource());
          }
          if (_tmpImages.getTeaserSource() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImages.getTeaserSource());
          }
          if (_tmpImages.getDetailSource() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpImages.getDetailSource());
          }
          if (_tmpImages.getThumbnail() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImages.getThumbnail());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfDbProduct = new EntityDeletionOrUpdateAdapter<DbProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Products` WHERE `productId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbProduct value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbProduct = new EntityDeletionOrUpdateAdapter<DbProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Products` SET `productId` = ?,`name` = ?,`headline` = ?,`description` = ?,`logoImageSource` = ?,`teaserImageSource` = ?,`iconImageSource` = ?,`thumbnail` = ? WHERE `productId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbProduct value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadline());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final DbImagesSupport _tmpImages = value.getImages();
        if (_tmpImages != null) {
          if (_tmpImages.getLogoSource() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpImages.getLogoSource());
          }
          if (_tmpImages.getTeaserSource() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImages.getTeaserSource());
          }
          if (_tmpImages.getDetailSource() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpImages.getDetailSource());
          }
          if (_tmpImages.getThumbnail() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImages.getThumbnail());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Products";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbProduct obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbProduct.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends DbProduct> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbProduct.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbProduct obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbProduct.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends DbProduct> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbProduct.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DbProduct obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbProduct.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DbProduct> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbProduct.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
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
  public List<DbProduct> getProductsByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Products WHERE productId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DbProduct> _result = new ArrayList<DbProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbProduct> getAllProducts() {
    final String _sql = "SELECT * FROM Products ORDER BY productId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DbProduct> _result = new ArrayList<DbProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbProduct _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<DbProduct> getProductById(final int id) {
    final String _sql = "SELECT * FROM Products WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Products"}, new Callable<DbProduct>() {
      @Override
      public DbProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbProduct _result;
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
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

  private DbProduct __entityFromCursor(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
    final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
    final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpHeadline;
    if (_cursor.isNull(_cursorIndexOfHeadline)) {
      _tmpHeadline = null;
    } else {
      _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
    }
    final String _tmpDescription;
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    final DbImagesSupport _tmpImages;
    if (_cursor.isNull(_cursorIndexOfLogoSource) && _cursor.isNull(_cursorIndexOfTeaserSource) && _cursor.isNull(_cursorIndexOfDetailSource) && _cursor.isNull(_cursorIndexOfThumbnail)) {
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
    return new DbProduct(_tmpId,_tmpName,_tmpHeadline,_tmpDescription,_tmpImages);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
