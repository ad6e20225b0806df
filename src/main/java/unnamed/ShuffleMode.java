/*
 * How a difficulty deals and shuffles: CONSTRUCTED builds a clearable deal from value pairs,
 * RANDOM permutes the values freely.
 */
package unnamed;

public enum ShuffleMode {
    CONSTRUCTED,
    RANDOM
}
