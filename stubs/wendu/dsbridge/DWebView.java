// Stand-in for DSBridge (wendu.dsbridge, X5 flavour): a WebView (the X5 stand-in, on android.webkit)
// that lets the page call the methods of registered Java objects and calls the page's handlers.
// Bridge used here: the page calls window._dsbridge.call("ns.method", '{"data":..,"_dscbstub":"cb"}')
// and gets '{"code":0,"data":..}' back (or later, through window[cb], for a method taking a
// CompletionHandler); native calls window._handleMessageFromNative({method, callbackId, data}) and
// the page answers through the "_dsb.returnValue" method with {id, data, complete}.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects page script and registered Java objects both ways through the one object named
 * _dsbridge, added in init. A page call is split at its last dot into a namespace, looked up in
 * javaScriptNamespaceInterfaces, and a method name. The first matching annotated method that takes
 * the data alone, or the data plus a CompletionHandler, is invoked by reflection. Each native call
 * to the page gets the next id; a handler stored under that id gets each reply on the main thread
 * and is dropped once a reply is marked complete.
 */
public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Registers object's @JavascriptInterface methods under namespace (null: no namespace). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONObject message = new JSONObject();
        try {
            int id = ++callID;
            if (handler != null) {
                handlerMap.put(id, handler);
            }
            JSONArray data = new JSONArray();
            if (args != null) {
                for (Object a : args) {
                    data.put(JSONObject.wrap(a));
                }
            }
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", data.toString());
        } catch (JSONException e) {
            return;
        }
        // This stub sends the call at once, unlike DSBridge, which queues calls made before the
        // page's bridge signals that it is ready.
        evaluate("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void evaluate(final String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    @SuppressWarnings("unchecked")
    private void returnValue(JSONObject arg) {
        int id = arg.optInt("id");
        boolean complete = arg.optBoolean("complete", true);
        OnReturnValue<Object> handler = (OnReturnValue<Object>) handlerMap.get(id);
        if (handler != null) {
            Object data = arg.opt("data");
            mainHandler.post(() -> handler.onValue(data == JSONObject.NULL ? null : data));
            if (complete) {
                handlerMap.remove(id);
            }
        }
    }

    /** The object the page reaches as window._dsbridge. */
    public final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", -1);
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                if ("_dsb.returnValue".equals(methodName)) {
                    Object data = args.opt("data");
                    if (data instanceof JSONObject) {
                        returnValue((JSONObject) data);
                    }
                    result.put("code", 0);
                    return result.toString();
                }
                int dot = methodName.lastIndexOf('.');
                String namespace = dot < 0 ? "" : methodName.substring(0, dot);
                String name = methodName.substring(dot + 1);
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                if (target == null) {
                    return result.toString();
                }
                Object data = args.has("data") ? args.get("data") : JSONObject.NULL;
                String callback = args.optString("_dscbstub", null);
                for (Method m : target.getClass().getMethods()) {
                    if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) {
                        continue;
                    }
                    Class<?>[] p = m.getParameterTypes();
                    if (p.length == 2 && p[1] == CompletionHandler.class) {
                        m.invoke(target, data, new Completion(callback));
                        result.put("code", 0);
                        return result.toString();
                    }
                    if (p.length == 1) {
                        Object ret = m.invoke(target, data);
                        result.put("code", 0);
                        result.put("data", JSONObject.wrap(ret));
                        return result.toString();
                    }
                }
            } catch (Exception e) {
                return "{\"code\":-1}";
            }
            return result.toString();
        }
    }

    private final class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            if (callback == null) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : JSONObject.wrap(value));
            } catch (JSONException e) {
                return;
            }
            String script = "try{" + callback + "(" + JSONObject.quote(ret.toString()) + ");"
                    + (complete ? "delete window." + callback + ";" : "") + "}catch(e){}";
            evaluate(script);
        }
    }
}
