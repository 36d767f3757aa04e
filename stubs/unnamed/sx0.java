package unnamed;

/** Stand-in for activity-compose's ManagedActivityResultLauncher under its renamed name: launches through its holder. */
public final class sx0 {
    public final v2 holder;

    public sx0(v2 holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
