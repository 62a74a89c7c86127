// Stand-in for the maker's library.cdpdata "cdplibrary" (not served by any registry): the base
// class of its result models. The app only extends it (bean/ImageCompareModel) and uses no member.
package library.cdpdata.com.cdplibrary.bean;

public class BaseModel {
}
