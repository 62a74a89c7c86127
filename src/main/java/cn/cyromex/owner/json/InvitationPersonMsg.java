/*
 * Holds a list of entries, each with headimg, member_name, name and time, all text. The list
 * itself is stored and returned by reference, so a caller that edits the returned list edits this
 * object's contents.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class InvitationPersonMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String headimg;
        /**
         * member_name and name are separate keys; one may be set while the other is null.
         */
        private String member_name;
        private String name;
        private String time;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
