/*
 * Pairs one domain string with a list of strings; getList hands back the stored list itself, not a
 * copy.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class Adv {

    private String domain;
    private List<String> list;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
