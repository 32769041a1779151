/*
 * Bundles a reflective Method with the object to call it on and a NetworkType argument array; the
 * no-argument constructor leaves all three null.
 */
package app.reflect;

import wifi.network.NetworkType;

import java.lang.reflect.Method;

public final class MethodHolder {

    public Object target = null;
    public Method method = null;
    public NetworkType[] args = null;

    public MethodHolder() {
    }

    public MethodHolder(Object target, Method method, NetworkType[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }
}
