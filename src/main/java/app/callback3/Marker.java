package app.callback3;

/**
 * Has no members, so implementing it adds no obligations.
 */
public interface Marker {
    // 标记接口 用于标记一个类
}
