/*
 * Stores and reads DbTrack rows in the Tracks SQLite table through Room, flattening each track's
 * nested trait and images objects into seventeen columns on write and rebuilding them on read. The
 * constructor prepares four reusable statements (insert, delete by uuid, update by uuid, delete
 * all), and each write method runs one of them inside its own transaction on the shared
 * RoomDatabase. TraitType, TrackType and TraitGroup values pass through one shared Converters
 * instance in both directions, so the write and read paths must use matching conversions. The two
 * query methods bind their arguments once and return Flows that re-run the query whenever Room
 * reports that the Tracks table changed.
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

import com.pellatec.entities.traits.TrackType;
import com.pellatec.entities.traits.TraitGroup;
import com.pellatec.entities.traits.TraitType;
import com.pellatec.houseofcolor.datasource.persistence.database.room.converter.Converters;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbImagesSupport;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.support.DbTraitSupport;
import com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements TrackDao on top of a RoomDatabase; every method is either a blocking transactional
 * write or a Flow-returning read.
 */
@SuppressWarnings("unchecked")
public final class TrackDao_Impl implements TrackDao {
  /**
   * Database that every statement and query here runs against. It also owns the transactions
   * opened by the write methods and the table-change tracking that re-triggers the Flows.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole DbTrack with INSERT OR REPLACE; both insert overloads share it.
   */
  private final EntityInsertionAdapter<DbTrack> __insertionAdapterOfDbTrack;

  /**
   * Deletes by uuid only; every other field of the passed DbTrack is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DbTrack> __deletionAdapterOfDbTrack;

  /**
   * Rewrites every column of the row whose uuid matches the passed track's uuid.
   */
  private final EntityDeletionOrUpdateAdapter<DbTrack> __updateAdapterOfDbTrack;

