package unnamed;

/** kotlin.Unit under the name some files read it. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
