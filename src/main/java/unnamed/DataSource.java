/*
 * A source of data; ObservableSource joins it with ChangeNotifier.
 */
package unnamed;

public interface DataSource {
}
