package com.dorrono.test;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.ECUserData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECUtils;
import com.dorrono.stubs.api.ApiStandIn;

import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the API stand-in on loopback, the device's Play services, waiting. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the API stand-in on a free loopback port and points the app at it (dev options). */
    public static ApiStandIn startApi(Context context) throws Exception {
        ApiStandIn api = new ApiStandIn().start(0);
        ECSDK.enableDebugMode(true, context);
        ECSDK.enableDebugAPI(true, api.url(), context);
        return api;
    }

    /** Installs the Play services package, as a device has it. */
    public static void installPlayServices(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = 12451000;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the services the app started, as the system would: each created once, every start delivered. */
    public static void runStartedServices(Application app, Map<String, Service> services) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            Service service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            service.onStartCommand(started, 0, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Collects one API answer. */
    public static class Answer<T> implements ECAPIListener<T> {
        public final AtomicReference<T> result = new AtomicReference<>();
        public final AtomicReference<ECError> error = new AtomicReference<>();
        private volatile boolean done;

        @Override
        public void onAPICompleted(T obj) {
            result.set(obj);
            done = true;
        }

        @Override
        public void onAPIError(ECError e) {
            error.set(e);
            done = true;
        }

        @Override
        public void onAPIProgress(long bytesUploaded, long totalSize) {
        }

        public Answer<T> await() {
            idleUntil(() -> done);
            return this;
        }
    }

    /** Registers this device with the stand-in and keeps the token where the app keeps it. */
    public static String register(Context context) {
        Answer<Object> answer = new Answer<>();
        ECUserData user = new ECUserData();
        user.deviceId = ECUtils.getDeviceId(context);
        ECSDK.register(context, answer, user);
        String token = ((ECClientData) answer.await().result.get()).token;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("token", token).commit();
        return token;
    }

    /** Joins the organization at the stand-in and makes it the active one, as choosing it in the picker does. */
    public static ECOrganizationData join(Context context, int id) {
        Answer<Map<String, List<ECOrganizationData>>> list = new Answer<>();
        ECSDK.listOrganizations(context, list, new ECUIClientData(context), false);
        ECOrganizationData chosen = null;
        for (ECOrganizationData org : list.await().result.get().get("orgs")) {
            if (org.id == id) chosen = org;
        }
        Answer<Object> joined = new Answer<>();
        ECSDK.joinOrganizations(context, joined, new ECUIClientData(context), Collections.singletonList(chosen));
        assertNull(joined.await().error.get());
        ECOrganizationHelper.addOrganization(context, chosen, true);
        return chosen;
    }
}
