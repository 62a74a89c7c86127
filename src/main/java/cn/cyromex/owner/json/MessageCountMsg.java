/*
 * Holds a single count, max, kept as text and null when absent.
 */
package cn.cyromex.owner.json;

public class MessageCountMsg {

    private String max;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
