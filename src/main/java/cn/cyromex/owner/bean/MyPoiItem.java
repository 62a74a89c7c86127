/*
 * Holds one picked place: province, city, county, a title, a snippet and its coordinates, as plain
 * get and set pairs. equals and hashCode both use all seven fields, so two entries count as the
 * same place only when every text and both coordinates match.
 */
package cn.cyromex.owner.bean;

import java.util.Objects;

/**
 * A chosen place kept in the search history (a JSON array under the "poiItem" preference).
 * fastjson reads it back, so it keeps a public no-arg constructor and bean accessors; equals
 * keeps one entry per place in the history.
 */
public class MyPoiItem {

    private String prov;
    private String city;
    private String county;
    private String title;
    private String snippet;
    private double lat;
    private double lng;

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass instead of instanceof means an instance of a subclass never equals a MyPoiItem.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MyPoiItem that = (MyPoiItem) o;
        // Double.compare instead of == makes two NaN values match and tells 0.0 from -0.0, which
        // keeps equals in line with the boxed doubles that hashCode uses.
        return Double.compare(that.lat, lat) == 0
                && Double.compare(that.lng, lng) == 0
                && Objects.equals(prov, that.prov)
                && Objects.equals(city, that.city)
                && Objects.equals(county, that.county)
                && Objects.equals(title, that.title)
                && Objects.equals(snippet, that.snippet);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal items always hash alike.
        return Objects.hash(prov, city, county, title, snippet, lat, lng);
    }
}
