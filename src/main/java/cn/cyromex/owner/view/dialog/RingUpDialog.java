/*
 * Centered popup showing a phone number that opens the dialer when tapped, a banner image and,
 * when given, a name and car number. The four constructors differ only in which of these values
 * they set, and the rows for an empty name or car number are hidden. The image path gets a time
 * query parameter so each showing requests a fresh image.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

public class RingUpDialog extends CenterPopupView {

    /**
     * These default to empty, so constructors that omit them leave the name and car rows hidden.
     */
    private String mName = "", mCarNum = "";
    private String mTel;
    /**
     * Stays null when a constructor without imgPath is used.
     */
    private String mImgPath;
    public static final String AD_TYRE = "http://ad.freight.example/ad_of_tyre";
    public static final String AD_SERVER = "http://ad.freight.example/ad_of_server";
    public static final String AD_REPAIR = "http://ad.freight.example/ad_of_repair";
    public static final String AD_CARGO = "http://ad.freight.example/ad_of_cargo";
    public static final String AD_SL = "http://ad.freight.example/ad_of_sl";

    private ImageView ivBanner;
    private TextView tvName, tvCarNum;
    private LinearLayout llName, llCarNum;

    public RingUpDialog(@NonNull Context context, String tel) {
        super(context);
        this.mTel = tel;
    }

    public RingUpDialog(@NonNull Context context, String tel, String name, String carNum) {
        super(context);
        this.mTel = tel;
        this.mName = name;
        this.mCarNum = carNum;
    }

    public RingUpDialog(@NonNull Context context, String tel, String imgPath) {
        super(context);
        this.mTel = tel;
        this.mImgPath = imgPath;
    }

    public RingUpDialog(@NonNull Context context, String tel, String imgPath, String name, String carNum) {
        super(context);
        this.mTel = tel;
        this.mImgPath = imgPath;
        this.mName = name;
        this.mCarNum = carNum;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ring_up;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivBanner = findViewById(R.id.iv_banner);
        // Appending the current time as a query value makes each URL different, so Glide won't
        // reuse a cached copy from an earlier showing.
        Glide.with(getContext()).load(mImgPath + "?time=" + TimeUtils.getNowString()).into(ivBanner);
        TextView tvTel = findViewById(R.id.tv_tel);
        tvTel.setText(mTel);
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PhoneUtils.dial opens the dialer with the number filled in; it does not place
                // the call.
                PhoneUtils.dial(mTel);
            }
        });
        llName = findViewById(R.id.ll_name);
        llCarNum = findViewById(R.id.ll_carnum);
        tvName = findViewById(R.id.tv_name);
        tvCarNum = findViewById(R.id.tv_carnum);

        // TextUtils.isEmpty treats null and "" alike, so a null name also hides the row; the car
        // number check below works the same way.
        if (TextUtils.isEmpty(mName)) {
            llName.setVisibility(GONE);
        } else {
            tvName.setText(mName);
        }

        if (TextUtils.isEmpty(mCarNum)) {
            llCarNum.setVisibility(GONE);
        } else {
            tvCarNum.setText(mCarNum);
        }
    }
}
