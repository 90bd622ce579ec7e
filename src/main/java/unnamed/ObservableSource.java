/*
 * Combines DataSource and ChangeNotifier into one type and adds no members.
 */
package unnamed;

public interface ObservableSource extends DataSource, ChangeNotifier {
}
