// Stand-in for DSBridge (wendu.dsbridge): receives what a page handler called by callHandler returns.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
