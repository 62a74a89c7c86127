/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString from these fields at
 * build time. Each @JSONField maps one snake_case JSON key onto a camelCase field for fastjson.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.ToString;

/**
 * @description 用于从车型接口获取的数据封装
 */

@Data
@ToString
public class TruckTypeDTO {

    /**
     * Every value, including sizes and prices, is a String, so callers must parse them and handle
     * keys that are absent, which leave the field null.
     */
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "is_show")
    private String isShow;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "img")
    private String img;
    @JSONField(name = "koudian")
    private String koudian;
    @JSONField(name = "koudian_max")
    private String koudianMax;
    @JSONField(name = "length")
    private String length;
    @JSONField(name = "width")
    private String width;
    @JSONField(name = "height")
    private String height;
    @JSONField(name = "weight")
    private String weight;
    @JSONField(name = "volume")
    private String volume;
    /**
     * The key string keeps the spelling driver_memeber_price; changing it would stop this field
     * from being filled.
     */
    @JSONField(name = "driver_memeber_price")
    private String driverMemeberPrice;
    @JSONField(name = "meal")
    private String meal;
    @JSONField(name = "is_mp")
    private String isMp;
    @JSONField(name = "is_incra_city")
    private String isIncraCity;
    @JSONField(name = "starting_price")
    private String startingPrice;
    @JSONField(name = "other_price")
    private String otherPrice;
    @JSONField(name = "other_para")
    private String otherPara;
    @JSONField(name = "type2_choise_max")
    private String type2ChoiseMax;
    @JSONField(name = "mark")
    private String mark;
    @JSONField(name = "sort")
    private String sort;
    @JSONField(name = "truck_type_id")
    private String truckTypeId;

}
