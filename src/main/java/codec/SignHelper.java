package codec;

/** Request-signing state read while HeaderInterceptor signs a request. */
public final class SignHelper {
    public static int flag;

    private SignHelper() {
    }
}
