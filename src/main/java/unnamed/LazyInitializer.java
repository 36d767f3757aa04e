/*
 * Zero-argument factory whose kind, set in the constructor, selects what invoke produces:
 * monotonic clock readings, random bytes, HDR resources, a light-preview configuration parsed from
 * a bundled properties file, new or shared default objects, or a window-layout adapter picked by
 * extensions version. Some kinds only read a static value and return Unit or null. Nothing is
 * cached here, so callers that need a single value must keep it themselves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Properties;

public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        try {
            int i2 = this.kind;
            Object result = null;
            switch (i2) {
                case 0:
                    // System.nanoTime has an arbitrary origin, so this value is only useful for
                    // measuring intervals. 5,000,000,000 ns becomes 5000 ms, and integer division
                    // drops the fraction.
                    return Long.valueOf(System.nanoTime() / 1000000);
                case 1:
                    // Each call fills a new 16-byte array from a new SecureRandom.
                    byte[] bArr = new byte[16];
                    new SecureRandom().nextBytes(bArr);
                    return bArr;
                case 2:
                    // Same clock in seconds as a double, keeping the fraction: 1,500,000,000 ns
                    // gives 1.5.
                    return Double.valueOf(System.nanoTime() / 1.0E9);
                case 3:
                    return Long.valueOf(System.nanoTime() / 1000000);
                case 4:
                    // Kinds 4 and 5 differ only in the resource name and the fixed hex string
                    // passed to the loader.
                    return HdrResourceLoader.loadVerifiedHdrResource("hlg", "2dc1b142ee3272247b0d560cf67c0dc3d9ec31112ee4f19a54369778e449a03a");
                case 5:
                    return HdrResourceLoader.loadVerifiedHdrResource("pq", "d6a5aa9b5013ee36c0a7864cbd8a41d2709b47601a24c433461d4c69387bba4b");
                case 6:
                    Properties properties = new Properties();
                    // The resource is looked up by absolute path through LightPreviewConfig's
                    // class. If it is absent, an error is logged and null is returned.
                    InputStream resourceAsStream = LightPreviewConfig.class.getResourceAsStream("/com/pethesya/link/product/light-preview.properties");
                    if (resourceAsStream != null) {
                        Charset charset = Charsets.a;
                        InputStreamReader inputStreamReader = new InputStreamReader(resourceAsStream, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            properties.load(bufferedReader);
                        } catch (Throwable th) {
                            // If reading fails, the reader is closed with the failure attached
                            // before the failure is rethrown. If reading succeeds, the reader is
                            // closed right after.
                            Extensions.closeFinally(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                        // Every numeric key is required. parseInt and parseDouble throw on a
                        // missing key, and the exception propagates out of invoke.
                        String property = properties.getProperty("ledCount");
                        int parseInt = Integer.parseInt(property);
                        String property2 = properties.getProperty("paletteCount");
                        int parseInt2 = Integer.parseInt(property2);
                        // A negative paletteCount makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        ArrayList arrayList = new ArrayList(parseInt2);
                        int index = 0;
                        while (true) {
                            int count = parseInt2;
                            if (index >= count) {
                                break;
                            }
                            // Palettes are read from consecutive keys: a paletteCount of 3 reads
                            // palette.0, palette.1 and palette.2, each parsed as a matrix.
                            String property3 = properties.getProperty("palette." + index);
                            arrayList.add(LightPreviewConfig.parseMatrix(property3));
                            index++;
                            parseInt2 = count;
                        }
                        String property4 = properties.getProperty("sine");
                        // sine is a comma-separated list of integers, kept in order.
                        Iterable<String> parts = StringUtil.split(property4, new String[]{","});
                        ArrayList arrayList2 = new ArrayList(ComposeHelpersKt.sizeOrDefault(parts));
                        for (String part : parts) {
                            arrayList2.add(Integer.valueOf(Integer.parseInt(part)));
                        }
                        String property5 = properties.getProperty("cycle");
                        double parseDouble = Double.parseDouble(property5);
                        String property6 = properties.getProperty("beat");
                        double parseDouble2 = Double.parseDouble(property6);
                        String property7 = properties.getProperty("hold");
                        double parseDouble3 = Double.parseDouble(property7);
                        String property8 = properties.getProperty("timelinePeriod");
                        double parseDouble4 = Double.parseDouble(property8);
                        String property9 = properties.getProperty("frameInterval");
                        double parseDouble5 = Double.parseDouble(property9);
                        String property10 = properties.getProperty("labWhite");
                        ArrayList arrayList3 = LightPreviewConfig.parseVector(property10);
                        String property11 = properties.getProperty("xyzToLED");
                        ArrayList arrayList4 = LightPreviewConfig.parseMatrix(property11);
                        String property12 = properties.getProperty("ledToSRGB");
                        // All values are parsed before the config is built, so an error never
                        // yields a partly filled config.
                        result = new LightPreviewConfig(parseInt, arrayList, arrayList2, parseDouble, parseDouble2, parseDouble3, parseDouble4, parseDouble5, arrayList3, arrayList4, LightPreviewConfig.parseMatrix(property12));
                    } else {
                        Logger.error("Required value was null.");
                    }
                    return result;
                case 7:
                    int level = Level.current;
                    return Unit.INSTANCE;
                case 8:
                    return Long.valueOf(System.nanoTime() / 1000000);
                case 9:
                    // Kinds 9, 10, 12 and 14 build a new object on each call, while kind 16
                    // returns the same shared instance every time.
                    return new RippleConfiguration();
                case 10:
                    return new MapStore(new LinkedHashMap());
                case 11:
                    // Kinds 11, 13 and 15 read a static field, discard it and return null.
                    LogTag logTag = TagDefaults.local;
                    return null;
                case 12:
                    return new DataHolder(0);
                case 13:
                    StaticCompositionLocal staticCompositionLocal = CompositionDefaults.local;
                    return null;
                case 14:
                    return new DefaultState();
                case 15:
                    StaticCompositionLocal staticCompositionLocal2 = LocalDefaults.local;
                    return null;
                case 16:
                    return DefaultHolder.instance;
                default:
                    try {
                        // Returns null when the class loader is null, when the provider finds no
                        // component, or when any step throws.
                        ClassLoader classLoader = Defaults.class.getClassLoader();
                        LayoutComponentProvider provider;
                        if (classLoader != null) {
                            provider = new LayoutComponentProvider(classLoader, new ConsumerAdapter(classLoader, 0));
                        } else {
                            provider = null;
                        }
                        if (provider != null) {
                            WindowLayoutComponent component = provider.getComponent();
                            if (component != null) {
                                ConsumerAdapter adapter = new ConsumerAdapter(classLoader, 0);
                                int version = ExtensionsVersion.level();
                                // The adapter is chosen by the highest threshold the level
                                // reaches: 9 or more, 6 to 8, 2 to 5, or exactly 1. Level 7 gives
                                // ExtensionWindowLayoutAdapter, and 0 or below gives the empty
                                // adapter.
                                if (version >= 9) {
                                    result = new WindowLayoutAdapter(component, adapter);
                                } else if (version >= 6) {
                                    result = new ExtensionWindowLayoutAdapter(component, adapter);
                                } else if (version >= 2) {
                                    result = new WindowLayoutRegistry(component, adapter);
                                } else if (version == 1) {
                                    result = new LegacyWindowLayoutAdapter(component, adapter);
                                } else {
                                    result = new EmptyWindowLayoutAdapter();
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // Window extensions are optional; without them no adapter is returned
                    }
                    return result;
            }
        } catch (Throwable thrown) {
            // properties.load can throw the checked IOException, which invoke cannot declare.
            // sneakyThrow passes it, and any other throwable, on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
