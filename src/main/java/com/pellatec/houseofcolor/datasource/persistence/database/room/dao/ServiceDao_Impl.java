/*
 * Stores and reads DbBrandService rows in the SQLite table Services through Room. The constructor
 * builds four statement holders: an insert-or-replace, a delete by serviceId, an update by
 * serviceId and a delete of every row. Each write method runs one of them inside a database
 * transaction. Each read runs SELECT * and rebuilds every row into a DbBrandService, folding the
 * four image columns into a DbImagesSupport and the five video columns into a DbVideoSupport; a
 * group becomes null when all its columns are NULL. getServiceById returns a Flow that reruns its
 * query whenever Room reports a write to Services.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbVideoSupport;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ServiceDao_Impl implements ServiceDao {
  /**
   * Every adapter, statement and query in this class runs against this one database; it supplies
   * the transactions for the write methods and the change tracking behind the Flow in
   * getServiceById.
   */
  private final RoomDatabase db;

  /**
   * Binds a DbBrandService to a 16-parameter INSERT OR REPLACE, so inserting an entity whose
   * serviceId already matches a row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<DbBrandService> __insertionAdapterOfDbBrandService;

  /**
   * Deletes by serviceId only; every other field of the passed entity is ignored, so a row is
   * removed when its key matches even if its stored contents differ from the entity.
   */
  private final EntityDeletionOrUpdateAdapter<DbBrandService> __deletionAdapterOfDbBrandService;

  /**
   * Rewrites all 16 columns of the row whose serviceId equals the entity's id; because the
   * statement uses OR ABORT, a constraint conflict aborts that statement and throws.
   */
  private final EntityDeletionOrUpdateAdapter<DbBrandService> __updateAdapterOfDbBrandService;

  /**
   * Holds the unparameterised delete-all statement used by clear(); it must be acquired before
   * each use and released afterwards so the shared instance can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only defines SQL text and binding logic for the four holders; no SQL runs while the DAO is
   * constructed, because each holder compiles its statement when it is first used.
   */
  public ServiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDbBrandService = new EntityInsertionAdapter<DbBrandService>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the parameter indexes used in bind below: 1 and 2 are the
        // integer keys, 3 to 7 the nullable text fields, 8 to 11 the image group and 12 to 16 the
        // video group.
        return "INSERT OR REPLACE INTO `Services` (`serviceId`,`brandId`,`name`,`general`,`mixing`,`timing`,`trackingTag`,`logoImageSource`,`teaserImageSource`,`iconImageSource`,`thumbnail`,`videoId`,`videoName`,`videoDuration`,`thumbImage`,`videoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbBrandService value) {
        // Id and brandId are bound with bindLong and no null check, unlike every column after
        // them, which binds SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getGeneral() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGeneral());
        }
        if (value.getMixing() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMixing());
        }
        if (value.getTiming() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTiming());
        }
        if (value.getTrackingTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackingTag());
        }
        // A null images object writes NULL into all four image columns, and the readers turn four
        // NULLs back into a null images object, so a null group comes back unchanged. A non-null
        // group whose four getters all return null is stored the same way and also reads back as
        // null, not as an empty DbImagesSupport.
        final DbImagesSupport _tmpImages = value.getImages();
        if (_tmpImages != null) {
          if (_tmpImages.getLogoSource() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImages.getLogoSource());
          }
          if (_tmpImages.getTeaserSource() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpImages.getTeaserSource());
          }
          if (_tmpImages.getDetailSource() == null) {
            stmt.bindNull(10);
          } else {
            // getDetailSource is stored in the iconImageSource column, and the readers load that
            // column back into the third DbImagesSupport constructor argument, so the value
            // returns to the same field.
            stmt.bindString(10, _tmpImages.getDetailSource());
          }
          if (_tmpImages.getThumbnail() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpImages.getThumbnail());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Follows the same rule as the image group, over parameters 12 to 16: a null video, or one
        // whose five fields are all null, is stored as five NULLs and read back as a null
        // DbVideoSupport.
        final DbVideoSupport _tmpVideo = value.getVideo();
        if (_tmpVideo != null) {
          if (_tmpVideo.getVideoId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpVideo.getVideoId());
          }
          if (_tmpVideo.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpVideo.getName());
          }
          if (_tmpVideo.getDuration() == null) {
            stmt.bindNull(14);
          } else {
            // Duration is the only nested value bound as an integer; the readers fetch it with
            // getLong into a nullable Long, so a null duration survives the round trip.
            stmt.bindLong(14, _tmpVideo.getDuration());
          }
          if (_tmpVideo.getThumbImageSource() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpVideo.getThumbImageSource());
          }
          if (_tmpVideo.getVideoUrl() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpVideo.getVideoUrl());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfDbBrandService = new EntityDeletionOrUpdateAdapter<DbBrandService>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Services` WHERE `serviceId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbBrandService value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbBrandService = new EntityDeletionOrUpdateAdapter<DbBrandService>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 17 is the WHERE key. Parameters 1 to 16 repeat the insert binding, including
        // serviceId itself, which is set to the same id used in the WHERE clause, so an update
        // never changes a row's key.
        return "UPDATE OR ABORT `Services` SET `serviceId` = ?,`brandId` = ?,`name` = ?,`general` = ?,`mixing` = ?,`timing` = ?,`trackingTag` = ?,`logoImageSource` = ?,`teaserImageSource` = ?,`iconImageSource` = ?,`thumbnail` = ?,`videoId` = ?,`videoName` = ?,`videoDuration` = ?,`thumbImage` = ?,`videoUrl` = ? WHERE `serviceId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DbBrandService value) {
        // Indexes 1 to 16 are bound exactly as in the insertion adapter. A change to the column
        // list has to be made here, in the insert binding and in all three readers, or values land
        // in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getGeneral() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGeneral());
        }
        if (value.getMixing() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMixing());
        }
        if (value.getTiming() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTiming());
        }
        if (value.getTrackingTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackingTag());
        }
        final DbImagesSupport _tmpImages = value.getImages();
        if (_tmpImages != null) {
          if (_tmpImages.getLogoSource() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImages.getLogoSource());
          }
          if (_tmpImages.getTeaserSource() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpImages.getTeaserSource());
          }
          if (_tmpImages.getDetailSource() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpImages.getDetailSource());
          }
          if (_tmpImages.getThumbnail() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpImages.getThumbnail());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final DbVideoSupport _tmpVideo = value.getVideo();
        if (_tmpVideo != null) {
          if (_tmpVideo.getVideoId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpVideo.getVideoId());
          }
          if (_tmpVideo.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpVideo.getName());
          }
          if (_tmpVideo.getDuration() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpVideo.getDuration());
          }
          if (_tmpVideo.getThumbImageSource() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpVideo.getThumbImageSource());
          }
          if (_tmpVideo.getVideoUrl() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpVideo.getVideoUrl());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Binds the same id as parameter 1. If no row has this id the update changes nothing and
        // raises no error, and the affected-row count is not passed back to callers.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row in Services is removed on each call.
        final String _query = "DELETE FROM Services";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbBrandService obj) {
    // Throws if the current thread is inside a coroutine-based Room transaction. The begin,
    // setTransactionSuccessful and end sequence commits only if the adapter returns normally; if
    // insert throws, setTransactionSuccessful is skipped and endTransaction in the finally block
    // rolls the write back.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfDbBrandService.insert(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends DbBrandService> objList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list goes into one transaction, so either every element is written or, if
      // binding or executing any element throws, none of them is kept. An empty list commits an
      // empty transaction.
      this.__insertionAdapterOfDbBrandService.insert(objList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final DbBrandService obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Removes at most the rows whose serviceId equals obj's id; the affected-row count returned
      // by handle is discarded, so deleting an id that is not stored is silent.
      this.__deletionAdapterOfDbBrandService.handle(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends DbBrandService> objList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Deletes each element by its id inside a single transaction; ids with no matching row are
      // skipped without error, and an exception on any element rolls back the deletes already
      // made.
      this.__deletionAdapterOfDbBrandService.handleMultiple(objList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final DbBrandService obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // An exception during the update, such as an OR ABORT constraint failure, skips
      // setTransactionSuccessful, so endTransaction rolls back and the stored row keeps its
      // previous values.
      this.__updateAdapterOfDbBrandService.handle(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DbBrandService> objList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Updates every element within one transaction; if any element throws, the finally block
      // ends the transaction without success and the updates of earlier elements are undone too.
      this.__updateAdapterOfDbBrandService.handleMultiple(objList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it returns to the shared holder whether the delete succeeds or
    // throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<DbBrandService> getAllServices() {
    // Takes a pooled query object with zero bound arguments; it is released in the finally block
    // only after the cursor has been closed.
    final String _sql = "SELECT * FROM Services";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Runs on the calling thread outside any transaction; the false argument asks for the cursor
    // not to be copied, and null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; if a column is missing, the
      // lookup throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "general");
      final int _cursorIndexOfMixing = CursorUtil.getColumnIndexOrThrow(_cursor, "mixing");
      final int _cursorIndexOfTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "timing");
      final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
      final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
      final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
      // Reads iconImageSource into the detail-source slot, matching the column into which the
      // binders write getDetailSource.
      final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
      final int _cursorIndexOfThumbImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      // Sized to the cursor's row count; an empty table yields an empty list, never null.
      final List<DbBrandService> _result = new ArrayList<DbBrandService>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbBrandService _item;
        final int _tmpId;
        // serviceId and brandId are read with getInt and no null check; on an Android cursor a
        // NULL in either column comes back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpGeneral;
        if (_cursor.isNull(_cursorIndexOfGeneral)) {
          _tmpGeneral = null;
        } else {
          _tmpGeneral = _cursor.getString(_cursorIndexOfGeneral);
        }
        final String _tmpMixing;
        if (_cursor.isNull(_cursorIndexOfMixing)) {
          _tmpMixing = null;
        } else {
          _tmpMixing = _cursor.getString(_cursorIndexOfMixing);
        }
        final String _tmpTiming;
        if (_cursor.isNull(_cursorIndexOfTiming)) {
          _tmpTiming = null;
        } else {
          _tmpTiming = _cursor.getString(_cursorIndexOfTiming);
        }
        final String _tmpTrackingTag;
        if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
          _tmpTrackingTag = null;
        } else {
          _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
        }
        final DbImagesSupport _tmpImages;
        // All four image columns NULL produce a null DbImagesSupport; if even one is set, the
        // object is built with the other fields null. Example: logoImageSource "a.png" with the
        // other three NULL gives DbImagesSupport("a.png", null, null, null).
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
        final DbVideoSupport _tmpVideo;
        // All five video columns NULL produce a null DbVideoSupport; otherwise each field is read
        // separately. Example: only videoUrl set gives DbVideoSupport(null, null, null, null,
        // url), and a set videoDuration of 90 gives a Long of 90 in the third slot.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfThumbImageSource) && _cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo = null;
        } else {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final String _tmpThumbImageSource;
          if (_cursor.isNull(_cursorIndexOfThumbImageSource)) {
            _tmpThumbImageSource = null;
          } else {
            _tmpThumbImageSource = _cursor.getString(_cursorIndexOfThumbImageSource);
          }
          final String _tmpVideoUrl;
          if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          }
          _tmpVideo = new DbVideoSupport(_tmpId_1,_tmpName_1,_tmpDuration,_tmpThumbImageSource,_tmpVideoUrl);
        }
        // Arguments follow the constructor order id, brandId, name, general, mixing, timing,
        // trackingTag, images, video; the column indexes above are used in that same order.
        _item = new DbBrandService(_tmpId,_tmpBrandId,_tmpName,_tmpGeneral,_tmpMixing,_tmpTiming,_tmpTrackingTag,_tmpImages,_tmpVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the pooled query, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbBrandService> getServicesById(final List<Integer> serviceIds) {
    // The IN list gets one placeholder per requested id, so the SQL text and the argument count
    // both depend on the list size. Example: [3, 7, 9] produces SELECT * FROM Services WHERE
    // serviceId IN (?,?,?) with three bound arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Services WHERE serviceId IN (");
    // Calling size() on a null list throws NullPointerException before any query is built.
    final int _inputSize = serviceIds.size();
    // An empty list appends no placeholders and produces IN (), which SQLite accepts and which
    // matches no rows, so the method returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and advances once per element, including null elements, which are
    // bound as NULL. Because serviceId IN (NULL) never matches, a null id adds no row, and a
    // duplicated id still returns each stored row only once.
    for (Integer _item : serviceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    this.db.assertNotSuspendingTransaction();
    // The query has no ORDER BY, so rows come back in whatever order SQLite returns them, not in
    // the order of serviceIds.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // The row mapping from here on matches getAllServices column for column, so a schema change
      // has to be applied to both methods and to getServiceById.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "general");
      final int _cursorIndexOfMixing = CursorUtil.getColumnIndexOrThrow(_cursor, "mixing");
      final int _cursorIndexOfTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "timing");
      final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
      final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
      final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
      final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
      final int _cursorIndexOfThumbImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final List<DbBrandService> _result = new ArrayList<DbBrandService>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbBrandService _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpGeneral;
        if (_cursor.isNull(_cursorIndexOfGeneral)) {
          _tmpGeneral = null;
        } else {
          _tmpGeneral = _cursor.getString(_cursorIndexOfGeneral);
        }
        final String _tmpMixing;
        if (_cursor.isNull(_cursorIndexOfMixing)) {
          _tmpMixing = null;
        } else {
          _tmpMixing = _cursor.getString(_cursorIndexOfMixing);
        }
        final String _tmpTiming;
        if (_cursor.isNull(_cursorIndexOfTiming)) {
          _tmpTiming = null;
        } else {
          _tmpTiming = _cursor.getString(_cursorIndexOfTiming);
        }
        final String _tmpTrackingTag;
        if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
          _tmpTrackingTag = null;
        } else {
          _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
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
        final DbVideoSupport _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfThumbImageSource) && _cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo = null;
        } else {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final String _tmpThumbImageSource;
          if (_cursor.isNull(_cursorIndexOfThumbImageSource)) {
            _tmpThumbImageSource = null;
          } else {
            _tmpThumbImageSource = _cursor.getString(_cursorIndexOfThumbImageSource);
          }
          final String _tmpVideoUrl;
          if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          }
          _tmpVideo = new DbVideoSupport(_tmpId_1,_tmpName_1,_tmpDuration,_tmpThumbImageSource,_tmpVideoUrl);
        }
        _item_1 = new DbBrandService(_tmpId,_tmpBrandId,_tmpName,_tmpGeneral,_tmpMixing,_tmpTiming,_tmpTrackingTag,_tmpImages,_tmpVideo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<DbBrandService> getServiceById(final int serviceId) {
    final String _sql = "SELECT * FROM Services WHERE serviceId = ?";
    // The statement is bound once here and reused for every re-query the Flow performs, so it
    // stays acquired for as long as the Callable exists and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    // createFlow runs the Callable, emits its result, and runs it again each time Room's
    // invalidation tracker reports a write to the Services table; the false argument means each
    // run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"Services"}, new Callable<DbBrandService>() {
      @Override
      @Nullable
      public DbBrandService call() throws Exception {
        // Runs on every emission: a new cursor is opened and closed each time, while the single
        // bound statement is shared across runs.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "general");
          final int _cursorIndexOfMixing = CursorUtil.getColumnIndexOrThrow(_cursor, "mixing");
          final int _cursorIndexOfTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "timing");
          final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
          final int _cursorIndexOfLogoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
          final int _cursorIndexOfTeaserSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
          final int _cursorIndexOfDetailSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
          final int _cursorIndexOfThumbImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final DbBrandService _result;
          // Only the first matching row is mapped and any further rows are ignored; with no match
          // the result is null, which collectors of the Flow then receive, as the Nullable
          // annotation on call allows.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpGeneral;
            if (_cursor.isNull(_cursorIndexOfGeneral)) {
              _tmpGeneral = null;
            } else {
              _tmpGeneral = _cursor.getString(_cursorIndexOfGeneral);
            }
            final String _tmpMixing;
            if (_cursor.isNull(_cursorIndexOfMixing)) {
              _tmpMixing = null;
            } else {
              _tmpMixing = _cursor.getString(_cursorIndexOfMixing);
            }
            final String _tmpTiming;
            if (_cursor.isNull(_cursorIndexOfTiming)) {
              _tmpTiming = null;
            } else {
              _tmpTiming = _cursor.getString(_cursorIndexOfTiming);
            }
            final String _tmpTrackingTag;
            if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
              _tmpTrackingTag = null;
            } else {
              _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
            }
            final DbImagesSupport _tmpImages;
            // The image and video groups follow the same all-NULL-means-null rule as the list
            // readers, so a single service and a listed service map to identical objects.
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
            final DbVideoSupport _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfThumbImageSource) && _cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideo = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              final String _tmpThumbImageSource;
              if (_cursor.isNull(_cursorIndexOfThumbImageSource)) {
                _tmpThumbImageSource = null;
              } else {
                _tmpThumbImageSource = _cursor.getString(_cursorIndexOfThumbImageSource);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              _tmpVideo = new DbVideoSupport(_tmpId_1,_tmpName_1,_tmpDuration,_tmpThumbImageSource,_tmpVideoUrl);
            }
            _result = new DbBrandService(_tmpId,_tmpBrandId,_tmpName,_tmpGeneral,_tmpMixing,_tmpTiming,_tmpTrackingTag,_tmpImages,_tmpVideo);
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
        // Releases the pooled statement when the Callable is garbage-collected; this is the only
        // point at which the statement used by this Flow is returned to the pool.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps straight to an int, a String or a Long, so no
   * type converter is involved in binding or reading.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
