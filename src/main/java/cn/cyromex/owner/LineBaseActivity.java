package cn.cyromex.owner;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import cn.cyromex.owner.view.dialog.LoadingDialog;

import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventBusUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate sets the layout from setLayout(), binds the ButterKnife fields and calls
 * onBindView(); the bound views stay bound until the screen is gone (a screen's onDestroy may still use them after
 * super.onDestroy()). When isRegisteredEventBus() is true the screen is on EventBus from the end of onCreate
 * (onPostCreate, so sticky events find its views ready) until onDestroy.
 * It also holds the loading dialog (showLoading), the lifecycle scope of requests (getAutoDispose) and the
 * fragment calls of the home screen: root fragments in one container, shown and hidden in place.
 */
public abstract class LineBaseActivity extends AppCompatActivity {

    protected LineBaseActivity mContext;

    private LoadingDialog mLoadingDialog;

    /** The layout resource of this screen. */
    public abstract int setLayout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(setLayout());
        ButterKnife.bind(this);
        onBindView(savedInstanceState);
    }

    protected void onBindView(Bundle savedInstanceState) {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /** Gives the toolbar a back arrow (unless its layout set an icon) that acts as the back key. */
    protected void initToolbarNav(Toolbar toolbar) {
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** Shows (true) or dismisses (false) the loading dialog. */
    public void showLoading(boolean show) {
        if (show) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        } else if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** Ends a subscription when this screen is destroyed. */
    public <T> AutoDisposeConverter<T> getAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /** The fragment of this class that loadMultipleRootFragment added, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Adds the fragments to the container, each tagged with its class name; only the one at showPosition shows. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SunsFragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /** Shows this fragment and hides the others in its container. */
    public void showHideFragment(Fragment show) {
        showHideFragment(show, null);
    }

    /** Shows one fragment and hides another; with no fragment to hide, hides the others in its container. */
    public void showHideFragment(Fragment show, @Nullable Fragment hide) {
        if (show == hide) {
            hide = null;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(show);
        if (hide != null) {
            transaction.hide(hide);
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != show && fragment.getId() == show.getId()) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Pops the top fragment of this screen's back stack, if there is one. */
    public void pop() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** The back key: pops the fragment back stack, else closes the screen. Screens override it to go first. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        showLoading(false);
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }
}
