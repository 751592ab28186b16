/*
 * Checks that the manifest's application class builds an app component whose Retrofit services
 * reach the server ServerRule started and stored as the app domain. It calls the version check
 * once and expects a success answer with code 0.
 */
package com.evmelia.partner.tool;

import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.MyBaseApp;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.CommonService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void applicationFromTheManifestSendsRequestsToTheStoredDomain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyBaseApp);
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        // blockingFirst waits on the test thread for the first answer, so no looper needs to run.
        // "1.0.0" and 0 are simply the arguments sent.
        BaseJson answer = component.repositoryManager().obtainRetrofitService(CommonService.class)
                .validateEdition("1.0.0", 0).blockingFirst();
        assertEquals(0, answer.getCode());
        assertTrue(answer.isSuccess());
    }
}
