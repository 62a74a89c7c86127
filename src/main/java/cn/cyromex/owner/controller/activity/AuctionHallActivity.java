/*
 * Hosts InAuctionFragment in fl_container under a toolbar titled 招标大厅.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.fragment.auction.InAuctionFragment;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * 招标大厅: the shipper's tenders still under bidding (InAuctionFragment), from where a tender is
 * published, opened, published again or deleted.
 */
public class AuctionHallActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public int setLayout() {
        return R.layout.activity_auction_hall;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("招标大厅");
        // After the activity is recreated, the fragment manager already holds the restored
        // fragment, so a new one is added only when none is found; the 0 picks the first of the
        // given fragments as the one shown.
        if (findFragment(InAuctionFragment.class) == null) {
            loadMultipleRootFragment(R.id.fl_container, 0, new InAuctionFragment());
        }
    }
}
