/*
 * Shows order entries as a rotating banner: initAttributes reads the style attributes and builds a
 * full-size ViewFlipper with a click listener, and setDatas inflates one row per entry into it.
 * start posts FlipTask, which reloads the animations, shows the next row and reposts itself while
 * running is true. The running, detached and resumeOnAttach flags are shared by start, stop,
 * FlipTask and the window callbacks. Together they halt the rotation when the view leaves the
 * window and restart it on reattach if it had been running.
 */
package com.gartetro.buy.widget;

import androidx.annotation.AnimRes;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.gartetro.base.R;
import com.gartetro.home.ui.entity.OrderGoodsEntity;

import java.util.List;

import unnamed.OnItemClickListener;
import unnamed.CommonUtils;

/**
 * The type Order text banner view.
 */
public class OrderTextBannerView extends RelativeLayout {

    /**
     * The Flipper.
     */
    public ViewFlipper flipper;
    /**
     * One Runnable instance is reused for every post, so removeCallbacks in stop can cancel
     * whichever flip is pending.
     */
    public FlipTask flipTask;

    /**
     * Rows in the flipper follow this list by index, and the click handler uses the displayed
     * child position as an index into it.
     */
    public List<OrderGoodsEntity> datas;
    public OnItemClickListener itemClickListener;
/**
 * Flag of default style.
 */
    public static final int FLAG_DEFAULT = 0;
    /**
     * Flag of alternate style.
     */
    public static final int FLAG_ALTERNATE = 1;
    /**
     * The constant TYPEFACE_DEFAULT.
     */
    public static final int TYPEFACE_DEFAULT = 0;
    /**
     * The constant TYPEFACE_BOLD.
     */
    public static final int TYPEFACE_BOLD = 1;
    /**
     * The constant TYPEFACE_ITALIC.
     */
    public static final int TYPEFACE_ITALIC = 2;
    /**
     * The constant TYPEFACE_BOLD_ITALIC.
     */
    public static final int TYPEFACE_BOLD_ITALIC = 3;

    /**
     * The constant GRAVITY_LEFT.
     */
    public static final int GRAVITY_LEFT = 0;
    /**
     * The constant GRAVITY_CENTER.
     */
    public static final int GRAVITY_CENTER = 1;
    /**
     * The constant GRAVITY_RIGHT.
     */
    public static final int GRAVITY_RIGHT = 2;

    /**
     * The constant DIRECTION_BOTTOM.
     */
    public static final int DIRECTION_BOTTOM = 0;
    /**
     * The constant DIRECTION_TOP.
     */
    public static final int DIRECTION_TOP = 1;
    /**
     * The constant DIRECTION_RIGHT.
     */
    public static final int DIRECTION_RIGHT = 2;
    /**
     * The constant DIRECTION_LEFT.
     */
    public static final int DIRECTION_LEFT = 3;

    /**
     * Stays true from start until stop; FlipTask reposts itself only while it holds.
     */
    public boolean running;
    public boolean detached;
    /**
     * Records whether rotation was running at detach, so onAttachedToWindow restarts it once.
     */
    private boolean resumeOnAttach;


    /**
     * The Interval.
     */
    public int interval = 2000;
    /**
     * The Single line.
     */
    public boolean singleLine = false;
    /**
     * The Text color.
     */
    public int textColor = Color.BLACK;
    /**
     * The Text size.
     */
    public int textSize = 16;
    /**
     * The Gravity.
     */
    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    /**
     * The Has direction.
     */
    public boolean hasDirection = false;
    /**
     * The Direction.
     */
    public int direction = DIRECTION_BOTTOM;
    /**
     * The In anim res.
     */
    @AnimRes
    public int inAnimRes = R.anim.anim_right_in;
    /**
     * The Out anim res.
     */
    @AnimRes
    public int outAnimRes = R.anim.anim_left_out;
    /**
     * The Has anim duration.
     */
    public boolean hasAnimDuration = false;
    /**
     * The Anim duration.
     */
    public int animDuration = 2000;
    /**
     * The Flags.
     */
    public int flags = -1;
    /**
     * The Typeface.
     */
    public int typeface = Typeface.NORMAL;


