/*
 * Declares AdSlot2, a public class with no fields or methods.
 */
package app.ad.core;

public class AdSlot2 {
}
