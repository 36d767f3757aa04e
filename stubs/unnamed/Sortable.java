package unnamed;

/** Something sorted by its order or its weight. */
public class Sortable {
    public int order;
    public float weight;
}
