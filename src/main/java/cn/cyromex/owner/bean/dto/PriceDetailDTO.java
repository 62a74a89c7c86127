/*
 * Carries the parameters of a price-detail request as strings and string lists, with Lombok
 * getters, setters and a builder. It is Serializable so it can be passed between components.
 */
package cn.cyromex.owner.bean.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PriceDetailDTO implements Serializable {

    private String rentalTruckType;
    private List<String> rentalTruckType2;
    private String distance;
    private String isNeedReturn;
    private String isNeedInvoice;
    private String caseCityName;
    private List<String> rentalTruckOtherPara;
    private String title;

    /**
     * The hand-written toString puts single quotes around the string fields and prints the lists
     * through their own toString, so a null list shows as null.
     */
    @Override
    public String toString() {
        return "PriceDetailDTO{rentalTruckType='" + rentalTruckType + "', rentalTruckType2=" + rentalTruckType2
                + ", distance='" + distance + "', isNeedReturn='" + isNeedReturn + "', isNeedInvoice='" + isNeedInvoice
                + "', caseCityName='" + caseCityName + "', rentalTruckOtherPara=" + rentalTruckOtherPara + ", title='"
                + title + "'}";
    }
}
