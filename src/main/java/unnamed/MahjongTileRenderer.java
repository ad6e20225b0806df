/*
 * Paints one mahjong tile face into a new ARGB bitmap, chosen by a flat tile index, and wraps it
 * in a TileBitmap. createTile draws a gradient background and a border, then works out a content
 * rectangle. It picks a suit from index ranges and dispatches to the drawing code for that suit.
 * The drawing code uses drawFittedText and drawCornerText for glyphs, plus shapes placed as
 * fractions of the content rectangle. One Paint is shared by every step, so each step sets the
 * style, color, alpha or stroke width it needs and restores the style or alpha that later steps
 * depend on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * Being abstract with only static members, the class is used purely through its static helpers and
 * constants.
 */
public abstract class MahjongTileRenderer {
    /**
     * Built once and shared by every call; drawFittedText uses the serif face for the large
     * glyphs.
     */
    public static final Typeface boldSerif = Typeface.create(Typeface.SERIF, Typeface.BOLD);
    /**
     * Used by drawCornerText for the small index label in the top-left corner.
     */
    public static final Typeface boldSans = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

    /**
     * Draws text centered in rect with size height * fraction, shrunk so it fits 98% of the width.
     * Example: rect 100x50, fraction 0.9 gives size 45; if the text then measures 120 (more than
     * 98), the size becomes 98 / 120 * 45 = 36.75. The method leaves the paint's typeface, color,
     * alignment and size changed for later callers.
     */
    public static void drawFittedText(Canvas canvas, Paint paint, RectF rect, String text, int color, float fraction) {
        paint.setTypeface(boldSerif);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(rect.height() * fraction);
        float width = paint.measureText(text);
        // Text width scales linearly with text size, so multiplying the size by the ratio of
        // allowed width to measured width makes the text just fit, within font rounding.
        if (width > rect.width() * 0.98f) {
            paint.setTextSize(rect.width() * 0.98f / width * paint.getTextSize());
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The ascent is negative, so subtracting half of (ascent + descent) from the center puts
        // the middle of the glyph box on centerY rather than the baseline.
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, rect.centerX(), baseline, paint);
    }

    /**
     * Puts a small label at 8% of the width from the left and 5% of the height from the top, sized
     * to 20% of the shorter side. It sets LEFT alignment, which a later drawFittedText call resets
     * to CENTER.
     */
    public static void drawCornerText(Canvas canvas, Paint paint, int width, int height, String text, int color) {
        paint.setTypeface(boldSans);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(Math.min(width, height) * 0.2f);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Subtracting the negative ascent moves the baseline down by one ascent, so the tops of
        // the glyphs sit at about 5% of the height instead of rising above it.
        canvas.drawText(text, width * 0.08f, height * 0.05f - metrics.ascent, paint);
    }

