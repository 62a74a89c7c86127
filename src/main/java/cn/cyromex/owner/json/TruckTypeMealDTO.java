/*
 * Lombok generates a builder, no-arg and all-args constructors, getters and setters. fastjson maps
 * the four snake_case keys, while the unannotated boolean isSeleced defaults to false.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TruckTypeMealDTO {

    @JSONField(name = "meal_name")
    private String mealName;
    @JSONField(name = "meal_img")
    private String mealImg;
    @JSONField(name = "price_change")
    private String priceChange;
    @JSONField(name = "truck_code")
    private String truckCode;

    //是否选中标记
    private boolean isSeleced;

}
