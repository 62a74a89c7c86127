/*
 * Implements UsualLinkManDao with the same pattern as the address DAO. A cached insertion adapter
 * binds name, tel and userId for INSERT OR REPLACE. The query binds userId and maps each row into
 * a new UsualLinkMan. The work is deferred into Callables that run only when the returned Single
 * is subscribed.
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

import cn.cyromex.owner.core.room.bean.UsualLinkMan;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsualLinkManDao_Impl implements UsualLinkManDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsualLinkMan> __insertionAdapterOfUsualLinkMan;

  public UsualLinkManDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsualLinkMan = new EntityInsertionAdapter<UsualLinkMan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UsualLinkMan` (`name`,`tel`,`userId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsualLinkMan value) {
        // All three columns are NOT NULL with no default, so any null field makes the insert fail
        // with a constraint error instead of replacing a row.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getTel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTel());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
  }

  @Override
  public Single<Long> insert(final UsualLinkMan usualLinkMan) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction rolls the insert back on failure; the returned long is the new row id.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUsualLinkMan.insertAndReturnId(usualLinkMan);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<UsualLinkMan>> getLinkManInfo(String userId) {
    final String _sql = "SELECT * FROM UsualLinkMan Where userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which equals nothing in SQL, so the Single emits an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<List<UsualLinkMan>>() {
      @Override
      public List<UsualLinkMan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once; getColumnIndexOrThrow throws if a column is missing.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // With no matching rows, the result is an empty list, never null.
          final List<UsualLinkMan> _result = new ArrayList<UsualLinkMan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsualLinkMan _item;
            _item = new UsualLinkMan();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpTel;
            _tmpTel = _cursor.getString(_cursorIndexOfTel);
            _item.setTel(_tmpTel);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor even if a row fails to map.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to Room's pool only when this Callable is finalized, so it stays
        // usable across resubscriptions.
        _statement.release();
      }
    });
  }
}
