/*
 * Wraps a list of entries that each carry only a card_num string; the snake_case accessor names
 * match that key exactly.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class BankMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String card_num;

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }
    }
}
