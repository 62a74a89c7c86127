package cn.cyromex.owner.core.room.bean;

import androidx.room.Entity;

/**
 * A contact (name and tel) the user has used before, kept per user id. The columns, their order
 * and the key must stay as AppDatabase_Impl and UsualLinkManDao_Impl have them; all three are NOT
 * NULL there.
 */
@Entity(primaryKeys = {"name", "tel", "userId"})
public class UsualLinkMan {

    private String name;
    private String tel;
    private String userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
