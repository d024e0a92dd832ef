/*
 * Checks that once the harness starts, every @Inject field declared on the application object and
 * on its private servicesDelegate is non-null, and that launching opens the login activity.
 */
package com.cyteria.cma.aepmobileapp.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;

import javax.inject.Inject;

@RunWith(AppTestRunner.class)
public class StartInjectionTest {

    /** The start builds the component, injects the Application, and the splash has ServicesDelegate inject its services. */
    @Test
    public void startFillsApplicationAndServiceFields() throws Exception {
        try (AppHarness app = new AppHarness()) {
            CmaApplication application = (CmaApplication) app.context;
            assertAllInjected(application);
            assertTrue(app.launch() instanceof com.cyteria.cma.aepmobileapp.login.LoginActivityQtn);
            // servicesDelegate is private, so it is read by reflection after setAccessible.
            Field delegate = CmaApplication.class.getDeclaredField("servicesDelegate");
            delegate.setAccessible(true);
            assertAllInjected(delegate.get(application));
        }
    }

    private static void assertAllInjected(Object target) throws IllegalAccessException {
        int count = 0;
        for (Field field : target.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                // The field name is the failure message, so a missing injection is named in the
                // report.
                assertNotNull(field.getName(), field.get(target));
                count++;
            }
        }
        // Requiring at least one annotated field keeps a target with none from passing without
        // checking anything; getDeclaredFields skips inherited fields.
        assertTrue(count > 0);
    }
}
