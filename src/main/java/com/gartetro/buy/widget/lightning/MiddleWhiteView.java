/*
 * Paints a small two-ring dot: a 4 dp circle in the same colour as the curve in AnimLineViewTest,
 * with a 2 dp white circle inside, both centred in an 8 dp square.
 */
package com.gartetro.buy.widget.lightning;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.gartetro.buy.R;

public class MiddleWhiteView extends View {

    public MiddleWhiteView(Context context) {
        super(context);
    }

    public final void drawDot(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // The centre comes from dimensions rather than the measured size, so the dot is centred
        // only when the view is laid out at 8 dp square.
        float width = getResources().getDimension(R.dimen.dimen_8dp);
        float height = getResources().getDimension(R.dimen.dimen_8dp);
        float from = getResources().getDimension(R.dimen.dimen_4dp);
        int color = Color.parseColor("#79B7FF");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.drawCircle(width / 2, height / 2, from, paint);
        // Resetting before the inner circle clears the colour and flags set for the outer one.
        paint.reset();
        float to = getResources().getDimension(R.dimen.dimen_2dp);
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(width / 2, height / 2, to, paint);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDot(canvas);
    }
}
