package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks on what the device has installed.
 */
public class CommonUtils {

    public static boolean isAlipayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Shows a number in the DIN number font of the assets (the plain font when it cannot load). */
    public static void applyNumberStyle(android.widget.TextView view) {
        try {
            view.setTypeface(android.graphics.Typeface.createFromAsset(view.getContext().getAssets(), "fonts/DIN-Medium.ttf"));
        } catch (RuntimeException e) {
            // the plain font stays
        }
    }

    public static void applyStyle(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void styleText(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void applyTextStyle(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void styleProfitText(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void styleBalanceText(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    /** A price of a product as text; a value that is not a number is shown as it is. */
    public static String formatPrice(String contract, String price) {
        try {
            return new java.math.BigDecimal(price).toPlainString();
        } catch (RuntimeException e) {
            return price;
        }
    }

    public static void applyNumberFont(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void setupFont(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void setupTouch(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void setPriceTypeface(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void setNumberTypeface(android.widget.TextView view) {
        applyNumberStyle(view);
    }

    public static void setBold(android.widget.TextView view) {
        view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
    }

    /** The device's id for the order requests: the Android id. */
    public static String getOaid() {
        String id = AppContext.context == null ? null : android.provider.Settings.Secure.getString(
                AppContext.context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The package-configuration request's device parameter: the oaid. */
    public static String getMaskPacketParam() {
        return getOaid();
    }

    /** A price with as many decimals as the product's quote has (the price as it is when unknown). */
    public static String joinWithUnit(String contract, String price) {
        try {
            java.math.BigDecimal value = new java.math.BigDecimal(price);
            com.gartetro.base.entity.GoodsEntity goods = AppConfig.getGoods(contract);
            if (goods == null || goods.getQuote() == null || goods.getQuote().getLast() == null) {
                return value.stripTrailingZeros().toPlainString();
            }
            int scale = Math.max(0, new java.math.BigDecimal(goods.getQuote().getLast()).scale());
            return value.setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return price;
        }
    }

    public static String toDisplayText(String text) {
        return text == null ? "" : text;
    }

    /** A number without trailing zeros ("12.50" gives "12.5"); other text as it is. */
    public static String normalizeNumber(String text) {
        try {
            return new java.math.BigDecimal(text.replace(",", "")).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return text;
        }
    }

    /** The device id the requests carry (Android id). */
    public static String getDeviceId() {
        return ViewUtils.getDeviceId();
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public static String getIpAddress() {
        return ViewUtils.getClientIp();
    }

    /** Pads a title bar by the status bar's height, so it sits below it. */
    public static void setupView(android.view.View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + com.blankj.utilcode.util.BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** A price of a product with the product's decimals, as {@link #joinWithUnit}. */
    public static String formatPattern(String contract, String price) {
        return joinWithUnit(contract, price);
    }

    /** The app's distribution channel: the manifest's CHANNEL meta-data, "official" when there is none. */
    public static String getChannel() {
        try {
            android.content.Context context = AppContext.context;
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            String channel = meta == null ? null : meta.getString("CHANNEL");
            return channel == null || channel.isEmpty() ? "official" : channel;
        } catch (RuntimeException | PackageManager.NameNotFoundException e) {
            return "official";
        }
    }

    public static String getChannelId() {
        return getChannel();
    }

    public static String getChannelName(Context context) {
        return getChannel();
    }

    /** The id this installation is known by to the server: the device id. */
    public static String getClientId() {
        return getDeviceId();
    }
}
