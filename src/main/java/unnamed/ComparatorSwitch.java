/*
 * One Comparator whose sortKind, fixed at construction, selects among twenty orderings over
 * unrelated element types. Callers must pass elements of the type that the chosen kind casts to,
 * or compare throws ClassCastException. Some list-based kinds build further ComparatorSwitch
 * instances of kinds 9 and 10 to pick and rank the best element of each group.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ComparatorSwitch implements Comparator{

    public final int sortKind;

    public ComparatorSwitch(int sortKind) {
        this.sortKind=sortKind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = 0;
        switch (this.sortKind) {
            case 0: {
                ScoredItem first = (ScoredItem) a;
                return ComposeHelpersKt2.compareInt(((ScoredItem) b).key, first.key);
            }

            case 1: {
                Integer first = (Integer) a;
                // Subtracting a's bit count from b's orders values by descending number of set
                // bits. For (7, 8) this gives 1 - 3 = -2, so 7, with three bits, comes first.
                return Integer.bitCount((Integer) b) - Integer.bitCount(first.intValue());
            }

            // Kinds 2 and 3 pass b first to Integer.compare, so larger values sort first. For
            // ranks (3, 7) the result is positive, which puts 7 before 3.
            case 2: {
                Format first = (Format) a;
                return Integer.compare(((Format) b).rank, first.rank);
            }

            case 3: {
                TextLayoutHolder first = (TextLayoutHolder) a;
                return Integer.compare(((TextLayoutHolder) b).id, first.id);
            }

            case 4: {
                List first = (List) a;
                List second = (List) b;
                // Only the first track of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                TrackInfo firstTrack = (TrackInfo) first.get(0);
                TrackInfo secondTrack = (TrackInfo) second.get(0);
                return Integer.compare(firstTrack.position, secondTrack.position);
            }

            case 5: {
                List first = (List) a;
                List second = (List) b;
                // Groups are ranked by their best candidate under kind 9, then by group size, then
                // by their best candidate under kind 10. Collections.max throws
                // NoSuchElementException for an empty group.
                Candidate candidate = (Candidate) Collections.max(first, (Comparator) (new ComparatorSwitch(9)));
                Candidate secondCandidate = (Candidate) Collections.max(second, (Comparator) (new ComparatorSwitch(9)));
                return ChainBuilder.start(Candidate.compareCandidates(candidate, secondCandidate))
                        .compare(first.size(), second.size())
                        .compareWith(
                                (Candidate) Collections.max(first, (Comparator) (new ComparatorSwitch(10))),
                                (Candidate) Collections.max(second, (Comparator) (new ComparatorSwitch(10))),
                                new ComparatorSwitch(10)
                        )
                        .result();
            }

            case 6: {
                List first = (List) a;
                List second = (List) b;
                // Collections.max without a comparator uses the elements' natural ordering, so the
                // elements must be mutually Comparable.
                return ((Rankable) Collections.max(first)).compareRank((Rankable) Collections.max(second));
            }

            case 7: {
                List first = (List) a;
                List second = (List) b;
                return ((Ordered) first.get(0)).compareRank((Ordered) second.get(0));
            }

            case 8: {
                Integer first = (Integer) a;
                Integer second = (Integer) b;
                // -1 sorts before every other value and is equal to itself. For example, (-1, 5)
                // gives -1, (3, -1) gives 1, and (3, 5) gives 3 - 5 = -2.
                if (first.intValue() == -1) {
                    if (second.intValue() == -1) {
                        return result;
                    }

                    return -1;
                }

                if (second.intValue() == -1) {
                    return 1;
                }

                return first.intValue() - second.intValue();
            }

            case 9: {
                Candidate first = (Candidate) a;
                Candidate second = (Candidate) b;
                return Candidate.compareCandidates(first, second);
            }

            case 10: {
                Candidate first = (Candidate) a;
                Candidate second = (Candidate) b;
                // When the first candidate is both pinned and preferred, sizeScore and rank use
                // DEFAULT order; otherwise they use that order reversed. Only the first
                // candidate's flags decide this.
                boolean weightedSort = first.pinned && first.preferred;
                int nameAnalysis = first.rank;
                SortOrder order = weightedSort ? SortOrders.DEFAULT : SortOrders.DEFAULT.reversed();
                // getClass() throws NullPointerException when owner is null; the value is not used
                // otherwise.
                first.owner.getClass();
                boolean active = first.active;
                SortChain chain = SortChain.START.compareFlag(active, second.active).compareWith(first.sizeScore, second.sizeScore, order);
                // The secondary score joins the chain only when the first candidate both has it
                // and uses it; the second candidate's flags are not checked.
                if (first.hasSecondary && first.useSecondary) {
                    chain = chain.compare(first.secondaryScore, second.secondaryScore);
                }

                return chain.compareFlag(first.tertiaryScore, second.tertiaryScore).compareWith(nameAnalysis, second.rank, order).result();
            }

            case 11: {

                byte[] first  =  (byte[]) a;
                byte[] second  = (byte[]) b;

                // Arrays of different lengths are ordered by length alone, shorter first, whatever
                // their bytes. Arrays of equal length compare bytes as signed values, so 0x80
                // (-128) sorts before 0x01.
                if (first.length == second.length) {
                    int index = 0;

                    for (int j = first.length; index < j; ++index) {
                        byte valueA = first[index];
                        byte valueB = second[index];
                        if (valueA != valueB) {
                            return valueA - valueB;
                        }
                    }

                    return result;
                }

                return first.length - second.length;
            }

            case 12: {
                TagEntry first  = (TagEntry) a;
                TagEntry second =(TagEntry) b;
                return ComposeHelpersKt2.compareInt(first.priority, second.priority);
            }
            case 13: {
                IntProgression first1 = (IntRange) a;
                IntProgression second1 = (IntRange) b;
                // Ranges are ordered by their span, last minus first. Comparing 1..5 (span 4) with
                // 2..3 (span 1) gives 3, so the wider range sorts later.
                return first1.getLast() - first1.getFirst() - (second1.getLast() - second1.getFirst());
            }

            case 14: {
                ApplierNode first = (ApplierNode) a;
                ApplierNode second = (ApplierNode) b;
                float a1 = first.zIndex;
                float b1 = second.zIndex;

                // An equal zIndex falls back to orderKey; otherwise Float.compare decides, which
                // also gives NaN a consistent place.
                if (a1 == b1) {
                    return ComposeHelpersKt2.compareInt(first.orderKey(), second.orderKey());
                }

                return Float.compare(a1, b1);
            }

            case 15:
                return ((Number) ComparatorHolder.INSTANCE.compareValues(a, b)).intValue();
            case 16: {
                Sortable first = (Sortable) a;
                Sortable second = (Sortable) b;
                return first.order - second.order;
            }

            case 17: {
                Sortable first = (Sortable) a;
                Sortable second = (Sortable) b;
                return Float.compare(first.weight, second.weight);
            }

            case 18: {
                TrackKey first = (TrackKey) a;
                TrackKey second = (TrackKey) b;
                return Integer.compare(first.source.index, second.source.index);
            }
            default: {
                TimedSample2 l1 = (TimedSample2) a;
                TimedSample2 l2 = (TimedSample2) b;
                // The default kind orders samples by ascending startUs.
                return Long.compare(l1.startUs, l2.startUs);
            }
        }
    }

}
