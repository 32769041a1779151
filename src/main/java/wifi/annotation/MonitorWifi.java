/*
 * Marks methods that WifiConnectionManager.register picks up. monitorFilter lists the network
 * types of interest and defaults to all three NetworkType values.
 */
package wifi.annotation;

import wifi.network.NetworkType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD) //（目标修饰符）注解只能用在方法上
@Retention(RetentionPolicy.RUNTIME) //（保留修饰符）注解在运行时生效
public @interface MonitorWifi {
    NetworkType[] monitorFilter() default {NetworkType.CELLULAR, NetworkType.WIFI, NetworkType.NONE};
}
