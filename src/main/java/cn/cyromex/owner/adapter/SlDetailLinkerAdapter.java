package cn.cyromex.owner.adapter;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.json.LineDetailMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SlDetailLinkerAdapter extends BaseQuickAdapter<LineDetailMsg.TponLinkManBean, BaseViewHolder> {

    public SlDetailLinkerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LineDetailMsg.TponLinkManBean item) {
        // Name and phone are joined into one HTML string so a single TextView shows them in two
        // colors. The &nbsp; entities keep spaces that HTML would collapse.
        String name = "<font color='#000'>联系人：" + item.getLink_man_name() + "&nbsp;&nbsp;</font>";
        String tel = "<font color='#40A6FF'>" + item.getLink_man_tel() + "</font>";
        Spanned spanned = Html.fromHtml(name + tel);
        helper.setText(R.id.tv_branch_contact_name_tel, spanned);
    }
}
