package unnamed;

/**
 * Stand-in for Compose's TypefaceDirtyTrackerLinkedList: result is the typeface of the
 * resolution read at creation.
 */
public final class TypefaceRequest {
    public final Object result;

    public TypefaceRequest(TypefaceResult resolved, TypefaceRequest next) {
        this.result = resolved.value;
    }
}
