package com.dorrono.elertssharedsdk;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.database.ECDatabaseHelper;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.elertssharedsdk.activity.ECMoreActivity;

import org.greenrobot.eventbus.EventBus;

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
        for (Class<?> type : new Class<?>[]{EventBus.class, ECOrganizationHelper.class, ECUIApplication.class,
                ECApplication.class, ECLocationHelper.class, ECNotificationHelper.class, ECAPIHelper.class,
                ECDBLoaderService.class, ECDatabaseHelper.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.set(null, field.getType() == boolean.class ? (Object) false
                                : field.getType() == int.class ? (Object) 0 : null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        ECApplication.MoreActivityClass = ECMoreActivity.class;
        ECSDK.enableDebugMode(false, this);
        ECSDK.enableDebugAPI(false, "", this);
        super.onCreate();
    }
}
