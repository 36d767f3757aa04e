package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Presents one content view at a time; a screen that reads it recomposes when another is shown. */
public final class ContentPresenter {
    public final MutableState<ContentView> shown = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
