/*
 * Four layout phases: lookahead and regular, each split into measurement and placement.
 */
package unnamed;

public enum LayoutPass
{
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
