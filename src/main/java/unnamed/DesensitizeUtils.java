package unnamed;

/** Masks personal data for display: id number, name, phone and bank card. */
public final class DesensitizeUtils {
    private DesensitizeUtils() {
    }

    /** First and last four characters visible. */
    public static String idNumber(String s) {
        return keep(s, 4, 4);
    }

    /** The first character hidden. */
    public static String name(String s) {
        if (s == null || s.isEmpty()) return s;
        return "*" + s.substring(1);
    }

    /** First three and last four digits visible. */
    public static String phone(String s) {
        return keep(s, 3, 4);
    }

    /** Last four digits visible. */
    public static String bankCard(String s) {
        return keep(s, 0, 4);
    }

    static String keep(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) return s;
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) sb.append('*');
        return sb.append(s.substring(s.length() - tail)).toString();
    }
}
