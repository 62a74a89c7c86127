/*
 * Holds a list of nearby entries parsed from JSON, each with headimg, name, plate number, phone
 * and two type names, all as strings. The outer list is null when the reply lacks it, and entries
 * are filled only through their setters.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class TongChengNearCarMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String headimg;
        private String name;
        private String plate_num;
        private String tel;
        /**
         * type2_name and type_name are separate values; nothing here orders or combines them.
         */
        private String type2_name;
        private String type_name;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlate_num() {
            return plate_num;
        }

        public void setPlate_num(String plate_num) {
            this.plate_num = plate_num;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getType2_name() {
            return type2_name;
        }

        public void setType2_name(String type2_name) {
            this.type2_name = type2_name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
