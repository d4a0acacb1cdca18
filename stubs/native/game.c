/* Stand-in for the native game (libgame.so, not part of these sources): it implements the calls
 * into the game that QSDKObserver declares and logs each one, with its arguments, through
 * android.util.Log under the tag "game". */
#include <stdarg.h>
#include <stdio.h>
#include <jni.h>

static void log_call(JNIEnv *env, const char *format, ...) {
    char message[512];
    va_list args;
    va_start(args, format);
    vsnprintf(message, sizeof message, format, args);
    va_end(args);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"),
                                (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_privolin_game_utils_sdk_QSDKObserver_onLoginNotify(
        JNIEnv *env, jobject self, jint code, jstring message) {
    const char *chars = (*env)->GetStringUTFChars(env, message, NULL);
    log_call(env, "onLoginNotify(%d, %s)", code, chars);
    (*env)->ReleaseStringUTFChars(env, message, chars);
}

JNIEXPORT void JNICALL Java_com_privolin_game_utils_sdk_QSDKObserver_onLogoutNotify(
        JNIEnv *env, jobject self, jint code) {
    log_call(env, "onLogoutNotify(%d)", code);
}

JNIEXPORT void JNICALL Java_com_privolin_game_utils_sdk_QSDKObserver_onExitGame(
        JNIEnv *env, jobject self, jint code) {
    log_call(env, "onExitGame(%d)", code);
}

JNIEXPORT void JNICALL Java_com_privolin_game_utils_sdk_QSDKObserver_onNameVerified(
        JNIEnv *env, jobject self, jstring json) {
    const char *chars = (*env)->GetStringUTFChars(env, json, NULL);
    log_call(env, "onNameVerified(%s)", chars);
    (*env)->ReleaseStringUTFChars(env, json, chars);
}
