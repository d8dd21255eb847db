/*
 * Defines the concrete Room database for this package: it creates, validates and tears down eight
 * SQLite tables and hands out one lazily built DAO per table group. When the library opens the
 * file, createOpenHelper supplies a RoomOpenHelper delegate that creates the tables on first use,
 * checks each table against the expected column layout on later opens, and runs registered
 * callbacks around create, open and destructive migration. The invalidation tracker observes the
 * same eight tables, so changes written through any DAO can notify observers of those tables. The
 * DAO getters share this instance as their database and lock on it when building each DAO for the
 * first time.
 */
package com.pellatec.houseofcolor.datasource.persistence.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandDao;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandDao_Impl;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandProductRelationshipDao;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandProductRelationshipDao_Impl;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandServiceRelationshipDao;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.BrandServiceRelationshipDao_Impl;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ConsultationResultDao;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ConsultationResultDao_Impl;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.FormulaResultDao;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.FormulaResultDao_Impl;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ProductDao;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ProductDao_Impl;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ServiceDao;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.ServiceDao_Impl;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.TrackDao;
import com.pellatec.houseofcolor.datasource.persistence.database.room.dao.TrackDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class extends the abstract HoCRoomDatabase and supplies the open helper, the invalidation
 * tracker, table clearing, the converter and auto-migration lookups, and one getter per DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HoCRoomDatabase_Impl extends HoCRoomDatabase {
  // Each DAO field starts null and is filled once by its getter. Being volatile, a DAO published
  // inside the synchronized block is fully visible to threads that later read it on the unlocked
  // fast path.
  private volatile BrandDao _brandDao;

  private volatile ProductDao _productDao;

  private volatile ServiceDao _serviceDao;

  private volatile TrackDao _trackDao;

  private volatile ConsultationResultDao _consultationResultDao;

  private volatile FormulaResultDao _formulaResultDao;

  private volatile BrandServiceRelationshipDao _brandServiceRelationshipDao;

  private volatile BrandProductRelationshipDao _brandProductRelationshipDao;

  // Builds the SQLite open helper the base class uses for every connection. The library calls the
  // delegate below at the right lifecycle points: create for a new file, validate for an existing
  // one, and drop on destructive migration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version; moving from a stored version to this one
    // goes through the migration path, with the pre- and post-migrate hooks below wrapped around
    // it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the database file is new. Each statement uses IF NOT EXISTS, so running it
      // again after a destructive migration does not fail on tables that are still present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ConsultationResults holds a primary recommendation and a nullable "Alt" copy of the same
        // fields. Only consultationResultId, brandId and brandLogo are NOT NULL, so a row may
        // carry no alternative at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConsultationResults` (`consultationResultId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `brandLogo` TEXT NOT NULL, `serviceRecommendationId` INTEGER, `subrange` TEXT, `traitId` INTEGER, `brandIdAlt` INTEGER, `brandLogoAlt` TEXT, `serviceRecommendationIdAlt` INTEGER, `subrangeAlt` TEXT, `traitIdAlt` INTEGER, PRIMARY KEY(`consultationResultId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormulaResults` (`formulaResultId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `brandLogo` TEXT NOT NULL, `careProductId` INTEGER NOT NULL, `name` TEXT NOT NULL, `brandGroup` TEXT NOT NULL, PRIMARY KEY(`formulaResultId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Products` (`productId` INTEGER NOT NULL, `name` TEXT NOT NULL, `headline` TEXT NOT NULL, `description` TEXT NOT NULL, `logoImageSource` TEXT, `teaserImageSource` TEXT, `iconImageSource` TEXT, `thumbnail` TEXT, PRIMARY KEY(`productId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Services` (`serviceId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `name` TEXT NOT NULL, `general` TEXT NOT NULL, `mixing` TEXT NOT NULL, `timing` TEXT NOT NULL, `trackingTag` TEXT, `logoImageSource` TEXT, `teaserImageSource` TEXT, `iconImageSource` TEXT, `thumbnail` TEXT, `videoId` TEXT, `videoName` TEXT, `videoDuration` INTEGER, `thumbImage` TEXT, `videoUrl` TEXT, PRIMARY KEY(`serviceId`))");
        // The brand table is named in lower case, unlike the others, and every later reference
        // (drop, validate, delete, invalidation tracking) repeats the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brands` (`brandId` INTEGER NOT NULL, `parentId` INTEGER, `name` TEXT NOT NULL, `brandOrder` INTEGER NOT NULL, `brandGroup` TEXT, `headline` TEXT NOT NULL, `content` TEXT NOT NULL, `brandServices` TEXT NOT NULL, `brandProducts` TEXT NOT NULL, `trackingTag` TEXT, `logoImageSource` TEXT, `teaserImageSource` TEXT, `iconImageSource` TEXT, `thumbnail` TEXT, PRIMARY KEY(`brandId`))");
        // The two relation tables use composite primary keys, so a given brand and service pair,
        // or brand and product pair, can exist at most once. Neither table declares a foreign key,
        // so SQLite does not check that the ids point at real rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandServiceRelation` (`brandId` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, PRIMARY KEY(`brandId`, `serviceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandProductRelation` (`brandId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, PRIMARY KEY(`brandId`, `productId`))");
        // Tracks is the only table with an AUTOINCREMENT key. SQLite assigns uuid on insert, while
        // the separate id column is NOT NULL but not unique, so several rows may share one id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tracks` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `parentId` INTEGER, `brandId` INTEGER, `sortIndex` INTEGER, `nextType` TEXT, `trackType` INTEGER NOT NULL, `resultId` INTEGER, `traitId` TEXT NOT NULL, `traitName` TEXT NOT NULL, `traitType` TEXT NOT NULL, `traitGroup` TEXT, `trackingTag` TEXT, `logoImageSource` TEXT, `teaserImageSource` TEXT, `iconImageSource` TEXT, `thumbnail` TEXT)");
        // room_master_table stores the identity hash that RoomOpenHelper compares on later opens
        // to tell whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under the fixed key 42, overwriting any earlier hash
        // rather than adding a second row. The string must equal the first hash passed to
        // RoomOpenHelper below, or the stored and expected identities will not match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5e0813f52a271b41af87c8b30f765af')");
      }

      // Called when a destructive migration replaces the schema; tables are recreated afterwards
      // through createAllTables. room_master_table is not dropped here, which is why the hash
      // insert above replaces rather than adds.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ConsultationResults`");
        _db.execSQL("DROP TABLE IF EXISTS `FormulaResults`");
        _db.execSQL("DROP TABLE IF EXISTS `Products`");
        _db.execSQL("DROP TABLE IF EXISTS `Services`");
        _db.execSQL("DROP TABLE IF EXISTS `brands`");
        _db.execSQL("DROP TABLE IF EXISTS `BrandServiceRelation`");
        _db.execSQL("DROP TABLE IF EXISTS `BrandProductRelation`");
        _db.execSQL("DROP TABLE IF EXISTS `Tracks`");
        // Callbacks are optional, so a null list is skipped. Every registered callback is told
        // about the destructive migration after all eight tables have been dropped, so it sees an
        // empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are first created and only forwards the event to any registered
      // callbacks, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, new or existing file, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before anything else so that the invalidation tracker set-up and
        // each callback already see this connection as the database's current one.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker, before callbacks run and might start writing.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; it removes the FTS sync triggers the library may have
      // installed, so migration statements are not slowed or broken by stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after a migration here; validation still runs separately on the
      // resulting schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected layout with what TableInfo.read finds in the file and
      // returns at the first mismatch, so a result names only one table even if several differ.
      // The check order runs ConsultationResults, FormulaResults, Products, Services, brands, the
      // two relation tables, then Tracks.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the SQL type, whether it is NOT NULL, its position in the
        // primary key (0 when not part of the key), a default value (none here), and a marker
        // saying it was built from the entity. The map's initial size matches the column count, 11
        // here.
        final HashMap<String, TableInfo.Column> _columnsConsultationResults = new HashMap<String, TableInfo.Column>(11);
        _columnsConsultationResults.put("consultationResultId", new TableInfo.Column("consultationResultId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("serviceRecommendationId", new TableInfo.Column("serviceRecommendationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("subrange", new TableInfo.Column("subrange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("traitId", new TableInfo.Column("traitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("brandIdAlt", new TableInfo.Column("brandIdAlt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("brandLogoAlt", new TableInfo.Column("brandLogoAlt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("serviceRecommendationIdAlt", new TableInfo.Column("serviceRecommendationIdAlt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("subrangeAlt", new TableInfo.Column("subrangeAlt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationResults.put("traitIdAlt", new TableInfo.Column("traitIdAlt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsultationResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsultationResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsultationResults = new TableInfo("ConsultationResults", _columnsConsultationResults, _foreignKeysConsultationResults, _indicesConsultationResults);
        // TableInfo.read pulls the live column, foreign key and index metadata for the named table
        // from the open file.
        final TableInfo _existingConsultationResults = TableInfo.read(_db, "ConsultationResults");
        // Equality covers all columns with their type, nullability and key position, plus the
        // foreign keys and indices, which are expected empty here. For example, if the file
        // declared subrange as TEXT NOT NULL, notNull would be true against the expected false,
        // equals fails, and this branch returns.
        if (!_infoConsultationResults.equals(_existingConsultationResults)) {
          // A false result carries a message naming the table, the entity class it maps to, and
          // both layouts printed in full, so the exact differing column can be found by comparing
          // the Expected and Found blocks.
          return new RoomOpenHelper.ValidationResult(false, "ConsultationResults(com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbConsultationResult).\n"
                  + " Expected:\n" + _infoConsultationResults + "\n"
                  + " Found:\n" + _existingConsultationResults);
        }
        // FormulaResults expects all six columns NOT NULL, with formulaResultId alone as the key
        // at position 1.
        final HashMap<String, TableInfo.Column> _columnsFormulaResults = new HashMap<String, TableInfo.Column>(6);
        _columnsFormulaResults.put("formulaResultId", new TableInfo.Column("formulaResultId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormulaResults.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormulaResults.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormulaResults.put("careProductId", new TableInfo.Column("careProductId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormulaResults.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormulaResults.put("brandGroup", new TableInfo.Column("brandGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormulaResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormulaResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormulaResults = new TableInfo("FormulaResults", _columnsFormulaResults, _foreignKeysFormulaResults, _indicesFormulaResults);
        final TableInfo _existingFormulaResults = TableInfo.read(_db, "FormulaResults");
        if (!_infoFormulaResults.equals(_existingFormulaResults)) {
          return new RoomOpenHelper.ValidationResult(false, "FormulaResults(com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbFormulaResult).\n"
                  + " Expected:\n" + _infoFormulaResults + "\n"
                  + " Found:\n" + _existingFormulaResults);
        }
        // Products requires name, headline and description; the four image-source and thumbnail
        // columns may be null.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(8);
        _columnsProducts.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("logoImageSource", new TableInfo.Column("logoImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("teaserImageSource", new TableInfo.Column("teaserImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("iconImageSource", new TableInfo.Column("iconImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("Products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "Products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "Products(com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbProduct).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Services expects 16 columns: a NOT NULL brandId next to the serviceId key, and nullable
        // video fields where videoDuration is the only INTEGER among them.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(16);
        _columnsServices.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("general", new TableInfo.Column("general", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("mixing", new TableInfo.Column("mixing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("timing", new TableInfo.Column("timing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("trackingTag", new TableInfo.Column("trackingTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("logoImageSource", new TableInfo.Column("logoImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("teaserImageSource", new TableInfo.Column("teaserImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("iconImageSource", new TableInfo.Column("iconImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("videoName", new TableInfo.Column("videoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("thumbImage", new TableInfo.Column("thumbImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("Services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(_db, "Services");
        if (!_infoServices.equals(_existingServices)) {
          return new RoomOpenHelper.ValidationResult(false, "Services(com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrandService).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // The brand layout reads the lower-case table name; brandOrder is a NOT NULL INTEGER and
        // parentId a nullable INTEGER, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBrands = new HashMap<String, TableInfo.Column>(14);
        _columnsBrands.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("brandOrder", new TableInfo.Column("brandOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("brandGroup", new TableInfo.Column("brandGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("brandServices", new TableInfo.Column("brandServices", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("brandProducts", new TableInfo.Column("brandProducts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("trackingTag", new TableInfo.Column("trackingTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("logoImageSource", new TableInfo.Column("logoImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("teaserImageSource", new TableInfo.Column("teaserImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("iconImageSource", new TableInfo.Column("iconImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrands.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrands = new TableInfo("brands", _columnsBrands, _foreignKeysBrands, _indicesBrands);
        final TableInfo _existingBrands = TableInfo.read(_db, "brands");
        if (!_infoBrands.equals(_existingBrands)) {
          return new RoomOpenHelper.ValidationResult(false, "brands(com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbBrand).\n"
                  + " Expected:\n" + _infoBrands + "\n"
                  + " Found:\n" + _existingBrands);
        }
        // Key positions 1 and 2 encode the order of PRIMARY KEY(brandId, serviceId). A file whose
        // key had the columns in the other order would give positions 2 and 1 and fail this check.
        final HashMap<String, TableInfo.Column> _columnsBrandServiceRelation = new HashMap<String, TableInfo.Column>(2);
        _columnsBrandServiceRelation.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandServiceRelation.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandServiceRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandServiceRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandServiceRelation = new TableInfo("BrandServiceRelation", _columnsBrandServiceRelation, _foreignKeysBrandServiceRelation, _indicesBrandServiceRelation);
        final TableInfo _existingBrandServiceRelation = TableInfo.read(_db, "BrandServiceRelation");
        if (!_infoBrandServiceRelation.equals(_existingBrandServiceRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandServiceRelation(com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandServiceRelation).\n"
                  + " Expected:\n" + _infoBrandServiceRelation + "\n"
                  + " Found:\n" + _existingBrandServiceRelation);
        }
        // Same shape as the service relation, with productId at key position 2.
        final HashMap<String, TableInfo.Column> _columnsBrandProductRelation = new HashMap<String, TableInfo.Column>(2);
        _columnsBrandProductRelation.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandProductRelation.put("productId", new TableInfo.Column("productId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandProductRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandProductRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandProductRelation = new TableInfo("BrandProductRelation", _columnsBrandProductRelation, _foreignKeysBrandProductRelation, _indicesBrandProductRelation);
        final TableInfo _existingBrandProductRelation = TableInfo.read(_db, "BrandProductRelation");
        if (!_infoBrandProductRelation.equals(_existingBrandProductRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandProductRelation(com.pellatec.houseofcolor.datasource.persistence.database.room.model.relationships.DbBrandProductRelation).\n"
                  + " Expected:\n" + _infoBrandProductRelation + "\n"
                  + " Found:\n" + _existingBrandProductRelation);
        }
        // uuid is checked as an INTEGER NOT NULL key at position 1. The column comparison does not
        // look at AUTOINCREMENT, so that detail does not change this result.
        final HashMap<String, TableInfo.Column> _columnsTracks = new HashMap<String, TableInfo.Column>(17);
        _columnsTracks.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("nextType", new TableInfo.Column("nextType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("trackType", new TableInfo.Column("trackType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("resultId", new TableInfo.Column("resultId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("traitId", new TableInfo.Column("traitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("traitName", new TableInfo.Column("traitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("traitType", new TableInfo.Column("traitType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("traitGroup", new TableInfo.Column("traitGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("trackingTag", new TableInfo.Column("trackingTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("logoImageSource", new TableInfo.Column("logoImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("teaserImageSource", new TableInfo.Column("teaserImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("iconImageSource", new TableInfo.Column("iconImageSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracks.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracks = new TableInfo("Tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks);
        final TableInfo _existingTracks = TableInfo.read(_db, "Tracks");
        if (!_infoTracks.equals(_existingTracks)) {
          return new RoomOpenHelper.ValidationResult(false, "Tracks(com.pellatec.houseofcolor.datasource.persistence.database.room.model.tables.DbTrack).\n"
                  + " Expected:\n" + _infoTracks + "\n"
                  + " Found:\n" + _existingTracks);
        }
        // Reached only when all eight tables matched; null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b5e0813f52a271b41af87c8b30f765af", "e757909b24e1029da3b344a72362a50f");
    // The configuration carries the application context, the file name from the
    // DatabaseConfiguration and the callback holding the delegate above, so every lifecycle event
    // of the file is routed through RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
      .name(configuration.name)
      .callback(_openCallback)
      .build();
    // The factory comes from the DatabaseConfiguration, so the SQLite implementation is chosen by
    // whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty, so each of the eight tables is observed under its own name, with no
  // shadow-table or view mapping. A new table needs its name added here to reach change observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map is empty, so no table is tracked through a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the table names in the SQL exactly, including the lower-case brands.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ConsultationResults","FormulaResults","Products","Services","brands","BrandServiceRelation","BrandProductRelation","Tracks");
  }

  // Deletes every row from all eight tables in one transaction, then checkpoints the write-ahead
  // log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, the checkpoint and VACUUM all block
    // on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all deletes in one transaction means a failure partway leaves every table as it
      // was, not half cleared.
      super.beginTransaction();
      // Only rows are removed; the tables and room_master_table stay, so no re-creation or
      // validation is needed afterwards.
      _db.execSQL("DELETE FROM `ConsultationResults`");
      _db.execSQL("DELETE FROM `FormulaResults`");
      _db.execSQL("DELETE FROM `Products`");
      _db.execSQL("DELETE FROM `Services`");
      _db.execSQL("DELETE FROM `brands`");
      _db.execSQL("DELETE FROM `BrandServiceRelation`");
      _db.execSQL("DELETE FROM `BrandProductRelation`");
      _db.execSQL("DELETE FROM `Tracks`");
      // Without this mark, endTransaction in the finally block rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in both the success and the exception case, so the connection is
      // never left holding an open transaction.
      super.endTransaction();
      // The FULL checkpoint copies the log back into the main file. The cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction above only closed the inner level, inTransaction is still
      // true, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports needing; the
  // base class reads this to match converters with DAOs. A new DAO needs its own entry here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceDao.class, ServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackDao.class, TrackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsultationResultDao.class, ConsultationResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormulaResultDao.class, FormulaResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandServiceRelationshipDao.class, BrandServiceRelationshipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandProductRelationshipDao.class, BrandProductRelationshipDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a fresh empty set: this database needs no auto-migration spec classes.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Contributes no automatic migrations. Arrays.asList() with no arguments gives a fixed-size
  // empty list, so a caller cannot add to it.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read returns an existing DAO cheaply, and only the
  // first callers contend for the lock. Every DAO getter below follows the same pattern with its
  // own field.
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      // Locking on this database instance means all eight getters share one monitor, so building
      // one DAO briefly blocks first-time creation of the others.
      synchronized(this) {
        // The second null check is required because another thread may have built the DAO between
        // the unlocked read and taking the lock. Without it two instances could be created and one
        // caller would keep a DAO that is never stored.
        if(_brandDao == null) {
          // The DAO receives this database, so its queries run on the same open helper and
          // invalidation tracker.
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  // Returns the single product DAO, created under the shared lock on first use.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Returns the single service DAO, created under the shared lock on first use.
  @Override
  public ServiceDao serviceDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  // Returns the single track DAO, created under the shared lock on first use.
  @Override
  public TrackDao trackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }

  // Returns the single consultation result DAO, created under the shared lock on first use.
  @Override
  public ConsultationResultDao consultationResultDao() {
    if (_consultationResultDao != null) {
      return _consultationResultDao;
    } else {
      synchronized(this) {
        if(_consultationResultDao == null) {
          _consultationResultDao = new ConsultationResultDao_Impl(this);
        }
        return _consultationResultDao;
      }
    }
  }

  // Returns the single formula result DAO, created under the shared lock on first use.
  @Override
  public FormulaResultDao formulaResultDao() {
    if (_formulaResultDao != null) {
      return _formulaResultDao;
    } else {
      synchronized(this) {
        if(_formulaResultDao == null) {
          _formulaResultDao = new FormulaResultDao_Impl(this);
        }
        return _formulaResultDao;
      }
    }
  }

  // Returns the single DAO for the brand and service relation table, created under the shared lock
  // on first use.
  @Override
  public BrandServiceRelationshipDao brandServiceRelationshipDao() {
    if (_brandServiceRelationshipDao != null) {
      return _brandServiceRelationshipDao;
    } else {
      synchronized(this) {
        if(_brandServiceRelationshipDao == null) {
          _brandServiceRelationshipDao = new BrandServiceRelationshipDao_Impl(this);
        }
        return _brandServiceRelationshipDao;
      }
    }
  }

  // Returns the single DAO for the brand and product relation table. As with the others, once the
  // field is set every call returns that same instance.
  @Override
  public BrandProductRelationshipDao brandProductRelationshipDao() {
    if (_brandProductRelationshipDao != null) {
      return _brandProductRelationshipDao;
    } else {
      synchronized(this) {
        if(_brandProductRelationshipDao == null) {
          _brandProductRelationshipDao = new BrandProductRelationshipDao_Impl(this);
        }
        return _brandProductRelationshipDao;
      }
    }
  }
}
