package unnamed;

/** Stand-in for CameraX's camera metadata: the camera's characteristics as the helpers read them. */
public interface CameraInfoSource {
}
