package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's design documents, fonts and images, read from the assets under product/. A document
 * product/name.json is parsed once; a token path such as "colors.input.error" walks its nested
 * objects part by part (arrays by index), and where an object holds the rest of the path as one
 * key, that key is taken. Colours are "#RRGGBB". English text uses fonts/en.ttf, the Chinese,
 * Japanese and Korean languages fonts/cjk.ttf. The members are named as their callers name them.
 */
public final class FontLoader implements DocumentSource {
    public final AssetManager assets;
    /** Decoded images by "name@size"; the help screens prune it to the images they show. */
    public final LruCache helpBitmapCache = new LruCache(32);
    /** Compose's Color companion, which the light panel reads before it builds its colours. */
    public static final CacheHolder cacheHolder = CacheHolder.INSTANCE;
    public Object loadedKeys;
    private final Map<String, JSONObject> documents = new HashMap<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();
    private final Map<String, KeyHolder2> families = new HashMap<>();
    private PrimaryMetrics manifest;

    public FontLoader(Context context) {
        this.assets = context.getApplicationContext() != null ? context.getApplicationContext().getAssets() : context.getAssets();
    }

    public static String fontFileName(LanguageTag language) {
        return language == LanguageTag.English ? "product/fonts/en.ttf" : "product/fonts/cjk.ttf";
    }

    /** The document product/name.json; a missing or malformed one throws IllegalStateException. */
    @Override
    public JSONObject tokens(String name) {
        synchronized (documents) {
            JSONObject document = documents.get(name);
            if (document == null) {
                String path = "product/" + name + ".json";
                try (InputStream stream = assets.open(path)) {
                    document = new JSONObject(new String(readAll(stream), StandardCharsets.UTF_8));
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("Missing product document: " + path, e);
                }
                documents.put(name, document);
            }
            return document;
        }
    }

    public JSONObject get(String name) {
        return tokens(name);
    }

    public JSONObject getDocument(String name) {
        return tokens(name);
    }

    public JSONObject loadJson(String name) {
        return tokens(name);
    }

    public JSONObject getSection(String name) {
        return tokens(name);
    }

    public JSONObject section(String name) {
        return tokens(name);
    }

    public JSONObject document(String name) {
        return tokens(name);
    }

    public JSONObject getGroup(String name) {
        return tokens(name);
    }

    public JSONObject getResource(String name) {
        return tokens(name);
    }

    /**
     * The value at path in node, a part of document. Where node holds the whole rest of the path
     * as one key, that key's value is taken; otherwise the first part is walked. A missing value
     * throws IllegalStateException naming the document and fullPath.
     */
    public static Object resolveToken(String document, String path, Object node, String fullPath) {
        if (node instanceof JSONObject && ((JSONObject) node).has(path)) {
            return ((JSONObject) node).opt(path);
        }
        int dot = path.indexOf('.');
        String part = dot < 0 ? path : path.substring(0, dot);
        Object child = null;
        if (node instanceof JSONObject) {
            child = ((JSONObject) node).opt(part);
        } else if (node instanceof JSONArray && part.matches("\\d+")) {
            child = ((JSONArray) node).opt(Integer.parseInt(part));
        }
        if (child == null || child == JSONObject.NULL) {
            throw new IllegalStateException("Missing token " + fullPath + " in " + document);
        }
        return dot < 0 ? child : resolveToken(document, path.substring(dot + 1), child, fullPath);
    }

    public Object token(String document, String path) {
        return resolveToken(document, path, tokens(document), path);
    }

    public float number(String document, String path) {
        Object value = token(document, path);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        return Float.parseFloat(value.toString());
    }

    public float getFloat(String document, String path) {
        return number(document, path);
    }

    public float getFloatValue(String document, String path) {
        return number(document, path);
    }

    public float lookupNumber(String document, String path) {
        return number(document, path);
    }

    public float metric(String document, String path) {
        return number(document, path);
    }

    public long getLong(String document, String path) {
        return (long) number(document, path);
    }

    /** A "#RRGGBB" (or "#AARRGGBB") token as a packed colour. */
    public long color(String document, String path) {
        return JsonTokens.parseColor(token(document, path).toString());
    }

    public long getLongValue(String document, String path) {
        return color(document, path);
    }

    public long lookupColor(String document, String path) {
        return color(document, path);
    }

    public long lookup(String document, String path) {
        return color(document, path);
    }

    /** Line metrics of the English font, which every language's line height is measured against. */
    public synchronized PrimaryMetrics getManifest() {
        if (manifest == null) {
            manifest = (PrimaryMetrics) new IndexedTask(19, this).invoke();
        }
        return manifest;
    }

    /** The language's font at a weight (400 regular, 700 bold). */
    public Typeface typeface(LanguageTag language, int weight) {
        String key = fontFileName(language) + "@" + weight;
        synchronized (typefaces) {
            Typeface typeface = typefaces.get(key);
            if (typeface == null) {
                typeface = Typeface.create(Typeface.createFromAsset(assets, fontFileName(language)), weight, false);
                typefaces.put(key, typeface);
            }
            return typeface;
        }
    }

    public Typeface getFontFamilyResolver(LanguageTag language, int weight) {
        return typeface(language, weight);
    }

    public KeyHolder2 getFontFamily(LanguageTag language, int weight) {
        String key = language.code + "@" + weight;
        synchronized (families) {
            KeyHolder2 family = families.get(key);
            if (family == null) {
                family = new ResourceFontSource(typeface(language, weight));
                families.put(key, family);
            }
            return family;
        }
    }

    /** The image product/name if it is decoded already, else null. */
    public ImageResource loadImage(String name, int size) {
        return (ImageResource) helpBitmapCache.get(name + "@" + size);
    }

    /** Decodes product/name to at most size pixels a side (a power-of-two subsampling), or null if it can't be read. */
    public Object loadImage(String name, int size, Continuation completion) {
        ImageResource cached = loadImage(name, size);
        if (cached != null) {
            return cached;
        }
        try (InputStream stream = assets.open("product/" + name)) {
            byte[] bytes = readAll(stream);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while ((Math.max(bounds.outWidth, bounds.outHeight) + options.inSampleSize - 1) / options.inSampleSize > size) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                return null;
            }
            ImageResource image = new ImageResource(bitmap);
            helpBitmapCache.put(name + "@" + size, image);
            return image;
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = stream.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
