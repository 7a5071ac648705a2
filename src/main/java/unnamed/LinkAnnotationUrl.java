/*
 * A URL link annotation compared by value: two instances are equal when their url strings match
 * and their listeners are equal, and hashCode mixes the same two fields.
 */
package unnamed;

public final class LinkAnnotationUrl extends LinkAnnotationBase {
  public final String url;
  public final LinkListener listener;

  public LinkAnnotationUrl(String url, LinkListener listener) {
    this.url = url;
    this.listener = listener;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof LinkAnnotationUrl) {
      String otherUrl = ((LinkAnnotationUrl) other).url;
      // url is dereferenced here and in hashCode, so it must be non-null.
      if (url.equals(otherUrl)) {
        if (!CommonUtils.areEqual(listener, ((LinkAnnotationUrl) other).listener)) return false;
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    int result = url.hashCode();
    LinkListener currentListener = listener;
    result = 31 * result + (currentListener != null ? currentListener.hashCode() : 0);
    // Example: a url hash h with a null listener gives (31*h + 0)*31 = 961*h.
    return result * 31;
  }

  public final String toString() {
    return StringConcat.concat("LinkAnnotation.Url(url=", url, ")");
  }
}
