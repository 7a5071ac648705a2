/*
 * Names three creation stages, whose declaration order gives them ordinals 0, 1 and 2.
 */
package unnamed;

public enum CreationState {
  PENDING,

  CREATING,

  CREATED,
}
