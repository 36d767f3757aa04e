/*
 * Help screen sections, each carrying a fixed display label string that is given to the
 * constructor and exposed through the label field.
 */
package unnamed;

public enum HelpSection
{
    Instructions("\u4f7f\u7528\u8bf4\u660e"), 
    Connection("\u84dd\u7259\u4e0e\u8fde\u63a5\u68c0\u67e5"), 
    FAQ("\u5e38\u89c1\u95ee\u9898"), 
    Version("\u5e94\u7528\u7248\u672c"), 
    About("\u5173\u4e8e Nordlyn Hub"), 
    Language("\u8bed\u8a00"), 
    Contact("\u8054\u7cfb\u6211\u4eec");
    
    public final String label;
    
    private HelpSection(final String label) {
        this.label = label;
    }
}
