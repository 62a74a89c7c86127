/*
 * Declares a Room database with the UsualDeliveryAddress and UsualLinkMan tables at schema version
 * 1. It keeps one shared instance backed by the file owner.db and exposes one DAO per table.
 */
package cn.cyromex.owner.core.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;
import cn.cyromex.owner.core.room.bean.UsualLinkMan;

import com.basic.lattercore.app.Suns;

/***
 * Room  数据库
 *
 */
@Database(entities = {UsualDeliveryAddress.class, UsualLinkMan.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    // Synchronized so that concurrent first calls cannot build two instances; every later call
    // returns the cached one.
    public static synchronized AppDatabase getDataBase(){
        if (INSTANCE == null){
            INSTANCE = Room.databaseBuilder(Suns.getApplication(), AppDatabase.class, "owner.db").build();
        }
        return INSTANCE;
    }

    public abstract UsualDeliveryAddressDao usualDeliveryAddressDao();
    public abstract UsualLinkManDao usualLinkManDao();

}
