/*
 * Source-only int constants for the order tabs, each equal to its ViewPager page index.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TabType {
    int TAB_HOLD         = 0;//持有订单
    int TAB_RESERVATION = 1;//预约订单
    int TAB_HISTORY = 2;//历史订单
}
