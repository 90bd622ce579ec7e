/*
 * Where a bound-service client finds its service: the platform services package.
 */
package unnamed;

public final class ClientConfig {
    public static final ClientConfig DEFAULT = new ClientConfig("com.google.android.gms");
    public final String servicesPackage;

    public ClientConfig(String servicesPackage) {
        this.servicesPackage = servicesPackage;
    }
}
