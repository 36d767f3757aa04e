/*
 * Works out whether to offer an app update, and when. The constructor restores a saved target and
 * label from the "app-updates-apk" preferences. It does so only when updates are enabled and an
 * attempt was made within the last day. It also merges every channel's "shown" and "shownAt"
 * records into the newest version already shown and the latest time a prompt appeared.
 * checkForUpdate clears the saved target, stamps a new attempt time and starts a background check
 * through ViewModelTask when none is active. getAvailableUpdate weighs readiness, the enabled
 * flag, the attempt window, weekly suppression and the shown version to decide whether the pending
 * update is returned.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppUpdateViewModel extends AppScopedBase {
   public final UpdateChecker checker;
   public final SharedPreferences prefs;
   /**
    * One SharedPreferences per channel name, "apk" and "play". They are read together so shown
    * versions and shown times can be merged across channels.
    */
   public final ArrayList channelPrefs;
   public final MutableState2 enabledState;
   public final MutableState2 pendingUpdate;
   public final MutableState2 downloadStatusState;
   public final MutableState2 shownVersionState;
   /**
    * Largest shownAt across the channel preferences, in milliseconds, with 0 meaning none. dismiss
    * overwrites it in memory only.
    */
   public long lastShownAt;
   public final MutableState2 statusState;
   public final MutableState2 readyState;
   /**
    * Most recent check job. checkForUpdate starts a new one only when this is null or no longer
    * active.
    */
   public Job updateJob;

   public AppUpdateViewModel(Application application) {
      super(application);
      Context context = application.getApplicationContext();
      this.checker = new UpdateChecker(context, '\0');
      this.prefs = application.getSharedPreferences("app-updates-apk", 0);
      Iterable channels = CollectionsKt.Z(new String[]{"apk", "play"});
      ArrayList channelList = new ArrayList<>(CollectionsKt.A(channels));
      Iterator channelIterator = channels.iterator();

      while (channelIterator.hasNext()) {
         channelList.add(application.getSharedPreferences("app-updates-" + (String) channelIterator.next(), 0));
      }

      this.channelPrefs = channelList;
      // enabledState must be assigned before the isEnabled call below, which reads it.
      this.enabledState = CharClass.X(this.prefs.getBoolean("enabled", false));
      this.readyState = CharClass.X(Boolean.FALSE);
      this.statusState = CharClass.X("");
      SharedPreferences prefs = this.prefs;
      AvailableAppUpdate savedUpdate;
      // A saved target is restored only when all of these hold: updates are enabled, an attempt
      // was made within a day, the parsed version is above 8 (a null parse counts as 0) and a
      // label is stored. Target "12" with a label is restored; target "5" is not.
      if (this.isEnabled() && this.hasRecentAttempt()) {
         String target = prefs.getString("target", null);
         if (target != null) {
            Long targetVersion = yy2.U(target);
            String label;
            if ((targetVersion != null ? targetVersion.longValue() : 0L) > 8L && (label = prefs.getString("label", null)) != null) {
               savedUpdate = new AvailableAppUpdate(target, label);
            } else {
               savedUpdate = null;
            }
         } else {
            savedUpdate = null;
         }
      } else {
         savedUpdate = null;
      }

      this.pendingUpdate = CharClass.X(savedUpdate);
      ArrayList shownVersions = new ArrayList<>();
      int size = this.channelPrefs.size();
      int index = 0;

      // Collects each channel's "shown" value that yy2.U turns into a number. Missing or unparsed
      // entries are skipped.
      while (index < size) {
         Object channel = this.channelPrefs.get(index);
         index++;
         String shown = ((SharedPreferences) channel).getString("shown", null);
         Long shownVersion;
         if (shown != null) {
            shownVersion = yy2.U(shown);
         } else {
            shownVersion = null;
         }

         if (shownVersion != null) {
            shownVersions.add(shownVersion);
         }
      }

      // Keeps the largest shown version, so versions 7 and 12 give 12. With none, latest stays
      // null and shownVersionState starts as null.
      Iterator versionIterator = shownVersions.iterator();
      Comparable latest;
      if (!versionIterator.hasNext()) {
         latest = null;
      } else {
         latest = (Comparable) versionIterator.next();
         while (versionIterator.hasNext()) {
            Comparable candidate = (Comparable) versionIterator.next();
            if (latest.compareTo(candidate) < 0) {
               latest = candidate;
            }
         }
      }

      Long latestShown = (Long) latest;
      this.shownVersionState = CharClass.X(latestShown != null ? String.valueOf(latestShown.longValue()) : null);
      // With no channel preferences this path calls he0.a and throws instead of continuing.
      Iterator prefsIterator = this.channelPrefs.iterator();
      if (!prefsIterator.hasNext()) {
         he0.a();
         throw null;
      }

      // Takes the largest shownAt, with a missing entry read as 0. Values 0 and 1500 give 1500.
      long shownAt = ((SharedPreferences) prefsIterator.next()).getLong("shownAt", 0L);
      while (prefsIterator.hasNext()) {
         long candidateShownAt = ((SharedPreferences) prefsIterator.next()).getLong("shownAt", 0L);
         if (shownAt < candidateShownAt) {
            shownAt = candidateShownAt;
         }
      }

      this.lastShownAt = shownAt;
      this.downloadStatusState = CharClass.X(null);
   }

   public final void setDownloadStatus(String status) {
      this.downloadStatusState.setValue(status);
   }

   public final boolean hasRecentAttempt() {
      long now = System.currentTimeMillis();
      long attempt = this.prefs.getLong("attempt", 0L);
      // Only a positive stored attempt counts. A negative elapsed time, from a clock set back, is
      // not treated as recent.
      if (attempt > 0L) {
         long elapsed = now - attempt;
         // An attempt counts as recent for one day.
         if (0L <= elapsed && elapsed < 86400000L) {
            return true;
         }
      }

      return false;
   }

   public final boolean isEnabled() {
      return (Boolean) this.enabledState.getValue();
   }

   /** Closes the update prompt: the pending update counts as shown, so it is not offered again now. */
   public final void dismiss() {
      AvailableAppUpdate update = (AvailableAppUpdate) this.pendingUpdate.getValue();
      if (update != null) {
         this.shownVersionState.setValue(update.updateId);
      }
      // Stamping the time starts the one-week suppression in getAvailableUpdate even when nothing
      // was pending. Clearing the download status removes the bypass it gives.
      this.lastShownAt = System.currentTimeMillis();
      this.setDownloadStatus(null);
   }

   public final void setStatus(String status) {
      this.statusState.setValue(status);
   }

   public final AvailableAppUpdate getAvailableUpdate() {
      AvailableAppUpdate update = (AvailableAppUpdate) this.pendingUpdate.getValue();
      // Nothing is offered until an update is pending and readyState is true; until then the
      // method returns null.
      if (update != null && (Boolean) this.readyState.getValue()) {
         boolean enabled = this.isEnabled();
         boolean recentAttempt = this.hasRecentAttempt();
         String updateId = update.updateId;
         String shownVersion = (String) this.shownVersionState.getValue();
         String downloadStatus = (String) this.downloadStatusState.getValue();
         long now = System.currentTimeMillis();
         long lastShownAt = this.lastShownAt;
         long shownVersionNumber = 0L;
         // A prompt shown within the last week suppresses a new one.
         boolean shownRecently = lastShownAt > 0L && now - lastShownAt < 604800000L;
         // A disabled model or a stale attempt yields null. When downloadStatus equals the update
         // id, the update is returned even inside the weekly suppression or when it was already
         // shown.
         if (enabled && recentAttempt) {
            if (!updateId.equals(downloadStatus)) {
               if (shownRecently) {
                  return null;
               }

               Long parsedTarget = yy2.U(updateId);
               long targetVersion = parsedTarget != null ? parsedTarget.longValue() : 0L;
               if (shownVersion != null) {
                  Long parsedShown = yy2.U(shownVersion);
                  if (parsedShown != null) {
                     shownVersionNumber = parsedShown;
                  }
               }

               // An unparsed target counts as 0, as does a missing or unparsed shown version.
               // Target 12 over shown 10 is offered; target 12 over shown 12 is not.
               if (targetVersion <= shownVersionNumber) {
                  return null;
               }
            }

            return update;
         }
      }

      return null;
   }

   public final void checkForUpdate() {
      UpdateChecker checker = this.checker;
      if (checker != null) {
         Job job = this.updateJob;
         // Only one check runs at a time; a call while the job is still active does nothing.
         if (job == null || !job.isActive()) {
            this.setStatus("checking");
            // Removing the pending update, target and label leaves nothing for the constructor to
            // restore until a check stores them again. The new attempt time starts the one-day
            // window.
            this.pendingUpdate.setValue(null);
            SharedPreferences prefs = this.prefs;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("attempt", System.currentTimeMillis());
            editor.remove("target");
            editor.remove("label");
            editor.apply();
            // Launched with xl.M on the scope from u2.A(this), using a ViewModelTask that holds
            // this model and the checker. The Job is kept so the next call can test whether it is
            // still active.
            this.updateJob = xl.M(u2.A(this), null, new ViewModelTask(this, checker, null, 5), 3);
         }
      }
   }
}
