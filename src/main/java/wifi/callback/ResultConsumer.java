package wifi.callback;

/**
 * 结果回调接口
 */
public interface ResultConsumer<T extends WifiItem, V> {

    /**
     * 输出结果
     *
     * @param item 结果信息
     */
    void accept(T item);
}
