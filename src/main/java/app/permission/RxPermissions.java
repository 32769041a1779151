package app.permission;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;

/**
 * 动态权限请求管理类
 * 采用响应式编程简化权限申请流程
 * 支持单个或多组权限同时申请，并返回权限申请结果流
 */
public class RxPermissions {
    // 作为请求流初始元素传入的共享对象
    public static final Object lock = new Object();

    /**
     * 提供用于执行权限请求的隐藏 Fragment
     */
    @VisibleForTesting
    public Provider<RxPermissionsFragment> provider;

    /**
     * 构造函数（Activity 版本）
     *
     * @param activity Activity 生命周期持有者，用于获取 FragmentManager
     */
    @SuppressWarnings("WeakerAccess")
    public RxPermissions(@NonNull FragmentActivity activity) {
        this.provider = new FragmentProvider(this, activity.getSupportFragmentManager());
    }

    /**
     * 构造函数（Fragment 版本）
     *
     * @param fragment 当前 Fragment，用于获取其子 FragmentManager
     */
    @SuppressWarnings("WeakerAccess")
    public RxPermissions(@NonNull Fragment fragment) {
        this.provider = new FragmentProvider(this, fragment.getChildFragmentManager());
    }

    /**
     * 核心方法：申请一组权限
     *
     * @param permissions 需要申请的权限列表
     * @return 返回一个 Observable&lt;Boolean&gt; 申请结果流
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(lock).compose(new com.tbruyelle.rxpermissions2.OooO00o_2(this, permissions));
    }

    /**
     * 内部接口，用于延迟提供 Fragment 实例
     *
     */
    public interface Provider<V> {
    }
}
