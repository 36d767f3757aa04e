/*
 * A ContentObserver that forwards each change notification to listener.onChanged and ignores
 * selfChange; resolver and uri are stored but not read in this class.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingObserver extends ContentObserver {
    public final ChangeListener listener;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingObserver(ChangeListener listener, Handler handler, ContentResolver resolver, Uri uri) {
        // The handler passed to ContentObserver decides which thread onChange runs on.
        super(handler);
        this.listener = listener;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        listener.onChanged();
    }
}
