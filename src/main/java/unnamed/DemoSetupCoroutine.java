/*
 * A coroutine body that, once a ready request is raised, builds the demo profile controller from
 * config sections and publishes it on the store. If demos are disabled it just drops the request.
 * If the items are not yet known it leaves the request raised. Otherwise it builds the controller
 * only while none exists, reports "entered" and drops the request. It never suspends: invoke
 * builds a fresh copy and runs its body directly.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.enums.EnumEntries;


import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class DemoSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final Layout2 store;
   public final FontLoader config;
   public final Function1 tracker;
   public final ActionBinding readyFlow;
   public final ActionBinding itemsFlow;

   public DemoSetupCoroutine(final boolean enabled, final Layout2 store, final FontLoader config, final Function1 tracker, final ActionBinding readyFlow, final ActionBinding itemsFlow, final Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
      this.store = store;
      this.config = config;
      this.tracker = tracker;
      this.readyFlow = readyFlow;
      this.itemsFlow = itemsFlow;
   }

   @Override
   public final Object invoke(final Object scope, final Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Each call builds a new instance bound to the given completion. The body is then run at
      // once and its result is replaced by Unit.
      DemoSetupCoroutine coroutine = (DemoSetupCoroutine) this.create((Continuation) completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(final Continuation completion, final Object value) {
      return new DemoSetupCoroutine(this.enabled, this.store, this.config, this.tracker, this.readyFlow, this.itemsFlow, completion);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      try {
         Layout2 store = this.store;
         MutableStateFlow controllerState = store.controllerState;
         // A failed result passed in is thrown before any work is done.
         ResultKt.throwOnFailure(result);
         ActionBinding readyFlow = this.readyFlow;
         boolean requested = (Boolean) readyFlow.getValue();
         Unit unit = Unit.INSTANCE;
         // No request means nothing to do.
         if (requested) {
            if (!this.enabled) {
               readyFlow.setValue(Boolean.FALSE);
               return unit;
            }
            List items = (List) this.itemsFlow.getValue();
            // With no items the method returns without clearing readyFlow, so the request stays
            // raised for a later run.
            if (items != null) {
               if (controllerState.getValue() == null) {
                  FontLoader config = this.config;
                  // The controller is built only while none is set. The "entered" report below
                  // still follows whenever the first check found none.
                  if (controllerState.getValue() == null) {
                     JSONObject waitPolicy = config.getSection("demo-wait-policy").getJSONObject("demo");
                     JSONObject metrics = config.getSection("firmware-presentation").getJSONObject("metrics");
                     EnumEntries actions = BindAction.entries;
                     int capacity = Capacity.forCount(ComposeHelpersKt.sizeOrDefault(actions));
                     // The map holds one entry per BindAction, keyed by the action, with the int
                     // read under that action's key. Its initial capacity is at least 16. A
                     // missing key throws JSONException.
                     LinkedHashMap rates = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                     for (Object action : actions) {
                        rates.put(action, waitPolicy.getInt(((BindAction) action).key));
                     }
                     int bytesPerSecond = waitPolicy.getInt("animationBytesPerSecond");
                     int tickMilliseconds = config.getSection("demo-lifecycle").getInt("tickMilliseconds");
                     double installThreshold = metrics.getDouble("installThreshold");
                     double checkThreshold = metrics.getDouble("checkThreshold");
                     AnimationSettings settings = new AnimationSettings(rates, bytesPerSecond, tickMilliseconds, installThreshold, checkThreshold);
                     FirmwareUpdater updater = new FirmwareUpdater(settings);
                     Application application = store.application;
                     // The holder and the controller each get their own createSource result for
                     // the same store.
                     ContextOwner holderScope = BoxLayout.createSource(store);
                     store.typedHolder = new TypedHolder(application, holderScope);
                     BindingStore bindingStore = new BindingStore(20);
                     DemoMediaProvider itemList = new DemoMediaProvider(items);
                     DemoSession session = new DemoSession(bindingStore, updater, itemList);
                     JSONObject demoPolicy = config.getSection("demo-wait-policy").getJSONObject("demo");
                     JSONObject syncProgress = config.getSection("demo-sync-progress");
                     // The battery value is read from the first fixture device, with -1 when
                     // absent. 85 becomes 85, while -1 or 150 becomes null.
                     int battery = config.getSection("static-experience").getJSONObject("fixtures").getJSONArray("devices")
                           .getJSONObject(0).optInt("battery", -1);
                     // only a percentage from 0 to 100 counts as a battery level
                     Integer batteryLevel = battery < 0 || battery >= 101 ? null : Integer.valueOf(battery);
                     double informationFraction = demoPolicy.getDouble("informationFraction");
                     double verificationFraction = demoPolicy.getDouble("verificationFraction");
                     int informationUnits = syncProgress.getInt("informationUnits");
                     int contentUnits = syncProgress.getInt("contentUnits");
                     int verificationUnits = syncProgress.getInt("verificationUnits");
                     int totalUnits = syncProgress.getInt("totalUnits");
                     int completionHoldMs = syncProgress.getInt("completionHoldMs");
                     // The sync policy is built from the information and verification fractions of
                     // the wait policy plus the unit counts and hold time of the sync-progress
                     // section.
                     ProductDemoSyncPolicy syncPolicy = new ProductDemoSyncPolicy(informationFraction, verificationFraction, informationUnits, contentUnits, verificationUnits, totalUnits, completionHoldMs, batteryLevel);
                     ContextOwner controllerScope = BoxLayout.createSource(store);
                     // The controller is set before readyState turns true, so anything reacting to
                     // readyState finds it in place.
                     controllerState.setValue(new ProfileController(session, updater, syncPolicy, controllerScope));
                     store.readyState.setValue(Boolean.TRUE);
                  }
                  this.tracker.invoke("entered");
               }
               // The request is cleared once handled, whether or not a controller was built this
               // time.
               readyFlow.setValue(Boolean.FALSE);
               return unit;
            }
         }
         return unit;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Lets checked exceptions such as JSONException pass without a throws clause.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
