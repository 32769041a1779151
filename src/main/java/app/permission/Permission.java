/*
 * Immutable value holding one permission's name, whether it was granted, and whether a rationale
 * should be shown. RxPermissions builds one per requested name and reduces a batch of them to a
 * single boolean. equals, hashCode and toString all use the same three fields, so two results are
 * equal only when all three agree.
 */
package app.permission;

/**
 * 权限请求结果模型类
 * 用于封装单个权限的授权状态信息
 */
public class Permission {
    /**
     * 请求的权限名称，如：android.permission.READ_EXTERNAL_STORAGE
     */
    public final String name;

    /**
     * 权限是否已授权
     * 当值为 true 时表示用户已经授予了该权限
     */
    public final boolean granted;

    /**
     * 是否应该显示权限请求理由
     * 该字段用于判断是否需要向用户解释为什么需要该权限
     */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * 构造函数
     *
     * @param name 权限名称
     * @param granted 权限是否被授予
     * @param shouldShowRequestPermissionRationale 是否应该显示理由
     */
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an instance of a subclass never equals a Permission.
        if (o == null || Permission.class != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
            return false;
        }
        // The name is compared last; a null name throws NullPointerException here and in hashCode.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Standard 31-multiplier hash: a granted result with no rationale hashes to
        // (name.hashCode() * 31 + 1) * 31 + 0.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
