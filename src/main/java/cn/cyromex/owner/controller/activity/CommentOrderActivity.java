/*
 * Lets the shipper rate the carrier of the order in the "oid" extra. The header shows the picture,
 * name and place passed in extras. Choosing a grade sets mGrade and rebuilds the tag check boxes
 * from the per-grade lists fetched with Api.getCommentChooseContent. submit gathers the checked
 * tag texts into a JSON array string and sends it with the grade through Api.commentOrder. On
 * success it posts event 32 with the "position" extra and closes. No tags appear until the content
 * request succeeds, because showTags stops while mContent is null.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CommentContentMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

/**
 * 评价: the shipper rates the carrier of a finished, paid order ("oid"): a grade (1 good, 2 neutral,
 * 3 bad) and the tags the server offers for it. Event 32 carries the list "position" back.
 */
public class CommentOrderActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.rg_grade)
    RadioGroup rgGrade;
    @BindView(R.id.rb_good)
    RadioButton rbGood;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rb_bad)
    RadioButton rbBad;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The server's tag lists, one per grade. It stays null until getCommentChooseContent succeeds.
     */
    private CommentContentMsg mContent;
    /**
     * Starts at 1 to match the good button checked in onBindView.
     */
    private int mGrade = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_comment_order;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("评价");
        ImageUtils.load(String.valueOf(getIntent().getStringExtra("shipper_head_img")), ivHeadImg, mContext);
        tvName.setText(getIntent().getStringExtra("shipper_name"));
        tvPlace.setText(getIntent().getStringExtra("driver_place"));
        rbGood.setText("好评");
        rbNormal.setText("中评");
        rbBad.setText("差评");
        // This runs before the listener is set, so it does not call showTags. mGrade already
        // starts at 1.
        rbGood.setChecked(true);
        rgGrade.setOnCheckedChangeListener((group, checkedId) -> {
            // bad maps to 3 and normal to 2; any other checked id, including good, maps to 1.
            mGrade = checkedId == R.id.rb_bad ? 3 : checkedId == R.id.rb_normal ? 2 : 1;
            // Changing the grade rebuilds the boxes, so any ticks made under the previous grade
            // are lost.
            showTags();
        });
        Api.getCommentChooseContent().as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                mContent = JSON.parseObject(data, new TypeReference<BasicMsg<CommentContentMsg>>() {
                }).getMsg();
                // Builds the boxes for whatever grade is chosen when the answer arrives.
                showTags();
            }

            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }

    /** One check box per tag of the chosen grade. */
    private void showTags() {
        // Clearing first means the previous grade's boxes go away even when there is no content or
        // no list for the new grade.
        llTags.removeAllViews();
        if (mContent == null) {
            return;
        }
        // Example: mGrade 2 picks getGrade_2(). All three lists hold Grade1Bean items, so one loop
        // serves every grade.
        List<CommentContentMsg.Grade1Bean> tags = mGrade == 3 ? mContent.getGrade_3() : mGrade == 2 ? mContent.getGrade_2() : mContent.getGrade_1();
        if (tags == null) {
            return;
        }
        for (CommentContentMsg.Grade1Bean tag : tags) {
            CheckBox box = new CheckBox(mContext);
            box.setText(tag.getStr());
            llTags.addView(box);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        JSONArray strs = new JSONArray();
        for (int i = 0; i < llTags.getChildCount(); i++) {
            // The cast holds because showTags adds only CheckBox children to llTags.
            CheckBox box = (CheckBox) llTags.getChildAt(i);
            if (box.isChecked()) {
                strs.add(box.getText().toString());
            }
        }
        // Example: ticking tags "A" and "B" sends the string ["A","B"]. With nothing ticked, "[]"
        // is sent.
        Api.commentOrder(getIntent().getStringExtra("oid"), mGrade, strs.toJSONString()).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                SunsToastUtils.showCenterShortToast("评价成功");
                // The position is -1 when the caller passed none.
                EventBusUtils.post(new EventMessage<>(32, getIntent().getIntExtra("position", -1)));
                finish();
            }

            @Override
            public void onFail(boolean isNetError, Object data) {
            }
        });
    }
}
