/*
 * Holds the reply of NetCreator.getTrucksList for the page number sent as p. Fastjson fills
 * msg.list with one ListBean per truck, and the callback gets the object only when code is 0.
 */
package cn.cyromex.basic.json;

/**
 * The trucks of a carrier.
 */
public class TrucksListMsg implements BaseMsg {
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
         * Null when the reply has no list key. An empty array gives an empty list, meaning no
         * trucks came back for that page.
         */
        private java.util.List<ListBean> list;

        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * A String as received, the same type that NetCreator.setOrderTruck takes for truckId.
             */
            private String id;
            /**
             * Brand, type and size arrive only as name strings, with no ids beside them.
             */
            private String brand_name;
            private String type_name;
            private String size_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getSize_name() {
                return size_name;
            }

            public void setSize_name(String size_name) {
                this.size_name = size_name;
            }
        }
    }
}
