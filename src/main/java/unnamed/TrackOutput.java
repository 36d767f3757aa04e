package unnamed;

public interface TrackOutput {
  int read(ExtractorInput input, int length, boolean allowEndOfInput);

  default int readData(ExtractorInput input, int length, boolean allowEndOfInput) {
    return read(input, length, allowEndOfInput);
  }

  void format(Format format);

  void append(BitReader2 data, int length, int part);

  /**
   * Writes everything as part 0. readData likewise just delegates to read.
   */
  default void appendBuffer(int length, BitReader2 buffer){
    append(buffer, length, 0);
  }

  void outputSample(long timeUs, int flags, int size, int offset, SampleMetadata metadata);

  default void onSeek(long value){}

  /** append under the name the TS readers use: all as part 0. */
  default void sampleData(int length, BitReader2 data) {
    append(data, length, 0);
  }

  /** outputSample under the name the TS readers use. */
  default void sampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata metadata) {
    outputSample(timeUs, flags, size, offset, metadata);
  }
}
