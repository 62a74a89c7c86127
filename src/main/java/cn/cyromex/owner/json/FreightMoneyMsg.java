/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these fields, and
 * each fastjson @JSONField name binds a snake_case JSON key to a camelCase field.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

@Data
public class FreightMoneyMsg {

    /**
     * The primitive double and int fields read 0 when a key is absent, unlike the nullable
     * wrappers in FreightLogisticsMsg.
     */
    @JSONField(name = "starting_price")
    private double startingPrice;
    @JSONField(name = "mileage_total")
    private double mileageTotal;
    @JSONField(name = "total")
    private double total;
    @JSONField(name = "return_price")
    private double returnPrice;
    @JSONField(name = "service_charge")
    private double serviceCharge;
    @JSONField(name = "is_mp")
    private String isMp;
    @JSONField(name = "is_need_return")
    private String isNeedReturn;
    @JSONField(name = "is_need_invoice")
    private String isNeedInvoice;
    @JSONField(name = "deposit")
    private double deposit;
    @JSONField(name = "deposit_back_time")
    private int depositBackTime;
    @JSONField(name = "percent")
    private List<Integer> percent;

}
