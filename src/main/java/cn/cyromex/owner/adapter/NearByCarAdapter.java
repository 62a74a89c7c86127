/*
 * Binds nearby-vehicle rows for two response shapes through one generic adapter, choosing the
 * fields by the item's runtime type. Both shapes get a phone button whose click is reported
 * through the adapter.
 */
package cn.cyromex.owner.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.NearByCarMsg;
import cn.cyromex.owner.json.TongChengNearCarMsg;
import cn.cyromex.owner.util.ImageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * T is not constrained; an item of neither known type binds nothing but the phone button listener.
 */
public class NearByCarAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public NearByCarAdapter(int layoutResId ) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        ImageView ivHeadImg = helper.getView(R.id.iv_head_img);
        if (item instanceof NearByCarMsg.ListBean){
            NearByCarMsg.ListBean listBean = (NearByCarMsg.ListBean) item;
            // Avatar is loaded directly with Glide and rounded with a 20-pixel corner radius,
            // without the default image the other branch uses.
            Glide.with(mContext).load(listBean.getImg()).
                    transform(new RoundedCorners(20))
                    .into(ivHeadImg);
            helper.setText(R.id.tv_plate_num,listBean.getVno());
            // Produces "length米/type/weight吨", for example length 9.6, a type text and 18 tons
            // give "9.6米/<type>/18吨".
            helper.setText(R.id.tv_car_type,listBean.getVehicleLength() + "米/" + listBean.getVehicleTypeDesc() + "/" + listBean.getLoadTon() + "吨");
            helper.setText(R.id.tv_address,listBean.getAdr());
        }

        if (item instanceof TongChengNearCarMsg.ListBean){
            TongChengNearCarMsg.ListBean listBean = (TongChengNearCarMsg.ListBean) item;
            ImageUtils.loadWithDefault(listBean.getHeadimg(),ivHeadImg,mContext);
            helper.setText(R.id.tv_plate_num,listBean.getPlate_num());
            helper.setText(R.id.tv_car_type,listBean.getType_name() + "/" + listBean.getType2_name());
            // This response shape has no address, so the address view is hidden rather than left
            // blank.
            helper.getView(R.id.tv_address).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tv_tel);
    }
}
