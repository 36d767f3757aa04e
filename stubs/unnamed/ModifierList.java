package unnamed;

import java.util.ArrayList;

/** The modifier nodes collected while walking a chain, in order. */
public final class ModifierList extends ArrayList {
}
