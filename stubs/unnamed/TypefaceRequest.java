package unnamed;

/**
 * Stand-in for Compose's TypefaceDirtyTrackerLinkedList: a resolved typeface kept in a list, so
 * that the paragraph can tell when a resolution changes; result is the typeface read at creation.
 */
public final class TypefaceRequest {
    public final TypefaceResult resolved;
    public final TypefaceRequest next;
    public final Object result;

    public TypefaceRequest(TypefaceResult resolved, TypefaceRequest next) {
        this.resolved = resolved;
        this.next = next;
        this.result = resolved.value;
    }
}