  /**
   * Reusable compiled DELETE-all statement; clear must acquire it before use and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * One converter instance shared by every bind and every read, so a value converted on write is
   * turned back by the paired method on read.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds the four statement helpers once per DAO instance; every later call reuses them rather
   * than preparing new SQL.
   */
  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTrack = new EntityInsertionAdapter<DbTrack>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a uuid of 0 as NULL and any other uuid unchanged: uuid 0 stores NULL
        // in the uuid column, while uuid 7 stores 7. OR REPLACE means that a row clashing on a
        // unique or primary key is deleted and the new row is written in its place, with no error.
        return "INSERT OR REPLACE INTO `Tracks` (`uuid`,`id`,`parentId`,`brandId`,`sortIndex`,`nextType`,`trackType`,`resultId`,`traitId`,`traitName`,`traitType`,`traitGroup`,`trackingTag`,`logoImageSource`,`teaserImageSource`,`iconImageSource`,`thumbnail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrack value) {
        // Placeholder numbers follow the column list in the query above one to one. Adding or
        // reordering a column means renumbering every bind after it, both here and in the update
        // adapter.
        stmt.bindLong(1, value.getUuid());
        stmt.bindLong(2, value.getId());
        // Nullable number fields bind SQL NULL rather than a number, so the stored value reads
        // back as null, not as 0.
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBrandId());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSortIndex());
        }
        // nextType goes through the same converter method as the trait type and is stored as the
        // string it returns; a null result stores NULL.
        final String _tmp = __converters.traitTypeToInt(value.getNextType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Track type is stored as the integer from the converter, which is the form both queries
        // compare against in their trackType filters.
        final Integer _tmp_1 = __converters.trackTypeToInt(value.getTrackType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getResultId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getResultId());
        }
        // The trait is flattened into columns 9 to 17. When the trait is null, every one of those
        // columns is bound to NULL, so no value from an earlier bind of this reused statement is
        // left behind.
        DbTraitSupport _tmpTrait = value.getTrait();
        if (_tmpTrait != null) {
          if (_tmpTrait.getId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTrait.getId());
          }
          if (_tmpTrait.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTrait.getName());
          }
          final String _tmp_2 = __converters.traitTypeToInt(_tmpTrait.getType());
          if (_tmp_2 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_2);
          }
          final String _tmp_3 = __converters.traitGroupToInt(_tmpTrait.getGroup());
          if (_tmp_3 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3);
          }
          if (_tmpTrait.getTrackingTag() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTrait.getTrackingTag());
          }
          // Images fill columns 14 to 17; a null images object binds NULL to all four.
          DbImagesSupport _tmpImages = _tmpTrait.getImages();
          if (_tmpImages != null) {
            if (_tmpImages.getLogoSource() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpImages.getLogoSource());
            }
            if (_tmpImages.getTeaserSource() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpImages.getTeaserSource());
            }
            if (_tmpImages.getDetailSource() == null) {
              stmt.bindNull(16);
            } else {
              // The detail source is stored in the iconImageSource column, and both read paths put
              // that column back into the detail-source argument. The pairing has to change on
              // both sides together.
              stmt.bindString(16, _tmpImages.getDetailSource());
            }
            if (_tmpImages.getThumbnail() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpImages.getThumbnail());
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Matches rows on uuid alone; a uuid that is not in the table deletes nothing and raises no
    // error.
    this.__deletionAdapterOfDbTrack = new EntityDeletionOrUpdateAdapter<DbTrack>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Tracks` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrack value) {
        // Only the key is bound, so a DbTrack holding just the right uuid is enough to delete its
        // row.
        stmt.bindLong(1, value.getUuid());
      }
    };
    this.__updateAdapterOfDbTrack = new EntityDeletionOrUpdateAdapter<DbTrack>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops just this statement and undoes its change if it breaks a constraint. The
        // exception that follows then leaves the caller's transaction without being marked
        // successful.
        return "UPDATE OR ABORT `Tracks` SET `uuid` = ?,`id` = ?,`parentId` = ?,`brandId` = ?,`sortIndex` = ?,`nextType` = ?,`trackType` = ?,`resultId` = ?,`traitId` = ?,`traitName` = ?,`traitType` = ?,`traitGroup` = ?,`trackingTag` = ?,`logoImageSource` = ?,`teaserImageSource` = ?,`iconImageSource` = ?,`thumbnail` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrack value) {
        // Parameters 1 to 17 repeat the insert binding exactly. The uuid column is set to the same
        // value used in the WHERE clause, so an update never moves a row to a different key.
        stmt.bindLong(1, value.getUuid());
        stmt.bindLong(2, value.getId());
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBrandId());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSortIndex());
        }
        final String _tmp = __converters.traitTypeToInt(value.getNextType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final Integer _tmp_1 = __converters.trackTypeToInt(value.getTrackType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getResultId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getResultId());
        }
        DbTraitSupport _tmpTrait = value.getTrait();
        if (_tmpTrait != null) {
          if (_tmpTrait.getId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTrait.getId());
          }
          if (_tmpTrait.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTrait.getName());
          }
          final String _tmp_2 = __converters.traitTypeToInt(_tmpTrait.getType());
          if (_tmp_2 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_2);
          }
          final String _tmp_3 = __converters.traitGroupToInt(_tmpTrait.getGroup());
          if (_tmp_3 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3);
          }
          if (_tmpTrait.getTrackingTag() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTrait.getTrackingTag());
          }
          DbImagesSupport _tmpImages = _tmpTrait.getImages();
          if (_tmpImages != null) {
            if (_tmpImages.getLogoSource() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpImages.getLogoSource());
            }
            if (_tmpImages.getTeaserSource() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpImages.getTeaserSource());
            }
            if (_tmpImages.getDetailSource() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpImages.getDetailSource());
            }
            if (_tmpImages.getThumbnail() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpImages.getThumbnail());
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Parameter 18 feeds the WHERE clause; a uuid with no matching row updates nothing.
        stmt.bindLong(18, value.getUuid());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of Tracks is removed.
        final String _query = "DELETE FROM Tracks";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert in its own transaction. If the insert throws, setTransactionSuccessful
   * is skipped, and endTransaction then rolls the write back.
   */
  @Override
  public void insert(final DbTrack obj) {
    // Room check that fails when this blocking call is made inside a suspending transaction,
    // before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbTrack.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction, so a failure on any element leaves none of the list
   * written; an empty list commits with no change.
   */
  @Override
  public void insert(final List<? extends DbTrack> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbTrack.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose uuid equals obj's uuid; the count of removed rows is discarded.
   */
  @Override
  public void delete(final DbTrack obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds obj's uuid and runs the DELETE once.
      __deletionAdapterOfDbTrack.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each list element by uuid within one transaction; a failure on any element rolls back
   * all of them.
   */
  @Override
  public void delete(final List<? extends DbTrack> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same DELETE once per element, rebinding the uuid each time.
      __deletionAdapterOfDbTrack.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has obj's uuid; if no row has that uuid, nothing is written and
   * no error is raised.
   */
  @Override
  public void update(final DbTrack obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbTrack.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every element under one transaction, so either all of the updates persist or none do.
   */
  @Override
  public void update(final List<? extends DbTrack> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbTrack.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the Tracks table in one transaction, reusing the shared DELETE statement.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally only after
    // endTransaction, so it goes back to the pool even when the delete throws.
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
  public Flow<List<DbTrack>> getFlowTracksByParentId(final Integer parentId,
      final TraitType type, final TrackType trackType) {
    // In SQL, parentId = NULL is never true, so the second placeholder lets a null argument select
    // rows with no parent. With parentId 5, both slots get 5, "? IS NULL" is false, and only rows
    // with parentId 5 match. With null, both slots get NULL, the first test is unknown, and the
    // second matches the rows whose parentId is NULL.
    final String _sql = "SELECT * FROM Tracks WHERE (parentId = ? OR (parentId is NULL AND ? IS NULL)) AND traitType = ? AND trackType = ?";
    // Four placeholders; parentId is bound twice, once for each half of the OR.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    _argIndex = 3;
    // A type whose converted value is null binds NULL, and traitType = NULL is never true, so such
    // a call yields an empty list. The trackType slot below behaves the same way.
    final String _tmp = __converters.traitTypeToInt(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1 = __converters.trackTypeToInt(trackType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Room runs the callable when the Flow is collected and again each time the Tracks table is
    // marked changed, emitting a fresh list each time. false means each run is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Tracks"}, new Callable<List<DbTrack>>() {
      @Override
      public List<DbTrack> call() throws Exception {
        // Every run reuses the statement bound above, so the arguments stay fixed for the Flow's
        // lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on every run, so their order in the table does not
          // matter, but a renamed or missing column makes the lookup throw.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfNextType = CursorUtil.getColumnIndexOrThrow(_cursor, "nextType");
          final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "trackType");
          final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "resultId");
          final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "traitId");
          final int _cursorIndexOfTraitName = CursorUtil.getColumnIndexOrThrow(_cursor, "traitName");
          final int _cursorIndexOfTraitType = CursorUtil.getColumnIndexOrThrow(_cursor, "traitType");
          final int _cursorIndexOfTraitGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "traitGroup");
          final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
          final int _cursorIndexOfLogoImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
          final int _cursorIndexOfTeaserImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
          final int _cursorIndexOfIconImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // Sized to the row count up front; with no matching rows the Flow emits an empty list,
          // never null.
          final List<DbTrack> _result = new ArrayList<DbTrack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbTrack _item;
            final int _tmpUuid;
            // uuid and id are read as plain ints with no null check, unlike the nullable columns
            // after them.
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final Integer _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            final TraitType _tmpNextType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNextType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNextType);
            }
            // The converter turns the stored string back into a TraitType; a NULL column passes
            // null to it.
            _tmpNextType = __converters.intToTraitType(_tmp_1);
            final TrackType _tmpTrackType;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrackType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrackType);
            }
            // trackType is read as an integer, matching the integer form bound on write.
            _tmpTrackType = __converters.intToTrackType(_tmp_2);
            final Integer _tmpResultId;
            if (_cursor.isNull(_cursorIndexOfResultId)) {
              _tmpResultId = null;
            } else {
              _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
            }
            // A trait object is always built, even when all of its columns are NULL. A track
            // written with a null trait therefore reads back with a trait whose fields are all
            // null.
            final DbTraitSupport _tmpTrait;
            final String _tmpTrackingTag;
            final String _tmpTraitId;
            if (_cursor.isNull(_cursorIndexOfTraitId)) {
              _tmpTraitId = null;
            } else {
              _tmpTraitId = _cursor.getString(_cursorIndexOfTraitId);
            }
            final String _tmpTraitName;
            if (_cursor.isNull(_cursorIndexOfTraitName)) {
              _tmpTraitName = null;
            } else {
              _tmpTraitName = _cursor.getString(_cursorIndexOfTraitName);
            }
            final TraitType _tmpTraitType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTraitType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTraitType);
            }
            _tmpTraitType = __converters.intToTraitType(_tmp_3);
            final TraitGroup _tmpTraitGroup;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTraitGroup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTraitGroup);
            }
            _tmpTraitGroup = __converters.intToTraitGroup(_tmp_4);
            if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
              _tmpTrackingTag = null;
            } else {
              _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
            }
            final DbImagesSupport _tmpImages;
            // The embedded images object is null only when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfLogoImageSource) && _cursor.isNull(_cursorIndexOfTeaserImageSource) && _cursor.isNull(_cursorIndexOfIconImageSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
              final String _tmpLogoSource_1;
              if (_cursor.isNull(_cursorIndexOfLogoImageSource)) {
                _tmpLogoSource_1 = null;
              } else {
                _tmpLogoSource_1 = _cursor.getString(_cursorIndexOfLogoImageSource);
              }
              final String _tmpTeaserSource;
              if (_cursor.isNull(_cursorIndexOfTeaserImageSource)) {
                _tmpTeaserSource = null;
              } else {
                _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserImageSource);
              }
              final String _tmpDetailSource;
              // The iconImageSource column fills the detail-source argument, mirroring how the
              // bind side stores getDetailSource.
              if (_cursor.isNull(_cursorIndexOfIconImageSource)) {
                _tmpDetailSource = null;
              } else {
                _tmpDetailSource = _cursor.getString(_cursorIndexOfIconImageSource);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _tmpImages = new DbImagesSupport(_tmpLogoSource_1,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
            } else {
              _tmpImages = null;
            }
            _tmpTrait = new DbTraitSupport(_tmpTraitId,_tmpTraitName,_tmpTraitType,_tmpTraitGroup,_tmpTrackingTag,_tmpImages);
            // Each row gets its own DbTrack, trait and images objects; nothing is shared between
            // list items.
            _item = new DbTrack(_tmpUuid,_tmpId,_tmpParentId,_tmpBrandId,_tmpSortIndex,_tmpNextType,_tmpTrackType,_tmpResultId,_tmpTrait);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws; the statement is kept
          // for the next re-query.
          _cursor.close();
        }
      }

      // The bound statement goes back to Room's pool only when this callable is garbage-collected,
      // because every re-run of the Flow still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<DbTrack> getFlowTrackById(final int id, final TrackType trackType) {
    // id is bound as a plain number, so it is never NULL. trackType may convert to NULL, and then
    // no row matches.
    final String _sql = "SELECT * FROM Tracks WHERE id = ? AND trackType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Integer _tmp = __converters.trackTypeToInt(trackType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Re-queries on every change to Tracks, as in the list query, so observers see inserts,
    // updates and deletes of the matching row.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Tracks"}, new Callable<DbTrack>() {
      @Override
      public DbTrack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfNextType = CursorUtil.getColumnIndexOrThrow(_cursor, "nextType");
          final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "trackType");
          final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "resultId");
          final int _cursorIndexOfTraitId = CursorUtil.getColumnIndexOrThrow(_cursor, "traitId");
          final int _cursorIndexOfTraitName = CursorUtil.getColumnIndexOrThrow(_cursor, "traitName");
          final int _cursorIndexOfTraitType = CursorUtil.getColumnIndexOrThrow(_cursor, "traitType");
          final int _cursorIndexOfTraitGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "traitGroup");
          final int _cursorIndexOfTrackingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTag");
          final int _cursorIndexOfLogoImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageSource");
          final int _cursorIndexOfTeaserImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserImageSource");
          final int _cursorIndexOfIconImageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageSource");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final DbTrack _result;
          // Only the first row is read. When several rows match, the one returned depends on
          // SQLite's row order, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpUuid;
            _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final Integer _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            final TraitType _tmpNextType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNextType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNextType);
            }
            _tmpNextType = __converters.intToTraitType(_tmp_1);
            final TrackType _tmpTrackType;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrackType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrackType);
            }
            _tmpTrackType = __converters.intToTrackType(_tmp_2);
            final Integer _tmpResultId;
            if (_cursor.isNull(_cursorIndexOfResultId)) {
              _tmpResultId = null;
            } else {
              _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
            }
            final DbTraitSupport _tmpTrait;
            final String _tmpTrackingTag;
            final String _tmpTraitId;
            if (_cursor.isNull(_cursorIndexOfTraitId)) {
              _tmpTraitId = null;
            } else {
              _tmpTraitId = _cursor.getString(_cursorIndexOfTraitId);
            }
            final String _tmpTraitName;
            if (_cursor.isNull(_cursorIndexOfTraitName)) {
              _tmpTraitName = null;
            } else {
              _tmpTraitName = _cursor.getString(_cursorIndexOfTraitName);
            }
            final TraitType _tmpTraitType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTraitType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTraitType);
            }
            _tmpTraitType = __converters.intToTraitType(_tmp_3);
            final TraitGroup _tmpTraitGroup;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTraitGroup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTraitGroup);
            }
            _tmpTraitGroup = __converters.intToTraitGroup(_tmp_4);
            if (_cursor.isNull(_cursorIndexOfTrackingTag)) {
              _tmpTrackingTag = null;
            } else {
              _tmpTrackingTag = _cursor.getString(_cursorIndexOfTrackingTag);
            }
            final DbImagesSupport _tmpImages;
            // The embedded images object is null only when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfLogoImageSource) && _cursor.isNull(_cursorIndexOfTeaserImageSource) && _cursor.isNull(_cursorIndexOfIconImageSource) && _cursor.isNull(_cursorIndexOfThumbnail))) {
              final String _tmpLogoSource_1;
              if (_cursor.isNull(_cursorIndexOfLogoImageSource)) {
                _tmpLogoSource_1 = null;
              } else {
                _tmpLogoSource_1 = _cursor.getString(_cursorIndexOfLogoImageSource);
              }
              final String _tmpTeaserSource;
              if (_cursor.isNull(_cursorIndexOfTeaserImageSource)) {
                _tmpTeaserSource = null;
              } else {
                _tmpTeaserSource = _cursor.getString(_cursorIndexOfTeaserImageSource);
              }
              final String _tmpDetailSource;
              if (_cursor.isNull(_cursorIndexOfIconImageSource)) {
                _tmpDetailSource = null;
              } else {
                _tmpDetailSource = _cursor.getString(_cursorIndexOfIconImageSource);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _tmpImages = new DbImagesSupport(_tmpLogoSource_1,_tmpTeaserSource,_tmpDetailSource,_tmpThumbnail);
            } else {
              _tmpImages = null;
            }
            _tmpTrait = new DbTraitSupport(_tmpTraitId,_tmpTraitName,_tmpTraitType,_tmpTraitGroup,_tmpTrackingTag,_tmpImages);
            // Built the same way as each list item in the parent-id query, including a trait that
            // is never null.
            _result = new DbTrack(_tmpUuid,_tmpId,_tmpParentId,_tmpBrandId,_tmpSortIndex,_tmpNextType,_tmpTrackType,_tmpResultId,_tmpTrait);
          } else {
            // No match yields null, so the Flow emits null rather than completing or throwing, and
            // emits again once a matching row appears.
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

  /**
   * Reports an empty list of converter classes for the database to supply; this DAO builds its own
   * Converters instance in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
