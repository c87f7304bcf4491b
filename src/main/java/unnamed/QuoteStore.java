package unnamed;

import com.gartetro.base.entity.GoodsEntity;

/**
 * The live quotes the minute chart reads, from the product list the trading screen keeps in
 * AppConfig.
 */
public final class QuoteStore {
    /** The product code the chart views style themselves for when none is given. */
    public static String defaultTypeCode = "XAG";

    private QuoteStore() {
    }

    public static GoodsEntity getGoods(String productId) {
        return AppConfig.getGoods(productId);
    }

    /** The previous close of the product, the reference of the chart's percentages ("" when unknown). */
    public static String getLastPrice(String productId) {
        GoodsEntity goods = getGoods(productId);
        if (goods == null || goods.getQuote() == null || goods.getQuote().getClose() == null) {
            return "";
        }
        return goods.getQuote().getClose();
    }
}
