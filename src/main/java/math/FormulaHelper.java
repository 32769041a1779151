package math;

public final class FormulaHelper {
    public static float solve(final float a, final float b, final float c, final float d) {
        return (c - a * b) / d;
    }
}
