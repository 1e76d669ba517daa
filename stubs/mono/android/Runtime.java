// Stand-in for the Mono for Android runtime's Runtime: binds a Java peer's natives to managed handlers.
// The app's managed assembly is not here: a bound native runs the Java base method, as a managed
// override that calls base does, then the managed code that the host set with setHandler, if any.
package mono.android;

import android.util.Log;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
    /** Managed code run for a handler. */
    public interface Handler {
        Object invoke(Object peer, Object[] args) throws Throwable;
    }

    private static final Map<Class<?>, String> managedTypes = new ConcurrentHashMap<>();
    /** A native of a registered class and the managed handler that it is bound to. */
    private record Binding(Method nativeMethod, String handler) {
    }

    /** Per registered class: its bound natives by name. */
    private static final Map<Class<?>, Map<String, Binding>> bound = new ConcurrentHashMap<>();
    /** Per managed type: each handler's managed code. */
    private static final Map<String, Map<String, Handler>> code = new ConcurrentHashMap<>();

    private Runtime() {
    }

    /**
     * The real runtime's register is native and hands the table to managed code. This one only
     * parses each name:signature:handler entry into Java maps that invoke reads later. An empty
     * table, like the two base activities pass, registers the class with no natives.
     */
    public static void register(String managedType, Class nativeClass, String methods) {
        Map<String, Binding> bindings = new ConcurrentHashMap<>();
        for (String entry : methods.split("\n")) {
            if (entry.isEmpty()) {
                continue;
            }
            int first = entry.indexOf(':');
            int last = entry.lastIndexOf(':');
            String name = entry.substring(0, first);
            String signature = entry.substring(first + 1, last);
            Method nativeMethod = Arrays.stream(nativeClass.getDeclaredMethods())
                    .filter(m -> m.getName().equals(name) && signature.equals(descriptor(m)))
                    .findFirst()
                    .orElseThrow(() -> new NoSuchMethodError(nativeClass.getName() + "." + name + signature));
            bindings.put(name, new Binding(nativeMethod, entry.substring(last + 1)));
        }
        managedTypes.put(nativeClass, managedType);
        bound.put(nativeClass, bindings);
    }

    /**
     * Has no counterpart in the real runtime, where the app's managed overrides are fixed code;
     * here a test sets or, with null, removes a handler's code per managed type.
     */
    public static void setHandler(Class<?> peerClass, String handler, Handler managedCode) {
        try {
            // Loading the class runs its static block, which registers its managed type.
            Class.forName(peerClass.getName(), true, peerClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        String managedType = managedTypes.get(peerClass);
        if (managedType == null) {
            throw new IllegalArgumentException(peerClass.getName() + " registers no managed type");
        }
        Map<String, Handler> handlers = code.computeIfAbsent(managedType, t -> new ConcurrentHashMap<>());
        if (managedCode == null) {
            handlers.remove(handler);
        } else {
            handlers.put(handler, managedCode);
        }
    }

    /** What the bound native {@code method} of {@code peer} does. */
    public static Object invoke(Object peer, String method, Object... args) {
        String managedType = TypeManager.peers.get(peer);
        if (managedType == null) {
            throw new IllegalStateException(peer.getClass().getName() + " has no managed peer");
        }
        Class<?> declaring = peer.getClass();
        while (declaring != null && !bound.getOrDefault(declaring, Map.of()).containsKey(method)) {
            declaring = declaring.getSuperclass();
        }
        if (declaring == null) {
            throw new NoSuchMethodError(peer.getClass().getName() + "." + method + " is not registered");
        }
        Binding binding = bound.get(declaring).get(method);
        String handler = binding.handler();
        Method nativeMethod = binding.nativeMethod();
        int comma = managedType.indexOf(',');
        Log.i("monodroid", managedType.substring(managedType.lastIndexOf('.', comma) + 1, comma) + " " + handler);
        try {
            Object result = callBase(declaring, nativeMethod, peer, args);
            Handler managedCode = code.getOrDefault(managedType, Map.of()).get(handler);
            if (managedCode != null) {
                result = managedCode.invoke(peer, args);
            }
            Class<?> type = nativeMethod.getReturnType();
            if (result == null && type.isPrimitive() && type != void.class) {
                result = MethodHandles.zero(type).invoke();
            }
            return result;
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Calls the superclass's method that the native's Java override replaces, unless it is abstract. */
    private static Object callBase(Class<?> declaring, Method nativeMethod, Object peer, Object[] args)
            throws Throwable {
        String name = nativeMethod.getName().substring("n_".length());
        Class<?>[] parameters = nativeMethod.getParameterTypes();
        Method base = null;
        for (Class<?> c = declaring.getSuperclass(); c != null && base == null; c = c.getSuperclass()) {
            try {
                base = c.getDeclaredMethod(name, parameters);
            } catch (NoSuchMethodException e) {
                // declared higher up, or only by an interface
            }
        }
        if (base == null || Modifier.isAbstract(base.getModifiers())) {
            return null;
        }
        List<Object> receiverAndArgs = new ArrayList<>(List.of(peer));
        receiverAndArgs.addAll(Arrays.asList(args));
        return MethodHandles.privateLookupIn(declaring, MethodHandles.lookup())
                .findSpecial(declaring.getSuperclass(), name,
                        MethodType.methodType(nativeMethod.getReturnType(), parameters), declaring)
                .invokeWithArguments(receiverAndArgs);
    }

    private static String descriptor(Method m) {
        return MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString();
    }
}
