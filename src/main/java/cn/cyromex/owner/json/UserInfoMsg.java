/*
 * Holds one user's profile as a flat set of private fields, each read and written only through a
 * matching public getter and setter with no checks, conversions or side effects. Almost every
 * value, including balances, scores, rates and flags, is kept as a String; only has_pay_pwd, type
 * and face_check_state are int, and driver_member holds a nested DriverMemberBean. No field
 * depends on another, so setters can run in any order and give the same result. Callers own all
 * parsing and validation of what they read back.
 */
package cn.cyromex.owner.json;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every String and
 * object field null and every int field 0 until a setter runs.
 */
public class UserInfoMsg {


    /**
     * The id is kept as text, so compare it with equals; two instances with the same id are still
     * distinct, since this class overrides neither equals nor hashCode.
     */
    private String id;
    private String user_num;
    private String tel;
    private String is_real;
    private String is_score;
    private String name;
    /**
     * A primitive int, so a value that was never set reads as 0 and cannot be told apart from a 0
     * set on purpose.
     */
    private int has_pay_pwd;
    private String id_card_num;
    private String id_card_img1;
    private String id_card_img2;
    private String sex;
    private String birthday;
    private String agent_id;
    private String agent_name;
    private String agent_tel;
    private String headimg;
    private String face_img;
    /**
     * Scores and balances are Strings: arithmetic needs parsing first, e.g. new
     * BigDecimal("12.50") gives 12.50, while a null value makes that constructor throw
     * NullPointerException and "abc" makes it throw NumberFormatException, because the setters
     * accept any text.
     */
    private String score;
    private String driver_score;
    private String carrier_score;
    private String payee_balance;
    private String cargo_balance;
    private String cargo_balance2;
    private String balance;
    private String prov_name;
    private String city_name;
    private String county_name;
    private String addr;
    private String addressee;
    private String addressee_tel;
    private String eva_grade1;
    private String eva_grade2;
    private String eva_grade3;
    private String auth_code;
    private String member_name;
    private String cash_coupon;
    private String every_use;
    /**
     * Stored exactly as passed in with no scaling, so whether a rate arrives as "0.09" or "9" is
     * decided by whoever calls setTax_rate, and readers must know which form they get.
     */
    private String tax_rate;
    private String lv;
    private String check_state; // 认证状态
    /**
     * Like has_pay_pwd, an unset type reads as 0, so code that branches on it treats a missing
     * value the same as an explicit 0.
     */
    private int type;
    /**
     * Holds a reference to a nested bean that stays null until setDriver_member is called.
     */
    private DriverMemberBean driver_member;
    private String contract_signed_state;
    private String company_name;
    private String company_num;
    private String company_card_num;
    private String company_bank_name;
    private String company_legal_person;
    private String company_addr;
    private String company_tel;
    private String company_code;
    private String bind_bank_account;
    private String license_img;
    /**
     * Another primitive int flag; it reads as 0 until setFace_check_state runs.
     */
    private int face_check_state;
    private String bind_bank_account_czbank;

    /**
     * Every String getter returns null for a field that was never set, so callers should
     * null-check before calling String methods on the result.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getIs_score() {
        return is_score;
    }

    public void setIs_score(String is_score) {
        this.is_score = is_score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 both when the flag was never set and when 0 was stored.
     */
    public int getHas_pay_pwd() {
        return has_pay_pwd;
    }

    public void setHas_pay_pwd(int has_pay_pwd) {
        this.has_pay_pwd = has_pay_pwd;
    }

    public String getId_card_num() {
        return id_card_num;
    }

    public void setId_card_num(String id_card_num) {
        this.id_card_num = id_card_num;
    }

    public String getId_card_img1() {
        return id_card_img1;
    }

    public void setId_card_img1(String id_card_img1) {
        this.id_card_img1 = id_card_img1;
    }

    public String getId_card_img2() {
        return id_card_img2;
    }

