/*
 * A two-argument function whose behavior is picked by an opcode. Most opcodes turn a text-styling
 * value into a plain saveable form inside a StateSaverScope. They pack fields into lists and send
 * nested values back through the matching TextStateSavers saver, so savers call one another
 * recursively. The remaining opcodes take the smaller of two ints, add one to a count, build a
 * coordinate pair, emit a divider into a composer, or check their arguments and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.collection.ScatterMap;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MappingFunction implements Function2 {
    /**
     * Chooses the branch in invoke; values outside 0 to 28 use the default branch, which saves a
     * locale as its language tag.
     */
    public final int opcode;

    /** The default a store starts with. */
    public static final MappingFunction DEFAULT = new MappingFunction(0);

    public MappingFunction(int n) {
        this.opcode = 1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.opcode) {
            case 27: {
                StateSaverScope scope = (StateSaverScope) first;
                MutableRange range = (MutableRange) second;
                Object object = range.item;
                AnnotationKind kind;
                // The item is classified by its runtime type. A null item matches none of the
                // tests and, like any unlisted type, throws UnsupportedOperationException.
                if (object instanceof ParagraphSpec) {
                    kind = AnnotationKind.Paragraph;
                } else if (object instanceof SpanSpec) {
                    kind = AnnotationKind.Span;
                } else if (object instanceof VerbatimTtsAnnotation) {
                    kind = AnnotationKind.VerbatimTts;
                } else if (object instanceof UrlAnnotation) {
                    kind = AnnotationKind.Url;
                } else if (object instanceof UrlLink) {
                    kind = AnnotationKind.Link;
                } else if (object instanceof ClickableLink) {
                    kind = AnnotationKind.Clickable;
                } else {
                    if (!(object instanceof StringSpec)) {
                        throw new UnsupportedOperationException();
                    }
                    kind = AnnotationKind.String;
                }
                // The ordinal branches expect the kinds from Paragraph to String to have ordinals
                // 0 to 6, in the order tested above. Each branch saves the item with the saver for
                // its kind, while a string item is stored as its raw value.
                int ordinal = kind.ordinal();
                if (ordinal == 0) {
                    object.getClass();
                    object = TextStateSavers.save((ParagraphSpec) object, TextStateSavers.paragraphSaver, scope);
                } else {
                    if (ordinal == 1) {
                        object.getClass();
                        object = TextStateSavers.save((SpanSpec) object, TextStateSavers.spanSaver, scope);
                    } else if (ordinal == 2) {
                        object.getClass();
                        object = TextStateSavers.save((VerbatimTtsAnnotation) object, TextStateSavers.verbatimTtsSaver, scope);
                    } else if (ordinal == 3) {
                        object.getClass();
                        object = TextStateSavers.save((UrlAnnotation) object, TextStateSavers.urlSaver, scope);
                    } else if (ordinal == 4) {
                        object.getClass();
                        object = TextStateSavers.save((UrlLink) object, TextStateSavers.linkSaver, scope);
                    } else if (ordinal == 5) {
                        object.getClass();
                        object = TextStateSavers.save((ClickableLink) object, TextStateSavers.clickableSaver, scope);
                    } else {
                        if (ordinal != 6) {
                            Failures.noBranchMatched();
                            return null;
                        }
                        object.getClass();
                        object = ((StringSpec) object).value;
                    }
                }
                // The saved range is a five-element list: kind, saved item, start, end and tag.
                return ListFactory.listOf(kind, object, range.start, range.end, range.tag);
            }
            case 28: {
                StateSaverScope scope = (StateSaverScope) first;
                List locales = ((LocaleSettings) second).getLocales();
                // Presized to the locale count; each locale is saved in order through the locale
                // saver.
                ArrayList saved = new ArrayList(locales.size());
                int index = 0;
                int size = locales.size();
                while (index < size) {
                    saved.add(TextStateSavers.save((TextLocale) locales.get(index), TextStateSavers.localeSaver, scope));
                    ++index;
                }
                return saved;
            }
            case 26: {
                StateSaverScope scope = (StateSaverScope) first;
                PackedOffset offset = (PackedOffset) second;
                // One particular packed value is saved as FALSE instead of a list.
                if (offset != null ? PackedOffset.equalsPacked(offset.packedValue, 9205357640488583168L) : false) return Boolean.FALSE;
                // The high 32 bits hold the x float and the low 32 bits the y float; for example,
                // packed 0x3F800000_40000000 gives [1.0, 2.0].
                return ListFactory.listOf(Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue & 0xFFFFFFFFL))));
            }
            case 25: {
                StateSaverScope scope = (StateSaverScope) first;
                long packed = ((TextUnitType) second).packedValue;
                // Two packed type values map to 0 and 1; any other type is saved as FALSE.
                Object type = TextUnitType.areEqual(packed, 8589934592L) ? Integer.valueOf(0) : (TextUnitType.areEqual(packed, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE);
                return type;
            }
            case 24: {
                StateSaverScope scope = (StateSaverScope) first;
                ClickableLink link = (ClickableLink) second;
                return ListFactory.listOf(link.tag, TextStateSavers.save(link.styles, TextStateSavers.linkStylesSaver, scope));
            }
            case 23: {
                StateSaverScope scope = (StateSaverScope) first;
                TextUnit unit = (TextUnit) second;
                long unspecified = TextUnit.UNSPECIFIED;
                Object result;
                // The unspecified unit is saved as FALSE; other units become [value, saved unit
                // type].
                boolean isUnspecified = unit != null ? TextUnit.areEqual(unit.packedValue, unspecified) : false;
                if (isUnspecified) result = Boolean.FALSE;
                else {
                    Object[] values = new Object[2];
                    values[0] = TextUnit.getValue(unit.packedValue);
                    values[1] = TextStateSavers.save(new TextUnitType(TextUnit.getType(unit.packedValue)), TextStateSavers.textUnitTypeSaver, scope);
                    result = ListFactory.listOf(values);
                }
                return result;
            }
            // Opcodes 18 to 22, together with 14, 12 and 9, each save a single-field wrapper as
            // its bare field.
            case 22: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((BreakModeValue) second).value;
            }
            case 21: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((SynthesisValue) second).value;
            }
            case 20: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((StyleFlagValue) second).value;
            }
            case 19: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((DirectionValue) second).value;
            }
            case 18: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((AlignValue) second).value;
            }
            case 17: {
                StateSaverScope scope = (StateSaverScope) first;
                ShadowSpec shadow = (ShadowSpec) second;
                long packed = shadow.color;
                Object[] values = new Object[3];
                // A shadow becomes [saved color, saved offset, radius], reusing the color and
                // offset savers.
                values[0] = TextStateSavers.save(new ColorValue(packed), TextStateSavers.colorSaver, scope);
                packed = shadow.offset;
                values[1] = TextStateSavers.save(new PackedOffset(packed), TextStateSavers.offsetSaver, scope);
                values[2] = shadow.radius;
                return ListFactory.listOf(values);
            }
            case 16: {
                StateSaverScope scope = (StateSaverScope) first;
                long packed = ((TextRange) second).value;
                Integer[] bounds = new Integer[2];
                // Splits the packed range into the start from the high 32 bits and the end from
                // the low 32; for example, (3L << 32) | 7 gives [3, 7].
                bounds[0] = (int) (packed >> 32);
                bounds[1] = (int) (0xFFFFFFFFL & packed);
                return ListFactory.listOf(bounds);
            }
            case 15: {
                StateSaverScope scope = (StateSaverScope) first;
                List list = (List) second;
                ArrayList saved = new ArrayList(list.size());
                int index = 0;
                int size = list.size();
                // Each annotation range in the list is saved in order through the range saver.
                while (index < size) {
                    saved.add(TextStateSavers.save((MutableRange) list.get(index), TextStateSavers.annotationRangeSaver, scope));
                    ++index;
                }
                return saved;
            }
            case 14: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((ShiftValue) second).multiplier;
            }
            case 13: {
                StateSaverScope scope = (StateSaverScope) first;
                UrlLink link = (UrlLink) second;
                // A URL link becomes [url, saved styles]; opcode 24 does the same for a clickable
                // link, using its tag in place of the URL.
                return ListFactory.listOf(link.url, TextStateSavers.save(link.styles, TextStateSavers.linkStylesSaver, scope));
            }
            case 12: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((FontWeight) second).weight;
            }
            case 11: {
                StateSaverScope scope = (StateSaverScope) first;
                IndentSpec indent = (IndentSpec) second;
                Object[] values = new Object[2];
                long packed = indent.firstLine;
                TextUnit firstUnit = new TextUnit(packed);
                // The first-line and rest-line indents both go through the same text-unit saver,
                // giving a two-element list.
                ValueSaver saver = TextStateSavers.textUnitSaver;
                values[0] = TextStateSavers.save(firstUnit, saver, scope);
                packed = indent.restLine;
                values[1] = TextStateSavers.save(new TextUnit(packed), saver, scope);
                return ListFactory.listOf(values);
            }
            case 10: {
                StateSaverScope scope = (StateSaverScope) first;
                GeometricTransform transform = (GeometricTransform) second;
                Float[] floatArray = new Float[2];
                floatArray[0] = transform.scaleX;
                floatArray[1] = transform.skewX;
                // Only scaleX and skewX are kept, in that order.
                return ListFactory.listOf(floatArray);
            }
            case 9: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((DecorationMask) second).mask;
            }
            case 8: {
                StateSaverScope scope = (StateSaverScope) first;
                TextSource text = (TextSource) second;
                // The text is saved with its annotations, which go through the annotations saver.
                return ListFactory.listOf(text.text, TextStateSavers.save(text.annotations, TextStateSavers.annotationsSaver, scope));
            }
            case 7: {
                StateSaverScope scope = (StateSaverScope) first;
                // The value is returned unchanged.
                return second;
            }
            case 6: {
                StateSaverScope scope = (StateSaverScope) first;
                SaveableStatesHolder holder = (SaveableStatesHolder) second;
                // Writes every registry's current map into the holder's savedStates map in place,
                // then returns that same map.
                Map savedStates = holder.savedStates;
                ScatterMap registries = holder.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // Each metadata word describes eight slots with one control byte per slot;
                // lastGroup is the index of the last word scanned, and an array shorter than two
                // words skips the scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // skip groups of eight slots that hold no full slot
                        if (((word & (~word << 7) & -9187201950435737472L) != -9187201950435737472L)) {
                            // Groups before lastGroup scan all 8 slots. For the last group the
                            // difference is 0 and ~0 >>> 31 is 1, giving 7 slots, after which the
                            // loop breaks.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            int slot = 0;
                            while (slot < slots) {
                                // A control byte below 128 marks a full slot; its key and value
                                // sit at index group * 8 + slot.
                                if ((word & 255L) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((Registry) values[index]).toMap();
                                    // A registry with nothing to save removes its key rather than
                                    // storing an empty map.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, saved);
                                    }
                                }
                                word >>= 8;
                                ++slot;
                            }
                            if (slots != 8) break;
                        }
                        if (group == lastGroup) break;
                        ++group;
                    }
                }
                // Null when nothing at all was saved.
                return !savedStates.isEmpty() ? savedStates : null;
            }
            case 5: {
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Ignores the element and returns the count plus one.
                return count + 1;
            }
            // Both Double arguments are only null-checked; the result is always Unit.
            case 4: {
                ((Double) first).getClass();
                ((Double) second).getClass();
                int flag = SharedConstants.FLAG;
                return Unit.INSTANCE;
            }
            case 3: {
                ReceiverScope receiver = (ReceiverScope) first;
                ScopeArgument argument = (ScopeArgument) second;
                // Only null-checks the receiver and the argument.
                receiver.getClass();
                argument.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                double d = (Double) first;
                double d2 = (Double) second;
                return new CoordinatePair(d, d2);
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Emits a divider into the composer; the Integer second argument is only
                // null-checked.
                LayoutUtil.divider(composer, ParamsFactory.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 0:
                // Unboxes both Integers and returns the smaller; a null argument throws
                // NullPointerException.
                return Math.min((Integer) first, (Integer) second);
            default: {
                StateSaverScope scope = (StateSaverScope) first;
                return ((TextLocale) second).getLocale().toLanguageTag();
            }
        }
    }

    /**
     * Sets the opcode directly from n; the byte argument only distinguishes this constructor from
     * the single-int one.
     */
    public MappingFunction(int n, byte b) {
        this.opcode = n;
    }
}
