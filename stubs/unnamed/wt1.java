package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for Compose's MutableState under its renamed name (MutableState2 is one). */
public interface wt1 extends MutableState<Object> {
}
