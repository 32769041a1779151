// Stand-in for DSBridge (wendu.dsbridge): how a native method called from the page answers later.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
