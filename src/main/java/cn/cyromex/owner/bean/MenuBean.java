package cn.cyromex.owner.bean;

/**
 * One entry of a menu grid in the personal centre: a drawable resource, a title and a tip (the
 * tip view is hidden when the tip is empty).
 */
public class MenuBean {

    private int icon;
    private String title;
    private String tip;

    public MenuBean(int icon, String title, String tip) {
        this.icon = icon;
        this.title = title;
        this.tip = tip;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }
}
