/*
 * Holds one bottom-navigation item as an immutable value: its id, its normal and selected icon
 * resources, an optional animation name, a title and the Fragment class it shows. Equality,
 * hashing and the text form all cover the same six fields. Two items built with equal arguments
 * therefore compare equal and hash alike, so they can stand in for each other as map keys or list
 * entries.
 */
package ui.bottomnav;

import builder.StringBuilderFactory;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *     desc   : 底部导航实体类
 * </pre>
 */
public final class BottomEntity {
    public final int id;                      // ID
    public final int drawableRes;             // 图标
    public final String lottie;               // lottie动画
    public final String title;                // 标题
    public final Class<? extends Fragment> fragmentClass; // Fragment 类型
    public final int selectDrawableRes;       // 选中状态的图标

    /**
     * 构造函数
     *
     * @param id                 ID
     * @param drawableRes        图标
     * @param lottie             lottie动画
     * @param selectDrawableRes  选中状态的图标
     * @param title              标题
     * @param fragmentClass      Fragment 类型
     */
    public BottomEntity(
            int id,
            @DrawableRes int drawableRes,
            String lottie,
            String title,
            Class<? extends Fragment> fragmentClass,
            @DrawableRes int selectDrawableRes
    ) {
        this.id = id;
        this.drawableRes = drawableRes;
        this.lottie = lottie;
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.selectDrawableRes = selectDrawableRes;
    }

    /**
     * 数据类 equals 方法
     *
     * @param other 另一个对象
     * @return 是否相等
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomEntity)) return false;
        if (id != ((BottomEntity) other).id) return false;
        if (drawableRes != ((BottomEntity) other).drawableRes) return false;
        // Intrinsics.areEqual treats two nulls as equal, so null string or class fields match each
        // other here.
        if (!Intrinsics.areEqual(lottie, ((BottomEntity) other).lottie)) return false;
        if (!Intrinsics.areEqual(title, ((BottomEntity) other).title)) return false;
        if (!Intrinsics.areEqual(fragmentClass, ((BottomEntity) other).fragmentClass)) return false;
        if (selectDrawableRes != ((BottomEntity) other).selectDrawableRes) return false;
        return true;
    }

    /**
     * 数据类 hashCode 方法
     *
     * @return hashCode 值
     */
    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order id, drawableRes, lottie, title,
        // fragmentClass, selectDrawableRes. For example, id 1, drawableRes 2 and a null lottie
        // give (1*31+2)*31+0 = 1023, which times 31 is 31713 before the title hash is added. Only
        // lottie is null-checked and counts as 0, so title and fragmentClass must be non-null to
        // hash.
        return ((title.hashCode() +
                ((id * 31 + drawableRes) * 31 + (lottie == null ? 0 : lottie.hashCode())) * 31) * 31
                + fragmentClass.hashCode()) * 31 + selectDrawableRes;
    }

    /**
     * 数据类 toString 方法
     *
     * @return toString 字符串
     */
    @Override
    public String toString() {
        // Prints all six fields as name=value pairs inside BottomEntity(...), using the labels
        // drawable for drawableRes and fragment for fragmentClass.
        return StringBuilderFactory.create("BottomEntity(id=").append(id)
                .append(", drawable=").append(drawableRes)
                .append(", lottie=").append(lottie)
                .append(", title=").append(title)
                .append(", fragment=").append(fragmentClass)
                .append(", selectDrawableRes=").append(selectDrawableRes).append(')').toString();

    }
}
