/*
 * Wraps an integer weight that must lie between 1 and 1000 inclusive; ordering, equality and hash
 * all use that number alone. The static block builds the four named weights and a list of nine
 * standard weights spaced 100 apart.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight NORMAL;
    public static final FontWeight BOLD;
    public static final FontWeight MEDIUM;
    public static final FontWeight SEMI_BOLD;
    public final int  weight;

    public FontWeight(int weight) {
        this.weight = weight;
        // The check runs after the field is already set: 1 and 1000 pass, while 0 or 1001 reach
        // ErrorThrower.illegalArgument with the value in the message.
        if (1 <= weight && weight < 1001) {
            return;
        }
        ErrorThrower.illegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
    }

    @Override
    public final int compareTo(Object other) {
        return ComposeHelpersKt2.compareInt(this.weight, ((FontWeight) other).weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        return (this.weight == ((FontWeight) other).weight);
    }

    @Override
    public final int hashCode() {
        return weight;
    }

    @Override
    public final String toString() {
        return HashCombinerInt.surround(this.weight, "FontWeight(weight=", ")");
    }
    static {
       NORMAL= new FontWeight(400);
        BOLD  = new FontWeight(700);
       MEDIUM=new FontWeight(500);
       SEMI_BOLD=new FontWeight(600);
        // The nine weights from 100 to 900 go into the list, reusing the named constants for 400,
        // 500, 600 and 700 instead of creating new objects for them.
        ComposeHelpersKt.listOfVarargs(new FontWeight[]{
                new FontWeight(100),
                new FontWeight(200),
                new FontWeight(300),
                NORMAL,
                MEDIUM,
                SEMI_BOLD,
                BOLD,
                new FontWeight(800),
                new FontWeight(900),
        });
    }
}
