package unnamed;

/**
 * Hides the middle of a mobile number for display: 13812345678 becomes 138****5678.
 */
public class PhoneMaskUtils {
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