    /**
     * Instantiates a new Order text banner view.
     *
     * @param context the context
     */
    public OrderTextBannerView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Order text banner view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public OrderTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created before initAttributes builds the flipper; start and setDatas need both.
        this.flipTask = new FlipTask();
        initAttributes(context, attrs, 0);
    }

    /**
     * Translates enum-like attribute values into Gravity, Paint and Typeface constants, then adds
     * the flipper as a child, so each call adds another flipper.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, defStyleAttr,
                0);
        interval = a.getInteger(R.styleable.TextBannerViewStyle_setInterval, interval);
        singleLine = a.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, false);
        textColor = a.getColor(R.styleable.TextBannerViewStyle_setTextColor, textColor);

        int setTextSize = R.styleable.TextBannerViewStyle_setTextSize;
        if (a.hasValue(setTextSize)) {
            // getDimension returns pixels (14sp at a scale factor of 2 gives 28), and px2sp turns
            // that back into sp. Without the attribute, textSize stays 16.
            textSize = (int) a.getDimension(setTextSize, textSize);
            textSize = ConvertUtils.px2sp(textSize);
        }
        int setGravity = R.styleable.TextBannerViewStyle_setGravity;
        // A missing attribute reads as 0, which selects the left-aligned, vertically centred case;
        // values outside 0 to 2 keep the field default.
        switch (a.getInt(setGravity, 0)) {
            case GRAVITY_LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        int setAnimDuration = R.styleable.TextBannerViewStyle_setAnimDuration;
        hasAnimDuration = a.hasValue(setAnimDuration);
        animDuration = a.getInt(setAnimDuration, animDuration);
        int setDirection = R.styleable.TextBannerViewStyle_setDirection;
        // Only an explicitly set direction chooses the pair. The else branch gives the same pair
        // as DIRECTION_RIGHT, and an unknown value keeps the initial pair.
        hasDirection = a.hasValue(setDirection);
        direction = a.getInt(setDirection, direction);
        if (hasDirection) {
            switch (direction) {
                case DIRECTION_BOTTOM:
                    //从下到上出现-从上往下消失
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;

                    break;
                case DIRECTION_TOP:
                    //从上到下出现-从下往上消失
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case DIRECTION_RIGHT:
                    //从右到左出现-从左往右消失
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case DIRECTION_LEFT:
                    //从左到右出现-从右往左消失
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {
            //默认方向，从右往左
            inAnimRes = R.anim.anim_right_in;
            outAnimRes = R.anim.anim_left_out;
        }

        int setFlags = R.styleable.TextBannerViewStyle_setFlags;
        // The attribute value becomes a Paint flag mask: 0 gives strike-through plus anti-alias, 1
        // gives underline plus anti-alias, and the default -1 or any other value gives anti-alias
        // alone.
        flags = a.getInt(setFlags, flags);
        switch (flags) {
            case FLAG_DEFAULT:
                flags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case FLAG_ALTERNATE:
                flags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                flags = Paint.ANTI_ALIAS_FLAG;
                break;
        }
        int setTypeface = R.styleable.TextBannerViewStyle_setTypeface;

        typeface = a.getInt(setTypeface, typeface);
        a.recycle();
        // Values 1 to 3 map to Typeface styles; 0 and any other value stay as read, and 0 equals
        // Typeface.NORMAL.
        switch (typeface) {
            case TYPEFACE_BOLD:
                typeface = Typeface.BOLD;
                break;
            case TYPEFACE_ITALIC:
                typeface = Typeface.ITALIC;
                break;
            case TYPEFACE_BOLD_ITALIC:
                typeface = Typeface.BOLD_ITALIC;
                break;
        }

        // ============= 初始化视图 ==============
        flipper = new ViewFlipper(getContext());
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(params);
        addView(flipper);

        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int displayedChild = flipper.getDisplayedChild();
                // The index check covers datas being replaced by a shorter or empty list, because
                // setDatas keeps the existing rows when given no entries.
                if (itemClickListener != null && datas != null && displayedChild < datas.size()) {
                    itemClickListener.onItemClick(datas.get(displayedChild), displayedChild);
                }
            }
        });
    }

    /**
     * Fresh animations are loaded on each call and share animDuration, so the entering and leaving
     * rows move together for that long.
     */
    public final void setAnimations(@AnimRes int inAnim, @AnimRes int outAnim) {
        Animation in = AnimationUtils.loadAnimation(getContext(), inAnim);
        in.setDuration(animDuration);
        flipper.setInAnimation(in);
        Animation out = AnimationUtils.loadAnimation(getContext(), outAnim);
        out.setDuration(animDuration);
        flipper.setOutAnimation(out);
    }

    /**
     * Start.
     */
    public void start() {
        // A running banner is never posted twice, and a detached one is not started.
        if (!running && !detached) {
            running = true;
            // The first flip comes after interval alone, while FlipTask waits interval plus
            // animDuration. With the defaults, that is 2000 ms and then 4000 ms between flips.
            postDelayed(flipTask, interval);
        }
    }

    /**
     * Stop.
     */
    public void stop() {
        if (running) {
            removeCallbacks(flipTask);
            running = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared before the resume check, so the detached guard in start does not reject the call
        // below.
        detached = false;
        if (resumeOnAttach) {
            resumeOnAttach = false;
            start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        // running must be read before stop clears it; with the two lines swapped, resumeOnAttach
        // would always be false.
        resumeOnAttach = running;
        stop();
    }

    /**
     * The type Flip task.
     */
    public class FlipTask implements Runnable {
        @Override
        public void run() {
            // If stop cleared running between posts, the task ends without reposting.
            if (running) {
                setAnimations(inAnimRes, outAnimRes);
                flipper.showNext();
                postDelayed(this, interval + animDuration);
            } else {
                stop();
            }
        }
    }

    /**
     * Sets datas.
     *
     * @param datas the datas
     */
    public void setDatas(List<OrderGoodsEntity> datas) {
        this.datas = datas;
        // A null or empty list only replaces the field, leaving the old rows and the running state
        // as they were.
        if (datas != null && datas.size() > 0) {
            stop();
            flipper.removeAllViews();
            for (int i = 0; i < this.datas.size(); i++) {
                OrderGoodsEntity data = datas.get(i);
                // Inflated with no parent, so the row's root layout attributes are dropped and the
                // flipper supplies default params on addView.
                View view = LayoutInflater.from(getContext()).inflate(com.gartetro.buy.R.layout.item_order_text_banner, null);
                TextView tvContent = view.findViewById(com.gartetro.buy.R.id.tvContent);
                TextView tvMoney = view.findViewById(com.gartetro.buy.R.id.tvMoney);
                ImageView iconView = view.findViewById(com.gartetro.buy.R.id.iv_icon_yz);
                Glide.with(getContext())
                        .asBitmap()
                        .load(data.getHeadImage())
                        .placeholder(R.mipmap.order_pic_touxiang)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iconView);
                // A direction of 1 picks the first label and any other value picks the second. The
                // label goes between the nickname and the price in the content line.
                String direction = data.getDirection() == 1 ? "看跌" : "看涨";
                // The amount is shown via toString, so getPlAmount must not return null.
                tvMoney.setText(data.getPlAmount().toString());
                CommonUtils.applyTextStyle(tvMoney);
                tvContent.setText(data.getNickName() + direction + "预订" + data.getPrice() + "元" + data.getProductTypeName());
                // Adding at index i keeps child positions equal to list indices, which the click
                // handler relies on.
                flipper.addView(view, i);
            }


            // Restarts rotation 2000 ms later through a Handler on the calling thread's looper;
            // start's guards still apply when it runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    start();
                }
            }, 2000);

        }
    }

    /**
     * Sets item on click listener.
     *
     * @param itemClickListener the item click listener
     */
    public void setItemOnClickListener(OnItemClickListener itemClickListener) {
        // Read at click time, so a listener set after setDatas still receives clicks; null
        // disables them.
        this.itemClickListener = itemClickListener;
    }
}
