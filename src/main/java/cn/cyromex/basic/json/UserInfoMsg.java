/*
 * Holds a status response whose payload is a single MsgBean of personal fields, next to the code
 * and error text declared by BaseMsg. BaseMsg declares both getters and both setters, as the
 * @Override marks show. Every member is a plain field accessor with no checks, defaults or
 * conversions, so each value is returned exactly as it was set, including null.
 */
package cn.cyromex.basic.json;

/**
 * 个人信息返回Bean
 */
public class UserInfoMsg implements BaseMsg {

    /**
     * This is a primitive int, so 0 is returned until setCode is called.
     */
    private int code;
    private MsgBean msg;
    /**
     * Null until set, and independent of code: changing one never touches the other.
     */
    private String error_info;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getError_info() {
        return error_info;
    }

    @Override
    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    /**
     * Returns the stored MsgBean, or null if setMsg was never called. The reference is shared, not
     * copied.
     */
    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }


    /**
     * Each value is stored as given, and most are Strings even for score, balance and birthday, so
     * callers parse them and handle null themselves.
     */
    public static class MsgBean {

        /**
         * Stored as text with no null or empty check.
         */
        private String id;
        private String name;
        private String auth_code;
        /**
         * prov, city and county are kept apart from prov_name, city_name and county_name. Each is
         * set separately, so nothing keeps the two forms consistent.
         */
        private String prov;
        private String county;
        private String city;
        private String tel;
        private String sex;
        private String headimg;
        private String type;
        private String is_real;
        private String time;
        /**
         * score and balance are text, so any arithmetic needs parsing, and the caller must handle
         * null or malformed values.
         */
        private String score;
        private String balance;
        private String agent_tel;
        private String company_license_code;
        private String my_video;
        private String prov_name;
        private String city_name;
        private String county_name;
        /**
         * The company fields are Object, so they keep whatever value is given and need a type
         * check before casting.
         */
        private Object company_name;
        private Object company_prov;
        private Object company_city;
        private Object company_county;
        private Object company_addr_text;
        private String email;
        private String id_card_num;
        private String pwd;
        private String state;
        /**
         * idcard1 and idcard2 are independent Strings, and setting one leaves the other untouched.
         */
        private String idcard1;
        private String idcard2;
        private String birthday;
        /**
         * This is the only int in the bean. It defaults to 0, so an unset value reads the same as
         * an explicit 0, unlike the String fields, which read null.
         */
        private int registed;

        public String getAgent_tel() {
            return agent_tel;
        }

        public void setAgent_tel(String agent_tel) {
            this.agent_tel = agent_tel;
        }

        public String getAuth_code() {
            return auth_code;
        }

        public void setAuth_code(String auth_code) {
            this.auth_code = auth_code;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * birthday is text, and no date format is checked.
         */
        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        /**
         * Returns the stored Object unchanged. A cast made without checking its type can throw
         * ClassCastException.
         */
        public Object getCompany_addr_text() {
            return company_addr_text;
        }

        public void setCompany_addr_text(Object company_addr_text) {
            this.company_addr_text = company_addr_text;
        }

        public Object getCompany_city() {
            return company_city;
        }

        public void setCompany_city(Object company_city) {
            this.company_city = company_city;
        }

        public Object getCompany_county() {
            return company_county;
        }

        public void setCompany_county(Object company_county) {
            this.company_county = company_county;
        }

        public String getCompany_license_code() {
            return company_license_code;
        }

        public void setCompany_license_code(String company_license_code) {
            this.company_license_code = company_license_code;
        }

        public Object getCompany_name() {
            return company_name;
        }

        public void setCompany_name(Object company_name) {
            this.company_name = company_name;
        }

        public Object getCompany_prov() {
            return company_prov;
        }

        public void setCompany_prov(Object company_prov) {
            this.company_prov = company_prov;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public String getId_card_num() {
            return id_card_num;
        }

        public void setId_card_num(String id_card_num) {
            this.id_card_num = id_card_num;
        }

        public String getIdcard1() {
            return idcard1;
        }

        public void setIdcard1(String idcard1) {
            this.idcard1 = idcard1;
        }

        public String getIdcard2() {
            return idcard2;
        }

        public void setIdcard2(String idcard2) {
            this.idcard2 = idcard2;
        }

        public String getIs_real() {
            return is_real;
        }

        public void setIs_real(String is_real) {
            this.is_real = is_real;
        }

        public String getMy_video() {
            return my_video;
        }

        public void setMy_video(String my_video) {
            this.my_video = my_video;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProv() {
            return prov;
        }

        public void setProv(String prov) {
            this.prov = prov;
        }

        public String getProv_name() {
            return prov_name;
        }

        public void setProv_name(String prov_name) {
            this.prov_name = prov_name;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public int getRegisted() {
            return registed;
        }

        /**
         * Any int is accepted, and no range is enforced.
         */
        public void setRegisted(int registed) {
            this.registed = registed;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        /**
         * As with all the other setters, a later call simply overwrites the value and no change is
         * reported.
         */
        public void setType(String type) {
            this.type = type;
        }
    }

}
