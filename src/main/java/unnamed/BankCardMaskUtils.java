package unnamed;

/** Masks a bank account for the card pickers: first four and last four digits visible. */
public final class BankCardMaskUtils {
    private BankCardMaskUtils() {
    }

    public static String maskAccount(String account) {
        if (account == null || account.length() <= 8) return account;
        StringBuilder sb = new StringBuilder(account.substring(0, 4));
        for (int i = 4; i < account.length() - 4; i++) sb.append('*');
        return sb.append(account.substring(account.length() - 4)).toString();
    }
}
