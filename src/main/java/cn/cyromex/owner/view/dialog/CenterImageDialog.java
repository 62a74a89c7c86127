package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows one bitmap (e.g. a made QR code) in the middle of the screen; a tap closes it.
 */
public class CenterImageDialog extends CenterPopupView {

    private final Bitmap mBitmap;

    public CenterImageDialog(@NonNull Context context, Bitmap bitmap) {
        super(context);
        mBitmap = bitmap;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_center_image;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivImage = findViewById(R.id.iv_image);
        ivImage.setImageBitmap(mBitmap);
        ivImage.setOnClickListener(v -> dismiss());
    }
}
