/*
 * Holds the reply of NetCreator.getVideoFormList, which sends the state string it is given.
 * Fastjson fills msg.list with one ListBean per entry, and the callback gets the object only when
 * code is 0.
 */
package cn.cyromex.basic.json;

/**
 * The orders placed by video.
 */
public class VideoFormListMsg implements BaseMsg {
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
         * Null when the reply has no list key.
         */
        private java.util.List<ListBean> list;

        public java.util.List<ListBean> getList() {
            return list;
        }

        public void setList(java.util.List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            /**
             * These keys mirror the img_key and video_key fields that NetCreator.videoForm sends
             * when an entry is added. They are kept as the raw strings received.
             */
            private String img_key;
            private String video_key;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg_key() {
                return img_key;
            }

            public void setImg_key(String img_key) {
                this.img_key = img_key;
            }

            public String getVideo_key() {
                return video_key;
            }

            public void setVideo_key(String video_key) {
                this.video_key = video_key;
            }
        }
    }
}
