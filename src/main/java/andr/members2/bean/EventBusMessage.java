package andr.members2.bean;

/**
 * Message posted on the EventBus between screens: a type code telling what happened and an
 * optional payload.
 */
public class EventBusMessage<T> {
    private int type;
    private T message;

    public EventBusMessage(int type) {
        this.type = type;
    }

    public EventBusMessage(int type, T message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }
}
