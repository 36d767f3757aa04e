package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose UI's AndroidViewHolder under its renamed name: the platform view that an
 * AndroidView composable hosts, and whether it is drawing into the Compose canvas now.
 */
public class EmbeddedViewHolder extends View {
    public View view;
    public boolean isDrawing;

    public EmbeddedViewHolder(Context context) {
        super(context);
    }
}
