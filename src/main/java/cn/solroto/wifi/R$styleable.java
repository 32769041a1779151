/*
 * Groups three attribute identifiers in one public static int array.
 */
package cn.solroto.wifi;

public final class R$styleable {
    public static final int[] attrIds = {2130969678, 2130969679, 2130970024};
}
