/*
 * Lombok @Data generates accessors, equals, hashCode and toString; @JSONField binds is_show to
 * isShow and the other keys by the same name.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 运输货物类型
 */
@Data
public class DeliveryCargoType {

  @JSONField(name = "id")
  private String id;
  @JSONField(name = "is_show")
  private String isShow;
  @JSONField(name = "name")
  private String name;
  @JSONField(name = "code")
  private String code;
}
