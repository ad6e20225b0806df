/*
 * What a DrawScope draws into: here, the size of the drawing area (packed, see StateUtils.packSize),
 * the scope that draws on it and the content beneath, drawn by drawContent.
 */
package unnamed;

public class DrawContext {
    private final long size;
    public final DrawScope scope;
    public final Runnable content;

    public DrawContext(long size) {
        this(size, null, null);
    }

    public DrawContext(long size, DrawScope scope, Runnable content) {
        this.size = size;
        this.scope = scope;
        this.content = content;
    }

    public long getSize() {
        return this.size;
    }

    public void drawContent() {
        if (content != null) content.run();
    }
}
