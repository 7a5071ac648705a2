package unnamed;

/** One row of the home screen: a sensor type, its name and category, its detail line when present. */
public final class SensorRow {
    public final int type;
    public final String name;
    public final String category;
    public final String detail;
    public final boolean present;

    public SensorRow(int type, String name, String category, String detail, boolean present) {
        this.type = type;
        this.name = name;
        this.category = category;
        this.detail = detail;
        this.present = present;
    }
}
