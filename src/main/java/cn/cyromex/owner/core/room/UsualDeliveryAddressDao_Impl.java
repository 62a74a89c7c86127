/*
 * Implements UsualDeliveryAddressDao on top of the RoomDatabase passed in. Inserts go through a
 * reusable insertion adapter that binds the eight columns in table order. The query binds userTel
 * and type, then maps each cursor row into a new UsualDeliveryAddress. Both methods defer their
 * database work into a Callable, so nothing touches the database until the returned Single is
 * subscribed, and the work runs on whatever scheduler the caller subscribes on.
 */
package cn.cyromex.owner.core.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsualDeliveryAddressDao_Impl implements UsualDeliveryAddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsualDeliveryAddress> __insertionAdapterOfUsualDeliveryAddress;

  public UsualDeliveryAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter reuses this one statement. bind must fill placeholders 1 to 8 in exactly the
    // column order written in the query string.
    this.__insertionAdapterOfUsualDeliveryAddress = new EntityInsertionAdapter<UsualDeliveryAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UsualDeliveryAddress` (`provinceName`,`cityName`,`countyName`,`info`,`mlat`,`mlng`,`type`,`userTel`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsualDeliveryAddress value) {
        // A null in any NOT NULL column binds SQL NULL. These columns have no default, so the OR
        // REPLACE clause does not apply; the insert fails with a constraint error, which is
        // delivered as the Single's error. Only mlat and mlng accept null.
        if (value.getProvinceName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProvinceName());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityName());
        }
        if (value.getCountyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountyName());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInfo());
        }
        if (value.getMlat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMlat());
        }
        if (value.getMlng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMlng());
        }
        // type is a primitive int, so it needs no null check and is widened to long.
        stmt.bindLong(7, value.getType());
        if (value.getUserTel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTel());
        }
      }
    };
  }

  @Override
  public Single<Long> insert(final UsualDeliveryAddress address) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in finally rolls the insert back if it throws, because
        // setTransactionSuccessful is then never reached.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted row. With REPLACE, a key collision deletes
          // the old row first, so the id can differ from the old row's id.
          long _result = __insertionAdapterOfUsualDeliveryAddress.insertAndReturnId(address);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<UsualDeliveryAddress>> getAddressListByType(String userTel, int type) {
    final String _sql = "SELECT * FROM UsualDeliveryAddress Where userTel = ? and type = ?";
    // Takes a pooled query sized for two arguments; its placeholders are numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userTel binds NULL, and "userTel = NULL" is never true in SQL, so the result is an
    // empty list.
    if (userTel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userTel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createSingle(new Callable<List<UsualDeliveryAddress>>() {
      @Override
      public List<UsualDeliveryAddress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once before the loop; a missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "countyName");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfMlat = CursorUtil.getColumnIndexOrThrow(_cursor, "mlat");
          final int _cursorIndexOfMlng = CursorUtil.getColumnIndexOrThrow(_cursor, "mlng");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserTel = CursorUtil.getColumnIndexOrThrow(_cursor, "userTel");
          // Sized from the row count, so adding the rows never resizes the list.
          final List<UsualDeliveryAddress> _result = new ArrayList<UsualDeliveryAddress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsualDeliveryAddress _item;
            _item = new UsualDeliveryAddress();
            final String _tmpProvinceName;
            _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            _item.setProvinceName(_tmpProvinceName);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            _item.setCityName(_tmpCityName);
            final String _tmpCountyName;
            _tmpCountyName = _cursor.getString(_cursorIndexOfCountyName);
            _item.setCountyName(_tmpCountyName);
            final String _tmpInfo;
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            _item.setInfo(_tmpInfo);
            final String _tmpMlat;
            _tmpMlat = _cursor.getString(_cursorIndexOfMlat);
            _item.setMlat(_tmpMlat);
            final String _tmpMlng;
            _tmpMlng = _cursor.getString(_cursorIndexOfMlng);
            _item.setMlng(_tmpMlng);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpUserTel;
            _tmpUserTel = _cursor.getString(_cursorIndexOfUserTel);
            _item.setUserTel(_tmpUserTel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even if mapping throws. The statement stays bound, so
          // resubscribing reruns the same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this Callable is garbage-collected,
        // not after each run.
        _statement.release();
      }
    });
  }
}
