package unnamed;

import java.util.Arrays;

/** Stand-in for the Compose runtime's MutableVector under its renamed name: b adds, k is the size and k(i) removes at i. */
public final class g51 {
    public Object[] content;
    public int k;

    public g51(Object[] content) {
        this.content = content;
    }

    public void b(Object element) {
        if (k == content.length) {
            content = Arrays.copyOf(content, Math.max(16, k * 2));
        }
        content[k++] = element;
    }

    public Object k(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, k - index - 1);
        content[--k] = null;
        return removed;
    }
}
