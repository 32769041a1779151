package withdraw;

public final class WithdrawerHolder {
    /**
     * Null until assigned; TeldaTor throws while it is still null.
     */
    public static Withdrawer instance;
}
