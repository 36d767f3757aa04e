/*
 * Classifies a selected text range with an Android TextClassifier and caches the result, with its
 * text, selection and loaded action icons, in Compose state. The mutex guards only reads and
 * writes of that state; the classification call itself runs outside it, so concurrent calls may
 * both classify and the later write wins. Default locales come from localeSettings when present,
 * else from the system's first locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import unnamed.WidgetType as ClassifierSettings

class TextClassificationCoordinator(
    val coroutineContext: CoroutineContext,
    @JvmField val context: Context,
    @JvmField val settings: ClassifierSettings,
    val localeSettings: LocaleSettings?
) {

    val mutex = Mutex()
    val cachedResult: MutableState<ClassificationResult?> = mutableStateOf(null)
    @JvmField var textClassifier: TextClassifier? = null
    val lock = Any()

    /** The context the classification runs in. */
    val dispatcher: CoroutineContext
        get() = coroutineContext

    suspend fun classifyCached(textToClassify: CharSequence, selection: Long, providedClassifier: TextClassifier) {
        // Nothing to do when the same text and selection were already classified
        mutex.withLock {
            val cachedResultVal = cachedResult.value
            // A cache hit needs both an equal selection range and equal text; either differing
            // triggers a fresh classification.
            if (cachedResultVal != null && TextRangeUtils.rangeEquals(selection, cachedResultVal.selection) && textToClassify == cachedResultVal.text) {
                return
            }
        }

        // The packed selection Long is split into start and end offsets for the request.
        val classificationRequest = TextClassification.Request.Builder(textToClassify, TextRangeUtils.start(selection), TextRangeUtils.end(selection))
            .setDefaultLocales(localeList())
            .build()
        val classification = providedClassifier.classifyText(classificationRequest)
        val newCachedResult = toClassificationResult(textToClassify, selection, classification)

        mutex.withLock {
            cachedResult.value = newCachedResult
        }
    }

    fun toClassificationResult(text: CharSequence, selection: Long, classification: TextClassification): ClassificationResult {
        // Only the first action always shows its icon
        val actions = List(classification.actions.size) { index ->
            val action = classification.actions[index]
            // Actions past the first that should not show an icon get null, so indices stay
            // aligned with classification.actions.
            if ((index == 0 || action.shouldShowIcon())) {
                action?.icon?.loadDrawable(context)
            } else {
                null
            }
        }
        return ClassificationResult(text, selection, classification, actions)
    }

    fun localeList(): LocaleList =
        if (localeSettings != null) {
            val array = localeSettings.locales.map { it.locale }.toTypedArray()
            LocaleList(*array)
        } else {
            // Without locale settings only the first system locale is used.
            LocaleList(SystemLocales.provider.current().locales[0].locale)
        }

}
