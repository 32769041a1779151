/*
 * Requests Android runtime permissions through a hidden fragment and reports the outcome as an
 * Observable. Each constructor wires a FragmentProvider to the activity's or the fragment's
 * manager. request emits the shared lock object once and flatMaps it into requestImplementation,
 * which emits one Permission per name. It then buffers the whole batch and maps it to true only if
 * every result was granted.
 */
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
        // The activity's support manager hosts the hidden fragment, so the fragment lives with the
        // activity.
        this.provider = new FragmentProvider(this, activity.getSupportFragmentManager());
    }

    /**
     * 构造函数（Fragment 版本）
     *
     * @param fragment 当前 Fragment，用于获取其子 FragmentManager
     */
    @SuppressWarnings("WeakerAccess")
    public RxPermissions(@NonNull Fragment fragment) {
        // The child manager ties the hidden fragment to this fragment's lifecycle rather than the
        // activity's.
        this.provider = new FragmentProvider(this, fragment.getChildFragmentManager());
    }

    /**
     * 核心方法：申请一组权限
     *
     * @param permissions 需要申请的权限列表
     * @return 返回一个 Observable&lt;Boolean&gt; 申请结果流
     */
    public Observable<Boolean> request(final String... permissions) {
        // buffer(permissions.length) waits for exactly one result per requested name; with three
        // names, the three Permission items arrive together as one list.
        return Observable.just(lock).compose(upstream -> upstream.flatMap(trigger -> requestImplementation(permissions))
                .buffer(permissions.length).map(results -> {
                    // Returns false at the first denied result, so a single denial makes the whole
                    // request false.
                    for (Permission p : results) {
                        if (!p.granted) {
                            return false;
                        }
                    }
                    return true;
                }));
    }

    // The library's requestImplementation: granted and revoked answers at once, the rest through the
    // fragment's subjects, asked for in one system request.
    private Observable<Permission> requestImplementation(final String... permissions) {
        // The cast assumes the provider was set up by one of the constructors as a
        // FragmentProvider.
        RxPermissionsFragment fragment = (RxPermissionsFragment) ((FragmentProvider) provider).getFragment();
        java.util.List<Observable<Permission>> list = new java.util.ArrayList<>(permissions.length);
        java.util.List<String> unrequested = new java.util.ArrayList<>();
        // Results keep the input order, because concat subscribes to each source only after the
        // previous one completes.
        for (String permission : permissions) {
            if (fragment.isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
            } else if (fragment.isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
            } else {
                io.reactivex.subjects.PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
                // An existing subject means an earlier request for this name is still waiting.
                // Reusing it joins that answer instead of asking the system twice.
                if (subject == null) {
                    unrequested.add(permission);
                    subject = io.reactivex.subjects.PublishSubject.create();
                    fragment.setSubjectForPermission(permission, subject);
                }
                list.add(subject);
            }
        }
        if (!unrequested.isEmpty()) {
            // Only names with no waiting subject go into one system request; the answers reach the
            // subjects stored above.
            fragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    /**
     * 内部接口，用于延迟提供 Fragment 实例
     *
     */
    public interface Provider<V> {
    }
}
