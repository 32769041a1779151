package com.ixnovik.util_kit;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import cn.ixrevex.wealth8.AppProcessRunner;

import app.base.BaseApplication;
import app.header.ServiceFactory;
import app.holder.ApplicationHolder;

import static org.junit.Assert.assertSame;

/** S1: at process start the manifest's providers run before the app code and set the app holder, then the Application's init runs. */
@RunWith(AppProcessRunner.class)
public class ProcessStartTest {

    @Test
    public void utilsProviderSetsTheApplicationHolderAtProcessStart() {
        Application app = ApplicationProvider.getApplicationContext();
        assertSame(app, ApplicationHolder.application);
        // then the manifest's Application (WifiApplication) ran BaseApplication's init
        assertSame(app, BaseApplication.getContext());
        assertSame(app, ServiceFactory.appContext);
    }
}
