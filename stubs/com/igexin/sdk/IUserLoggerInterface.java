// Stand-in for the Getui push SDK: receives its debug log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
