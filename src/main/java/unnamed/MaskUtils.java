package unnamed;

/**
 * Masks a phone number for display, keeping the first three and last four digits.
 */
public class MaskUtils {
    public static String maskPhone(String phone) {
        return PhoneMaskUtils.maskMobile(phone);
    }
}
