/*
 * A ParentNode that also implements NodeTrait and holds one mutable presenter field of type
 * RestartLambda.
 */
package unnamed;

public final class PresenterHolder extends ParentNode implements NodeTrait {
  public RestartLambda presenter;
}
