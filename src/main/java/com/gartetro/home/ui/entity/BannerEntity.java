/*
 * Describes one home banner slide (a link, a picture and a title) and supplies the data-binding
 * adapter that turns a list of slides into a running carousel. The adapter registers a click
 * handler that opens a slide's link in the /home/Web screen, sets a loader that draws each picture
 * with Glide, and starts autoplay. It then restyles the number indicator. A null or empty list
 * leaves the banner untouched.
 */
package com.gartetro.home.ui.entity;

import androidx.databinding.BindingAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gartetro.base.R;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.base.widget.AutoLoadImageView;
import com.gartetro.base.widget.banner.Banner;
import com.gartetro.base.widget.banner.listener.OnBannerListener;
import com.gartetro.base.widget.banner.loader.ImageLoader;

import java.util.List;

import unnamed.AppConfig;


public class BannerEntity {

    private String link;
    private String picture;
    private String title;


    /**
     * Layouts bind to this through the setBannerViewModel attribute. The same list is captured by
     * the click handler and passed to setImages, so a clicked position indexes straight into it.
     */
    @BindingAdapter("setBannerViewModel")
    public static void setIndexBannerData(Banner banner, List<BannerEntity> banners) {
        if (banners != null && !banners.isEmpty()) {
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    BannerEntity bannerEntity = banners.get(position);
                    // Slides without a link ignore clicks. When AppConfig.isServerUrl accepts the
                    // link, the user's access token is appended as a query parameter, so a link
                    // ending in /promo becomes /promo?token= followed by the token; other links
                    // pass through unchanged.
                    if (!TextUtils.isEmpty(bannerEntity.link)) {
                        String htmlUrl = AppConfig.isServerUrl(bannerEntity.link)
                                ? bannerEntity.link + "?token=" + UserUtils.getAccessToken() : bannerEntity.link;
                        new StringBuilder().append("OnBannerClick: ").append(htmlUrl);
                        ARouter.getInstance()
                                .build("/home/Web")
                                .withSerializable("url", htmlUrl)
                                .withString("title", bannerEntity.title)
                                .navigation();
                    }
                }
            });
            //设置banner样式
            banner.setBannerStyle(1);
            //设置图片加载器
            banner.setImageLoader(new ImageLoader() {
                @Override
                public ImageView createImageView(Context context) {
                    // The passed context is ignored and the banner's own context is used.
                    // Returning an AutoLoadImageView is what lets displayImage below load the
                    // picture.
                    return new AutoLoadImageView(banner.getContext());
                }

                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    // Only BannerEntity items are drawn, and a view without layout parameters
                    // first gets match-parent ones. The Glide transform crops the picture to fill
                    // the view, then rounds the corners with a 12 pixel radius.
                    if (path instanceof BannerEntity) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        imageView.setLayoutParams(layoutParams);

                        if (imageView instanceof AutoLoadImageView) {
                            Glide.with(context)
                                    .load(((BannerEntity) path).getPicture())
                                    .transform(new CenterCrop(), new RoundedCorners(12))
                                    .into(imageView);
                        }

                    }
                }
            });
            //设置图片集合
            banner.setImages(banners);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            // The number indicator is looked up and restyled after the setup calls. Its parameters
            // are cast to RelativeLayout.LayoutParams, so the indicator must sit inside a
            // RelativeLayout. Sizes are converted from dp to pixels, and setTextSize takes scaled
            // pixels.
            TextView textView = banner.findViewById(R.id.numIndicator);
            textView.setBackgroundResource(com.gartetro.home.R.drawable.indicator_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(20.33f);
            layoutParams.width = SizeUtils.dp2px(31.33f);
            layoutParams.bottomMargin = SizeUtils.dp2px(60f);
            layoutParams.leftMargin = SizeUtils.dp2px(19f);
            textView.setTextSize(9.33f);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            textView.setLayoutParams(layoutParams);
        }
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
