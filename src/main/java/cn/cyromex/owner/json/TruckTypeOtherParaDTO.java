/*
 * Lombok @Data supplies accessors, equals and hashCode. fastjson fills paraName and priceChange
 * from their keys, and isChecked starts false.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TruckTypeOtherParaDTO {

    @JSONField(name = "para_name")
    private String paraName;
    @JSONField(name = "price_change")
    private String priceChange;

    //自定义 是否选中状态
    private boolean isChecked = false;

}
