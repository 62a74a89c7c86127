/*
 * Holds a list of entries with seven text properties. Unlike the snake_case records, these keys
 * are camelCase, such as loadTon and vehicleLength, so the accessor names bind them as written and
 * must keep that case.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class NearByCarMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String adr;
        private String img;
        /**
         * loadTon and vehicleLength are strings, so a filter such as a load of at least 10 must
         * parse each one; compared as text, "9.5" sorts above "10".
         */
        private String loadTon;
        private String vehicleLength;
        private String vehicleTypeDesc;
        /**
         * vid and vno are separate keys; nothing here links either one to another record.
         */
        private String vid;
        private String vno;

        public String getAdr() {
            return adr;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLoadTon() {
            return loadTon;
        }

        public void setLoadTon(String loadTon) {
            this.loadTon = loadTon;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public String getVehicleTypeDesc() {
            return vehicleTypeDesc;
        }

        public void setVehicleTypeDesc(String vehicleTypeDesc) {
            this.vehicleTypeDesc = vehicleTypeDesc;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getVno() {
            return vno;
        }

        public void setVno(String vno) {
            this.vno = vno;
        }
    }
}
