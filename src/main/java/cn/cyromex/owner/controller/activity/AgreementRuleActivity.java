/*
 * Shows a legal document chosen by the intent's "title" extra. initView reads the title, sets the
 * toolbar and builds the list and its adapter. iniData then fetches the document for that title
 * and loads its list into the adapter. initView must run first, because iniData uses both the
 * title and the adapter it creates.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.AgreementRuleAdapter;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.LegalMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;

public class AgreementRuleActivity extends LineBaseActivity {


    @BindView(R.id.rv_agreement_rule)
    RecyclerView rvAgreementRule;
    private AgreementRuleAdapter adapter;
    /**
     * The raw title from the intent, audience tags included; this is the value sent in the
     * request, while the toolbar shows a stripped copy.
     */
    private String title;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;


    @Override
    protected void onBindView(Bundle savedInstanceState){
        super.onBindView(savedInstanceState);

        initView();

        iniData();

    }

    private void iniData() {
        // A failed request leaves the list empty, since onFail does nothing.
        Api.transportGoodsAgreement(title)
                .as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

            @Override
            public void onSuccess(String msg) {
                BasicMsg<LegalMsg> basicMsg = JSON.parseObject(msg, new TypeReference<BasicMsg<LegalMsg>>() {});
                // setNewData replaces any earlier rows with the parsed list.
                adapter.setNewData(basicMsg.getMsg().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(boolean codeIs20010, Object t) {

            }
        });


    }

    private void initView() {
        // The "title" extra must be present, because replace is called on it directly.
        title = getIntent().getStringExtra("title");
        // Strips the three bracketed audience tags for display only; for example, "X(司机)" is shown
        // as "X", while title keeps "X(司机)".
        toolbarTitle.setText(title.replace("(公用)","").replace("(司机)","").replace("(货主)",""));
        if ("省事网络货运平台账户注销须知(公用)".equals(title)) {
            title=title.replace("省事物流","SUNS");
        }
        initToolbarNav(toolbar);
        rvAgreementRule.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new AgreementRuleAdapter(R.layout.item_image);
        rvAgreementRule.setAdapter(adapter);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_agreement_rule;
    }

}
