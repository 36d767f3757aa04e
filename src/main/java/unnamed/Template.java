package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One of the Translator's templates. The source is a regex in which each {n} stands for a
 * captured argument; a key that the whole regex matches is translated by filling {n} in the
 * language's text. singular is the English text for a count of "1"; the arguments listed in
 * localizedArguments are translated themselves.
 */
public final class Template {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

    public final PatternHolder regex;
    public final List<Integer> placeholders;
    public final Map translations;
    public final String singular;
    public final Set localizedArguments;

    public Template(String source, Map translations, String singular, Set localizedArguments) {
        this.translations = translations;
        this.singular = singular;
        this.localizedArguments = localizedArguments;
        ArrayList<Integer> order = new ArrayList<>();
        StringBuilder expression = new StringBuilder();
        Matcher matcher = PLACEHOLDER.matcher(source);
        int last = 0;
        while (matcher.find()) {
            expression.append(source, last, matcher.start()).append("(.+?)");
            order.add(Integer.parseInt(matcher.group(1)));
            last = matcher.end();
        }
        expression.append(source.substring(last));
        this.regex = new PatternHolder(expression.toString());
        this.placeholders = order;
    }
}
