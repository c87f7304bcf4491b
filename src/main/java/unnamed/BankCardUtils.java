package unnamed;

/** Masks a bank account for display: the last four digits stay visible. */
public final class BankCardUtils {
    private BankCardUtils() {
    }

    public static String mask(String account) {
        if (account == null || account.length() <= 4) return account;
        return "**** **** **** " + account.substring(account.length() - 4);
    }
}
