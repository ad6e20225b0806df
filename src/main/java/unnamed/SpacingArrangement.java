/*
 * Bundles several unrelated behaviours into one class, and the byte type fixed at construction
 * picks the branch each switch method takes. The behaviours are row and column arrangement, an
 * outline that reaches past the bounds, a uniform fit scale, typeface resolution, a default size
 * and a package signature lookup. Any type value a switch does not name falls into its default
 * branch. resolveTypeface uses both static typeface helpers: it tries a weight-suffixed family
 * name first and falls back to the plain name.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.PathMeasure;
import android.graphics.Typeface;

public class SpacingArrangement implements OutlineShape, VerticalArrangement, HorizontalArrangement, ScaleStrategy, ContextKey, TypefaceLoader, SignatureReader {
    /**
     * Set once by a constructor and never changed: 2 selects centring, 6 the vertical outline, 23
     * size 16 and 27 the direct typeface path, while other values take the default branches.
     */
    public final byte type;

    public SpacingArrangement() {
        this.type = (byte) 4;
        new ObjectBuffer(16);
    }

    /**
     * Returns the shared default when style is 0, weight is normal and no name is given. Otherwise
     * it loads the family by name with style 0, or the default when the name is null, then applies
     * the exact numeric weight, italic only when the style argument is 1.
     */
    public static Typeface createTypeface(String str, FontWeightValue fontWeight, int i) {
        Typeface typeface;
        if (i == 0 && Strings.areEqual(fontWeight, FontWeightValue.NORMAL)) {
            if (str == null || str.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        if (str == null) {
            typeface = Typeface.DEFAULT;
        } else {
            typeface = Typeface.create(str, 0);
        }
        return Typeface.create(typeface, fontWeight.weight, i == 1);
    }

    /**
     * Uses the same shortcut as createTypeface, but CommonUtils.typefaceStyle folds weight and
     * style into one style value, and a null or empty name yields the default typeface for that
     * style.
     */
    public static Typeface createNamedTypeface(String str, FontWeightValue fontWeight, int i) {
        if (i == 0 && Strings.areEqual(fontWeight, FontWeightValue.NORMAL)) {
            if (str == null || str.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        int style = CommonUtils.typefaceStyle(fontWeight, i);
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(style) : Typeface.create(str, style);
    }

    @Override
    public float getSpacing() {
        switch (this.type) {
            case 2:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    @Override
    public void arrangeHorizontal(DensityScope density, int i, int[] sizes, Direction layoutDirection, int[] outPositions) {
        boolean reverse;
        byte b = this.type;
        Direction ltr = Direction.Ltr;
        // Both branches set the reversal flag to true for any direction other than Ltr before
        // handing it to the arrange helper.
        switch (b) {
            case 2:
                reverse = layoutDirection != ltr;
                Strings.arrangeCenter(i, sizes, outPositions, reverse);
                return;
            default:
                if (layoutDirection != ltr) {
                    reverse = true;
                } else {
                    reverse = false;
                }
                Strings.arrangeSpaceEvenly(i, sizes, outPositions, reverse);
                return;
        }
    }

    @Override
    public ShapeOutline createOutline(long size, Direction layoutDirection, DensityScope density) {
        // Extends the rectangle by 30 converted to pixels past two opposite edges: above and below
        // for type 6, left and right for all others. A 100×50 px size with a 60 px inset gives (0,
        // -60, 100, 110) for type 6.
        switch (this.type) {
            case 6: {
                float inset = density.toPx(30.0f);
                return new RectOutline(new FloatRect(0.0f, -inset, SizeUtils.width(size), SizeUtils.height(size) + inset));
            }
            default: {
                float inset = density.toPx(30.0f);
                return new RectOutline(new FloatRect(-inset, 0.0f, SizeUtils.width(size) + inset, SizeUtils.height(size)));
            }
        }
    }

    @Override
    public void arrange(int i, DensityScope density, int[] sizes, int[] outPositions) {
        // Makes the same centre or space-evenly choice as arrangeHorizontal, but reversal is
        // always false, so layout direction has no effect.
        switch (this.type) {
            case 2:
                Strings.arrangeCenter(i, sizes, outPositions, false);
                return;
            default:
                Strings.arrangeSpaceEvenly(i, sizes, outPositions, false);
                return;
        }
    }

    public long computeScale(long srcSize, long dstSize) {
        // The smaller of the width and height ratios makes the source fit on both axes: 200×100
        // into 100×100 gives min(0.5, 1.0) = 0.5 for both components.
        float min = Math.min(SizeUtils.width(dstSize) / SizeUtils.width(srcSize), SizeUtils.height(dstSize) / SizeUtils.height(srcSize));
        return Progressions.packFloats(min, min);
    }

    public Typeface resolveTypeface(NamedFontFamily fontFamily, FontWeightValue fontWeight, int i) {
        switch (this.type) {
            case 27:
                return createTypeface(fontFamily.name, fontWeight, i);
            default:
                String str = fontFamily.name;
                // Integer division buckets the weight by hundreds, so weight 300 becomes 3 and a
                // family named sans is tried as sans-light.
                int weightClass = fontWeight.weight / 100;
                // Pick a weight-specific font name suffix; weights 400 and 600-799 keep the plain name
                if (weightClass >= 0 && weightClass < 2) {
                    str = str.concat("-thin");
                } else if (2 <= weightClass && weightClass < 4) {
                    str = str.concat("-light");
                } else if (100 * weightClass != 400) {
                    if (weightClass == 5) {
                        str = str.concat("-medium");
                    } else if (8 <= weightClass && weightClass < 11) {
                        str = str.concat("-black");
                    }
                }
                // The suffixed typeface is kept only when it differs from both the default for
                // this style and the unnamed fallback. Matching either means the suffixed name did
                // not resolve, so the plain family name is used instead.
                Typeface typeface = null;
                if (!(str.length() == 0)) {
                    Typeface candidate = createNamedTypeface(str, fontWeight, i);
                    if (!Strings.areEqual(candidate, Typeface.create(Typeface.DEFAULT, CommonUtils.typefaceStyle(fontWeight, i))) && !Strings.areEqual(candidate, createNamedTypeface(null, fontWeight, i))) {
                        typeface = candidate;
                    }
                }
                return typeface == null ? createNamedTypeface(fontFamily.name, fontWeight, i) : typeface;
        }
    }

    public int getDefaultSize() {
        switch (this.type) {
            case 23:
                return 16;
            default:
                return 8;
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Returns the signatures array of the named package's info; an unknown name throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public void measure(LayoutTarget target, int i, int i2) {
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return "Arrangement#Center";
            case 3:
                return "Arrangement#SpaceEvenly";
            case 8:
                return "Empty";
            default:
                return super.toString();
        }
    }

    /**
     * The path measure is not stored; this constructor only sets type to 0.
     */
    public SpacingArrangement(PathMeasure pathMeasure) {
        this.type = (byte) 0;
    }

    public SpacingArrangement(byte b) {
        this.type = b;
    }
}
