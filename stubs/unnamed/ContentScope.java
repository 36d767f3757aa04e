package unnamed;

/** Stand-in for a lazy layout's item content under the name its caller gives it. */
public interface ContentScope {
}
