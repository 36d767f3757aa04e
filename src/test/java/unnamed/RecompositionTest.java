/*
 * Checks that a composable lambda whose content sits in a mutable state recomposes when that state
 * is replaced, and that a value remembered at its slot survives the swap. The content function
 * adds a record to a shared list on every run, so the test compares the runs before and after
 * recompose().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecompositionTest {
    /** Content that remembers one object at its place and notes its name, the item and that object. */
    private static Function3 content(String name, List<Object[]> runs) {
        return (item, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Object remembered = composer.rememberedValue();
            // rememberedValue returns EMPTY only on the first composition at this slot, so storing
            // a fresh object here means every later run at the same place should get that same
            // object back.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new Object();
                composer.updateRememberedValue(remembered);
            }
            runs.add(new Object[] {name, item, remembered});
            return Unit.INSTANCE;
        };
    }

    @Test
    public void wrapperRecomposesWhenTheContentItReadsChangesAndKeepsWhatWasRemembered() {
        List<Object[]> runs = new ArrayList<>();
        MutableState2 current = new MutableState2(content("first", runs));
        ComposableLambda2 lambda = new ComposableLambda2(1260045569, true, new LazyComposableWrapper(0, current));
        RootComposition composition = new RootComposition(new Object());
        composition.setContent((composer, changed) -> lambda.invoke("row", composer, 0));
        assertEquals(1, runs.size());
        assertFalse(composition.hasInvalidations());

        // Replacing the held content must mark the composition invalid; recompose() then runs the
        // new content once, so the list grows from one run to two.
        current.setValue(content("second", runs));
        assertTrue(composition.hasInvalidations());
        composition.recompose();

        assertEquals(2, runs.size());
        assertEquals("second", runs.get(1)[0]);
        assertEquals("row", runs.get(1)[1]);
        assertSame(runs.get(0)[2], runs.get(1)[2]);
        assertFalse(composition.hasInvalidations());
        composition.dispose();
    }
}
