/*
 * Holds shared numeric constants, including the natural logarithm of 2, which is computed once
 * when the class loads.
 */
package maps;

public abstract class MapConstants {
    public static final int ZERO = 0;
    public static final double LOG2 = Math.log(2);
}
