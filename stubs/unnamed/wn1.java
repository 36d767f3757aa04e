package unnamed;

/**
 * Stand-in for Compose UI's hit-test source under its renamed members: c the kind of node it
 * looks for, a whether a node takes events outside its children's bounds, d whether a node is a
 * hit, h whether a layout node's children are searched, g whether a hit ends the search, f the
 * hit test of one child layout node.
 */
public interface wn1 {
    int c();

    boolean a(h21 node);

    boolean d(h21 node);

    boolean h(yq0 node);

    boolean g(dj0 result, yq0 node);

    void f(yq0 node, long position, dj0 result, int type, boolean inLayer);
}
