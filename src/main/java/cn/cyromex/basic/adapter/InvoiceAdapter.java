package cn.cyromex.basic.adapter;

import android.view.View;
import android.widget.RadioButton;

import kotlin.Metadata;

import cn.cyromex.basic.ResourceIds;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.json.UnloadAddressMsg;
import cn.cyromex.basic.tool.APITool;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Metadata(mv = {1, 1, 13}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010#\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0013\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0018\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00032\u0006\u0010\u0011\u001a\u00020\u0002H\u0014R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0012", d2 = {"Lcn/cyromex/basic/adapter/InvoiceAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcn/cyromex/basic/json/OrderMsg$MsgBean$ListBean;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "list", "", "(Ljava/util/List;)V", "chooseSet", "", "", "getChooseSet", "()Ljava/util/Set;", "getList", "()Ljava/util/List;", "convert", "", "helper", "item", "basic_release"})
public final class InvoiceAdapter extends BaseQuickAdapter<OrderMsg.MsgBean.ListBean, BaseViewHolder> {
    private final Set<Integer> chooseSet = new LinkedHashSet();
    private final List<OrderMsg.MsgBean.ListBean> list;

    public InvoiceAdapter(List<OrderMsg.MsgBean.ListBean> list) {
        super(ResourceIds.LayoutIds.item_invoice, list);
        this.list = list;
    }

    public final Set<Integer> getChooseSet() {
        return this.chooseSet;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMsg.MsgBean.ListBean item) {
        int statusId = ResourceIds.ViewIds.ii_status;
        APITool statusTool = APITool.INSTANCE;
        String state = item.getState();
        helper.setText(statusId, (CharSequence) statusTool.orderStatusValue(Integer.parseInt(state)));
        helper.setText(ResourceIds.ViewIds.ii_money, (CharSequence) item.getFreight());
        int dateId = ResourceIds.ViewIds.ii_date;
        APITool dateTool = APITool.INSTANCE;
        String creat_time = item.getCreat_time();
        helper.setText(dateId, (CharSequence) dateTool.phpDateFormat(creat_time, "yyyy-MM-dd HH:mm"));
        helper.setText(ResourceIds.ViewIds.ii_from, (CharSequence) (item.getCase_city_name() + ' ' + item.getCase_county_name()));
        int toId = ResourceIds.ViewIds.ii_to;
        APITool addressTool = APITool.INSTANCE;
        String aim_list = item.getAim_list();
        UnloadAddressMsg unloadAddressMsg = (UnloadAddressMsg) addressTool.formatUnloadAddress(aim_list).get(0);
        helper.setText(toId, (CharSequence) (unloadAddressMsg.getCity() + ' ' + unloadAddressMsg.getCounty()));
        helper.setText(ResourceIds.ViewIds.ii_info, (CharSequence) (item.getCarrier_name() + ' ' + item.getCarrier_tel()));
        helper.addOnClickListener(ResourceIds.ViewIds.ii_radio_btn);
        View view = helper.getView(ResourceIds.ViewIds.ii_radio_btn);
        ((RadioButton) view).setChecked(this.chooseSet.contains(Integer.valueOf(helper.getLayoutPosition())));
    }
}
