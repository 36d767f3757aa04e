package unnamed;

/** An entry ordered by its priority. */
public class TagEntry {
    public int priority;
}
