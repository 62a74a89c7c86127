package cn.cyromex.owner.json;

import java.util.List;

/**
 * Holds a list of points, each a pair of doubles, lat and lon.
 */
public class LocationMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Primitive doubles default to 0.0, so a point missing a key reads as 0.0 and cannot be
         * told apart from a real zero.
         */
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
