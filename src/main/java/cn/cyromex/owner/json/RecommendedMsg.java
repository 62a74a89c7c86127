/*
 * Carries a single id string as read from JSON; nothing validates it.
 */
package cn.cyromex.owner.json;

public class RecommendedMsg {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
