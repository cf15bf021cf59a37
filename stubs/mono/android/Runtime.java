// Stand-in for the Xamarin.Android runtime: binds a peer's __md_methods table to its native methods
// through the JNI library in stubs/monodroid.c, and keeps the managed type name for TypeManager.
package mono.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime {
    static final Map<Class<?>, String> managedTypes = new ConcurrentHashMap<>();

    static {
        System.loadLibrary("monodroid");
    }

    /**
     * Xamarin.Android's register is native. This stub splits the table in Java and records
     * managedTypes.
     */
    public static void register(String managedType, Class<?> nativeClass, String methods) {
        for (String entry : methods.split("\n")) {
            String[] parts = entry.split(":");
            bind(nativeClass, parts[0], parts[1], parts[2]);
        }
        managedTypes.put(nativeClass, managedType);
    }

    // Throws NoSuchMethodError for an entry with no matching native method, and
    // IllegalArgumentException for an unknown handler.
    private static native void bind(Class<?> nativeClass, String name, String signature, String handler);
}
