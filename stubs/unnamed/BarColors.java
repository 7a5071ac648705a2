package unnamed;

/** Stand-in for Material3's TopAppBarColors (ARGB colours, 0 unspecified). */
public final class BarColors {
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconColor;
    public final long titleColor;

    public BarColors(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor) {
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconColor = navigationIconColor;
        this.titleColor = titleColor;
    }
}
