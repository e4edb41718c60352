package com.zalmevo.coffee

import android.content.pm.PackageManager
import android.content.ContentProvider
import com.zalmevo.stubs.server.ApiServer
import org.robolectric.shadows.ShadowContentResolver

/**
 * Host shim, not app code. A device creates the manifest's content providers (ContextProvider,
 * FileProvider, ...) before Application.onCreate; Robolectric 4.18 creates them only when a
 * ContentResolver first asks. Robolectric starts a class named `Test` + the manifest's
 * Application, when there is one, instead of it: this one points the app at the API server
 * stand-in and creates the providers first, then runs the app's own CoffeeApp.onCreate.
 */
class TestCoffeeApp : CoffeeApp() {

    override fun onCreate() {
        ApiServer.shared()
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            val provider = Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(this, it)
            ShadowContentResolver.registerProviderInternal(it.authority, provider)
        }
        super.onCreate()
    }
}
