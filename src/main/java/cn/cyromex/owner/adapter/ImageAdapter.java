/*
 * Supplies banner pages from a list of image URLs. Each page is an ImageView built in code that
 * fills the banner, and binding loads that page's URL with Glide.
 */
package cn.cyromex.owner.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    private Context mContext;

    public ImageAdapter(List<String> data,Context ctx) {
        super(data);
        mContext = ctx;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to the page bounds without keeping its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(iv);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide.with(view) ties the request to that view's lifecycle, and a new load into a reused
        // ImageView replaces the previous page's request.
        Glide.with(holder.imageView).load(data).into(holder.imageView);
    }


    /**
     * Keeps the page's ImageView, which is also its itemView, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
