package unnamed;

/** Stand-in for a table of indices by row: getIndex gives the index at a row and position. */
public final class ImageConfig {
    public final int[][] rows;

    public ImageConfig(int[][] rows) {
        this.rows = rows;
    }

    public int getIndex(int row, int position) {
        return rows[row][position];
    }
}
