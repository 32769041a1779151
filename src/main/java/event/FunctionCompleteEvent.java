package event;

/**
 * Posted on EventBus when a tool or a security check has finished. Tools post their title (type);
 * security checks post their code (securityType, 101 account ... 109 battery; 0 for a tool).
 */
public final class FunctionCompleteEvent {
    public final String type;
    public final int securityType;

    public FunctionCompleteEvent(String type) {
        this.type = type;
        this.securityType = 0;
    }

    public FunctionCompleteEvent(int securityType) {
        this.type = String.valueOf(securityType);
        this.securityType = securityType;
    }
}
