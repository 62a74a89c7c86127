/*
 * Implements AppDatabase for Room. createOpenHelper supplies the callbacks that create, drop, open
 * and validate the two tables. createInvalidationTracker names the tables whose writes observers
 * can follow, and the DAO getters lazily build one DAO per database instance. Room runs
 * createAllTables when the file is first made; on later opens it compares the stored identity hash
 * and can run onValidateSchema against the live tables. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package cn.cyromex.owner.core.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unsynchronized fast-path read in usualDeliveryAddressDao sees a DAO that
  // another thread has fully constructed.
  private volatile UsualDeliveryAddressDao _usualDeliveryAddressDao;

  private volatile UsualLinkManDao _usualLinkManDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 here must match the @Database version; the two hash strings passed at the end
    // of this call are what Room checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key spans every column except mlat and mlng. Two addresses that differ only
        // in coordinates therefore collide, and a REPLACE insert overwrites the older row. mlat
        // and mlng are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsualDeliveryAddress` (`provinceName` TEXT NOT NULL, `cityName` TEXT NOT NULL, `countyName` TEXT NOT NULL, `info` TEXT NOT NULL, `mlat` TEXT, `mlng` TEXT, `type` INTEGER NOT NULL, `userTel` TEXT NOT NULL, PRIMARY KEY(`provinceName`, `cityName`, `countyName`, `info`, `type`, `userTel`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsualLinkMan` (`name` TEXT NOT NULL, `tel` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`name`, `tel`, `userId`))");
        // The master table holds one row with the schema identity hash. On later opens, a
        // different stored hash means the file's schema does not match this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '280316454db6916661e1fee2cd3655c0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to destructive migration; after both drops, registered
        // callbacks are told through onDestructiveMigration. mCallbacks is null when none were
        // added.
        _db.execSQL("DROP TABLE IF EXISTS `UsualDeliveryAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `UsualLinkMan`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized and before user onOpen
        // callbacks run, so both of them see the open database.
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
        // Drops any FTS content-sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of UsualDeliveryAddress. Each Column gives a name, a type, a
        // not-null flag and a position in the primary key, where 0 means the column is not part of
        // the key. For example, type is key column 5 and userTel is key column 6, while mlat and
        // mlng are 0 and nullable.
        final HashMap<String, TableInfo.Column> _columnsUsualDeliveryAddress = new HashMap<String, TableInfo.Column>(8);
        _columnsUsualDeliveryAddress.put("provinceName", new TableInfo.Column("provinceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualDeliveryAddress.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualDeliveryAddress.put("countyName", new TableInfo.Column("countyName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualDeliveryAddress.put("info", new TableInfo.Column("info", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualDeliveryAddress.put("mlat", new TableInfo.Column("mlat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualDeliveryAddress.put("mlng", new TableInfo.Column("mlng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualDeliveryAddress.put("type", new TableInfo.Column("type", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualDeliveryAddress.put("userTel", new TableInfo.Column("userTel", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsualDeliveryAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsualDeliveryAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsualDeliveryAddress = new TableInfo("UsualDeliveryAddress", _columnsUsualDeliveryAddress, _foreignKeysUsualDeliveryAddress, _indicesUsualDeliveryAddress);
        // TableInfo.read inspects the live table. Any difference in columns, keys or indices
        // returns a failed result whose message shows both the expected and the found shape, and
        // Room turns that result into an exception.
        final TableInfo _existingUsualDeliveryAddress = TableInfo.read(_db, "UsualDeliveryAddress");
        if (! _infoUsualDeliveryAddress.equals(_existingUsualDeliveryAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "UsualDeliveryAddress(cn.cyromex.owner.core.room.bean.UsualDeliveryAddress).\n"
                  + " Expected:\n" + _infoUsualDeliveryAddress + "\n"
                  + " Found:\n" + _existingUsualDeliveryAddress);
        }
        // Runs the same check for UsualLinkMan, whose three columns are all non-null and together
        // form the primary key in the order name, tel, userId.
        final HashMap<String, TableInfo.Column> _columnsUsualLinkMan = new HashMap<String, TableInfo.Column>(3);
        _columnsUsualLinkMan.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualLinkMan.put("tel", new TableInfo.Column("tel", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsualLinkMan.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsualLinkMan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsualLinkMan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsualLinkMan = new TableInfo("UsualLinkMan", _columnsUsualLinkMan, _foreignKeysUsualLinkMan, _indicesUsualLinkMan);
        final TableInfo _existingUsualLinkMan = TableInfo.read(_db, "UsualLinkMan");
        if (! _infoUsualLinkMan.equals(_existingUsualLinkMan)) {
          return new RoomOpenHelper.ValidationResult(false, "UsualLinkMan(cn.cyromex.owner.core.room.bean.UsualLinkMan).\n"
                  + " Expected:\n" + _infoUsualLinkMan + "\n"
                  + " Found:\n" + _existingUsualLinkMan);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "280316454db6916661e1fee2cd3655c0", "823a31fa8c2a70dcf1b03c6376921558");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only the two real table names are tracked for
    // invalidation observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UsualDeliveryAddress","UsualLinkMan");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UsualDeliveryAddress`");
      _db.execSQL("DELETE FROM `UsualLinkMan`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages back. VACUUM, which
      // SQLite refuses inside a transaction, runs only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UsualDeliveryAddressDao usualDeliveryAddressDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second null
    // check inside the lock stops two threads from each creating a DAO.
    if (_usualDeliveryAddressDao != null) {
      return _usualDeliveryAddressDao;
    } else {
      synchronized(this) {
        if(_usualDeliveryAddressDao == null) {
          _usualDeliveryAddressDao = new UsualDeliveryAddressDao_Impl(this);
        }
        return _usualDeliveryAddressDao;
      }
    }
  }

  @Override
  public UsualLinkManDao usualLinkManDao() {
    if (_usualLinkManDao != null) {
      return _usualLinkManDao;
    } else {
      synchronized(this) {
        if(_usualLinkManDao == null) {
          _usualLinkManDao = new UsualLinkManDao_Impl(this);
        }
        return _usualLinkManDao;
      }
    }
  }
}
