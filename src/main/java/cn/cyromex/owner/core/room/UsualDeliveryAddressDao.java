/*
 * Declares the Room access methods for saved delivery addresses. Both return RxJava Singles, so no
 * database work happens until a caller subscribes.
 */
package cn.cyromex.owner.core.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface UsualDeliveryAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(UsualDeliveryAddress address);

    /**
     * Returns the rows that match both the user's phone and the type; when nothing matches, the
     * list is empty.
     */
    @Query("SELECT * FROM UsualDeliveryAddress Where userTel = :userTel and type = :type")
    Single<List<UsualDeliveryAddress>> getAddressListByType(String userTel, int type);
}
