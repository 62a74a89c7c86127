/*
 * Empty repository for the list screen's view model, which makes no requests.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.list;

import com.suns.base.model.BaseModel;

public class CollectionWithDrawlListModel extends BaseModel {
}
