package unnamed;

/** A withdraw page that shows the checked amount's limit text (WithdrawFragment). */
public interface LimitMsgUpdatable {

    void updateLimitMsg();
}
