/*
 * Holds an outer total and service_charge plus two nested beans: IncraFreightGuideBean, with its
 * own total and mileage fields, and LttlFreightGuideBean, with only a total. Every numeric field
 * uses a wrapper type, so it stays null until set, and unboxing an unset one into double or int
 * throws a NullPointerException. No method adds, compares or checks these values; the three totals
 * are independent fields that only callers can relate.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class FreightLogisticsMsg {

    private IncraFreightGuideBean incra_freight_guide;
    private LttlFreightGuideBean lttl_freight_guide;
    private String incra_truck_type_id;
    private Double total;
    private Double service_charge;
    private Integer is_mp;
    private Integer estimated_hours;
    /**
     * is_need_invoice is a String while is_mp is an Integer, so checks on them differ in type.
     * Comparing two Integers with == compares references, which can fail for values outside the
     * small cached range; use equals.
     */
    private String is_need_invoice;


    /**
     * Null until setPercent is called; the setter keeps the given list reference and the getter
     * returns it unchanged.
     */
    private List<Integer> percent;

    public List<Integer> getPercent() {
        return percent;
    }

    public void setPercent(List<Integer> percent) {
        this.percent = percent;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public IncraFreightGuideBean getIncra_freight_guide() {
        return incra_freight_guide;
    }

    public void setIncra_freight_guide(IncraFreightGuideBean incra_freight_guide) {
        this.incra_freight_guide = incra_freight_guide;
    }

    public LttlFreightGuideBean getLttl_freight_guide() {
        return lttl_freight_guide;
    }

    public void setLttl_freight_guide(LttlFreightGuideBean lttl_freight_guide) {
        this.lttl_freight_guide = lttl_freight_guide;
    }

    public String getIncra_truck_type_id() {
        return incra_truck_type_id;
    }

    public void setIncra_truck_type_id(String incra_truck_type_id) {
        this.incra_truck_type_id = incra_truck_type_id;
    }

    public Double getService_charge() {
        return service_charge;
    }

    public void setService_charge(Double service_charge) {
        this.service_charge = service_charge;
    }

    public Integer getIs_mp() {
        return is_mp;
    }

    public void setIs_mp(Integer is_mp) {
        this.is_mp = is_mp;
    }

    public Integer getEstimated_hours() {
        return estimated_hours;
    }

    public void setEstimated_hours(Integer estimated_hours) {
        this.estimated_hours = estimated_hours;
    }

    public String getIs_need_invoice() {
        return is_need_invoice;
    }

    public void setIs_need_invoice(String is_need_invoice) {
        this.is_need_invoice = is_need_invoice;
    }

    public static class IncraFreightGuideBean {

        private Double total;
        private Integer mileage_total;
        private Integer mileage_price;
        /**
         * starting_price is a String while the mileage fields are Integer and total is Double, so
         * combining them first requires parsing starting_price.
         */
        private String starting_price;

        public String getStarting_price() {
            return starting_price;
        }

        public void setStarting_price(String starting_price) {
            this.starting_price = starting_price;
        }

        public Integer getMileage_price() {
            return mileage_price;
        }

        public void setMileage_price(Integer mileage_price) {
            this.mileage_price = mileage_price;
        }

        public Integer getMileage_total() {
            return mileage_total;
        }

        public void setMileage_total(Integer mileage_total) {
            this.mileage_total = mileage_total;
        }

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Carries only a total, which no code here links to the outer total or to
     * IncraFreightGuideBean's total.
     */
    public static class LttlFreightGuideBean {

        private Double total;

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }
}
