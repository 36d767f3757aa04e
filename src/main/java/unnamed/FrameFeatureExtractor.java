package unnamed;

/**
 * Computes brightness statistics of a 240x240 RGBA frame: the mean brightness of each 8x8 cell,
 * and three log-scaled features (edge energy, brightness standard deviation and mean per-cell
 * standard deviation).
 */
public final class FrameFeatureExtractor {

    private static final int WIDTH  = 240;
    private static final int HEIGHT = 240;
    private static final int PIXELS = WIDTH * HEIGHT;

    /** Side of a square grid cell in pixels. */
    private static final int CELL = 8;

    /** Grid cells per row. */
    private static final int GRID = WIDTH / CELL;

    /** log1p of edge energy, brightness std-dev and mean cell std-dev. */
    public final double[] features;

    /** Mean brightness of each grid cell. */
    public final double[] cellMeans;

    public FrameFeatureExtractor(byte[] frameBytes) {
        double[] brightness = new double[PIXELS];
        double brightSum = 0.0, brightSqSum = 0.0;
        double edgeSum = 0.0;
        double[] gridBrightSum    = new double[GRID * GRID];
        double[] gridBrightSqSum  = new double[GRID * GRID];

        for (int i = 0; i < PIXELS; i++) {
            // Four bytes per pixel with the fourth ignored, so frameBytes needs at least 230400
            // bytes.
            int o = i * 4;
            int r = frameBytes[o] & 0xFF;
            int g = frameBytes[o + 1] & 0xFF;
            int b = frameBytes[o + 2] & 0xFF;
            // Rec. 601 luma weights give brightness in 0 to 255.
            double br = 0.114 * b + (0.587 * g + 0.299 * r);
            brightness[i] = br;
            brightSum += br;
            double brSq = br * br;
            brightSqSum += brSq;

            // Grid cell
            int x = i % WIDTH;
            // Row over CELL, times GRID, plus column over CELL. E.g. pixel x=17, y=9 falls in cell
            // 1*30+2 = 32 of 900.
            int gi = i / WIDTH / CELL * GRID + x / CELL;
            gridBrightSum[gi]   += br;
            gridBrightSqSum[gi] += brSq;

            // Edge energy: absolute differences to the upper and left neighbours
            if (i >= WIDTH) {
                edgeSum += Math.abs(br - brightness[i - WIDTH]);
            }
            // Skipping the first column keeps row ends from pairing with the next row's start.
            if (x != 0) {
                edgeSum += Math.abs(br - brightness[i - 1]);
            }
        }

        double mean = brightSum / PIXELS;

        cellMeans = new double[GRID * GRID];
        for (int gi = 0; gi < GRID * GRID; gi++) {
            cellMeans[gi] = gridBrightSum[gi] / (double) (CELL * CELL);
        }

        // Sum of the per-cell standard deviations.
        double cellSdSum = 0.0;
        for (int gi = 0; gi < GRID * GRID; gi++) {
            double cellMean = gridBrightSum[gi] / (double) (CELL * CELL);
            // E[x²] − mean² can round slightly below zero, hence the clamp before sqrt.
            double cellVar = gridBrightSqSum[gi] / (double) (CELL * CELL) - Math.pow(cellMean, 2.0);
            cellSdSum = Math.sqrt(Math.max(0.0, cellVar)) + cellSdSum;
        }

        // Each direction has the same pair count, so this is the sum of the two mean absolute
        // differences.
        double[] raw = {
                // 57360 neighbour pairs in each direction
                edgeSum / 57360.0,
                Math.sqrt(Math.max(0.0, brightSqSum / PIXELS - mean * mean)),
                cellSdSum / (GRID * GRID)
        };
        features = new double[raw.length];
        for (int i = 0; i < raw.length; i++) {
            // log1p keeps zero features at zero and compresses large values.
            features[i] = Math.log1p(raw[i]);
        }
    }

    /** The cell means, the frame's coarse brightness map that motion between frames is measured on. */
    public double[] getHistogram() {
        return cellMeans;
    }
}
