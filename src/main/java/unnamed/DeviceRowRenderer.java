/*
 * Draws a list of status rows into the composer, one per entry in devices, reading the matching
 * entries of labels and fills at the same index. For each row it picks a status badge from the
 * link state: the row index chooses which state is read, and the state's ordinal chooses the
 * title, description and tone. Without a badge it falls back to the fill's name and colour. The
 * row is then laid out either stacked (text above the description, badge beside the text) or
 * positioned absolutely inside a box, and every row but the last is followed by a connector line.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class DeviceRowRenderer implements ff0 {
    /**
     * Read in step with labels and fills at each row index; labels and fills must hold at least as
     * many entries as devices, or get throws IndexOutOfBoundsException partway through drawing.
     */
    public final ArrayList devices;
    public final ArrayList labels;
    /**
     * Each fill gives the badge's fallback colour ("fill"), fallback title ("name") and its
     * position and size ("x", "y", "width").
     */
    public final ArrayList fills;
    /**
     * Supplies accessoryState, bluetoothState and deviceState, each read only through its ordinal.
     */
    public final ProductConnectionFacts linkState;
    /**
     * Must contain "badge-success", "badge-danger" and "badge-neutral"; the success and danger
     * entries also need a "fill" string for the fallback tone match.
     */
    public final JSONObject badgeStyles;
    /**
     * When true, every row uses the stacked layout, whatever the title length.
     */
    public final boolean compact;
    /**
     * Passed to the dv2 size modifiers and used as the modulus for every y offset, so offsets
     * become positions inside one row.
     */
    public final float minWidth;
    /**
     * Read for "x", "height" and "fill" when drawing the connector between rows.
     */
    public final JSONObject connectorStyle;
    /**
     * Only its "width" is read, to turn right edges into end padding.
     */
    public final JSONObject layoutBounds;

    public DeviceRowRenderer(ArrayList devices, ArrayList labels, ArrayList fills, ProductConnectionFacts linkState, JSONObject badgeStyles, boolean compact, float minWidth, JSONObject connectorStyle, JSONObject layoutBounds) {
        this.devices = devices;
        this.labels = labels;
        this.fills = fills;
        this.linkState = linkState;
        this.badgeStyles = badgeStyles;
        this.compact = compact;
        this.minWidth = minWidth;
        this.connectorStyle = connectorStyle;
        this.layoutBounds = layoutBounds;
    }

    /**
     * Returns Unit after drawing all rows, but returns null early if the accessory state has an
     * ordinal above 4; changedArg holds change bits as an Integer.
     */
    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        try {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The same value is passed as the changed argument each time badgeContent is invoked,
            // in both layouts.
            Integer badgeChanged = 6;
            // The second argument is false only when bits 0 and 4 of changed are exactly 16; for
            // example changed = 16 gives 16 & 0x11 = 16, so it is false.
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                ArrayList devices = this.devices;
                Iterator iterator = fo.L(devices).iterator();
                while (true) {
                    IntRangeIterator indices = (IntRangeIterator) iterator;
                    // An empty devices list runs no iterations and draws nothing.
                    if (!indices.hasNext) {
                        break;
                    }
                    int index = indices.nextInt();
                    JSONObject device = (JSONObject) devices.get(index);
                    JSONObject label = (JSONObject) labels.get(index);
                    JSONObject fill = (JSONObject) this.fills.get(index);
                    ProductConnectionFacts linkState = this.linkState;
                    // This default is kept only when there is no badge and the fill colour equals
                    // the success fill; a badge always supplies its own tone.
                    String tone = "success";
                    // Row 0 shows the Bluetooth permission, row 1 the Bluetooth state, the rest the device connection.
                    StatusBadge badge;
                    if (index != 0) {
                        if (index != 1) {
                            // Ordinals 0 to 4 each get a fixed badge; any other ordinal leaves the
                            // badge null, and the row then uses the fill-based fallback.
                            int ordinal = linkState.deviceState.ordinal();
                            if (ordinal == 0) {
                                badge = new StatusBadge("已连接", "可以正常使用设备。", "success");
                            } else if (ordinal == 1) {
                                badge = new StatusBadge("正在连接", "APP 正在恢复已保存设备的连接。", "neutral");
                            } else if (ordinal == 2) {
                                badge = new StatusBadge("还没有设备", "添加一台 Korvana 设备后，可在这里检查连接。", "neutral");
                            } else if (ordinal == 3) {
                                badge = new StatusBadge("未连接", "返回设备页可查看每台设备并重新连接。", "neutral");
                            } else if (ordinal == 4) {
                                badge = new StatusBadge("待检查", "当前无法确认设备连接状态。", "neutral");
                            } else {
                                badge = null;
                            }
                        } else {
                            // Only ordinals 2 and 3 produce a badge here; ordinals 0, 1 and any
                            // others fall back to the fill's name and colour.
                            int ordinal = linkState.bluetoothState.ordinal();
                            if (ordinal == 2) {
                                badge = new StatusBadge("待检查", "正在读取当前手机的蓝牙状态。", "neutral");
                            } else if (ordinal == 3) {
                                badge = new StatusBadge("不可用", "这部手机不支持连接 Korvana Hub 所需的蓝牙功能。", "danger");
                            } else {
                                badge = null;
                            }
                        }
                    } else {
                        int ordinal = linkState.accessoryState.ordinal();
                        // Ordinal 0 means no badge; ordinals 1 to 4 map to badges; anything higher
                        // ends the whole call.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            // This return leaves the rows drawn so far and skips
                                            // the rest, including the closing of the current loop
                                            // iteration.
                                            an2.f();
                                            return null;
                                        }
                                        badge = new StatusBadge("按设备授权", "添加设备时，按系统提示允许连接所选设备。", "neutral");
                                    } else {
                                        badge = new StatusBadge("受系统限制", "当前手机限制了蓝牙访问，APP 无法在这里解除限制。", "danger");
                                    }
                                } else {
                                    badge = new StatusBadge("未允许", "请在系统设置中允许 Korvana Hub 使用蓝牙。", "danger");
                                }
                            } else {
                                badge = new StatusBadge("尚未请求", "添加设备时，系统会询问是否允许使用蓝牙。", "neutral");
                            }
                        } else {
                            badge = null;
                        }
                    }
                    JSONObject badgeStyles = this.badgeStyles;
                    // Example: with a fill of "#E00" and a danger fill of "#E00", the success
                    // match fails and the tone becomes "danger"; a colour matching neither gives
                    // "neutral".
                    if (badge != null) {
                        tone = badge.tone;
                    } else {
                        // Without a live status, derive the tone from the configured fill colour.
                        String string = fill.getString("fill");
                        if (!ComposeHelpersKt2.objectsEqual(string, badgeStyles.getJSONObject("badge-success").getString("fill"))) {
                            tone = ComposeHelpersKt2.objectsEqual(string, badgeStyles.getJSONObject("badge-danger").getString("fill")) ? "danger" : "neutral";
                        }
                    }
                    // The tone selects the style object, so a missing "badge-" key throws
                    // JSONException, which rethrow passes on unchanged.
                    JSONObject badgeStyle = badgeStyles.getJSONObject("badge-".concat(tone));
                    String title;
                    if (badge != null) {
                        title = badge.title;
                    } else {
                        // A fallback name such as "状态 / 未连接" loses its five-character prefix "状态 /
                        // " and shows "未连接".
                        title = fill.getString("name");
                        if (title.startsWith("状态 / ")) {
                            title = title.substring(5);
                        }
                    }
                    boolean largeText;
                    // Both branches open and close a group so the composition has the same
                    // structure either way; compact skips reading the density.
                    if (this.compact) {
                        composer.b0(-1468479642);
                        composer.r(false);
                        largeText = true;
                    } else {
                        composer.b0(-324464352);
                        // Text counts as large when the value from the Density local's n() is at
                        // least 1.35.
                        largeText = ((Density) composer.k(ls.h)).n() >= 1.35F;
                        composer.r(false);
                    }
                    // Large text or long titles stack the label above the badge.
                    boolean stacked = largeText || title.length() > 3;
                    // Built once per row and invoked in exactly one of the two layouts below.
                    ComposableLambda2 badgeContent = fo.l0(1147889188, new JsonLayerLambda(badgeStyle, title, 1), composer);
                    fh topStart = p2.k;
                    MeasurePolicy measurePolicy = ji.d(topStart, false);
                    // Each node here follows the same sequence: record the hash, the locals and
                    // the modifier, then insert or reuse the node, then apply policy, locals, hash
                    // and modifier in that order. A later composer.r(true) closes the node.
                    int hash = Long.hashCode(composer.T);
                    ApplierHandle compositionLocalMap = composer.m();
                    ModifierCompanion companion = ModifierCompanion.a;
                    ModifierChain rowModifier = vw.W(composer, companion);
                    composer.e0();
                    boolean inserting = composer.S;
                    ComposeShape constructor = yq0.a0;
                    if (inserting) {
                        composer.l(constructor);
                    } else {
                        composer.n0();
                    }
                    u9 setMeasurePolicy = p2.F;
                    lb.U(setMeasurePolicy, composer, measurePolicy);
                    u9 setCompositionLocals = p2.E;
                    lb.U(setCompositionLocals, composer, compositionLocalMap);
                    Integer hashKey = hash;
                    u9 setCompositeKeyHash = p2.G;
                    lb.U(setCompositeKeyHash, composer, hashKey);
                    lb.R(composer);
                    u9 setModifier = p2.D;
                    lb.U(setModifier, composer, rowModifier);
                    // Shadows the field so both layouts use one local value.
                    float minWidth = this.minWidth;
                    vi boxScope = vi.a;
                    if (stacked) {
                        composer.b0(1271210951);
                        // With device y = 130 and minWidth = 56, the column is offset by 130 % 56
                        // = 18 vertically and by the device x horizontally.
                        ModifierChain columnModifier = xl.T(dv2.a(dv2.a, Float.NaN, minWidth), JsonReader.getFloat(device, "x"), JsonReader.getFloat(device, "y") % minWidth);
                        // Spacing is the gap between the bottom of the device text and the top of
                        // the label; for example, label y 40, device y 16 and height 20 give 4.
                        float spacing = JsonReader.getFloat(label, "y") - JsonReader.getFloat(device, "y") - JsonReader.getFloat(device, "height");
                        dp columnPolicy = cp.a(new SpacedAlignedArrangement(spacing, true, new SpacingAlignment(8)), p2.v, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        ApplierHandle columnLocals = composer.m();
                        ModifierChain columnNode = vw.W(composer, columnModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.n0();
                        }
                        lb.U(setMeasurePolicy, composer, columnPolicy);
                        lb.U(setCompositionLocals, composer, columnLocals);
                        v90.q(columnHash, composer, setCompositeKeyHash, composer);
                        lb.U(setModifier, composer, columnNode);
                        eh verticalAlignment = p2.t;
                        // The inner row holds the device text and the badge side by side.
                        qn2 titlePolicy = on2.a(zf.c, verticalAlignment, composer, 48);
                        int titleHash = Long.hashCode(composer.T);
                        ApplierHandle titleLocals = composer.m();
                        ModifierChain titleNode = vw.W(composer, companion);
                        composer.e0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.n0();
                        }
                        lb.U(setMeasurePolicy, composer, titlePolicy);
                        lb.U(setCompositionLocals, composer, titleLocals);
                        v90.q(titleHash, composer, setCompositeKeyHash, composer);
                        lb.U(setModifier, composer, titleNode);
                        // The device text gets a weight of 1, so it takes the width left over
                        // after the badge.
                        ComposeHelpersKt2.drawLabelText$default(device, new WeightModifier(1.0F, true), null, false, 0.0F, 0.0F, 0, null, false, null, composer, 0, 1020);
                        badgeContent.h(composer, badgeChanged);
                        // This closes the title row; the next call draws the description beneath
                        // it inside the column.
                        composer.r(true);
                        String text;
                        // A badge's description replaces the label's own "text".
                        if (badge != null) {
                            text = badge.description;
                        } else {
                            text = label.getString("text");
                        }
                        ComposeHelpersKt2.drawLabelText$default(label, null, text, false, 0.0F, 0.0F, 0, null, false, null, composer, 0, 1018);
                        // These close the column and then end the stacked group, balancing the
                        // earlier calls.
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.b0(1271886038);
                        // In the unstacked layout, each child is placed by explicit padding taken
                        // from the JSON coordinates.
                        ModifierChain boxModifier = dv2.b(dv2.a, minWidth);
                        MeasurePolicy boxPolicy = ji.d(topStart, false);
                        int boxHash = Long.hashCode(composer.T);
                        ApplierHandle boxLocals = composer.m();
                        ModifierChain boxNode = vw.W(composer, boxModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.n0();
                        }
                        lb.U(setMeasurePolicy, composer, boxPolicy);
                        lb.U(setCompositionLocals, composer, boxLocals);
                        v90.q(boxHash, composer, setCompositeKeyHash, composer);
                        lb.U(setModifier, composer, boxNode);
                        float deviceX = JsonReader.getFloat(device, "x");
                        JSONObject layoutBounds = this.layoutBounds;
                        // The end padding is the space to the right of the device text; for
                        // example, width 360, x 16 and device width 100 give 244.
                        float deviceEnd = JsonReader.getFloat(layoutBounds, "width") - JsonReader.getFloat(device, "x") - JsonReader.getFloat(device, "width");
                        ComposeHelpersKt2.drawLabelText$default(device, xl.W(companion, deviceX, JsonReader.getFloat(device, "y") % minWidth, deviceEnd, 0.0F, 8), null, false, 0.0F, 0.0F, 0,
                                null, false, null, composer, 0, 1020);
                        // The label is shifted right by its x and down by its y modulo minWidth.
                        ModifierChain labelModifier = xl.W(xl.U(companion, JsonReader.getFloat(label, "x"), 0.0F, 2), 0.0F, JsonReader.getFloat(label, "y") % minWidth, 0.0F,
                                0.0F, 13);
                        String text;
                        if (badge != null) {
                            text = badge.description;
                        } else {
                            text = label.getString("text");
                        }
                        ComposeHelpersKt2.drawLabelText$default(label, labelModifier, text, false, 0.0F, 0.0F, 0, null, false, null, composer, 0, 1016);
                        // The badge is aligned in the box, and its end padding then pushes it in
                        // from the right edge.
                        ModifierChain alignedBadge = boxScope.a(companion, p2.m);
                        // Example: layout width 360, fill x 300 and fill width 44 leave 16 of end
                        // padding.
                        float badgeEnd = JsonReader.getFloat(layoutBounds, "width") - JsonReader.getFloat(fill, "x") - JsonReader.getFloat(fill, "width");
                        ModifierChain badgeModifier = xl.W(alignedBadge, 0.0F, JsonReader.getFloat(fill, "y") % minWidth, badgeEnd, 0.0F, 9);
                        MeasurePolicy badgePolicy = ji.d(topStart, false);
                        int badgeHash = Long.hashCode(composer.T);
                        ApplierHandle badgeLocals = composer.m();
                        ModifierChain badgeNode = vw.W(composer, badgeModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.n0();
                        }
                        lb.U(setMeasurePolicy, composer, badgePolicy);
                        lb.U(setCompositionLocals, composer, badgeLocals);
                        v90.q(badgeHash, composer, setCompositeKeyHash, composer);
                        lb.U(setModifier, composer, badgeNode);
                        badgeContent.h(composer, badgeChanged);
                        // These close the badge box and the inner box, then end the unstacked
                        // group.
                        composer.r(true);
                        composer.r(true);
                        composer.r(false);
                    }
                    // Connector line between consecutive rows.
                    if (index < devices.size() - 1) {
                        composer.b0(-1898605176);
                        ModifierChain connectorModifier = boxScope.a(companion, p2.r).c(dv2.a);
                        JSONObject connectorStyle = this.connectorStyle;
                        // The connector is shifted by its x and sized by its height, and the fill
                        // colour is drawn as a background.
                        ji.a(DrawingModifiers.background(dv2.b(xl.U(connectorModifier, JsonReader.getFloat(connectorStyle, "x"), 0.0F, 2), JsonReader.getFloat(connectorStyle, "height")), JsonReader.getColor(connectorStyle, "fill"), zf.t),
                                composer, 0);
                        composer.r(false);
                    } else {
                        // The last row opens and closes an empty group where the connector would
                        // be.
                        composer.b0(1272974851);
                        composer.r(false);
                    }
                    // Closes the outer row box opened before the layout branch.
                    composer.r(true);
                }
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException from a missing key, leaves the method
            // unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
