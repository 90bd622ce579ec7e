/*
 * Shared, preallocated matchers: three IndexedMatcher instances built with 0, 1 and 2, class-name
 * matchers for ListView, RadioGroup and MenuItem, and one DefaultMatcher.
 */
package unnamed;

public abstract class Matchers {
    public static final IndexedMatcher TYPE_TWO = new IndexedMatcher(2);
    public static final IndexedMatcher TYPE_ZERO = new IndexedMatcher(0);
    public static final IndexedMatcher TYPE_ONE = new IndexedMatcher(1);
    public static final ClassNameMatcher LIST_VIEW_CLASS = new ClassNameMatcher("android.widget.ListView");
    public static final ClassNameMatcher RADIO_GROUP_CLASS = new ClassNameMatcher("android.widget.RadioGroup");
    public static final ClassNameMatcher MENU_ITEM_CLASS = new ClassNameMatcher("android.view.MenuItem");
    public static final DefaultMatcher EMPTY_MATCHER = new DefaultMatcher();
}
