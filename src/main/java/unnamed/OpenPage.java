/*
 * Action that opens a help page. Two actions are equal when they hold the same page reference, and
 * the hash follows the page.
 */
package unnamed;

public final class OpenPage implements HelpAction {
    public final HelpSection page;

    public OpenPage(HelpSection page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OpenPage && page == ((OpenPage) o).page);
    }

    @Override
    public final int hashCode() {
        return page.hashCode();
    }

    @Override
    public final String toString() {
        return "Open(page=" + page + ")";
    }
}
