/*
 * Turns a feature label into a CleanTypeStrategy by wrapping a fixed number in a FixedIdBinder,
 * chosen through a string switch.
 */
package app.clean.task;

import app.common2.CleanTypeStrategy;
import app.common2.FixedIdBinder;

public final class CleanTypeHolder {
    public CleanTypeStrategy cleanType;

    /**
     * str must not be null, since a switch on a null String throws NullPointerException. Labels
     * such as 抖音专清 and 微信专清 match card titles built by CleanCardProvider.
     */
    public CleanTypeHolder(String str) {
        switch (str) {
            // 一键清理, 立即清理 and 建议清理 all get 5, and any label not listed falls to the default of 7.
            case "一键清理":
            case "立即清理":
                this.cleanType = new FixedIdBinder(5);
                return;
            case "建议清理":
                this.cleanType = new FixedIdBinder(5);
                return;
            case "一键加速":
                this.cleanType = new FixedIdBinder(0);
                return;
            case "手机降温":
                this.cleanType = new FixedIdBinder(6);
                return;
            case "超强省电":
                this.cleanType = new FixedIdBinder(12);
                return;
            case "微信专清":
                this.cleanType = new FixedIdBinder(17);
                return;
            case "病毒查杀":
                this.cleanType = new FixedIdBinder(15);
                return;
            case "快手专清":
                this.cleanType = new FixedIdBinder(8);
                return;
            case "网络加速":
                this.cleanType = new FixedIdBinder(9);
                return;
            case "抖音专清":
                this.cleanType = new FixedIdBinder(14);
                return;
            case "通知栏清理":
                this.cleanType = new FixedIdBinder(10);
                return;
            default:
                this.cleanType = new FixedIdBinder(7);
                return;
        }
    }
}
