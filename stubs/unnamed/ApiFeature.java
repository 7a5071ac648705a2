package unnamed;

/** Stand-in for Play services' Feature: an API feature a call needs. */
public final class ApiFeature {
}
