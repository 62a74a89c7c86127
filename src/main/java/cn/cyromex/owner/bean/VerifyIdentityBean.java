/*
 * Gathers the fields of one real-name check, all as strings: two ID card images, a head image, the
 * name and ID number, province, city and county names, an address, a score and a face image, plus
 * noCheck and censorScore. Every field is a plain get and set pair with no checks, so a field
 * stays null until its setter runs.
 */
package cn.cyromex.owner.bean;

/**
 * What Api.verifyIdCard sends for the real-name check (mod=user, ctr=is_real_do_check).
 * noCheck and censorScore stay null unless set; Api then leaves them out of the request.
 */
public class VerifyIdentityBean {

    /**
     * The two ID card image fields are stored exactly as given; nothing here checks or reshapes
     * them.
     */
    private String idCardImg1;
    private String idCardImg2;
    private String headimg;
    private String name;
    /**
     * Kept as text, so no digit count or checksum is enforced at this point.
     */
    private String idCardNum;
    private String provName;
    private String cityName;
    private String countyName;
    private String addr;
    /**
     * Held as a string like every other field, not as a number.
     */
    private String score;
    /**
     * The underscore carries into the accessor names getFace_img and setFace_img.
     */
    private String face_img;
    private String noCheck;
    private String censorScore;

    public String getIdCardImg1() {
        return idCardImg1;
    }

    public void setIdCardImg1(String idCardImg1) {
        this.idCardImg1 = idCardImg1;
    }

    public String getIdCardImg2() {
        return idCardImg2;
    }

    public void setIdCardImg2(String idCardImg2) {
        this.idCardImg2 = idCardImg2;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getFace_img() {
        return face_img;
    }

    public void setFace_img(String face_img) {
        this.face_img = face_img;
    }

    public String getNoCheck() {
        return noCheck;
    }

    public void setNoCheck(String noCheck) {
        this.noCheck = noCheck;
    }

    public String getCensorScore() {
        return censorScore;
    }

    public void setCensorScore(String censorScore) {
        this.censorScore = censorScore;
    }
}
