package cn.cyromex.owner.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The pages of one agreement (LegalMsg.list), each an image path under the server's image address.
 */
public class AgreementRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AgreementRuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageUtils.load(item, (ImageView) helper.getView(R.id.iv_image), mContext);
    }
}
