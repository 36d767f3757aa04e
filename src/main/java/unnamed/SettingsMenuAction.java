/*
 * A menu action that hands a result to its callback, with the constructor's argument order picking
 * the kind. Kind 0 turns its title into a help action, and kind 1 turns it into a language option.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SettingsMenuAction implements oe0 {
    public final Function1 callback;
    public final String title;
    public final int kind;
    public SettingsMenuAction(String title, Function1 callback) {
        this.kind = 0;
        this.title = title;
        this.callback = callback;
    }

    public SettingsMenuAction(Function1 callback, String title) {
        this.kind = 1;
        this.title = title;
        this.callback = callback;
    }

    /** The action as its callers cast it (oe0). */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = title;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // Three fixed titles map to specific actions, and any other title falls back to
                // the FAQ page. A null title throws NullPointerException here, because Java cannot
                // switch on a null String.
                switch (str) {
                    case "\u64cd\u4f5c / \u8fd4\u56de\u5e2e\u52a9\u4e0e\u652f\u6301":
                        callback.invoke(HelpReturnAction.INSTANCE);
                        return unit;
                    case "\u64cd\u4f5c / APP \u4f53\u9a8c":
                        callback.invoke(AppExperienceAction.INSTANCE);
                        return unit;
                    case "\u64cd\u4f5c / \u84dd\u7259\u4e0e\u8fde\u63a5\u68c0\u67e5":
                        callback.invoke(new OpenPage(HelpSection.Connection));
                        return unit;
                }
                callback.invoke(new OpenPage(HelpSection.FAQ));
                return unit;
            default:
                LanguageTag languageTag;
                // A null title skips the lookup and yields LanguageOption(null). An unmatched
                // title passes on whatever findByKey returns.
                if (str != null) {
                    languageTag = MediaUtils.findByKey(str);
                } else {
                    languageTag = null;
                }
                callback.invoke(new LanguageOption(languageTag));
                return unit;
        }
    }
}
