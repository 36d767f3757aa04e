/*
 * Carries out help-screen actions. It opens the home page or a legal document in a Custom Tabs
 * view intent, copies a support address to the clipboard, or starts a mailto intent. URLs take the
 * language tag returned by the session getter each time. Legal documents other than the license
 * and privacy pages are looked up in remote JSON configs, with an English fallback. Every intent
 * goes through intentLauncher, which returns whether it started. Result messages are stored in an
 * observable map keyed by the action's id and announced for accessibility. Checked exceptions from
 * JSON parsing leave handleAction unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LegalLinkHandler {
    public final Context context;
    public final View view;
    public final FontLoader remoteConfig;
    public final ValueGetter session;
    /**
     * Takes an Intent and returns a Boolean that reports whether the intent was started.
     */
    public final Function1 intentLauncher;
    /**
     * Maps an action or channel id to the last message shown for it. A new message replaces the
     * old one, and SnapshotStateMap lets Compose readers observe the change.
     */
    public final SnapshotStateMap messages;
    /**
     * Set while a mail intent is being launched, so that repeated ComposeEmail actions are
     * ignored. This class clears it only when the launch fails.
     */
    public boolean mailIntentPending;

    public LegalLinkHandler(
            Context context,
            View view,
            FontLoader remoteConfig,
            ValueGetter session,
            Function1 intentLauncher
    ) {
        this.context = context;
        this.view = view;
        this.remoteConfig = remoteConfig;
        this.session = session;
        this.intentLauncher = intentLauncher;
        this.messages = new SnapshotStateMap();
    }

    public final void handleAction(HelpAction action) {
        try {
            // The home page URL is the fixed site base followed by the session language tag.
            if (action.equals(HomeAction.INSTANCE)) {
                openUrl(Uri.parse("https://www.company.example/".concat(((LanguageTag) session.invoke()).tag)));
                return;
            }
            if (action instanceof LegalDocument) {
                String documentId = ((LegalDocument) action).documentId;
                Uri uri;
                // "license" and "privacy" are built from a fixed pattern. For example, tag "de"
                // and id "privacy" give the base followed by "de/link/privacy/android/".
                boolean isBuiltIn = documentId.equals("license") || documentId.equals("privacy");
                if (isBuiltIn) {
                    uri = Uri.parse("https://www.company.example/" + ((LanguageTag) session.invoke()).tag + "/link/" + documentId + "/android/");
                } else {
                    // Other documents are looked up in this order: localization's
                    // legalDocumentURLs[id][tag], then the lifecycle entry whose id matches, using
                    // urls[tag] and then urls["en"]. getJSONObject and getString throw
                    // JSONException when the key is absent, so missing config sections end the
                    // action with an exception.
                    JSONObject localization = remoteConfig.loadJson("localization");
                    JSONObject legal = localization.getJSONObject("legalDocumentURLs");
                    JSONObject docObj = legal.optJSONObject(documentId);
                    String remote = null;
                    if (docObj != null) {
                        String tag = ((LanguageTag) session.invoke()).tag;
                        String value = docObj.optString(tag);
                        // optString returns an empty string for an absent tag, so empty is treated
                        // the same as not found.
                        if (value != null && value.length() > 0) {
                            remote = value;
                        }
                    }
                    if (remote == null) {
                        JSONObject lifecycle = remoteConfig.loadJson("lifecycle");
                        JSONArray documentList = lifecycle.getJSONArray("legalDocuments");
                        // The legalDocuments array is copied into a list by index before it is
                        // searched.
                        IndexSpan indices = RangeFactory.until(0, documentList.length());
                        ArrayList items = new ArrayList(ComposeHelpersKt.sizeOrDefault(indices));
                        for (IndexRangeIterator iterator = (IndexRangeIterator) indices.iterator(); iterator.hasMore; ) {
                            int index = iterator.nextInt();
                            JSONObject item = documentList.getJSONObject(index);
                            items.add(item);
                        }
                        JSONObject found = null;
                        // The first entry with a matching id wins. An entry without an "id" key
                        // makes getString throw.
                        for (Object objItem : items) {
                            JSONObject item = (JSONObject) objItem;
                            if (Intrinsics.areEqual(item.getString("id"), documentId)) {
                                found = item;
                                break;
                            }
                        }
                        if (found != null) {
                            JSONObject fallback = found.getJSONObject("urls");
                            String tag = ((LanguageTag) session.invoke()).tag;
                            String localizedUrl = fallback.optString(tag);
                            // An empty localized URL falls back to the "en" URL, and getString
                            // throws if "en" is also missing.
                            if (localizedUrl.length() <= 0) {
                                localizedUrl = null;
                            }
                            if (localizedUrl == null) {
                                tag = "en";
                                String translatedUrl = fallback.getString(tag);
                                uri = Uri.parse(translatedUrl);
                            } else {
                                uri = Uri.parse(localizedUrl);
                            }
                        } else {
                            // An unknown document id opens nothing and records no message.
                            uri = null;
                        }
                    } else {
                        uri = Uri.parse(remote);
                    }
                }
                if (uri != null) {
                    openUrl(uri);
                }
                return;
            }
            if (action instanceof CopyEmailAction) {
                CopyEmailAction copyEmailAction = (CopyEmailAction) action;
                // The copy counts as a success only if reading the primary clip back yields text
                // equal to the address. A null clipboard, an empty clip or any exception counts as
                // a failure.
                ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                Object result;
                try {
                    ClipData clip = ClipData.newPlainText("", copyEmailAction.address);
                    clipboard.setPrimaryClip(clip);
                    ClipData copied = clipboard.getPrimaryClip();
                    String item = null;
                    if (copied != null) {
                        ClipData.Item clipItem = copied.getItemAt(0);
                        if (clipItem != null) {
                            CharSequence text = clipItem.getText();
                            if (text != null) {
                                item = text.toString();
                            }
                        }
                    }
                    result = Intrinsics.areEqual(item, copyEmailAction.address);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                // A caught failure maps to false; otherwise the comparison result is used as is.
                boolean success = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                String message = success
                        ? "邮箱已复制"
                        : "无法复制邮箱，请重试。";
                // The success or failure message is stored under the action's id and then
                // announced, translated for the session's language.
                messages.put(copyEmailAction.id, message);
                view.announceForAccessibility(
                        new Translator((LanguageTag) session.invoke()).lookupSimplified(message));
                return;
            }
            if (action instanceof ComposeEmail) {
                // While a mail launch is pending, further compose requests do nothing.
                if (!mailIntentPending) {
                    mailIntentPending = true;
                    ComposeEmail email = (ComposeEmail) action;
                    Uri uri = Uri.fromParts("mailto", email.email, null);
                    Intent intent = new Intent("android.intent.action.SENDTO", uri);
                    boolean started = (Boolean) intentLauncher.invoke(intent);
                    // On failure the pending flag is cleared so the user can try again. A fallback
                    // message is then stored under the channel id and announced.
                    if (!started) {
                        mailIntentPending = false;
                        messages.put(
                                email.channelId,
                                "无法打开邮件应用，请复制邮箱后联系。");
                        view.announceForAccessibility(
                                new Translator((LanguageTag) session.invoke())
                                        .lookupSimplified("无法打开邮件应用，请复制邮箱后联系。"));
                    }
                }
            }
        } catch (Throwable t) {
            // Checked JSON exceptions are passed on without being declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens only https URLs. Any other scheme goes to ArgumentChecks.fail, and false is returned
     * after that call. On success the method returns whatever intentLauncher reports.
     */
    public final boolean openUrl(Uri url) {
        boolean valid;
        if (Intrinsics.areEqual(url.getScheme(), "https")) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            // Builds a Custom Tabs launch intent by hand.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", 1);
            ActivityOptions options = null;
            // Custom Tabs recognizes a launch intent by its session extra, so one with a null
            // binder is added when none is present.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // The first locale in the adjusted default list is sent as Accept-Language, unless the
            // headers bundle already holds that key. An empty list or an empty tag adds no header.
            LocaleList locales = LocaleList.getAdjustedDefault();
            String languageTag;
            if (locales.size() > 0) {
                languageTag = locales.get(0).toLanguageTag();
            } else {
                languageTag = null;
            }
            if (!TextUtils.isEmpty(languageTag)) {
                Bundle headers;
                if (intent.hasExtra("com.android.browser.headers")) {
                    headers = intent.getBundleExtra("com.android.browser.headers");
                } else {
                    headers = new Bundle();
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", languageTag);
                    intent.putExtra("com.android.browser.headers", headers);
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            // ActivityOptions are built only on API 34 and above. On API 36 and above, background
            // interaction stays allowed unless the DISABLE_BACKGROUND_INTERACTION extra is true.
            if (sdk >= 34) {
                options = ActivityOptions.makeBasic();
                ActivityOptionsApi34.configure(options);
            }
            if (sdk >= 36) {
                if (options == null) {
                    options = ActivityOptions.makeBasic();
                }
                ActivityOptionsApi36.setBackgroundInteraction(options,
                        !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                                false));
            }
            if (options != null) {
                options.toBundle();
            }
            intent.setData(url);
            return (Boolean) intentLauncher.invoke(intent);
        } else {
            ArgumentChecks.fail("Failed requirement.");
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
