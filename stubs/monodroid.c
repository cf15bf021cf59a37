/*
 * Stand-in for the Xamarin.Android runtime's native bridge. Runtime.bind registers a peer's native
 * method against the handler its __md_methods entry names. With no managed assembly here, each
 * handler acts as a managed subclass that keeps the Java base behaviour: it calls the base class's
 * method non-virtually and returns its result.
 */
#include <jni.h>
#include <string.h>

static void JNICALL onBindView(JNIEnv *env, jobject self, jobject view) {
    jclass base = (*env)->FindClass(env, "android/preference/Preference");
    jmethodID method = (*env)->GetMethodID(env, base, "onBindView", "(Landroid/view/View;)V");
    (*env)->CallNonvirtualVoidMethod(env, self, base, method, view);
}

static void JNICALL onPrepareDialogBuilder(JNIEnv *env, jobject self, jobject builder) {
    jclass base = (*env)->FindClass(env, "android/preference/ListPreference");
    jmethodID method = (*env)->GetMethodID(env, base, "onPrepareDialogBuilder",
            "(Landroid/app/AlertDialog$Builder;)V");
    (*env)->CallNonvirtualVoidMethod(env, self, base, method, builder);
}

static jobject JNICALL getView(JNIEnv *env, jobject self, jint position, jobject convertView, jobject parent) {
    jclass base = (*env)->FindClass(env, "android/widget/ArrayAdapter");
    jmethodID method = (*env)->GetMethodID(env, base, "getView",
            "(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;");
    return (*env)->CallNonvirtualObjectMethod(env, self, base, method, position, convertView, parent);
}

static const struct {
    const char *name;
    void *function;
} handlers[] = {
    {"GetOnBindView_Landroid_view_View_Handler", onBindView},
    {"GetOnPrepareDialogBuilder_Landroid_app_AlertDialog_Builder_Handler", onPrepareDialogBuilder},
    {"GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler", getView},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass nativeClass,
        jstring name, jstring signature, jstring handler) {
    const char *handlerName = (*env)->GetStringUTFChars(env, handler, NULL);
    void *function = NULL;
    for (size_t i = 0; i < sizeof handlers / sizeof handlers[0]; i++) {
        if (strcmp(handlers[i].name, handlerName) == 0) {
            function = handlers[i].function;
        }
    }
    (*env)->ReleaseStringUTFChars(env, handler, handlerName);
    if (function == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), "unknown handler");
        return;
    }
    JNINativeMethod method = {
        (char *) (*env)->GetStringUTFChars(env, name, NULL),
        (char *) (*env)->GetStringUTFChars(env, signature, NULL),
        function,
    };
    (*env)->RegisterNatives(env, nativeClass, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
}
