/*
 * Kinds are bare names here, carrying no inset sizes, unlike Compose's.
 */
package unnamed;

/** Stand-in for Compose UI's window insets kinds, one each, as SideFlags reads them. */
public final class SideConstants {
    public static final Side statusBars = new Side("statusBars");
    public static final Side navigationBars = new Side("navigationBars");
    public static final Side captionBar = new Side("captionBar");
    public static final Side ime = new Side("ime");
    public static final Side systemGestures = new Side("systemGestures");
    public static final Side mandatorySystemGestures = new Side("mandatorySystemGestures");
    public static final Side tappableElement = new Side("tappableElement");
    public static final Side waterfall = new Side("waterfall");
    public static final Side displayCutout = new Side("displayCutout");

    private SideConstants() {
    }
}
