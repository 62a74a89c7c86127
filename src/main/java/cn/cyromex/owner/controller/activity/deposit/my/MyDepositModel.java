/*
 * Empty model that MyDepositViewModel creates as its repository.
 */
package cn.cyromex.owner.controller.activity.deposit.my;

import com.suns.base.model.BaseModel;

public class MyDepositModel extends BaseModel {
}
