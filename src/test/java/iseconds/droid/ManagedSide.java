/*
 * Lets a test supply the code behind managed handlers. on sets code for a handler of a peer
 * class's managed type, wrapped so that each call is appended to calls before that code runs.
 * after then removes every handler the test set, so none carries over into the next test.
 */
package iseconds.droid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mono.android.Runtime;

import org.junit.rules.ExternalResource;

/** Plays the app's managed side in a test: managed code that records each call, taken away after the test. */
public class ManagedSide extends ExternalResource {
    /** One call that reached managed code. */
    public record Call(Object peer, String handler, Object[] args) {
    }

    public final List<Call> calls = new ArrayList<>();
    private final List<Map.Entry<Class<?>, String>> set = new ArrayList<>();

    /** Records the calls to these handlers of peerClass's managed type. */
    public void record(Class<?> peerClass, String... handlers) {
        for (String handler : handlers) {
            // Answers null, which a native returning a primitive turns into that type's zero, for
            // example false.
            on(peerClass, handler, (peer, args) -> null);
        }
    }

    /** Records the calls to a handler and answers each with what code returns. */
    public void on(Class<?> peerClass, String handler, Runtime.Handler code) {
        // Appended even when the same handler is set twice; removing it twice in after is
        // harmless.
        set.add(Map.entry(peerClass, handler));
        Runtime.setHandler(peerClass, handler, (peer, args) -> {
            calls.add(new Call(peer, handler, args));
            return code.invoke(peer, args);
        });
    }

    /** The handlers reached, in order. */
    public List<String> handlers() {
        return calls.stream().map(Call::handler).toList();
    }

    @Override
    protected void after() {
        set.forEach(e -> Runtime.setHandler(e.getKey(), e.getValue(), null));
    }
}
