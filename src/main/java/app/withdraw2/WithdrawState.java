/*
 * Models a withdrawal state as one of three nested subclasses: Failure carries a message, while
 * Available and Pending each expose a shared static instance but keep public constructors.
 */
package app.withdraw2;

// 状态数据模型
public abstract class WithdrawState {

    public static final class Failure extends WithdrawState {
        public final String message;
        public Failure(String message) {
            this.message = message;
        }
    }

    public static final class Available extends WithdrawState {
        public static final Available instance = new Available();

        public Available() {
        }
    }

    public static final class Pending extends WithdrawState {
        public static final Pending instance = new Pending();

        public Pending() {
        }
    }
}
