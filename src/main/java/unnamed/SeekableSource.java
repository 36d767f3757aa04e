/*
 * Holds a start position, a current offset and two untyped objects whose roles depend on the
 * constructor used. createSeekMap wraps dataSource as stream metadata, readSeekPosition hands out
 * the pending offset once, and seekTo sets that offset from the index array.
 */
package unnamed;

public final class SeekableSource implements StreamSeeker {
    public long startPosition;
    public long currentOffset;
    public Object dataSource;
    public Object indexTable;

    public SeekableSource(int i, long j) {
        Checks.checkState(this.dataSource == null);
        this.startPosition = j;
        // The offset is the start plus i; i 10 and j 1000 give 1010.
        this.currentOffset = j + i;
    }

    @Override
    public SeekMap createSeekMap() {
        // startPosition must not be -1 before a seek map is created.
        Checks.checkState(this.startPosition != -1L);
        return new SeekMapWrapper((StreamMetadata) this.dataSource, this.startPosition, 1);
    }

    @Override
    public long readSeekPosition(ExtractorInput extractorInput) {
        // A pending offset is returned once, encoded as -(offset + 2), and then cleared. Offset
        // 1010 gives -1012 and offset 0 gives -2; later calls return -1.
        long j = this.currentOffset;
        if (j >= 0L) {
            this.currentOffset = -1L;
            return -(j + 2L);
        }
        return -1L;
    }

    @Override
    public void seekTo(long j) {
        long[] jArr = ((tm0) this.indexTable).i;
        // The offset snaps to the array entry at the floor index found for j.
        this.currentOffset = jArr[SearchUtil.binarySearchFloor(jArr, j, true)];
    }

    public SeekableSource(String str, byte[] bArr, long j, long j2) {
        this.dataSource = str;
        this.indexTable = bArr;
        this.startPosition = j;
        this.currentOffset = j2;
    }

    public SeekableSource() {}
}
