/*
 * Holds two fixed arrays of attribute resource ids, one with two entries and one with seven.
 */
package app.resources;

// Styleable attribute id groups.
public abstract class AttrIds {
    public static final int[] ATTR_GROUP_A = new int[]{
        2130969205,
        2130969666
    };

    public static final int[] ATTR_GROUP_B = new int[]{
        16842931,
        2130969217,
        2130969218,
        2130969219,
        2130969268,
        2130969278,
        2130969279
    };
}
