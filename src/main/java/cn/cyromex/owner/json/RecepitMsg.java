/*
 * Holds one receipt record: ids, a check status, an image key, mailing details with a tracking
 * number, a note and a time. All eleven fields are Strings with plain accessors and no logic, so
 * each reads null until set.
 */
package cn.cyromex.owner.json;

public class RecepitMsg {

    private String id;
    /**
     * ord_num and driver_id are plain text. Nothing here checks their form or that they are
     * present.
     */
    private String ord_num;
    private String driver_id;
    private String check_state;
    private String img_key;
    /**
     * The four mail fields are independent and the class never requires them to be filled
     * together. A tracking number can be present with no address, or the reverse.
     */
    private String mail_addr;
    private String mail_link_man;
    private String mail_link_tel;
    private String mail_track_no;
    private String mark;
    /**
     * time is raw text with no format check. Parse it and handle null before comparing or sorting
     * records by it.
     */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrd_num() {
        return ord_num;
    }

    public void setOrd_num(String ord_num) {
        this.ord_num = ord_num;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getImg_key() {
        return img_key;
    }

    public void setImg_key(String img_key) {
        this.img_key = img_key;
    }

    public String getMail_addr() {
        return mail_addr;
    }

    public void setMail_addr(String mail_addr) {
        this.mail_addr = mail_addr;
    }

    public String getMail_link_man() {
        return mail_link_man;
    }

    public void setMail_link_man(String mail_link_man) {
        this.mail_link_man = mail_link_man;
    }

    public String getMail_link_tel() {
        return mail_link_tel;
    }

    public void setMail_link_tel(String mail_link_tel) {
        this.mail_link_tel = mail_link_tel;
    }

    public String getMail_track_no() {
        return mail_track_no;
    }

    public void setMail_track_no(String mail_track_no) {
        this.mail_track_no = mail_track_no;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
