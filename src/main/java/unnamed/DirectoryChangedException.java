/*
 * Checked exception carrying the list of entries supplied by its thrower. It holds the fixed
 * message "Directory changed" and a separate fixed text in userMessage.
 */
package unnamed;

import java.util.List;

public final class DirectoryChangedException extends Exception {
   public final List entries;
   public final String userMessage;

   public DirectoryChangedException(List entries) {
      super("Directory changed");
      this.entries = entries;
      this.userMessage = "\u8bbe\u5907\u5185\u5bb9\u5df2\u53d8\u5316\uff0c\u5217\u8868\u5df2\u66f4\u65b0\uff0c\u8bf7\u91cd\u65b0\u8c03\u6574\u987a\u5e8f\u3002";
   }
}
