/*
 * Holds a list of entries, each with four text properties: id, tel, type and uid. The getter and
 * setter names fix the property names that a bean-based JSON mapper binds, so renaming an accessor
 * changes the key it matches.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class AddFreightMsg {

    /**
     * Stays null, not empty, until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String tel;
        private String type;
        private String uid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
