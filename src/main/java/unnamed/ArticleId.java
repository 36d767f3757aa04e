/*
 * Value object wrapping one article identifier string. Equality and hashing use only that string,
 * and toString renders it as Article(id=…).
 */
package unnamed;

/**
 * 文章标识。
 */
public final class ArticleId implements DeviceBase {

    public final String articleId;

    /**
     * @param articleId 文章标识。
     */
    public ArticleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleId)) {
            return false;
        }
        ArticleId entity = (ArticleId) other;
        // Throws NullPointerException when this articleId is null. A null on the other side just
        // gives false.
        return articleId.equals(entity.articleId);
    }

    @Override
    public int hashCode() {
        return articleId.hashCode();
    }

    @Override
    public String toString() {
        return ComposeUtils.concatThree("Article(id=", articleId, ")");
    }
}
