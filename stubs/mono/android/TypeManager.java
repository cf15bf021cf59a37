// Stand-in for the Xamarin.Android runtime: checks a peer's activation against its registration.
// No managed peer is made; the JNI library in stubs/ answers the forwarded calls.
package mono.android;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;
import java.util.Map;

public class TypeManager {
    private static final Map<String, Class<?>> PARAMETER_TYPES = Map.of(
            "Android.Content.Context, Mono.Android", Context.class,
            "Android.Util.IAttributeSet, Mono.Android", AttributeSet.class,
            "System.Int32, mscorlib", Integer.class,
            "System.Collections.IList, mscorlib", List.class);

    public static void Activate(String typeName, String signature, Object instance, Object[] parameterList) {
        // Xamarin.Android's Activate passes these straight to native code. This stub instead
        // throws IllegalArgumentException on a mismatched type, argument count or argument type.
        if (!typeName.equals(Runtime.managedTypes.get(instance.getClass()))) {
            throw new IllegalArgumentException(typeName + " is not registered for " + instance.getClass().getName());
        }
        String[] types = signature.split(":");
        if (types.length != parameterList.length) {
            throw new IllegalArgumentException("Type list " + signature + " does not match " + parameterList.length + " arguments");
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = PARAMETER_TYPES.get(types[i]);
            if (type == null || (parameterList[i] != null && !type.isInstance(parameterList[i]))) {
                throw new IllegalArgumentException("Argument " + i + " does not match " + types[i]);
            }
        }
    }
}
