package unnamed;

import java.util.List;

/**
 * Stand-in for the media player's MPEG user data reader: a text track for each closed-caption
 * format, fed from the CEA-608 data ("GA94", type 3) of each picture's user data.
 */
public final class UserDataReader {
    public final List<Format> closedCaptionFormats;
    public final TrackOutput[] tracks;
    /** The SEI messages of H.265 pictures, held until the decoder's reorder depth is passed. */
    public final TsContextState reorderQueue = new TsContextState(this::consumeSei);

    public UserDataReader(List<Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        this.tracks = new TrackOutput[closedCaptionFormats.size()];
    }

    public void createTracks(ExtractorOutput output, IdGenerator idGenerator) {
        for (int i = 0; i < tracks.length; i++) {
            idGenerator.generateNewId();
            idGenerator.ensureGenerated();
            TrackOutput track = output.track(idGenerator.currentNumber, 3);
            Format format = closedCaptionFormats.get(i);
            MediaFormatBuilder builder = new MediaFormatBuilder();
            builder.id = idGenerator.currentId;
            builder.sampleMimeType = format.sampleMimeType;
            builder.initializationData = format.initializationData;
            track.format(new Format(builder));
            tracks[i] = track;
        }
    }

    public void consume(long timeUs, BitReader2 data) {
        if (data.bytesLeft() < 9) {
            return;
        }
        int startCode = data.readInt();
        int identifier = data.readInt();
        int typeCode = data.readUnsignedByte();
        if (startCode == 0x1b2 && identifier == 0x47413934 && typeCode == 3) {
            AppUiUtils.consumeSeiPayload(timeUs, data, tracks);
        }
    }

    private void consumeSei(long timeUs, BitReader2 data) {
        AppUiUtils.consumeSeiMessages(timeUs, data, tracks);
    }
}
