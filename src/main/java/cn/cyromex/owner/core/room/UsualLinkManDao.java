/*
 * Declares Room access for saved link-man contacts; both methods return Singles that do their work
 * only on subscription.
 */
package cn.cyromex.owner.core.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.cyromex.owner.core.room.bean.UsualLinkMan;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface UsualLinkManDao {
    /**
     * With REPLACE, saving the same name, tel and userId again overwrites the existing row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(UsualLinkMan linkMan);

    @Query("SELECT * FROM UsualLinkMan Where userId = :userId ")
    Single<List<UsualLinkMan>> getLinkManInfo(String userId);
}
