/*
 * Declares five composition locals built as LogTag objects with default providers, plus two
 * composables that read them. AccountListContent renders its content directly when
 * LocalHapticSupport is true. Otherwise it takes the account list from LocalAccountList, or
 * produces it from the activity and its lifecycle, or falls back to an empty list, and shows it in
 * a settings row. That row records its global position in remembered state. resolveWindowInsets
 * prefers a provided LocalSystemWindow and falls back to the current window insets holder.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.WeakHashMap;

public abstract class LocalProviders {
    public static final LogTag LocalDarkMode;
    public static final LogTag LocalDisplayMetrics;
    public static final LogTag LocalHapticSupport;
    public static final LogTag LocalAccountList;
    public static final LogTag LocalSystemWindow;

    public static final void AccountListContent(ComposableLambda2 composableLambda2, Composer composer, int i) {
        composer.startRestartGroup(-597757789);
        ScopeUpdateRecord endRestartGroup;
        dg1 restartLambda;
        // The body runs when forced (bit 0) or when the flags masked by 3 are not 2; otherwise the
        // group is skipped.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            if ((Boolean) composer.consume(LocalHapticSupport)) {
                composer.startGroup(-867779062);
                composableLambda2.render(composer, 6);
                composer.end(false);
                // Each exit path attaches its own update block to the restart record, but only
                // when the composer returns one.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartLambda = new dg1(composableLambda2, i, 5);
                    endRestartGroup.updateBlock = restartLambda;
                    return;
                }
                return;
            }
            // An empty group with its own key stands where the haptic branch would be, so flipping
            // the flag changes the group structure the composer sees.
            composer.startGroup(-867758881);
            composer.end(false);
            composer.startGroup(660041768);
            List accounts = (List) composer.consume(LocalAccountList);
            EmptyMarker empty = ComposerConstants.empty;
            // A list provided through the local takes priority over anything produced here.
            if (accounts != null) {
                composer.end(false);
            } else {
                Activity activity = (Activity) composer.consume(AndroidLocals.context);
                EmptyList emptyList = EmptyList.INSTANCE;
                // Without an activity in the context, the list is the empty list and no producer
                // job is remembered.
                if (activity == null) {
                    composer.end(false);
                    accounts = emptyList;
                } else {
                    Lifecycle avatarSync = ((LifecycleOwner) composer.consume(LifecycleLocals.owner)).getLifecycle();
                    // The producer job is recreated when the lifecycle or the activity instance
                    // changes.
                    boolean changed = composer.changedInstance(avatarSync) | composer.changedInstance(activity);
                    Object it2 = composer.nextSlot();
                    if (changed || it2 == empty) {
                        it2 = new AvatarUpdateJob(avatarSync, activity, null, 12);
                        composer.updateSlot(it2);
                    }
                    // The state starts as the empty list, is keyed on activity and lifecycle, and
                    // takes its later values from the job.
                    accounts = (List) StateFactories.produceState(emptyList, activity, avatarSync, (Function2) it2, composer, 6).getValue();
                    composer.end(false);
                }
            }
            Density localDensity = (Density) composer.consume(UiLocals.density);
            Object stateSlot = composer.nextSlot();
            // Remembered once per position, starting from a packed pair of 0.
            if (stateSlot == empty) {
                stateSlot = ComposeSupport.stateOf(new PackedIntPair(0L));
                composer.updateSlot(stateSlot);
            }
            ActionBinding actionBinding = (ActionBinding) stateSlot;
            FillModifier fillSize = SizeModifiers.fillSize;
            Object positionCallback = composer.nextSlot();
            // The positioning callback is created once and bound to the remembered state above.
            if (positionCallback == empty) {
                positionCallback = new StateSetter(16, actionBinding);
                composer.updateSlot(positionCallback);
            }
            // The row fills the available size, and its body receives the accounts, density,
            // position state and original content.
            ComposeHelpersKt.SettingsRow(Modifiers.onGloballyPositioned(fillSize, (Function1) positionCallback), null,
                    ComposeHelpersKt.getOrCreateHandle(-1523745927,
                            new AccountListBody(accounts, localDensity, actionBinding, composableLambda2), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = new dg1(composableLambda2, i, 6);
        endRestartGroup.updateBlock = restartLambda;
    }

    public static final SampleReader resolveWindowInsets(Composer composer) {
        SampleReader local = (SampleReader) composer.consume(LocalSystemWindow);
        if (local == null) {
            // Separate group keys for the fallback and provided cases keep the two branches apart
            // in the composer.
            composer.startGroup(-1427227324);
            WeakHashMap cache = InsetsRegistry.viewMap;
            local = WindowInsetsHolder.current(composer).insets;
        } else {
            composer.startGroup(-1427228843);
        }
        composer.end(false);
        return local;
    }

    static {
        LocalSystemWindow = new LogTag(new DefaultValueProvider(17));
        LocalDisplayMetrics = new LogTag(new DefaultValueProvider(17));
        LocalDarkMode = new LogTag(new DefaultValueProvider(17));
        LocalHapticSupport = new LogTag(new DefaultValueProvider(18));
        LocalAccountList = new LogTag(new DefaultValueProvider(17));
    }
}
