/*
 * Wires the IndependentDatabase schema into SQLite through Room's open helper. createOpenHelper
 * gives RoomOpenHelper a delegate that creates, drops and checks the five tables plus
 * room_master_table, and the configured factory builds the real helper from it.
 * createInvalidationTracker lists the same tables so observers learn of writes. clearAllTables
 * empties them in one transaction, and daoAccess lazily builds a single DaoAccess_Impl bound to
 * this instance. Table names, column types, nullability and primary keys must agree across
 * createAllTables, validateMigration and the entity classes, or opening an existing database
 * fails.
 */
package com.elbevio.independantminds.model.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IndependentDatabase_Impl extends IndependentDatabase {
  // Written once under the lock in daoAccess; volatile so a thread reading it outside the lock
  // sees a fully built object.
  private volatile DaoAccess _daoAccess;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 must match the @Database version. The identity hash and legacy hash passed after
    // the delegate are compared on open with the value stored in room_master_table, to catch a
    // schema change made without a version change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the database is first created. Section and Video share one column layout keyed
        // on an autoincrement idAuto, so the same entityID can occur in several rows; Favorite and
        // TabSection are keyed on their text id instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TabSection` (`id` TEXT NOT NULL, `title` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityID` TEXT NOT NULL, `images` TEXT, `title` TEXT, `authorName` TEXT, `time` INTEGER, `isVideo` INTEGER NOT NULL, `categoryID` INTEGER, `categoryName` TEXT, `related` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Related` (`nid` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`nid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`entityID` TEXT NOT NULL, `title` TEXT, `time` INTEGER, `images` TEXT, `authorName` TEXT, `isVideo` INTEGER NOT NULL, `categoryName` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`entityID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityID` TEXT NOT NULL, `images` TEXT, `title` TEXT, `authorName` TEXT, `time` INTEGER, `isVideo` INTEGER NOT NULL, `categoryID` INTEGER, `categoryName` TEXT, `related` TEXT)");
        // The fixed row stores the schema identity hash, which RoomOpenHelper reads back on later
        // opens to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"231964190820500fcdc771e3ff2a9aa7\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the entity tables but leaves room_master_table, whose row createAllTables
        // overwrites rather than duplicates because it uses INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `TabSection`");
        _db.execSQL("DROP TABLE IF EXISTS `Section`");
        _db.execSQL("DROP TABLE IF EXISTS `Related`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Passes creation on to each callback registered through the builder, in list order; a
        // null list means none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker sets up its tracking on this connection. User onOpen callbacks run last so they
        // see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run; none of the five tables here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected column is given as name, SQLite type, NOT NULL flag and position in the
        // primary key, where 0 means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTabSection = new HashMap<String, TableInfo.Column>(3);
        _columnsTabSection.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTabSection.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTabSection.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabSection = new TableInfo("TabSection", _columnsTabSection, _foreignKeysTabSection, _indicesTabSection);
        // TableInfo.read loads the live table's structure, and equals compares columns, foreign
        // keys and indices. Any difference in a column's type, nullability or key position throws,
        // and the open fails.
        final TableInfo _existingTabSection = TableInfo.read(_db, "TabSection");
        if (! _infoTabSection.equals(_existingTabSection)) {
          throw new IllegalStateException("Migration didn't properly handle TabSection(com.elbevio.independantminds.model.data.TabSection).\n"
                  + " Expected:\n" + _infoTabSection + "\n"
                  + " Found:\n" + _existingTabSection);
        }
        // Example: if a migration left Section.isVideo nullable, the column read back has notNull
        // false, equality fails, and the exception shows both layouts.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(10);
        _columnsSection.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1));
        _columnsSection.put("entityID", new TableInfo.Column("entityID", "TEXT", true, 0));
        _columnsSection.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsSection.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSection.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        _columnsSection.put("time", new TableInfo.Column("time", "INTEGER", false, 0));
        _columnsSection.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0));
        _columnsSection.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", false, 0));
        _columnsSection.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsSection.put("related", new TableInfo.Column("related", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("Section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "Section");
        if (! _infoSection.equals(_existingSection)) {
          throw new IllegalStateException("Migration didn't properly handle Section(com.elbevio.independantminds.model.data.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        final HashMap<String, TableInfo.Column> _columnsRelated = new HashMap<String, TableInfo.Column>(2);
        _columnsRelated.put("nid", new TableInfo.Column("nid", "TEXT", true, 1));
        _columnsRelated.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelated = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelated = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelated = new TableInfo("Related", _columnsRelated, _foreignKeysRelated, _indicesRelated);
        final TableInfo _existingRelated = TableInfo.read(_db, "Related");
        if (! _infoRelated.equals(_existingRelated)) {
          throw new IllegalStateException("Migration didn't properly handle Related(com.elbevio.independantminds.model.data.Related).\n"
                  + " Expected:\n" + _infoRelated + "\n"
                  + " Found:\n" + _existingRelated);
        }
        // Unlike Section and Video, Favorite is keyed on the text entityID. A migration that gave
        // it an idAuto key instead would fail this check.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(8);
        _columnsFavorite.put("entityID", new TableInfo.Column("entityID", "TEXT", true, 1));
        _columnsFavorite.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFavorite.put("time", new TableInfo.Column("time", "INTEGER", false, 0));
        _columnsFavorite.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsFavorite.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        _columnsFavorite.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0));
        _columnsFavorite.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsFavorite.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "Favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle Favorite(com.elbevio.independantminds.model.data.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // Same ten-column layout as Section, checked separately, so a migration must bring both
        // tables to it.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(10);
        _columnsVideo.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1));
        _columnsVideo.put("entityID", new TableInfo.Column("entityID", "TEXT", true, 0));
        _columnsVideo.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVideo.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        _columnsVideo.put("time", new TableInfo.Column("time", "INTEGER", false, 0));
        _columnsVideo.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0));
        _columnsVideo.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", false, 0));
        _columnsVideo.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsVideo.put("related", new TableInfo.Column("related", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "Video");
        if (! _infoVideo.equals(_existingVideo)) {
          throw new IllegalStateException("Migration didn't properly handle Video(com.elbevio.independantminds.model.data.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
      }

      // Nothing runs after a migration, since no FTS triggers were dropped before it.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "231964190820500fcdc771e3ff2a9aa7", "8941c731ddb6c865eea749c9d0a3520c");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the helper that calls the delegate above when the file is
    // opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches exactly the five listed
    // tables. LiveData queries in DaoAccess re-run when any table they read is written through
    // this database.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TabSection","Section","Related","Favorite","Video");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together, or none does if one throws. No foreign keys link the
      // tables, so their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TabSection`");
      _db.execSQL("DELETE FROM `Section`");
      _db.execSQL("DELETE FROM `Related`");
      _db.execSQL("DELETE FROM `Favorite`");
      _db.execSQL("DELETE FROM `Video`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file,
      // and VACUUM then shrinks it. VACUUM is skipped while a caller's outer transaction is still
      // open, because SQLite forbids it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoAccess daoAccess() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // inside the lock stops two threads that both saw null from building two instances.
    if (_daoAccess != null) {
      return _daoAccess;
    } else {
      synchronized(this) {
        if(_daoAccess == null) {
          _daoAccess = new DaoAccess_Impl(this);
        }
        return _daoAccess;
      }
    }
  }
}
