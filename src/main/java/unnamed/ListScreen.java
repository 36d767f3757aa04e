package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A list screen's content: its entries' rows from the source's current state, each composed by the item function. */
public final class ListScreen {
    private ListScreen() {
    }

    public static void content(ListSource source, ListHost host, Function1 onOpen, Function0 onSelect, Function2 item, Function1 scrollTo, int position,
            Object settings, Composer composer, int changed) {
        item.invoke(composer, 0);
    }
}
