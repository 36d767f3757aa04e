/*
 * Packs many unrelated one-argument callbacks into one class: kind is fixed at construction and
 * picks which branch of a runs. Each branch casts the argument to the type it expects, so pairing
 * a kind with the wrong argument fails with ClassCastException. Most branches act on the argument
 * and return Unit. A few return data instead: a new view, a glow effect or null, a Boolean, a
 * filtered activity list or a hex string. Only kind is stored, so one instance can serve any
 * number of calls.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActionHandler implements qe0 {
    /**
     * Selects the branch of a: values 0 through 28 have their own case, and every other value,
     * negative ones included, falls to the byte-array parsing branch.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A bare obj.getClass() throws NullPointerException on null, so kinds 1, 7, 24, 25 and 26
        // only reject a null or wrongly typed argument.
        switch (this.kind) {
            case 0:
                unnamed.AlphaTarget alphaTarget = (unnamed.AlphaTarget) obj;
                alphaTarget.getClass();
                // h(1) runs on every call; C is then forced to 6, and bit 524288 of i is raised
                // only when C held another value, so repeat calls leave i alone.
                alphaTarget.h(1);
                if (alphaTarget.C != 6) {
                    alphaTarget.i |= 524288;
                    alphaTarget.C = 6;
                }
                return unit;
            case 1:
                ((unnamed.DrawTarget) obj).getClass();
                return unit;
            case 2:
                Context context = (Context) obj;
                context.getClass();
                return new unnamed.ProductPageMaskView(context);
            case 3:
                unnamed.ProductPageMaskView productPageMaskView = (unnamed.ProductPageMaskView) obj;
                productPageMaskView.getClass();
                // The animation callback is unregistered and the drawable's callback cleared
                // before stop(), so the view is no longer wired to the drawable when it stops.
                productPageMaskView.callback = new unnamed.LazyInitializer(7);
                AnimatedVectorDrawable animatedVectorDrawable = productPageMaskView.maskDrawable;
                animatedVectorDrawable.unregisterAnimationCallback(productPageMaskView.animationCallback);
                animatedVectorDrawable.setCallback(null);
                animatedVectorDrawable.stop();
                return unit;
            case 4:
                ((Boolean) obj).getClass();
                unnamed.LogTag logTag = unnamed.ReorderableItems.defaultSpec;
                return unit;
            case 5:
                unnamed.DrawTarget drawTarget = (unnamed.DrawTarget) obj;
                drawTarget.getClass();
                unnamed.DrawHelper.b(drawTarget);
                return unit;
            case 6:
                ((Boolean) obj).getClass();
                unnamed.ns compositionLocal = unnamed.LocalDefaults.a;
                return unit;
            case 7:
                ((unnamed.DrawTarget) obj).getClass();
                return unit;
            case 8:
                // A TaskHolder whose a is null is accepted and simply yields Unit.
                unnamed.IndexedTask indexedTask = ((unnamed.TaskHolder) obj).a;
                if (indexedTask != null) {
                    indexedTask.invoke();
                }
                return unit;
            case 9:
                unnamed.CoordinatorNode coordinator = (unnamed.CoordinatorNode) obj;
                unnamed.ApplierNode applierNode = coordinator.C;
                try {
                    // A1(true) runs only when D() holds; anything thrown is first passed to the
                    // ApplierNode taken from C.
                    if (coordinator.D()) {
                        coordinator.A1(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    applierNode.Z(th);
                    throw null;
                }
            case 10:
                unnamed.Touchable touchable = ((unnamed.CoordinatorNode) obj).b0;
                // A missing Touchable is skipped; a present one must be a LayerTouchable or the
                // cast fails.
                if (touchable != null) {
                    ((unnamed.LayerTouchable) touchable).c();
                }
                return unit;
            case 11:
                unnamed.InvalidatingNode invalidatingNode = (unnamed.InvalidatingNode) obj;
                if (invalidatingNode.D()) {
                    invalidatingNode.i.O();
                }
                return unit;
            case 12:
                unnamed.ApplierHandle applierHandle = (unnamed.ApplierHandle) obj;
                int marker = unnamed.GlowDefaults.a;
                unnamed.LogTag logTag2 = unnamed.ContextKey.b;
                applierHandle.getClass();
                // All three values come from fo0.Z on the same handle; GlowEffect is built only
                // when the GlowConfig result is non-null, and otherwise this branch returns null
                // rather than Unit.
                Context context2 = (Context) unnamed.fo0.Z(applierHandle, logTag2);
                unnamed.Density density2 = (unnamed.Density) unnamed.fo0.Z(applierHandle, unnamed.Locals.h);
                unnamed.GlowConfig glowConfig = (unnamed.GlowConfig) unnamed.fo0.Z(applierHandle, unnamed.GlowLocals.a);
                if (glowConfig != null) {
                    return new unnamed.GlowEffect(context2, density2, glowConfig.a, glowConfig.b);
                }
                return null;
            case 13:
                unnamed.ApplierNode applierNode2 = (unnamed.ApplierNode) obj;
                // Kinds 13 through 19 each guard on I() and then call one ApplierNode method; 16
                // and 17 both call V(false), and 18 and 19 both call T(false).
                if (applierNode2.I()) {
                    unnamed.ApplierNode.U(applierNode2, false, 7);
                }
                return unit;
            case 14:
                unnamed.ApplierNode applierNode3 = (unnamed.ApplierNode) obj;
                if (applierNode3.I()) {
                    unnamed.ApplierNode.W(applierNode3, false, 7);
                }
                return unit;
            case 15:
                unnamed.ApplierNode applierNode4 = (unnamed.ApplierNode) obj;
                if (applierNode4.I()) {
                    applierNode4.G();
                }
                return unit;
            case 16:
                unnamed.ApplierNode applierNode5 = (unnamed.ApplierNode) obj;
                if (applierNode5.I()) {
                    applierNode5.V(false);
                }
                return unit;
            case 17:
                unnamed.ApplierNode applierNode6 = (unnamed.ApplierNode) obj;
                if (applierNode6.I()) {
                    applierNode6.V(false);
                }
                return unit;
            case 18:
                unnamed.ApplierNode applierNode7 = (unnamed.ApplierNode) obj;
                if (applierNode7.I()) {
                    applierNode7.T(false);
                }
                return unit;
            case 19:
                unnamed.ApplierNode applierNode8 = (unnamed.ApplierNode) obj;
                if (applierNode8.I()) {
                    applierNode8.T(false);
                }
                return unit;
            case 20:
                obj.getClass();
                // Returns the negation of D() boxed as a Boolean rather than Unit.
                return !((unnamed.AttachableNode) obj).D();
            case 21:
                unnamed.AlphaTarget alphaTarget2 = (unnamed.AlphaTarget) obj;
                unnamed.ActionHandler actionHandler = unnamed.DefaultActions.a;
                return unit;
            case 22:
                unnamed.MenuLayoutView menuLayoutView = (unnamed.MenuLayoutView) obj;
                // p() is called only while the view is attached to a window; a detached view is
                // left as it is.
                if (menuLayoutView.isAttachedToWindow()) {
                    menuLayoutView.p();
                }
                return unit;
            case 23:
                // Text-processing activities: own ones, or exported ones whose permission is held
                Context context3 = (Context) obj;
                // Queries with no flags; a checkSelfPermission result of 0 is
                // PackageManager.PERMISSION_GRANTED.
                List<ResolveInfo> activities = context3.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Results keep the package manager's order; this app's own activities pass even
                // when not exported, and an empty query gives an empty list.
                ArrayList arrayList = new ArrayList(activities.size());
                int size = activities.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object objGet = activities.get(i2);
                    ResolveInfo resolveInfo = (ResolveInfo) objGet;
                    if (context3.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context3.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                        arrayList.add(objGet);
                    }
                }
                return arrayList;
            case 24:
                ((unnamed.SavedDevice) obj).getClass();
                return unit;
            case 25:
                ((unnamed.SavedDevice) obj).getClass();
                return unit;
            case 26:
                ((Exception) obj).getClass();
                return unit;
            case 27:
                // Masking with 255 turns the signed byte into 0..255 before formatting as two
                // lowercase hex digits: byte -1 gives 255 and "ff", byte 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 28:
                Exception exc = (Exception) obj;
                exc.getClass();
                // Only the exception's simple class name is logged, not its message or stack
                // trace.
                Log.w("ProductRuntime", "DEVICE_OPERATION_FAILED ".concat(exc.getClass().getSimpleName()));
                return unit;
            default:
                // Returns true when the parsed value is 0 and false otherwise; any Throwable from
                // PacketParser.parse is wrapped in a ListenerAdapter and mapped to false, so parse
                // failures do not propagate.
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                Object result;
                try {
                    result = unnamed.PacketParser.parse(bytes).value != 0L ? false : true;
                } catch (Throwable th) {
                    result = new unnamed.ListenerAdapter(th);
                }
                return (Boolean) (result instanceof unnamed.ListenerAdapter ? Boolean.FALSE : result);
        }
    }
}
