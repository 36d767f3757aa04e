/*
 * Mutable pair of a byte amount and a work amount, with value equality over both. getCost and
 * setCost read and write the same work field. equals uses Double.compare, so two NaN values count
 * as equal while 0.0 and -0.0 do not. hashCode hashes both fields in the same order, which keeps
 * it in step with equals.
 */
package unnamed;

public final class CostEstimate {
    public double bytes;
    public double work;

    public CostEstimate(double bytes, double work) {
        this.bytes = bytes;
        this.work = work;
    }

    /** The work under the name the frame planner reads and scales. */
    public final double getCost() {
        return work;
    }

    public final void setCost(double cost) {
        this.work = cost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CostEstimate)) return false;
        CostEstimate other = (CostEstimate) obj;
        if (Double.compare(bytes, other.bytes) != 0) return false;
        return Double.compare(work, other.work) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(bytes);
        result = 31 * result + Double.hashCode(work);
        return result;
    }

    @Override
    public final String toString() {
        return "Estimate(bytes=" + bytes + ", work=" + work + ")";
    }
}
