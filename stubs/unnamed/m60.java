package unnamed;

/** Stand-in for Compose's Density as the files pass it on: a screen density (see DensityInfo). */
public interface m60 {
}
