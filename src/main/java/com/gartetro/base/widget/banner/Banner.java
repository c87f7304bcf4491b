/*
 * Image carousel built on a ViewPager. The setters configure the images, loader, listener, style
 * and timing. start() then installs an adapter that makes one image view per item, shows the
 * indicator and schedules the next Runnable, which moves one page on and reposts itself while auto
 * play is on and there are at least two images. The page-change listener keeps the n/total text in
 * step with both swipes and automatic moves. Detaching from the window cancels any pending move.
 */
package com.gartetro.base.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartetro.base.R;
import com.gartetro.base.widget.banner.listener.OnBannerListener;
import com.gartetro.base.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: one page per image, shown by the image loader, a "n/total" indicator
 * (R.id.numIndicator) and, when auto play is on, a move to the next page every delay.
 */
public class Banner extends RelativeLayout {
    /**
     * Style value that hides the indicator. Any other style shows it, as long as there are images.
     */
    public static final int NOT_INDICATOR = 0;

    private final ViewPager viewPager;
    private final TextView numIndicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds a copy of the caller's list. Later changes to that list do not reach the banner unless
     * setImages is called again.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int bannerStyle;

    /**
     * Self-reposting advance. The modulo wraps around: with 3 images, page 2 goes to 0. Both
     * checks are read again on each run, so turning auto play off or dropping to one image ends
     * the chain at the next tick.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1 && autoPlay) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Gives the pager a unique id, which saving and restoring view state relies on.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        numIndicator = new TextView(context);
        numIndicator.setId(R.id.numIndicator);
        numIndicator.setTextColor(0xFFFFFFFF);
        numIndicator.setGravity(android.view.Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The indicator sits at the bottom start corner, drawn over the pager because it is added
        // after it.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(numIndicator, lp);
        // Keeps the indicator text in step with the current page, whether a swipe, auto play or
        // code changed it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Null clears the images instead of failing.
     */
    public Banner setImages(List<?> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Builds the pages; call after the setters. */
    public Banner start() {
        // Cancels a move left over from an earlier start, so calling start twice does not run two
        // chains at double speed.
        handler.removeCallbacks(next);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The click lambda captures position, so a tap on the third image reports 2.
                ImageView view = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) {
                    // Without a loader the page stays a blank ImageView.
                    imageLoader.displayImage(getContext(), images.get(position), view);
                }
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Hidden for NOT_INDICATOR or when there are no images.
        numIndicator.setVisibility(bannerStyle == NOT_INDICATOR || images.isEmpty() ? GONE : VISIBLE);
        // Sets the text for the first page, e.g. 1/4 with four images.
        showIndicator(0);
        if (autoPlay && images.size() > 1) {
            // The first move waits a full delay, 2000 ms unless setDelayTime changed it.
            handler.postDelayed(next, delayTime);
        }
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void showIndicator(int position) {
        // An empty list shows blank text rather than 1/0.
        numIndicator.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending move so the handler does not keep paging a detached view. Auto play
        // does not resume on reattach; it resumes only when start is called again.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
