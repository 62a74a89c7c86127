/*
 * Carries a face comparison score and moves it between Android components as a Parcelable; the
 * score is the only value written to and read back from the parcel.
 */
package cn.cyromex.owner.bean;

import android.os.Parcel;
import android.os.Parcelable;

import library.cdpdata.com.cdplibrary.bean.BaseModel;

/**
 * 功能：调用人脸比对、认证结果查询返回对象
 */

public class ImageCompareModel extends BaseModel implements Parcelable {

    public double score;

    public ImageCompareModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same order writeToParcel writes; any field added later has to be written and
     * read at the same position.
     */
    protected ImageCompareModel(Parcel in) {
        this.score = in.readDouble();
    }

    public static final Creator<ImageCompareModel> CREATOR = new Creator<ImageCompareModel>() {
        @Override
        public ImageCompareModel createFromParcel(Parcel source) {
            return new ImageCompareModel(source);
        }

        @Override
        public ImageCompareModel[] newArray(int size) {
            return new ImageCompareModel[size];
        }
    };
}
