/*
 * Checks connectivity on a background thread by requesting a fixed generate_204 endpoint, with
 * 10-second connect and read timeouts. The result is true only when the server answers 204. On the
 * main thread, onPostExecute then stores that boolean through WifiViewModel.saveNetworkState,
 * using the listener cast to TaskDispatcher and its target cast to Context.
 */
package app.junk.task;

import android.content.Context;
import android.os.AsyncTask;

import cn.solroto.wifi.presenter.WifiViewModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 请求 generate_204 检查网络，返回码为 204 时结果为 true
 */
public class NetworkCheckTask extends AsyncTask<Integer, Integer, Boolean> {

    /**
     * Set by the constructor. When non-null, it must be a TaskDispatcher whose target is a
     * Context, because onPostExecute casts it that way.
     */
    public ResultListener listener;

    public interface ResultListener {
    }

    public NetworkCheckTask(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public Boolean doInBackground(Integer... timeout) {
        boolean connect = false;
        // Declared outside the try so the finally block can disconnect it whether the request
        // succeeds or throws.
        HttpURLConnection urlc = null;
        try {
            // connect
            URL url = new URL("http://g.cn/generate_204");
            urlc = (HttpURLConnection) url.openConnection();
            // Redirects are not followed, so a redirect status such as 302 stays visible and
            // yields false.
            urlc.setInstanceFollowRedirects(false);
            urlc.setConnectTimeout(10000);
            urlc.setReadTimeout(10000);
            urlc.setUseCaches(false);
            // Opening the input stream sends the request. A failure such as a timeout throws
            // IOException, which lands in the catch, so the method falls through and returns
            // false.
            urlc.getInputStream();
            // check
            int responseCode = urlc.getResponseCode();
            boolean success = false;
            // True only for response code 204; any other code gives false.
            if (responseCode == 204) {
                success = true;
            }
            return success;
        } catch (IOException e) {
            // 请求失败时返回 false
        } finally {
            if (urlc != null) {
                urlc.disconnect();
            }
        }
        // Reached only after an IOException, and connect is never reassigned, so this returns
        // false.
        return connect;
    }

    @Override
    public void onPostExecute(Boolean result) {
        ResultListener listener = this.listener;
        if (listener != null) {
            /**
             *  保存是否联网成功
             */
            WifiViewModel.saveNetworkState((Context) ((TaskDispatcher) listener).target, result);
        }
    }
}
