/*
 * Builds a repository over the given source and seven IndexedFactory instances numbered 13 to 19,
 * each kept in a public final field; the constructor does nothing else.
 */
package unnamed;

public final class ResourceProvider {
    public final ResourceRepository repository;
    public final IndexedFactory factory13;
    public final IndexedFactory factory14;
    public final IndexedFactory factory15;
    public final IndexedFactory factory16;
    public final IndexedFactory factory17;
    public final IndexedFactory factory18;
    public final IndexedFactory factory19;

    public ResourceProvider(ResourceSource source) {

        repository = new ResourceRepository( source );
        factory13 = new IndexedFactory( 13 );
        factory14 = new IndexedFactory( 14 );
        factory15 = new IndexedFactory( 15 );
        factory16 = new IndexedFactory( 16 );
        factory17 = new IndexedFactory( 17 );
        factory18 = new IndexedFactory( 18 );
        factory19 = new IndexedFactory( 19 );

    }
}
