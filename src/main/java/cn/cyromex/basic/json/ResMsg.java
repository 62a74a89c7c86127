/*
 * Holds configuration the server returns without encryption. NetCreator reads it in two places:
 * getResources, and the session lookup that runs before each encrypted call. Both copy session_id
 * and ser_pub_key into shared preferences. Every later request is encrypted with that key and
 * carries that session, so these two fields drive the whole request protocol. The remaining fields
 * go to getResources callers as received.
 */
package cn.cyromex.basic.json;

/**
 * The resource configuration (res/get_para).
 */
public class ResMsg implements BaseMsg {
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
        private String img;
        private String video;
        private String location_time;
        /**
         * The three selection limits and the two video limits below are Strings, so callers must
         * parse them before comparing with counts or sizes. A missing key leaves null.
         */
        private String truck_size_sel_num_max;
        private String truck_type_sel_num_max;
        private String cargo_type_sel_num_max;
        private String video_ord_length;
        private String video_ord_size;
        /**
         * Stored under RSA_SESSIONID, and added as session_id to every encrypted request by
         * NetCreator.rsa.
         */
        private String session_id;
        /**
         * Stored under RSA_KEY. NetCreator.rsa decodes it from base64 as an X.509 public key, so
         * any other encoding throws there and the call reports an error to its callback.
         */
        private String ser_pub_key;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getLocation_time() {
            return location_time;
        }

        public void setLocation_time(String location_time) {
            this.location_time = location_time;
        }

        public String getTruck_size_sel_num_max() {
            return truck_size_sel_num_max;
        }

        public void setTruck_size_sel_num_max(String truck_size_sel_num_max) {
            this.truck_size_sel_num_max = truck_size_sel_num_max;
        }

        public String getTruck_type_sel_num_max() {
            return truck_type_sel_num_max;
        }

        public void setTruck_type_sel_num_max(String truck_type_sel_num_max) {
            this.truck_type_sel_num_max = truck_type_sel_num_max;
        }

        public String getCargo_type_sel_num_max() {
            return cargo_type_sel_num_max;
        }

        public void setCargo_type_sel_num_max(String cargo_type_sel_num_max) {
            this.cargo_type_sel_num_max = cargo_type_sel_num_max;
        }

        public String getVideo_ord_length() {
            return video_ord_length;
        }

        public void setVideo_ord_length(String video_ord_length) {
            this.video_ord_length = video_ord_length;
        }

        public String getVideo_ord_size() {
            return video_ord_size;
        }

        public void setVideo_ord_size(String video_ord_size) {
            this.video_ord_size = video_ord_size;
        }

        public String getSession_id() {
            return session_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public String getSer_pub_key() {
            return ser_pub_key;
        }

        public void setSer_pub_key(String ser_pub_key) {
            this.ser_pub_key = ser_pub_key;
        }
    }
}
