package cn.cyromex.owner.json;

import java.util.List;

/**
 * The membership levels on sale (Api.getMemberList): max is the count, list the levels. All fields
 * are text; lv is the level code that UserInfoMsg.getLv() holds once the level is bought ("0" is
 * the ordinary member, higher numbers higher levels), price is in yuan, days how long it lasts.
 */
public class MemberMsg {
    private String max;
    private List<ListBean> list;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String lv;
        private String price;
        private String days;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLv() {
            return lv;
        }

        public void setLv(String lv) {
            this.lv = lv;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }
}
