package unnamed;

import android.view.WindowInsets;

/**
 * The arguments of Material3's TopAppBar as ExpandedHeightContainer reads them: title,
 * navigation icon and expanded height (dp) given, the rest Material3's defaults.
 */
public final class TopBarState {
    public final ComposableFn title;
    public final Callback2 navigationIcon;
    public final float expandedHeight;
    public final UiModifier modifier = EmptyModifier.INSTANCE;
    /** topAppBarColors on the baseline light scheme: surface, surfaceContainer, onSurface, onSurface. */
    public final BarColors colors = new BarColors(0xFFFEF7FFL, 0xFFF3EDF7L, 0xFF1D1B20L, 0xFF1D1B20L);
    /** titleLarge and labelMedium. */
    public final TextStyleValue titleStyle = new TextStyleValue(new TextStyleSpec(22f, 400, null, 4));
    public final TextStyleValue subtitleStyle = new TextStyleValue(new TextStyleSpec(12f, 500, null, 4));
    /** The system bars' insets, horizontal sides and top. */
    public final WindowInsetsSpec windowInsets = new WindowInsetsSpec(WindowInsets.Type.systemBars(), InsetSides.LEFT | InsetSides.RIGHT | InsetSides.TOP);

    /**
     * The colours above stay light-scheme in any theme; Material3's follow MaterialTheme.
     */
    public TopBarState(ComposableFn title, Callback2 navigationIcon, float expandedHeight) {
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.expandedHeight = expandedHeight;
    }
}
