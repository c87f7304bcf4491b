/*
 * Holds the fully qualified class names of the per-module init classes as string constants and
 * collects all seven into MODULE_INIT_CLASSNAMES.
 */
package unnamed;

public class ModuleInitNames {

    public static final String BASE_MODULE_INIT = "com.gartetro.base.base.BaseModuleInit";
    public static final String MAIN_MODULE_INIT = "com.gartetro.main.MainModuleInit";
    public static final String HOME_MODULE_INIT = "com.gartetro.home.HomeModuleInit";
    public static final String BUY_MODULE_INIT = "com.gartetro.buy.BuyModuleInit";

    public static final String ORDER_MODULE_INIT = "com.gartetro.order.OrderModuleInit";

    public static final String COUPON_MODULE_INIT = "com.gartetro.coupon.CouponModuleInit";

    public static final String USER_MODULE_INIT = "com.gartetro.user.UserModuleInit";


    /**
     * Any caller iterating this array sees the entries in this order, base first and user last. A
     * new module needs both a constant and an entry here.
     */
    public static String[] MODULE_INIT_CLASSNAMES = {
            ModuleInitNames.BASE_MODULE_INIT,
            ModuleInitNames.MAIN_MODULE_INIT,
            ModuleInitNames.HOME_MODULE_INIT,
            ModuleInitNames.BUY_MODULE_INIT,
            ModuleInitNames.ORDER_MODULE_INIT,
            ModuleInitNames.COUPON_MODULE_INIT,
            ModuleInitNames.USER_MODULE_INIT
    };
}
