/*
 * Lombok @Data accessors over three primitive fields, so missing JSON keys leave startMileage and
 * endMileage at 0 and mileagePrice at 0.0.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * @description 特殊里程运费 多个阶梯的 封装
 */
@Data
public class TruckTypeOtherPriceDTO {

        @JSONField(name = "start_mileage")
        private int startMileage;
        @JSONField(name = "end_mileage")
        private int endMileage;
        @JSONField(name = "mileage_price")
        private double mileagePrice;

}
