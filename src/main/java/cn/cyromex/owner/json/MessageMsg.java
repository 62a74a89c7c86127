/*
 * Holds a list of message entries, each with eight text properties: id, body, headimg, is_read,
 * name, staff_id, tel and time. No property is parsed, so the read flag and the time stay strings.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class MessageMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /** The message's id, which Api.get_message_del takes. */
        private String id;
        private String body;
        private String headimg;
        /**
         * is_read is a text flag. Comparing it needs the exact string the data uses, and a null
         * from a missing key matches none.
         */
        private String is_read;
        private String name;
        /**
         * staff_id is a distinct key from id; do not swap the two when passing an id on.
         */
        private String staff_id;
        private String tel;
        /**
         * time is unparsed text, so ordering by it as a string is only correct if every value has
         * the same fixed-width format.
         */
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
