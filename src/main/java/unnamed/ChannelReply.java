/*
 * The result that the UI engine hands to a handler; it keeps the answer for the engine to send back.
 */
package unnamed;

public class ChannelReply implements ChannelResult {
    public boolean answered;
    public boolean notImplemented;
    public Object value;
    public String errorCode;
    public String errorMessage;

    @Override
    public void success(Object value) {
        this.answered = true;
        this.value = value;
    }

    @Override
    public void error(String code, String message, Object details) {
        this.answered = true;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public void notImplemented() {
        this.answered = true;
        this.notImplemented = true;
    }
}