    /**
     * Example for 60x80: corner radius 7.8, border stroke 1.5, content rectangle from (6.6, 7.2)
     * to (53.4, 72.8). Index ranges above 37 all fall into the last suit. Each suit reads
     * Progressions.patternOf(tileIndex) and uses it to index fixed arrays, so a value outside an
     * array's range throws ArrayIndexOutOfBoundsException.
     */
    public static TileBitmap createTile(int tileIndex, int width, int height) {
        // Sizes are clamped to at least 8x10, so Bitmap.createBitmap never gets zero or negative
        // sizes and the fractional layout keeps a few pixels to work with.
        width = Math.max(8, width);
        height = Math.max(10, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        float cornerRadius = width * 0.13f;
        // The diagonal gradient from the top-left to the bottom-right corner is clamped, so the
        // rounded-rectangle fill shades smoothly across the whole tile.
        paint.setShader(new LinearGradient(0, 0, width, height, 0xfffffbf0, 0xffeadfc2, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

        // The shader must be cleared, or the border and every later shape would be painted with
        // the gradient instead of the color set on the paint.
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, width * 0.025f));
        paint.setColor(0xffb89b5e);
        // A stroke is centered on its path, so insetting the rectangle by half the stroke width
        // keeps the whole border inside the bitmap instead of clipping its outer half.
        float inset = paint.getStrokeWidth() / 2f;
        canvas.drawRoundRect(new RectF(inset, inset, width - inset, height - inset), cornerRadius, cornerRadius, paint);

        // Solid fill is the default the suit drawing code relies on; the white-dragon branch
        // switches to stroke and must switch back.
        paint.setStyle(Paint.Style.FILL);
        // Suit art is laid out against this rectangle, which leaves 11% margins at the sides and
        // 9% at the top and bottom.
        RectF contentRect = new RectF(width * 0.11f, height * 0.09f, width * 0.89f, height * 0.91f);

        // Tile indices: 0-8 dots, 9-17 bamboo, 18-26 characters, 27-30 winds, 31-33 dragons, 34-37 flowers, rest seasons
        TileSuit suit = tileIndex < 9 ? TileSuit.DOTS :
                tileIndex < 18 ? TileSuit.BAMBOO :
                        tileIndex < 27 ? TileSuit.CHARACTERS :
                                tileIndex < 31 ? TileSuit.WIND :
                                        tileIndex < 34 ? TileSuit.DRAGON :
                                                tileIndex < 38 ? TileSuit.FLOWER :
                                                        TileSuit.SEASON;

        switch (suit) {
            case CHARACTERS -> {
                int num = Progressions.patternOf(tileIndex);
                // The top rectangle starts 16% in from the left and covers the upper 46% of the
                // content; chineseNumerals[num - 1] means num must be 1 to 9.
                drawFittedText(canvas, paint, new RectF(contentRect.left + contentRect.width() * 0.16f, contentRect.top, contentRect.right, contentRect.top + contentRect.height() * 0.46f), chineseNumerals[num - 1], 0xff1a237e, 0.90f);
                // The lower rectangle begins at 44%, overlapping the numeral area by 2% of the
                // content height so the two glyphs sit close.
                drawFittedText(canvas, paint, new RectF(contentRect.left, contentRect.top + contentRect.height() * 0.44f, contentRect.right, contentRect.bottom), "萬", 0xffc62828, 0.95f);
                drawCornerText(canvas, paint, width, height, String.valueOf(num), 0xffc62828);
            }
            case BAMBOO -> {
                int index = Progressions.patternOf(tileIndex);
                if (index == 1) {
                    // The one of bamboo shows a bird instead of a stick
                    float cx = contentRect.centerX();
                    float cy = contentRect.centerY();
                    // The bird is sized from the smaller of the content width and 80% of its
                    // height, so it fits narrow and tall tiles alike.
                    float r = Math.min(contentRect.width(), contentRect.height() * 0.8f);
                    paint.setColor(0xff1f5fb5);

                    // Five thin triangles fan out at 110° ± 32°. All share an apex slightly
                    // down-left of center, and their outer points lie at radii 0.55 and 0.5 with a
                    // 0.18 rad offset.
                    for (int i = -2; i <= 2; i++) {
                        double a = Math.toRadians(110 + i * 16);
                        Path feather = new Path();
                        feather.moveTo(cx - r * 0.05f, cy + r * 0.05f);
                        feather.lineTo(cx + (float) (Math.cos(a) * r * 0.55) - r * 0.05f, cy + (float) (Math.sin(a) * r * 0.55) + r * 0.05f);
                        feather.lineTo(cx + (float) (Math.cos(a + 0.18) * r * 0.5) - r * 0.05f, cy + (float) (Math.sin(a + 0.18) * r * 0.5) + r * 0.05f);
                        feather.close();
                        // Java's % keeps the sign, so -1 % 2 is -1, not 0. Steps -2, 0 and 2 take
                        // the first color and -1 and 1 take the second, giving alternating
                        // feathers.
                        paint.setColor(i % 2 == 0 ? 0xff1f5fb5 : 0xff2e7d32);
                        canvas.drawPath(feather, paint);
                    }

                    paint.setColor(0xff2e7d32);
                    float bodyRx = r * 0.30f, bodyRy = r * 0.20f;
                    // The oval is not centered on cx: it spans from -0.30r to +0.22r across and
                    // from -0.20r to +0.22r down.
                    canvas.drawOval(new RectF(cx - bodyRx, cy - bodyRy, cx + r * 0.22f, cy + r * 0.22f), paint);

                    paint.setColor(0xffc62828);
                    canvas.drawOval(new RectF(cx - r * 0.12f, cy - r * 0.08f, cx + r * 0.12f, cy + r * 0.14f), paint);

                    paint.setColor(0xff2e7d32);
                    // The head sits up and to the right of the body; the eye and beak below are
                    // placed relative to it.
                    canvas.drawCircle(cx + r * 0.22f, cy - r * 0.28f, r * 0.13f, paint);

                    paint.setColor(0xfffffbf0);
                    canvas.drawCircle(cx + r * 0.26f, cy - r * 0.31f, r * 0.04f, paint);

                    paint.setColor(0xffe65100);
                    Path beak = new Path();
                    beak.moveTo(cx + r * 0.33f, cy - r * 0.30f);
                    beak.lineTo(cx + r * 0.46f, cy - r * 0.25f);
                    beak.lineTo(cx + r * 0.33f, cy - r * 0.22f);
                    beak.close();
                    canvas.drawPath(beak, paint);

                    paint.setColor(0xffc62828);
                    // drawLine uses the stroke width even in FILL style. The width set here stays
                    // on the paint after this branch.
                    paint.setStrokeWidth(Math.max(1f, r * 0.03f));
                    canvas.drawLine(cx - r * 0.05f, cy + r * 0.20f, cx - r * 0.08f, cy + r * 0.40f, paint);
                    canvas.drawLine(cx + r * 0.05f, cy + r * 0.20f, cx + r * 0.08f, cy + r * 0.40f, paint);
                } else {
                    List<BambooPip> bars;
                    // Defaults for the bar size; the three-row layouts (7 and 9) and the wider
                    // layouts (8 via 4 columns, 5 and up via 3) change them below.
                    int columns = 2;
                    int rows = 2;
                    if (index == 2) {
                        bars = Lists.of(new BambooPip[]{
                                new BambooPip(0.5f, 0.25f, 0xff1f5fb5),
                                new BambooPip(0.5f, 0.75f, 0xff2e7d32)
                        });
                    } else if (index == 3) {
                        bars = Lists.of(new BambooPip[]{
                                new BambooPip(0.5f, 0.25f, 0xff1f5fb5),
                                new BambooPip(0.3f, 0.75f, 0xff2e7d32),
                                new BambooPip(0.7f, 0.75f, 0xff2e7d32)
                        });
                    } else if (index == 4) {
                        bars = Lists.of(new BambooPip[]{
                                new BambooPip(0.3f, 0.25f, 0xff1f5fb5),
                                new BambooPip(0.7f, 0.25f, 0xff2e7d32),
                                new BambooPip(0.3f, 0.75f, 0xff2e7d32),
                                new BambooPip(0.7f, 0.75f, 0xff1f5fb5)
                        });
                    } else if (index == 5) {
                        bars = Lists.of(new BambooPip[]{
                                new BambooPip(0.22f, 0.25f, 0xff2e7d32),
                                new BambooPip(0.78f, 0.25f, 0xff1f5fb5),
                                new BambooPip(0.5f, 0.50f, 0xffc62828),
                                new BambooPip(0.22f, 0.75f, 0xff1f5fb5),
                                new BambooPip(0.78f, 0.75f, 0xff2e7d32)
                        });
                    } else if (index == 6) {
                        // Six sticks in two rows of three: x = 0.2 + (i % 3) * 0.3 gives 0.2, 0.5
                        // and 0.8; indices 0-2 go to the top row and 3-5 to the bottom.
                        IndexRange range = Progressions.range(0, 6);
                        ArrayList<BambooPip> sticks = new ArrayList<>(Iterables.sizeHint(range));
                        IndexRangeIterator iterator = range.iterator();
                        while (iterator.hasNext) {
                            int i = iterator.nextInt();
                            float x = 0.2f + (i % 3) * 0.30f;
                            float y = i < 3 ? 0.25f : 0.75f;
                            int color = i < 3 ? 0xff2e7d32 : 0xff1f5fb5;
                            sticks.add(new BambooPip(x, y, color));
                        }
                        bars = sticks;
                    } else if (index == 7) {
                        // A single stick at 17% height sits above the same 3x2 block as the
                        // six-stick layout, moved down to rows at 50% and 83%.
                        List<BambooPip> topStick = Lists.singleton(new BambooPip(0.5f, 0.17f, 0xffc62828));
                        IndexRange range = Progressions.range(0, 6);
                        ArrayList<BambooPip> sticks = new ArrayList<>(Iterables.sizeHint(range));
                        IndexRangeIterator iterator = range.iterator();
                        while (iterator.hasNext) {
                            int i = iterator.nextInt();
                            float x = 0.2f + (i % 3) * 0.30f;
                            float y = i < 3 ? 0.50f : 0.83f;
                            int color = i < 3 ? 0xff2e7d32 : 0xff1f5fb5;
                            sticks.add(new BambooPip(x, y, color));
                        }
                        // The top stick comes first, so it is drawn before the six below it.
                        bars = IntLists.concat(topStick, sticks);
                        rows = 3;
                    } else if (index == 8) {
                        // Eight sticks in two rows of four: x = 0.14 + (i % 4) * 0.24 gives 0.14,
                        // 0.38, 0.62 and 0.86, and colors alternate by index parity.
                        IndexRange range = Progressions.range(0, 8);
                        ArrayList<BambooPip> sticks = new ArrayList<>(Iterables.sizeHint(range));
                        IndexRangeIterator iterator = range.iterator();
                        while (iterator.hasNext) {
                            int i = iterator.nextInt();
                            float x = 0.14f + (i % 4) * 0.24f;
                            float y = i < 4 ? 0.25f : 0.75f;
                            int color = i % 2 == 0 ? 0xff2e7d32 : 0xff1f5fb5;
                            sticks.add(new BambooPip(x, y, color));
                        }
                        bars = sticks;
                    } else {
                        // Any value not handled above draws a 3x3 grid. Column 1 takes the second
                        // color; rows sit at 0.17, 0.50 and 0.83.
                        IndexRange range = Progressions.range(0, 9);
                        ArrayList<BambooPip> sticks = new ArrayList<>(Iterables.sizeHint(range));
                        IndexRangeIterator iterator = range.iterator();
                        while (iterator.hasNext) {
                            int i = iterator.nextInt();
                            int row = i / 3;
                            int column = i % 3;
                            float x = 0.20f + column * 0.30f;
                            float y = 0.17f + row * 0.33f;
                            int color = column == 1 ? 0xffc62828 : 0xff2e7d32;
                            sticks.add(new BambooPip(x, y, color));
                        }
                        bars = sticks;
                        rows = 3;
                    }
                    // Bar width comes from the column count: 20% of the content width for 2
                    // columns, 17% for 3 and 14% for 4, so neighboring bars don't overlap. Bar
                    // height is 27% of the content height for 3 rows and 40% for 2.
                    if (index == 8) {
                        columns = 4;
                    } else if (index >= 5) {
                        columns = 3;
                    }
                    float barWidth = contentRect.width() * (columns == 3 ? 0.17f : columns == 4 ? 0.14f : 0.20f);
                    float barHeight = contentRect.height() * (rows == 3 ? 0.27f : 0.40f);
                    // Each pip's x and y are fractions of the content rectangle, mapped here to
                    // pixel centers for the bar.
                    for (BambooPip bar : bars) {
                        float cx = contentRect.left + contentRect.width() * bar.x;
                        float cy = contentRect.top + contentRect.height() * bar.y;
                        RectF barRect = new RectF(cx - barWidth / 2f, cy - barHeight / 2f, cx + barWidth / 2f, cy + barHeight / 2f);
                        paint.setColor(bar.color);
                        // Corner radius is 45% of the bar width, so the short ends are nearly
                        // round.
                        canvas.drawRoundRect(barRect, barWidth * 0.45f, barWidth * 0.45f, paint);
                        paint.setColor(0xfffffbf0);
                        // The horizontal band across the middle is at least one pixel tall, so it
                        // stays visible on small tiles.
                        float bandHeight = Math.max(1f, barHeight * 0.06f);
                        canvas.drawRect(barRect.left + barWidth * 0.15f, cy - bandHeight / 2f, barRect.right - barWidth * 0.15f, cy + bandHeight / 2f, paint);
                        // setAlpha keeps the band's RGB and only lowers its opacity to 140/255 for
                        // the highlight stripe. Alpha goes back to 255 right after, so the paint
                        // is not left translucent.
                        paint.setAlpha(140);
                        canvas.drawRect(barRect.left + barWidth * 0.30f, barRect.top + barHeight * 0.12f, barRect.left + barWidth * 0.45f, barRect.bottom - barHeight * 0.12f, paint);
                        paint.setAlpha(255);
                    }
                }
            }
            case DOTS -> {
                int index = Progressions.patternOf(tileIndex);
                // A PipLayout pairs pip centers, given as content fractions, with a radius scale;
                // layouts with more pips use smaller scales so the circles don't collide.
                PipLayout layout = switch (index) {
                    case 1 -> new PipLayout(Lists.singleton(new PipDot(0.5f, 0.5f, 0xff1f5fb5)), 0.40f);
                    case 2 -> new PipLayout(Lists.of(new PipDot[]{new PipDot(0.5f, 0.26f, 0xff2e7d32), new PipDot(0.5f, 0.74f, 0xff1f5fb5)}), 0.22f);
                    case 3 -> new PipLayout(Lists.of(new PipDot[]{
                            new PipDot(0.24f, 0.20f, 0xff1f5fb5),
                            new PipDot(0.50f, 0.50f, 0xffc62828),
                            new PipDot(0.76f, 0.80f, 0xff2e7d32)
                    }), 0.18f);
                    case 4 -> new PipLayout(Lists.of(new PipDot[]{
                            new PipDot(0.28f, 0.27f, 0xff1f5fb5),
                            new PipDot(0.72f, 0.27f, 0xff2e7d32),
                            new PipDot(0.28f, 0.73f, 0xff2e7d32),
                            new PipDot(0.72f, 0.73f, 0xff1f5fb5)
                    }), 0.19f);
                    case 5 -> new PipLayout(Lists.of(new PipDot[]{
                            new PipDot(0.25f, 0.20f, 0xff1f5fb5),
                            new PipDot(0.75f, 0.20f, 0xff2e7d32),
                            new PipDot(0.50f, 0.50f, 0xffc62828),
                            new PipDot(0.25f, 0.80f, 0xff2e7d32),
                            new PipDot(0.75f, 0.80f, 0xff1f5fb5)
                    }), 0.17f);
                    case 6 -> new PipLayout(Lists.of(new PipDot[]{
                            new PipDot(0.29f, 0.17f, 0xff2e7d32),
                            new PipDot(0.71f, 0.17f, 0xff2e7d32),
                            new PipDot(0.29f, 0.50f, 0xffc62828),
                            new PipDot(0.71f, 0.50f, 0xffc62828),
                            new PipDot(0.29f, 0.83f, 0xffc62828),
                            new PipDot(0.71f, 0.83f, 0xffc62828)
                    }), 0.15f);
                    case 7 -> new PipLayout(Lists.of(new PipDot[]{
                            new PipDot(0.20f, 0.12f, 0xff2e7d32),
                            new PipDot(0.50f, 0.24f, 0xff2e7d32),
                            new PipDot(0.80f, 0.36f, 0xff2e7d32),
                            new PipDot(0.29f, 0.60f, 0xffc62828),
                            new PipDot(0.71f, 0.60f, 0xffc62828),
                            new PipDot(0.29f, 0.87f, 0xffc62828),
                            new PipDot(0.71f, 0.87f, 0xffc62828)
                    }), 0.125f);
                    // Eight pips in two columns (0.29 and 0.71); the integer i / 2 picks the row,
                    // giving y = 0.12, 0.373, 0.626 and 0.879.
                    case 8 -> {
                        IndexRange range = Progressions.range(0, 8);
                        ArrayList<PipDot> dots = new ArrayList<>(Iterables.sizeHint(range));
                        IndexRangeIterator iterator = range.iterator();
                        while (iterator.hasNext) {
                            int i = iterator.nextInt();
                            dots.add(new PipDot((i % 2 == 0 ? 0.29f : 0.71f), 0.12f + (i / 2) * 0.253f, 0xff1f5fb5));
                        }
                        yield new PipLayout(dots, 0.125f);
                    }
                    // Any other value draws a 3x3 grid with x at 0.18, 0.50 and 0.82 and y at
                    // 0.17, 0.50 and 0.83, each row in its own color.
                    default -> {
                        IndexRange range = Progressions.range(0, 9);
                        ArrayList<PipDot> dots = new ArrayList<>(Iterables.sizeHint(range));
                        IndexRangeIterator iterator = range.iterator();
                        while (iterator.hasNext) {
                            int i = iterator.nextInt();
                            int row = i / 3;
                            int column = i % 3;
                            float x = 0.18f + column * 0.32f;
                            float y = 0.17f + row * 0.33f;
                            int color = row == 0 ? 0xff1f5fb5 : (row == 1 ? 0xffc62828 : 0xff2e7d32);
                            dots.add(new PipDot(x, y, color));
                        }
                        yield new PipLayout(dots, 0.14f);
                    }
                };

                List<PipDot> pips = layout.pips;
                // The base radius uses the smaller of the content width and 78% of its height. On
                // a 46.8x65.6 content area at scale 0.14, that is min(46.8, 51.2) * 0.14 ≈ 6.55.
                float radius = Math.min(contentRect.width(), contentRect.height() * 0.78f) * layout.scale;

                for (PipDot dot : pips) {
                    float x = contentRect.left + contentRect.width() * dot.x;
                    float y = contentRect.top + contentRect.height() * dot.y;
                    int color = dot.color;
                    // The single-pip tile ignores the pip's own color. It draws five concentric
                    // discs from the outside in, each covering the middle of the last, then eight
                    // small dots evenly spaced on a ring at 0.88 of the radius.
                    if (index == 1) {
                        paint.setColor(0xff1f5fb5);
                        canvas.drawCircle(x, y, radius, paint);
                        paint.setColor(0xfffffbf0);
                        canvas.drawCircle(x, y, radius * 0.78f, paint);
                        paint.setColor(0xff2e7d32);
                        canvas.drawCircle(x, y, radius * 0.62f, paint);
                        paint.setColor(0xfffffbf0);
                        canvas.drawCircle(x, y, radius * 0.45f, paint);
                        paint.setColor(0xffc62828);
                        canvas.drawCircle(x, y, radius * 0.30f, paint);
                        float orbitRadius = radius * 0.88f;
                        paint.setColor(0xffc62828);
                        for (int i = 0; i < 8; i++) {
                            double angle = 2 * Math.PI * i / 8;
                            canvas.drawCircle(x + (float) (Math.cos(angle) * orbitRadius), y + (float) (Math.sin(angle) * orbitRadius), orbitRadius * 0.07f, paint);
                        }
                    } else {
                        // Outer disc, cream ring at 62% and a center at 32% in the pip color,
                        // giving a ringed coin look.
                        paint.setColor(color);
                        canvas.drawCircle(x, y, radius, paint);
                        paint.setColor(0xfffffbf0);
                        canvas.drawCircle(x, y, radius * 0.62f, paint);
                        paint.setColor(color);
                        canvas.drawCircle(x, y, radius * 0.32f, paint);
                    }
                }
            }
            case WIND -> {
                int index = Progressions.patternOf(tileIndex);
                // windNames and windLetters are indexed directly, so index must be 0 to 3.
                drawFittedText(canvas, paint, contentRect, windNames[index], 0xff1a237e, 0.62f);
                drawCornerText(canvas, paint, width, height, windLetters[index], 0xffc62828);
            }
            case DRAGON -> {
                int index = Progressions.patternOf(tileIndex);
                if (index == 0) {
                    drawFittedText(canvas, paint, contentRect, "中", 0xffc62828, 0.66f);
                    drawCornerText(canvas, paint, width, height, "R", 0xffc62828);
                } else if (index == 1) {
                    drawFittedText(canvas, paint, contentRect, "發", 0xff2e7d32, 0.66f);
                    drawCornerText(canvas, paint, width, height, "G", 0xff2e7d32);
                } else {
                    // Values other than 0 and 1 draw an outlined frame. The stroke width is at
                    // least 1.5 px so the frame shows on tiny tiles.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(0xff1f5fb5);
                    paint.setStrokeWidth(Math.max(1.5f, contentRect.width() * 0.07f));
                    RectF whiteDragonRect = new RectF(contentRect.left + contentRect.width() * 0.12f, contentRect.top + contentRect.height() * 0.20f, contentRect.right - contentRect.width() * 0.12f, contentRect.bottom - contentRect.height() * 0.06f);
                    canvas.drawRoundRect(whiteDragonRect, contentRect.width() * 0.08f, contentRect.width() * 0.08f, paint);
                    paint.setStrokeWidth(Math.max(1f, contentRect.width() * 0.035f));
                    // The inner rectangle is inset by 14% of the content width on all four sides,
                    // the vertical ones included, so the gap looks even on both axes.
                    RectF innerRect = new RectF(whiteDragonRect.left + contentRect.width() * 0.14f, whiteDragonRect.top + contentRect.width() * 0.14f, whiteDragonRect.right - contentRect.width() * 0.14f, whiteDragonRect.bottom - contentRect.width() * 0.14f);
                    canvas.drawRect(innerRect, paint);
                    // drawCornerText doesn't set the style, so FILL must come back first or the
                    // corner letter would be drawn as outlines.
                    paint.setStyle(Paint.Style.FILL);
                    drawCornerText(canvas, paint, width, height, "W", 0xff1f5fb5);
                }
            }
            case FLOWER -> {
                // num is treated as zero-based: flowerNames[num] needs 0 to 3 and the corner shows
                // num + 1.
                int num = Progressions.patternOf(tileIndex);
                float cx = contentRect.centerX();
                float top = contentRect.top + contentRect.height() * 0.20f;
                float radius = contentRect.width() * 0.17f;
                paint.setColor(0xff6a1b9a);
                // Five petals start at -90°, straight up, and step 72°. Their centers lie 0.6
                // radius from the flower center at 20% of the content height, and each petal has
                // radius 0.45.
                for (int i = 0; i < 5; i++) {
                    double angle = 2 * Math.PI * i / 5 - Math.PI / 2;
                    canvas.drawCircle(cx + (float) (Math.cos(angle) * radius * 0.6), top + (float) (Math.sin(angle) * radius * 0.6), radius * 0.45f, paint);
                }
                paint.setColor(0xffffc107);
                canvas.drawCircle(cx, top, radius * 0.32f, paint);
                // The name fills the content from 35% of its height down, below the flower.
                drawFittedText(canvas, paint, new RectF(contentRect.left, contentRect.top + contentRect.height() * 0.35f, contentRect.right, contentRect.bottom), flowerNames[num], 0xff6a1b9a, 0.85f);
                drawCornerText(canvas, paint, width, height, String.valueOf(num + 1), 0xff6a1b9a);
            }
            case SEASON -> {
                int num = Progressions.patternOf(tileIndex);
                float cx = contentRect.centerX();
                float top = contentRect.top + contentRect.height() * 0.20f;
                // A sun disc of 0.6 radius with eight rays from 0.8 to 1.15 radius, drawn as lines
                // whose width is taken from the radius.
                float radius = contentRect.width() * 0.14f;
                paint.setColor(0xffe65100);
                canvas.drawCircle(cx, top, radius * 0.6f, paint);
                paint.setStrokeWidth(Math.max(1f, radius * 0.18f));
                for (int i = 0; i < 8; i++) {
                    double angle = 2 * Math.PI * i / 8;
                    canvas.drawLine(cx + (float) (Math.cos(angle) * radius * 0.8), top + (float) (Math.sin(angle) * radius * 0.8), cx + (float) (Math.cos(angle) * radius * 1.15), top + (float) (Math.sin(angle) * radius * 1.15), paint);
                }
                // seasonNames is indexed directly, so num must be 0 to 3; the corner label shows
                // num + 1.
                drawFittedText(canvas, paint, new RectF(contentRect.left, contentRect.top + contentRect.height() * 0.35f, contentRect.right, contentRect.bottom), seasonNames[num], 0xffe65100, 0.85f);
                drawCornerText(canvas, paint, width, height, String.valueOf(num + 1), 0xffe65100);
            }
            default -> {
                AssertUtil.fail();
                return null;
            }
        }

        return new TileBitmap(bitmap);
    }

    /**
     * Numeral glyphs for the character suit, indexed by the value minus one.
     */
    public static final String[] chineseNumerals = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Wind glyphs, kept in the same order as the corner letters in windLetters.
     */
    public static final String[] windNames = {"東", "南", "西", "北"};
    public static final String[] windLetters = {"E", "S", "W", "N"};
    /**
     * Flower and season glyphs, indexed zero-based by their tile value.
     */
    public static final String[] flowerNames = {"梅", "蘭", "菊", "竹"};
    public static final String[] seasonNames = {"春", "夏", "秋", "冬"};
}
