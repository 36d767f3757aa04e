package unnamed;

/**
 * Stand-in for Compose's one-axis velocity tracker under the name several files give it: it keeps
 * the last samples of a value with their times (milliseconds) and gives the velocity (units per
 * second) as the least-squares slope of those within the last 100 ms, limited to a maximum.
 */
public final class FloatList {
    private static final int SIZE = 20;
    private static final long HORIZON = 100;
    private final float[] values = new float[SIZE];
    private final long[] times = new long[SIZE];
    private int next;
    private int count;

    public void add(float value, long timeMillis) {
        values[next] = value;
        times[next] = timeMillis;
        next = (next + 1) % SIZE;
        count = Math.min(count + 1, SIZE);
    }

    public void addDataPoint(float value, long timeMillis) {
        add(value, timeMillis);
    }

    /** The velocity, limited to [-maximumVelocity, maximumVelocity]; 0 with fewer than two recent samples. */
    public float b(float maximumVelocity) {
        if (count < 2) {
            return 0f;
        }
        long newest = times[(next - 1 + SIZE) % SIZE];
        double sumT = 0, sumV = 0, sumTT = 0, sumTV = 0;
        int n = 0;
        for (int i = 0; i < count; i++) {
            int index = (next - 1 - i + SIZE) % SIZE;
            long age = newest - times[index];
            if (age > HORIZON) {
                break;
            }
            double t = -age / 1000.0;
            sumT += t;
            sumV += values[index];
            sumTT += t * t;
            sumTV += t * values[index];
            n++;
        }
        double denominator = n * sumTT - sumT * sumT;
        if (n < 2 || denominator == 0) {
            return 0f;
        }
        float velocity = (float) ((n * sumTV - sumT * sumV) / denominator);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
