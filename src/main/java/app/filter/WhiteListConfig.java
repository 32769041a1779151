/*
 * Fixed allow-lists of app package names and device brand names, filled once in the static
 * initializer. Package names can also be read through a read-only view.
 */
package app.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WhiteListConfig {

    /**
     * Public and mutable, so other code can still add or remove entries despite the final
     * reference.
     */
    public static final List<String> appPackages = new ArrayList<>();

    public static final List<String> brandNames = new ArrayList<>();

    static {
        // 应用白名单
        appPackages.add("com.solroto.weather");
        appPackages.add("com.xujin.weather");
        appPackages.add("com.yitong.weather");
        appPackages.add("com.geek.jk.calendar.app");
        appPackages.add("com.geek.luck.calendar.app");
        appPackages.add("com.solroto.clean");
        appPackages.add("com.quatatec");
        appPackages.add("com.solroto.weather.fission");
        appPackages.add("com.hellogeek.fycleanking");

        // 厂商白名单
        brandNames.add("huawei");
        brandNames.add("oppo");
        brandNames.add("xiaomi");
        brandNames.add("meizu");
        brandNames.add("vivo");
        brandNames.add("samsung");
        brandNames.add("oneplus");
    }

    /**
     * The returned view wraps the same list. Later changes to appPackages show through it, but
     * calling add on the view throws.
     */
    public static List<String> getAppPackages() {
        return Collections.unmodifiableList(appPackages);
    }

}
