/*
 * Holds the reply of NetCreator.getNearbyCar. Fastjson fills it through these setters from the
 * server's {code, error_info, msg} object. NetCreator hands it to the callback's success only when
 * code is 0. The trucks themselves sit in msg.list, one ListBean each.
 */
package cn.cyromex.basic.json;

/**
 * Trucks near a point.
 */
public class NearbyCarMsg implements BaseMsg {
    /**
     * A Java int defaults to 0. A reply that has no code at all therefore parses as 0 and goes to
     * success, just like a real 0.
     */
    private int code;
    private String error_info;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        /**
         * Stays null when the reply has no list key, so callers that iterate it need a null check
         * first.
         */
        private java.util.List<ListBean> list;

        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        /**
         * One truck. Every field is a String, so numeric-looking values such as loadTon or
         * vehicleLength must be parsed by the caller before any arithmetic.
         */
        public static class ListBean {
            private String vid;
            private String img;
            private String vno;
            private String vehicleLength;
            private String vehicleTypeDesc;
            private String loadTon;
            private String adr;

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getVno() {
                return vno;
            }

            public void setVno(String vno) {
                this.vno = vno;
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

            public String getLoadTon() {
                return loadTon;
            }

            public void setLoadTon(String loadTon) {
                this.loadTon = loadTon;
            }

            public String getAdr() {
                return adr;
            }

            public void setAdr(String adr) {
                this.adr = adr;
            }
        }
    }
}