    public void setId_card_img2(String id_card_img2) {
        this.id_card_img2 = id_card_img2;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_tel() {
        return agent_tel;
    }

    public void setAgent_tel(String agent_tel) {
        this.agent_tel = agent_tel;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getFace_img() {
        return face_img;
    }

    public void setFace_img(String face_img) {
        this.face_img = face_img;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDriver_score() {
        return driver_score;
    }

    public void setDriver_score(String driver_score) {
        this.driver_score = driver_score;
    }

    public String getCarrier_score() {
        return carrier_score;
    }

    public void setCarrier_score(String carrier_score) {
        this.carrier_score = carrier_score;
    }

    public String getPayee_balance() {
        return payee_balance;
    }

    public void setPayee_balance(String payee_balance) {
        this.payee_balance = payee_balance;
    }

    public String getCargo_balance() {
        return cargo_balance;
    }

    public void setCargo_balance(String cargo_balance) {
        this.cargo_balance = cargo_balance;
    }

    public String getCargo_balance2() {
        return cargo_balance2;
    }

    public void setCargo_balance2(String cargo_balance2) {
        this.cargo_balance2 = cargo_balance2;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProv_name() {
        return prov_name;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddressee_tel() {
        return addressee_tel;
    }

    public void setAddressee_tel(String addressee_tel) {
        this.addressee_tel = addressee_tel;
    }

    public String getEva_grade1() {
        return eva_grade1;
    }

    public void setEva_grade1(String eva_grade1) {
        this.eva_grade1 = eva_grade1;
    }

    public String getEva_grade2() {
        return eva_grade2;
    }

    public void setEva_grade2(String eva_grade2) {
        this.eva_grade2 = eva_grade2;
    }

    public String getEva_grade3() {
        return eva_grade3;
    }

    public void setEva_grade3(String eva_grade3) {
        this.eva_grade3 = eva_grade3;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getCash_coupon() {
        return cash_coupon;
    }

    public void setCash_coupon(String cash_coupon) {
        this.cash_coupon = cash_coupon;
    }

    public String getEvery_use() {
        return every_use;
    }

    public void setEvery_use(String every_use) {
        this.every_use = every_use;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    /**
     * Returns the stored int unchanged; with no setter call it is 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * are seen by every later caller of this getter.
     */
    public DriverMemberBean getDriver_member() {
        return driver_member;
    }

    /**
     * Keeps the caller's object by reference; passing null clears it and later getDriver_member
     * returns null.
     */
    public void setDriver_member(DriverMemberBean driver_member) {
        this.driver_member = driver_member;
    }

    public String getContract_signed_state() {
        return contract_signed_state;
    }

    public void setContract_signed_state(String contract_signed_state) {
        this.contract_signed_state = contract_signed_state;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_num() {
        return company_num;
    }

    public void setCompany_num(String company_num) {
        this.company_num = company_num;
    }

    public String getCompany_card_num() {
        return company_card_num;
    }

    public void setCompany_card_num(String company_card_num) {
        this.company_card_num = company_card_num;
    }

    public String getCompany_bank_name() {
        return company_bank_name;
    }

    public void setCompany_bank_name(String company_bank_name) {
        this.company_bank_name = company_bank_name;
    }

    public String getCompany_legal_person() {
        return company_legal_person;
    }

    public void setCompany_legal_person(String company_legal_person) {
        this.company_legal_person = company_legal_person;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getBind_bank_account() {
        return bind_bank_account;
    }

    public void setBind_bank_account(String bind_bank_account) {
        this.bind_bank_account = bind_bank_account;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    /**
     * Returns 0 before any setFace_check_state call.
     */
    public int getFace_check_state() {
        return face_check_state;
    }

    public void setFace_check_state(int face_check_state) {
        this.face_check_state = face_check_state;
    }

    public String getBind_bank_account_czbank() {
        return bind_bank_account_czbank;
    }

    public void setBind_bank_account_czbank(String bind_bank_account_czbank) {
        this.bind_bank_account_czbank = bind_bank_account_czbank;
    }

    /**
     * Declares no fields or methods, so an instance carries no data; being static, it can be
     * created without an enclosing UserInfoMsg.
     */
    public static class DriverMemberBean {
    }
}
