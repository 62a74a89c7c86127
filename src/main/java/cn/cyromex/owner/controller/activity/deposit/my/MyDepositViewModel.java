/*
 * View model for the deposit entry screen. Beyond BaseViewModel, it only creates an empty
 * MyDepositModel as its repository.
 */
package cn.cyromex.owner.controller.activity.deposit.my;

import android.app.Application;

import androidx.annotation.NonNull;

import com.suns.base.viewmodel.BaseViewModel;

/***
 * 我的保证金页面
 */
public class MyDepositViewModel extends BaseViewModel<MyDepositModel> {

    public MyDepositViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public MyDepositModel createRepository() {
        return new MyDepositModel();
    }
}
