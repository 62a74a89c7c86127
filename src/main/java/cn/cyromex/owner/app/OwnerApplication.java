package cn.cyromex.owner.app;

import android.app.Application;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.FileUploadUtil;

import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.Utils;

/**
 * The app's Application: sets up the maker's Suns configuration with the API base URL. The base URL is the
 * string resource api_host, or the system property "api.host" where the host (tests, the start command) sets it;
 * then files are uploaded to that server too (its path "up"), else to Qiniu.
 */
public class OwnerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Suns.init(this, System.getProperty("api.host", getString(R.string.api_host)));
        if (System.getProperty("api.host") != null) Suns.getConfigurations().put(FileUploadUtil.UPLOAD_HOST,
                Suns.getConfigurations().get(Suns.API_HOST).toString().replaceFirst("^https?://", "") + "up");
    }
}
