package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose foundation's MutableInteractionSource: the interactions under way on a component. */
public class InteractionTracker {
    public final List<Object> interactions = new ArrayList<>();

    public boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
