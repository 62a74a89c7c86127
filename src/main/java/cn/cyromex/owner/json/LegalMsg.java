/*
 * Holds only a list of strings, stored and returned without copying.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class LegalMsg {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
