package unnamed;

/**
 * Stand-in for emoji2's EmojiProcessor.ProcessorSm under its renamed name: a the state (1 at the
 * root, 2 walking), c the current node, d the node of the last sequence found, e the last code
 * point, f the depth; a() goes back to the root, b() whether a one code point sequence shows as an
 * emoji (it ends in the emoji presentation selector).
 */
public final class s60 {
    public int a = 1;
    public y11 c;
    public y11 d;
    public int e;
    public int f;
    private final y11 root;

    public s60(y11 root) {
        this.root = root;
        this.c = root;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    public boolean b() {
        return e == 0xFE0F;
    }
}
