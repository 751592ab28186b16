package com.evmelia.partner.tool;

import android.os.Looper;

import com.evmelia.partner.tool.app.base.UserEntity;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import partnerserver.PartnerServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free port of this machine and points the app at it through
 * its own domain setting, as the debug screen ChangeApiActivity does.
 */
public class ServerRule extends ExternalResource {
    public PartnerServer server;
    public String domain;

    @Override
    protected void before() throws Throwable {
        server = new PartnerServer();
        domain = "http://127.0.0.1:" + server.start(0) + "/api/";
        UserEntity.setAppDomain(domain);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }
}
