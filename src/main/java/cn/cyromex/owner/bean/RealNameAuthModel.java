/*
 * Carries a real-name verification outcome as one string code and passes it between Android
 * components as a Parcelable, writing and reading only that string.
 */
package cn.cyromex.owner.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RealNameAuthModel implements Parcelable {

    /**
     * StringDef with SOURCE retention only guides lint at compile time; nothing checks values at
     * runtime, and the result field is not annotated, so it accepts any string.
     */
    @StringDef({RealNameAuthModel.Result.SAME, RealNameAuthModel.Result.DIFFERENT, RealNameAuthModel.Result.ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Result {
        String SAME = "1";//ocr结果和身份信息一致

        String DIFFERENT = "2";//ocr结果和身份信息不一致
        String ERROR = "3";//识别过程出错

    }

    /**
     * Holds one of the Result codes, or null when never set; writeString and readString carry null
     * through the parcel.
     */
    public String result;

    public RealNameAuthModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RealNameAuthModel(Parcel in) {
        this.result = in.readString();
    }

    public static final Parcelable.Creator<RealNameAuthModel> CREATOR = new Parcelable.Creator<RealNameAuthModel>() {
        @Override
        public RealNameAuthModel createFromParcel(Parcel source) {
            return new RealNameAuthModel(source);
        }

        @Override
        public RealNameAuthModel[] newArray(int size) {
            return new RealNameAuthModel[size];
        }
    };
}
