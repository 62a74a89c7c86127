/*
 * Holds one chosen location as province, city, county, a detail line and coordinates, and is
 * Serializable so it can be passed between components. Its two factories fill it either from a
 * live map location fix or from a saved delivery address. The address path leaves fields null
 * where the source text is empty.
 */
package cn.cyromex.owner.bean.dto;

import android.text.TextUtils;

import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;

import com.amap.api.location.AMapLocation;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class MapChooseDTO implements Serializable {

    private String prov;
    private String city;
    private String county;
    private String detail;
    /**
     * Boxed Double so that the coordinates can stay null when they are unknown.
     */
    private Double lat;
    private Double lng;


    /**
     * 根据高德的{@link AMapLocation}获取{@link MapChooseDTO}
     */
    public static MapChooseDTO getMapChooseDtoByAMapLocation(AMapLocation location) {
        // The detail line is the street joined directly to the street number, with no separator,
        // so "Main Rd" plus "5" gives "Main Rd5".
        return new MapChooseDTO(location.getProvince(), location.getCity(), location.getDistrict(), location.getStreet() + location.getStreetNum(), location.getLatitude(), location.getLongitude());
    }

    /**
     * 根据UsualDeliveryAddress获取{@link MapChooseDTO}
     */
    public static MapChooseDTO getMapChooseDtoByUsualDeliveryAddress(UsualDeliveryAddress address) {
        MapChooseDTO dto = MapChooseDTO.builder().prov(address.getProvinceName()).city(address.getCityName()).county(address.getCountyName()).build();
        // The saved coordinates are strings. An empty or null value leaves lat null, and
        // non-numeric text makes Double.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(address.getMlat())) {
            dto.setLat(Double.valueOf(address.getMlat()));
        }

        if (!TextUtils.isEmpty(address.getMlng())) {
            dto.setLng(Double.valueOf(address.getMlng()));
        }

        // When the info text is empty, detail stays null.
        if (!TextUtils.isEmpty(address.getInfo())) {
            dto.setDetail(address.getInfo());
        }
        return dto;
    }
}
