/*
 * Unchecked exception that carries only a detail message; being final, it cannot be subclassed.
 */
package app.error;

public final class AppRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public AppRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
