/*
 * Empty marker class with no fields or methods.
 */
package app.storage2;

public class Sentinel {
}
