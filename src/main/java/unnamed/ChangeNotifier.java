/*
 * Something that tells of changes; ObservableSource joins it with DataSource.
 */
package unnamed;

public interface ChangeNotifier {
}
