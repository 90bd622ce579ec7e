/*
 * The feature sets that clients ask of the remote service.
 */
package unnamed;

public abstract class FeatureSets {
    public static final ApiFeature[] MODULE_INSTALL = {new ApiFeature("module_install", 1)};
}
