/*
 * Wraps a list of points, each a lat and lng pair, as parsed from JSON; the list is null when the
 * key is absent.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class SunsLocationMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Coordinates stay strings; parse them, e.g. with AppUtil.parseDouble, before passing them
         * to AppUtil.getDistance, which takes longitude first.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
