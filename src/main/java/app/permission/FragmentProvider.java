/*
 * Lazily finds or creates the hidden RxPermissionsFragment that carries permission requests, once
 * per provider. getFragment locks on the provider and looks the fragment up by the tag
 * "RxPermissions" in the given FragmentManager. It adds a new fragment with commitNow only when
 * none exists, then caches it in the field so later calls return the same instance.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import java.util.Objects;

/**
 * Fragment 提供者（懒加载）
 * 负责查找或创建处理权限请求的 Fragment（隐藏的 RxPermissionsFragment）
 */
public class FragmentProvider implements RxPermissions.Provider<RxPermissionsFragment> {
    /**
     * Cached result of getFragment. It is null until the first call and is never reset afterwards.
     */
    public RxPermissionsFragment fragment;

    // 所属的 RxPermissions 实例
    public final RxPermissions rxPermissions;

    public final FragmentManager fragmentManager;

    public FragmentProvider(RxPermissions rxPermissions, FragmentManager fragmentManager) {
        this.rxPermissions = rxPermissions;
        this.fragmentManager = fragmentManager;
    }

    @SuppressWarnings("ConstantConditions")
    public Object getFragment() {
        RxPermissionsFragment result;
        synchronized (this) {  // 线程安全锁
            if (fragment == null) {
                RxPermissions permissions = rxPermissions;
                FragmentManager manager = fragmentManager;
                // Throws if the owning RxPermissions is null, before the manager is touched.
                Objects.requireNonNull(permissions);
                // 先按标签查找已存在的 Fragment，不存在时创建并立即提交
                RxPermissionsFragment found = (RxPermissionsFragment) manager.findFragmentByTag("RxPermissions");
                if (found == null) {
                    found = new RxPermissionsFragment();
                    // commitNow adds the fragment synchronously, so it is already attached when
                    // the caller uses it right after this returns.
                    manager.beginTransaction().add(found, "RxPermissions").commitNow();
                }
                fragment = found;
            }
            result = fragment;
        }
        return result;
    }
}
