/*
 * Room data access for the Section, Video, Favorite and TabSection tables. The constructor
 * prepares one insert or update adapter per entity and one reusable delete statement per bulk
 * delete. Each write method runs inside its own transaction, so a failure rolls back the whole
 * call. Reads come in two forms: LiveData queries that re-run when their table changes, and direct
 * queries that run on the calling thread and return the first row or a list. List columns pass
 * through Converters as JSON text in both directions, and booleans are stored as 1 or 0.
 */
package com.elbevio.independantminds.model.local;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elbevio.independantminds.model.data.Favorite;
import com.elbevio.independantminds.model.data.Related;
import com.elbevio.independantminds.model.data.Section;
import com.elbevio.independantminds.model.data.TabSection;
import com.elbevio.independantminds.model.data.Video;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAccess_Impl implements DaoAccess {
  // The database every adapter and statement is bound to; all transactions begin and end on it.
  private final RoomDatabase __db;

  // An insertion adapter pairs one INSERT with a bind method that fills one entity's values. A
  // list is inserted row by row in the order given.
  private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;

  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  private final EntityInsertionAdapter<TabSection> __insertionAdapterOfTabSection;

  // Used by insertFavorites, which therefore changes existing Favorite rows rather than adding new
  // ones.
  private final EntityDeletionOrUpdateAdapter<Favorite> __updateAdapterOfFavorite;

  // Shared statements are reused across calls. acquire hands one out and release returns it, so
  // every use below releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNews;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideos;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTabs;

  // Each adapter's createQuery supplies the SQL, and its bind fills one row's values in the column
  // order of that SQL.
  public DaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an idAuto of 0 and any other value as given, so 0 is
        // written as NULL and 12 as 12. OR IGNORE skips a row that breaks a table constraint and
        // keeps the existing row, without raising an error.
        return "INSERT OR IGNORE INTO `Section`(`idAuto`,`entityID`,`images`,`title`,`authorName`,`time`,`isVideo`,`categoryID`,`categoryName`,`related`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // idAuto is a primitive int, so it is bound directly; the nullable fields below bind NULL
        // when absent instead of a default.
        stmt.bindLong(1, value.getIdAuto());
        if (value.getEntityID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityID());
        }
        final String _tmp;
        // The images list is stored as JSON text, and a null list stays NULL in the column.
        _tmp = Converters.fromStringList(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final String _tmp_1;
        // authorName is a list too and is stored as JSON the same way, e.g. ["A"].
        _tmp_1 = Converters.fromStringList(value.getAuthorName());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          // time is a nullable Long, so NULL and 0 stay distinct in the column.
          stmt.bindLong(6, value.getTime());
        }
        final int _tmp_2;
        // Booleans are written as 1 or 0, which getVideos relies on when it filters on isVideo =
        // 1.
        _tmp_2 = value.isVideo() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getCategoryID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCategoryID());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryName());
        }
        final String _tmp_3;
        // related is a list of Related objects, serialized with its own TypeToken so it reads back
        // as Related items.
        _tmp_3 = Converters.fromRelatedList(value.getRelated());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // Same columns and conflict rule as Section, but written to the separate Video table.
        return "INSERT OR IGNORE INTO `Video`(`idAuto`,`entityID`,`images`,`title`,`authorName`,`time`,`isVideo`,`categoryID`,`categoryName`,`related`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getIdAuto());
        if (value.getEntityID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityID());
        }
        final String _tmp;
        // Uses the same string-list converter as Section, so the images column holds identical
        // JSON in both tables.
        _tmp = Converters.fromStringList(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromStringList(value.getAuthorName());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTime());
        }
        final int _tmp_2;
        // Stored as 1 or 0; only rows written with true pass the getVideos filter.
        _tmp_2 = value.isVideo() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getCategoryID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCategoryID());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryName());
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromRelatedList(value.getRelated());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a constraint violation throws SQLiteConstraintException and the enclosing
        // transaction in insertFavorite rolls back, unlike the IGNORE rule used for sections,
        // videos and tabs.
        return "INSERT OR ABORT INTO `Favorite`(`entityID`,`title`,`time`,`images`,`authorName`,`isVideo`,`categoryName`,`count`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Favorite's column order differs from Section's: time is third and images fourth, so the
        // positions here follow this SQL rather than the Section adapter.
        if (value.getEntityID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntityID());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTime());
        }
        final String _tmp;
        _tmp = Converters.fromStringList(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromStringList(value.getAuthorName());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isVideo() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        // count is a primitive int, so it is always bound and is never NULL.
        stmt.bindLong(8, value.getCount());
      }
    };
    this.__insertionAdapterOfTabSection = new EntityInsertionAdapter<TabSection>(__db) {
      @Override
      public String createQuery() {
        // A tab that conflicts with a stored row is skipped rather than replacing it, so the
        // stored row keeps its old title and selected value.
        return "INSERT OR IGNORE INTO `TabSection`(`id`,`title`,`selected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabSection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSelected() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSelected());
        }
      }
    };
    this.__updateAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on entityID, so an update changes the row whose entityID equals
        // the favorite's own and does nothing when no such row exists. OR ABORT makes a constraint
        // failure throw.
        return "UPDATE OR ABORT `Favorite` SET `entityID` = ?,`title` = ?,`time` = ?,`images` = ?,`authorName` = ?,`isVideo` = ?,`categoryName` = ?,`count` = ? WHERE `entityID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Positions 1 to 8 fill the SET list in the same order in which the insert adapter binds a
        // Favorite.
        if (value.getEntityID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntityID());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTime());
        }
        final String _tmp;
        _tmp = Converters.fromStringList(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromStringList(value.getAuthorName());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isVideo() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        // Every column is overwritten from the object, so count is set to the object's value
        // rather than added to the stored one.
        stmt.bindLong(8, value.getCount());
        // entityID is bound a second time at position 9 for the WHERE clause; it equals position
        // 1, so the key column is rewritten with its own value.
        if (value.getEntityID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntityID());
        }
      }
    };
    // Reused for every deleteNews call, with only the category rebound.
    this.__preparedStmtOfDeleteNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Section row of one category; rows whose categoryID is NULL never match the
        // comparison.
        final String _query = "DELETE FROM Section where categoryID= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Video";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Favorite where entityID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTabs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TabSection";
        return _query;
      }
    };
  }

  @Override
  public void insertNews(final List<Section> sections) {
    // The whole list is inserted in one transaction: if any row throws, endTransaction rolls back
    // every row this call already inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSection.insert(sections);
      // Marking success before endTransaction is what commits; without this line every insert
      // would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVideos(final List<Video> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and still opens and commits an empty transaction.
      __insertionAdapterOfVideo.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally in every case, committing when success was marked and
      // rolling back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavorite(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws here, so setTransactionSuccessful is skipped
      // and the transaction rolls back before the exception reaches the caller.
      __insertionAdapterOfFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTabs(final List<TabSection> tabSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting tabs are skipped by OR IGNORE, so only new ones are added; clearing the table
      // with deleteTabs first makes the given list replace the stored one.
      __insertionAdapterOfTabSection.insert(tabSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavorites(final List<Favorite> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per favorite. For example, three favorites with only
      // two matching stored rows change two rows and add none, and the row count it returns is
      // discarded.
      __updateAdapterOfFavorite.handleMultiple(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNews(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction and released in finally, so it is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNews.acquire();
    int _argIndex = 1;
    // The int id is widened to a long for binding; for example, deleteNews(7) removes every
    // Section row whose categoryID is 7.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned, and zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is free for the next delete.
      __preparedStmtOfDeleteNews.release(_stmt);
    }
  }

  // Takes no argument, so the shared statement runs as acquired, with nothing to bind.
  @Override
  public void deleteVideos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideos.acquire();
    __db.beginTransaction();
    try {
      // Removes every Video row; an active getVideos LiveData then re-runs and sees an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideos.release(_stmt);
    }
  }

  @Override
  public void deleteFavorite(final String entityID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
    int _argIndex = 1;
    // A null entityID binds NULL, and = NULL is never true in SQL, so deleteFavorite(null) removes
    // nothing.
    if (entityID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entityID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavorite.release(_stmt);
    }
  }

  @Override
  public void deleteTabs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTabs.acquire();
    __db.beginTransaction();
    try {
      // Clears all stored tabs; an active getAllTabs LiveData then re-runs and sees an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTabs.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Favorite>> getFavorites() {
    // The subquery counts Favorite rows with a NULL title: if that count is 0, every favorite is
    // returned, otherwise none. For example, three favorites, one of them without a title, yield
    // an empty list.
    final String _sql = "select * from Favorite where (select count(*) as count from Favorite as y where y.title is null) = 0";
    // The query object lives as long as the LiveData, because the Callable below may run many
    // times; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the Favorite table, so each committed change to it makes an active LiveData re-run
    // call and post the new list. Passing false for inTransaction runs the query without wrapping
    // it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Favorite"}, false, new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "entityID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // The list is sized to the row count and filled in cursor order; no rows give an empty
          // list, not null.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final Favorite _item;
            // Each row gets a fresh Favorite, filled through its setters one column at a time.
            _item = new Favorite();
            final String _tmpEntityID;
            _tmpEntityID = _cursor.getString(_cursorIndexOfEntityID);
            _item.setEntityID(_tmpEntityID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final Long _tmpTime;
            // time is checked for NULL, so a missing time stays null rather than being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final List<String> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            // Stored JSON goes back through Converters, so ["a","b"] becomes a two-item list and a
            // NULL column gives a null list.
            _tmpImages = Converters.toStringList(_tmp);
            _item.setImages(_tmpImages);
            final List<String> _tmpAuthorName;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAuthorName);
            _tmpAuthorName = Converters.toStringList(_tmp_1);
            _item.setAuthorName(_tmpAuthorName);
            final boolean _tmpIsVideo;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
            // Any non-zero stored value reads as true, matching the 1 or 0 written on insert.
            _tmpIsVideo = _tmp_2 != 0;
            _item.setVideo(_tmpIsVideo);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if a converter throws on malformed
          // JSON.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the Callable is garbage collected, because each re-run
        // reuses the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Section>> getAllListing(final int categoryID) {
    // categoryID is bound once, when the LiveData is created, so following another category takes
    // a new LiveData.
    final String _sql = "SELECt * from Section where categoryID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryID);
    // Re-runs whenever the Section table changes, including changes to other categories, and then
    // returns the rows of the bound category again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Section"}, false, new Callable<List<Section>>() {
      @Override
      public List<Section> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
          final int _cursorIndexOfEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "entityID");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "related");
          // An empty category yields an empty list, which the LiveData still posts.
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Section _item;
            _item = new Section();
            final int _tmpIdAuto;
            _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            _item.setIdAuto(_tmpIdAuto);
            final String _tmpEntityID;
            _tmpEntityID = _cursor.getString(_cursorIndexOfEntityID);
            _item.setEntityID(_tmpEntityID);
            final List<String> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = Converters.toStringList(_tmp);
            _item.setImages(_tmpImages);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final List<String> _tmpAuthorName;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAuthorName);
            _tmpAuthorName = Converters.toStringList(_tmp_1);
            _item.setAuthorName(_tmpAuthorName);
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final boolean _tmpIsVideo;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp_2 != 0;
            _item.setVideo(_tmpIsVideo);
            final Integer _tmpCategoryID;
            // categoryID is nullable, so a NULL is kept as null rather than being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
            }
            _item.setCategoryID(_tmpCategoryID);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final List<Related> _tmpRelated;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRelated);
            // related goes back through its own converter, giving Related objects or null.
            _tmpRelated = Converters.toRelatedList(_tmp_3);
            _item.setRelated(_tmpRelated);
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

  @Override
  public LiveData<List<TabSection>> getAllTabs() {
    // Returns all tabs in whatever order SQLite yields them, since there is no ORDER BY.
    final String _sql = "SELECt * from TabSection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TabSection"}, false, new Callable<List<TabSection>>() {
      @Override
      public List<TabSection> call() throws Exception {
        // deleteTabs and insertTabs are separate transactions, so an observer may receive the
        // empty list before the new tabs arrive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<TabSection> _result = new ArrayList<TabSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TabSection _item;
            _item = new TabSection();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final int _tmpSelected;
            // selected is read with getInt and no NULL check, unlike time and categoryID
            // elsewhere, so it always comes back as an int.
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
            _item.setSelected(_tmpSelected);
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

  // Runs synchronously on the calling thread, unlike the LiveData reads above.
  @Override
  public Section getSection(final String entityID) {
    final String _sql = "Select * from Section where entityID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null entityID binds NULL and matches no row, so the result is null.
    if (entityID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityID);
    }
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement and returns its cursor; the finally block below closes the
    // cursor and releases the statement in every case.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "entityID");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "related");
      final Section _result;
      // Only the first matching row is read: if several rows share an entityID the rest are
      // ignored, and if none match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Section();
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        _result.setIdAuto(_tmpIdAuto);
        final String _tmpEntityID;
        _tmpEntityID = _cursor.getString(_cursorIndexOfEntityID);
        _result.setEntityID(_tmpEntityID);
        final List<String> _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = Converters.toStringList(_tmp);
        _result.setImages(_tmpImages);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final List<String> _tmpAuthorName;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAuthorName);
        _tmpAuthorName = Converters.toStringList(_tmp_1);
        _result.setAuthorName(_tmpAuthorName);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final boolean _tmpIsVideo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
        _tmpIsVideo = _tmp_2 != 0;
        _result.setVideo(_tmpIsVideo);
        final Integer _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        }
        _result.setCategoryID(_tmpCategoryID);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final List<Related> _tmpRelated;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRelated);
        _tmpRelated = Converters.toRelatedList(_tmp_3);
        _result.setRelated(_tmpRelated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, because unlike the LiveData reads this query runs only once.
      _statement.release();
    }
  }

  // Direct lookup by entityID; the result is null when no Favorite row has that entityID.
  @Override
  public Favorite getFavorite(final String entityID) {
    final String _sql = "Select * from Favorite where entityID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entityID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "entityID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final Favorite _result;
      if(_cursor.moveToFirst()) {
        _result = new Favorite();
        final String _tmpEntityID;
        _tmpEntityID = _cursor.getString(_cursorIndexOfEntityID);
        _result.setEntityID(_tmpEntityID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final List<String> _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = Converters.toStringList(_tmp);
        _result.setImages(_tmpImages);
        final List<String> _tmpAuthorName;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAuthorName);
        _tmpAuthorName = Converters.toStringList(_tmp_1);
        _result.setAuthorName(_tmpAuthorName);
        final boolean _tmpIsVideo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
        _tmpIsVideo = _tmp_2 != 0;
        _result.setVideo(_tmpIsVideo);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpCount;
        // count comes back through getInt with no NULL check, because it is always stored from a
        // primitive.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Video>> getVideos() {
    // Filters on the stored 1 or 0 flag, so Video rows inserted with isVideo false stay in the
    // table but never appear here.
    final String _sql = "select * from Video where isVideo = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the Video table, so section inserts do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Video"}, false, new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
          final int _cursorIndexOfEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "entityID");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "related");
          // Rows are mapped field by field as in getAllListing, but built as Video objects from
          // the Video table.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
            _item = new Video();
            final int _tmpIdAuto;
            _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            _item.setIdAuto(_tmpIdAuto);
            final String _tmpEntityID;
            _tmpEntityID = _cursor.getString(_cursorIndexOfEntityID);
            _item.setEntityID(_tmpEntityID);
            final List<String> _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = Converters.toStringList(_tmp);
            _item.setImages(_tmpImages);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final List<String> _tmpAuthorName;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAuthorName);
            _tmpAuthorName = Converters.toStringList(_tmp_1);
            _item.setAuthorName(_tmpAuthorName);
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final boolean _tmpIsVideo;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp_2 != 0;
            _item.setVideo(_tmpIsVideo);
            final Integer _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
            }
            _item.setCategoryID(_tmpCategoryID);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.setCategoryName(_tmpCategoryName);
            final List<Related> _tmpRelated;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRelated);
            _tmpRelated = Converters.toRelatedList(_tmp_3);
            _item.setRelated(_tmpRelated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other LiveData reads, the bound query outlives each run and is released only in
      // finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread and returns a plain list, so later changes to Favorite are not
  // reflected in it.
  @Override
  public List<String> fetchFavoriteIDs() {
    final String _sql = "Select entityID from Favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // An empty table gives an empty list, and a NULL entityID, if one is stored, comes back as a
      // null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so index 0 is read directly without a name lookup.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after one use, because no observer keeps this query.
      _statement.release();
    }
  }
}
