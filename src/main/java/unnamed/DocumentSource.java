package unnamed;

import org.json.JSONObject;

/** The app's design documents by name (FontLoader reads them from the assets). */
public interface DocumentSource {
    JSONObject tokens(String name);
}
