/*
 * Holds the reply of NetCreator.getOrderArgs, which sends no fields of its own, only mod and ctr.
 * Fastjson fills the four lists of msg from the keys truck_size, truck_type, cargo_type and
 * load_mode, whose names match the fields directly. NetCreator passes the whole object to success
 * only when code is 0.
 */
package cn.cyromex.basic.json;

/**
 * The order form's choices.
 */
public class OrderArgsMsg implements BaseMsg {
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
         * Each list is null if its key is missing from the reply, and empty if the server sends an
         * empty array.
         */
        private java.util.List<TruckSizeBean> truck_size;
        private java.util.List<TruckTypeBean> truck_type;
        private java.util.List<CargoTypeBean> cargo_type;
        private java.util.List<LoadModeBean> load_mode;

        public java.util.List<TruckSizeBean> getTruck_size() {
            return truck_size;
        }

        public void setTruck_size(java.util.List<TruckSizeBean> truck_size) {
            this.truck_size = truck_size;
        }

        public java.util.List<TruckTypeBean> getTruck_type() {
            return truck_type;
        }

        public void setTruck_type(java.util.List<TruckTypeBean> truck_type) {
            this.truck_type = truck_type;
        }

        public java.util.List<CargoTypeBean> getCargo_type() {
            return cargo_type;
        }

        public void setCargo_type(java.util.List<CargoTypeBean> cargo_type) {
            this.cargo_type = cargo_type;
        }

        public java.util.List<LoadModeBean> getLoad_mode() {
            return load_mode;
        }

        public void setLoad_mode(java.util.List<LoadModeBean> load_mode) {
            this.load_mode = load_mode;
        }

        /**
         * The three subclasses below inherit these fields and setters, so fastjson fills all four
         * item types the same way. A field added or renamed here changes the shape of every list.
         */
        public static class TruckSizeBean {
            private String id;
            private String name;
            /**
             * Kept as the server's text and not turned into a boolean, so callers compare the
             * string themselves.
             */
            private String is_show;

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

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }
        }

        /** The other lists hold items of the same shape (id, name, is_show). */
        public static class TruckTypeBean extends TruckSizeBean {
        }

        public static class CargoTypeBean extends TruckSizeBean {
        }

        public static class LoadModeBean extends TruckSizeBean {
        }
    }
}
