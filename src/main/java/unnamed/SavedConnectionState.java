/*
 * Immutable snapshot of a connection attempt: connecting, waking and canWake flags plus an
 * optional session, soft-off state, configuration and failure. A mask-based constructor and a
 * static copy use bit flags to choose between supplied values and defaults or inherited ones.
 * Equality and the hash cover all seven fields, and the hash counts a null reference as 0.
 */
package unnamed;

public final class SavedConnectionState {
   public final boolean connecting;
   
   public final boolean waking;
   
   public final boolean canWake;
   
   public final ProductSession session;
   
   public final PendingSession softOff;
   
   public final ChannelState2 configuration;
   
   public final Exception failure;
   
   // set bits of mask select the default value of the matching field
   public SavedConnectionState(boolean canWake, ProductSession session, PendingSession softOff, ChannelState2 configuration, Exception failure, int mask) {
      // Bit 1 set makes connecting false and clear makes it true, and waking is always false. Bits
      // 4, 8, 16, 32 and 64 replace the matching argument with false or null. For mask 9,
      // connecting is false and session is null while the other arguments are kept.
      this((mask & 1) == 0, false, (mask & 4) != 0 ? false : canWake, (mask & 8) != 0 ? null : session, (mask & 16) != 0 ? null : softOff, (mask & 32) != 0 ? null : configuration, (mask & 64) != 0 ? null : failure);
   }
   
   public SavedConnectionState(boolean connecting, boolean waking, boolean canWake, ProductSession session, PendingSession softOff, ChannelState2 configuration, Exception failure) {
      this.connecting = connecting;
      this.waking = waking;
      this.canWake = canWake;
      this.session = session;
      this.softOff = softOff;
      this.configuration = configuration;
      this.failure = failure;
   }
   
   /**
    * connecting, session and softOff always come from source. Bits 2, 4, 32 and 64 make waking,
    * canWake, configuration and failure come from source instead of from the arguments. For mask
    * 36, canWake and configuration are inherited while waking and failure take the new values.
    */
   public static SavedConnectionState copy(SavedConnectionState source, boolean waking, boolean canWake, ChannelState2 configuration, Exception failure, int mask) {
      boolean connecting = source.connecting;
      
      if ((mask & 2) != 0) waking = source.waking;
      if ((mask & 4) != 0) canWake = source.canWake;
      ProductSession session = source.session;
      PendingSession softOff = source.softOff;
      if ((mask & 32) != 0) configuration = source.configuration;
      if ((mask & 64) != 0) failure = source.failure;
      return new SavedConnectionState(connecting, waking, canWake, session, softOff, configuration, failure);
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SavedConnectionState)) {
         return false;
      }
      SavedConnectionState that = (SavedConnectionState) other;
      if (connecting != that.connecting) {
         return false;
      }
      if (waking != that.waking) {
         return false;
      }
      if (canWake != that.canWake) {
         return false;
      }
      if (!ComposeHelpersKt2.objectsEqual(session, that.session)) {
         return false;
      }
      if (!ComposeHelpersKt2.objectsEqual(softOff, that.softOff)) {
         return false;
      }
      if (!ComposeHelpersKt2.objectsEqual(configuration, that.configuration)) {
         return false;
      }
      if (!ComposeHelpersKt2.objectsEqual(failure, that.failure)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      // The three booleans are folded first, then each nullable reference with null counted as 0.
      // Each step multiplies by 31, and the fields come in the same order that equals checks them.
      int hashWithFlags = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(Boolean.hashCode(connecting) * 31, 31, waking), 31, canWake);
      ProductSession productSession = session;
      int hashWithSession = (hashWithFlags + (productSession == null ? 0 : productSession.hashCode())) * 31;
      PendingSession softOffState = softOff;
      int hashWithSoftOff = (hashWithSession + (softOffState == null ? 0 : softOffState.hashCode())) * 31;
      ChannelState2 configurationState = configuration;
      int hashWithConfiguration = (hashWithSoftOff + (configurationState == null ? 0 : configurationState.hashCode())) * 31;
      Exception exc = failure;
      return hashWithConfiguration + (exc != null ? exc.hashCode() : 0);
   }
   
   @Override
   public final String toString() {
      return "ProductAndroidSavedConnectionState(connecting=" + connecting + ", waking=" + waking + ", canWake=" + canWake + ", session=" + session + ", softOff=" + softOff + ", configuration=" + configuration + ", failure=" + failure + ")";
   }
}
