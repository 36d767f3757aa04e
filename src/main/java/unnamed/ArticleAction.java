/*
 * Turns a click into a navigation event for an article's support e-mail. Kind 0 gives a
 * CopyEmailAction, and any other kind gives a ComposeEmail. Both carry the article id and the
 * address read from the content at click time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/** An article's contact actions by kind: 0 copies its support address, 1 composes an e-mail to it. */
public final class ArticleAction implements Function0 {
    public final Function1 navigator;
    public final String articleId;
    public final JSONObject content;
    public final int kind;

    public ArticleAction(Function1 navigator, String articleId, JSONObject content, int kind) {
        this.navigator = navigator;
        this.articleId = articleId;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String email;
        // A missing "email" key becomes an unchecked IllegalStateException, since invoke cannot
        // declare JSONException.
        try {
            email = content.getString("email");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return navigator.invoke(kind == 0 ? new CopyEmailAction(articleId, email) : new ComposeEmail(articleId, email));
    }
}
