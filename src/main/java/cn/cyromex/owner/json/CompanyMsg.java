/*
 * Holds one record of six text properties: check_state, company_name, headimg, id, name and tel.
 * check_state is kept as text, so callers compare it as a string code.
 */
package cn.cyromex.owner.json;

public class CompanyMsg {

    /**
     * A missing key leaves it null, which no comparison like "1".equals(state) will match, so an
     * absent state matches no code.
     */
    private String check_state;
    private String company_name;
    private String headimg;
    private String id;
    private String name;
    private String tel;

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
