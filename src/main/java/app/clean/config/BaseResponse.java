/*
 * Serializable holder of common response fields: a code, two message strings and a time.
 */
package app.clean.config;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    public String code;
    public String msg;
    public String message;
    public String time;
}
