/*
 * Decodes the truck_type and cargo_type JSON arrays into two typed lists, with Lombok generating
 * accessors and toString.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class DeliveryPrepareData {

  @JSONField(name = "truck_type")
  private List<TruckTypeDTO> truckTypeList;
  @JSONField(name = "cargo_type")
  private List<DeliveryCargoType> cargoTypeList;
}
