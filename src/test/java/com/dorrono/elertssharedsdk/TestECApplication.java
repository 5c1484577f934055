/*
 * Replaces the app's Application in Robolectric tests with a fixed start-up order. It first clears
 * the static, non-final fields of a fixed list of SDK, app and EventBus classes, then puts back
 * the more-screen activity class and registers the manifest's content providers. It passes false
 * to the SDK's transit, debug-mode and debug-API switches, and only then hands over to
 * ECApplication.onCreate, so the real start-up sees the reset state.
 */
package com.dorrono.elertssharedsdk;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.database.ECDatabaseHelper;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.services.ECMediaSenderService;
import com.dorrono.ecsdk.ui.services.ECMessageListService;
import com.dorrono.ecsdk.ui.services.ECMessageSenderService;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.elertssharedsdk.activity.ECMoreActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric starts this in place of ECApplication (its Test- name). Every test is a fresh app
 * start, but all tests share one JVM: the app's static state is put back as a new process has it
 * before ECApplication starts.
 */
public class TestECApplication extends ECApplication {

    @Override
    public void onCreate() {
        // getDeclaredFields lists only each class's own fields, including private ones, so statics
        // held by superclasses or nested classes of these types are not reset.
        for (Class<?> type : new Class<?>[]{EventBus.class, ECOrganizationHelper.class, ECUIApplication.class,
                ECApplication.class, ECLocationHelper.class, ECNotificationHelper.class, ECAPIHelper.class,
                ECDBLoaderService.class, ECDatabaseHelper.class, ECMessageSenderService.class, ECMediaSenderService.class,
                ECMessageListService.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        // Only boolean and int get a typed default; every other field gets null. A
                        // non-final static of another primitive type, such as long, would make set
                        // throw IllegalArgumentException, because null cannot be unboxed.
                        field.set(null, field.getType() == boolean.class ? (Object) false
                                : field.getType() == int.class ? (Object) 0 : null);
                    } catch (IllegalAccessException e) {
                        // onCreate cannot throw a checked exception, so a field that cannot be
                        // written fails the app start unchecked.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // The loop above has just nulled this static of ECApplication, so it has to be set again
        // after the reset and before super.onCreate.
        ECApplication.MoreActivityClass = ECMoreActivity.class;
        // The providers have to exist before super.onCreate, as they would on a device.
        createProviders();
        ECSDKConfig.setIsTransit(false);
        ECSDK.enableDebugMode(false, this);
        ECSDK.enableDebugAPI(false, "", this);
        // Runs last, so ECApplication starts from the cleared statics and the settings made above.
        super.onCreate();
    }

    /** A device creates the manifest's content providers before the application (Picasso.get() needs its own). */
    private void createProviders() {
        try {
            // providers is null when the manifest declares no providers; the next line turns that
            // into an empty loop.
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers != null ? providers : new ProviderInfo[0]) {
                // A provider class that cannot be found ends in the IllegalStateException below. A
                // class that is not a ContentProvider makes asSubclass throw an uncaught
                // ClassCastException.
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
