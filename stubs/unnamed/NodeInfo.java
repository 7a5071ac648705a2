package unnamed;

/** Stand-in for AndroidX's AccessibilityNodeInfoCompat. */
public final class NodeInfo {
}
