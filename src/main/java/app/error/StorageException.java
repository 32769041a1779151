/*
 * An unchecked exception that carries only a message.
 */
package app.error;

public final class StorageException extends RuntimeException {
    public StorageException(String detailMessage) {
        super(detailMessage);
    }
}
