package org.relay.core.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the event bus org.relay.core.event.MessageDispatcher (not served by any
 * repository): app/math/parse/FormulaValidator publishes each checked formula's CAS text on it.
 * Messages go to the subscribers registered here, in order.
 */
public class MessageDispatcher {
    public interface Subscriber {
        void onMessage(String message);
    }

    private static final MessageDispatcher INSTANCE = new MessageDispatcher();
    private final List<Subscriber> subscribers = new ArrayList<>();

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribe(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public synchronized void publish(String message) {
        for (Subscriber subscriber : new ArrayList<>(subscribers)) {
            subscriber.onMessage(message);
        }
    }
}
