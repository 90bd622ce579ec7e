/*
 * Matches an object whose class, or any of its superclasses or interfaces, has the given name.
 */
package unnamed;

public final class ClassNameMatcher {
    public final String className;

    public ClassNameMatcher(String className) {
        this.className = className;
    }

    public final boolean matches(Object item) {
        return item != null && matches(item.getClass());
    }

    private boolean matches(Class type) {
        if (type == null) {
            return false;
        }
        if (type.getName().equals(this.className) || matches(type.getSuperclass())) {
            return true;
        }
        for (Class implemented : type.getInterfaces()) {
            if (matches(implemented)) {
                return true;
            }
        }
        return false;
    }
}
