// Stand-in for the Mono for Android runtime's TypeManager: creates the managed peer of a Java object.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    /** Each activated Java object and the assembly-qualified name of its managed peer's type. */
    static final Map<Object, String> peers = Collections.synchronizedMap(new WeakHashMap<>());

    private TypeManager() {
    }

    /**
     * Only records typeName and ignores sig and parameterList, whereas the runtime builds the
     * managed peer.
     */
    public static void Activate(String typeName, String sig, Object instance, Object[] parameterList) {
        if (peers.putIfAbsent(instance, typeName) != null) {
            throw new IllegalStateException(instance.getClass().getName() + " already has a managed peer");
        }
    }
}
