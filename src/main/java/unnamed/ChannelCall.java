/*
 * One method call from the UI side: the method's name and its named arguments.
 */
package unnamed;

import java.util.Map;

public final class ChannelCall {
    public final String method;
    public final Map arguments;

    public ChannelCall(String method, Map arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public final Object argument(String name) {
        return this.arguments == null ? null : this.arguments.get(name);
    }
}
