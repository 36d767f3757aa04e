package unnamed;

import kotlinx.coroutines.Job;

public final class e03 extends zo0 {
    @Override
    public final boolean I(Throwable th) {
        return false;
    }

    public e03(Job parent) {
        super(parent);
    }
}
