package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import java.util.Locale

/** Stand-in for Compose text's LocaleList as the text classifier reads it: its locales. */
class LocaleSettings(val locales: List<TextLocale>)

/** Stand-in for Compose text's Locale: the platform locale it wraps. */
class TextLocale(val locale: Locale)

/** Stand-in for Compose text's platform locale source: the system's current locales. */
object SystemLocales {
    val provider = SystemLocales

    fun current(): LocaleSettings {
        val system = android.os.LocaleList.getDefault()
        return LocaleSettings(List(system.size()) { TextLocale(system[it]) })
    }
}

/** Stand-in for Compose foundation's cached text classification: the text and range it is of, and its actions' icons. */
class ClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val classification: TextClassification,
    val icons: List<Drawable?>,
)
