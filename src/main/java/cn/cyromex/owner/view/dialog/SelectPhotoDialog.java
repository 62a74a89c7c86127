/*
 * Opens a bottom sheet with three buttons: take a photo, choose from the album, and cancel. Each
 * picking button dismisses the sheet first. It then builds a PictureSelector request on the
 * hosting Activity and passes it to pick. pick adds the Glide-backed image engine and compression,
 * then starts the picker for a result.
 */
package cn.cyromex.owner.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Picks one picture for the activity that shows it: from the camera or the album, compressed. The
 * result reaches that activity's onActivityResult with PictureConfig.CHOOSE_REQUEST (188); callers
 * read PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().
 */
public class SelectPhotoDialog extends BottomPopupView {

    public SelectPhotoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_photo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTakePhoto = findViewById(R.id.tv_take_photo);
        TextView tvChoosePhoto = findViewById(R.id.tv_choose_photo);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // The labels are set in code: take photo, choose from album, cancel.
        tvTakePhoto.setText("拍照");
        tvChoosePhoto.setText("从相册选择");
        tvCancel.setText("取消");
        tvTakePhoto.setOnClickListener(v -> {
            dismiss();
            // getContext() is cast to Activity, so the sheet must be shown with an Activity
            // context or the tap throws ClassCastException. The picker is created on that
            // activity, so its result goes back there.
            pick(PictureSelector.create((Activity) getContext()).openCamera(PictureMimeType.ofImage()));
        });
        tvChoosePhoto.setOnClickListener(v -> {
            dismiss();
            // Single selection mode with a maximum of one keeps the album pick to one picture, as
            // with the camera.
            pick(PictureSelector.create((Activity) getContext()).openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .maxSelectNum(1));
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    private void pick(PictureSelectionModel model) {
        // Both sources end here. The engine and compression are set on the model, and forResult
        // starts the picker.
        model.imageEngine(GlideEngine.INSTANCE)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** The picture library draws its thumbnails and previews through Glide. */
    private static final class GlideEngine implements ImageEngine {
        /**
         * The engine holds no state, so one shared instance serves every request.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // Folder covers load through asBitmap, so an animated image shows as a still frame.
            Glide.with(context).asBitmap().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
