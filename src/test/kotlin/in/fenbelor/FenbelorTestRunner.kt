package `in`.fenbelor

import android.os.Looper
import android.provider.Settings
import `in`.fenbelor.backend.TestBackend
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's device: the manifest's content providers (FirebaseInitProvider, the file provider) are
 * installed before Application.onCreate as Android does, the device has an ANDROID_ID, and the backend stand-in
 * runs (one per test run) with the URL setting pointing at it. Each test starts with a fresh snackbar queue, as a new
 * app process does.
 */
class FenbelorTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("in.fenbelor.backend").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        TestBackend.ensureRunning()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getTestLifecycleClass() = Device::class.java

    class Device : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            // A new app process has no snackbar queue: an earlier test's snackbar, left showing when its looper was
            // reset, would hold back every later one.
            Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
                .apply { isAccessible = true }.set(null, null)
            Settings.Secure.putString(
                RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a7e9b2d4c60"
            )
        }

        override fun afterTest(method: Method) {
            // Backend answers still on their way when a test ends land now, on its own app: posted later, they would
            // run in the next test's start, before its application exists.
            val looper = Shadows.shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 3000
            var quietSince = System.currentTimeMillis()
            while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
                if (!looper.isIdle) {
                    looper.idle()
                    quietSince = System.currentTimeMillis()
                }
                Thread.sleep(10)
            }
            super.afterTest(method)
        }
    }
}
