/*
 * Holds two lists from one payload. Truck types each carry thirteen text properties, such as
 * weight, volume, length, width, height, img and two is_ flags. Cargo types carry only a name. The
 * two lists are independent, and nothing here links a cargo type to a truck type. Every value is a
 * String, so dimensions and limits need parsing before arithmetic.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class CargoTypeMsg {

    /**
     * Bound to the key truck_type through the accessor names; either list is null when its key is
     * absent.
     */
    private List<TruckTypeBean> truck_type;
    private List<CargoTypeBean> cargo_type;

    public List<TruckTypeBean> getTruck_type() {
        return truck_type;
    }

    public void setTruck_type(List<TruckTypeBean> truck_type) {
        this.truck_type = truck_type;
    }

    public List<CargoTypeBean> getCargo_type() {
        return cargo_type;
    }

    public void setCargo_type(List<CargoTypeBean> cargo_type) {
        this.cargo_type = cargo_type;
    }

    public static class TruckTypeBean {

        private String name;
        private String truck_type_id;
        private String img;
        /**
         * is_mp and is_incra_city are text flags whose values are not checked here, so compare
         * them as strings.
         */
        private String is_mp;
        private String other_para;
        private String weight;
        private String volume;
        private String is_incra_city;
        /**
         * length, width and height are separate strings. A volume worked out from them, say "4.2",
         * "2" and "1.8" giving 15.12, needs each parsed first, and nothing makes it equal the
         * volume field.
         */
        private String length;
        private String width;
        private String height;
        private String meal;
        /**
         * The key name keeps this exact spelling; changing the accessor to correct it would stop
         * it binding.
         */
        private String type2_choise_max;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTruck_type_id() {
            return truck_type_id;
        }

        public void setTruck_type_id(String truck_type_id) {
            this.truck_type_id = truck_type_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_mp() {
            return is_mp;
        }

        public void setIs_mp(String is_mp) {
            this.is_mp = is_mp;
        }

        public String getOther_para() {
            return other_para;
        }

        public void setOther_para(String other_para) {
            this.other_para = other_para;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getIs_incra_city() {
            return is_incra_city;
        }

        public void setIs_incra_city(String is_incra_city) {
            this.is_incra_city = is_incra_city;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getMeal() {
            return meal;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public String getType2_choise_max() {
            return type2_choise_max;
        }

        public void setType2_choise_max(String type2_choise_max) {
            this.type2_choise_max = type2_choise_max;
        }
    }

    /**
     * Holds just a name; a cargo type carries no id here.
     */
    public static class CargoTypeBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
