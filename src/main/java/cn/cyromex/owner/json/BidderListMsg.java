/*
 * Holds a list of bid entries, each a flat set of ten text properties such as carrier_name, offer
 * and truck_plate_num. Every value, including offer and time, is kept as a String, so any sorting
 * or arithmetic needs parsing by the caller. Property names come from the snake_case accessors and
 * must match the keys exactly.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class BidderListMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry. A key missing from the input leaves its field null, so readers should not assume
     * every property is set.
     */
    public static class ListBean {

        private String carrier_headimg;
        private String carrier_name;
        private String carrier_tel;
        private String company_name;
        private String id;
        /**
         * Kept as text, so comparing two offers as strings orders them by characters: "9" sorts
         * after "10".
         */
        private String offer;
        private String tid;
        /**
         * Text as received; no format is enforced here.
         */
        private String time;
        private String truck_plate_num;
        private String type;

        public String getCarrier_headimg() {
            return carrier_headimg;
        }

        public void setCarrier_headimg(String carrier_headimg) {
            this.carrier_headimg = carrier_headimg;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_tel() {
            return carrier_tel;
        }

        public void setCarrier_tel(String carrier_tel) {
            this.carrier_tel = carrier_tel;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOffer() {
            return offer;
        }

        public void setOffer(String offer) {
            this.offer = offer;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTruck_plate_num() {
            return truck_plate_num;
        }

        public void setTruck_plate_num(String truck_plate_num) {
            this.truck_plate_num = truck_plate_num;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
