/*
 * Reads the server's state by calling its own endpoints, so tests can check stored passwords and
 * profiles after a screen has finished. login sends the MD5 of the password, as the app does. info
 * turns the answer's data into a Gson tree, and assertPartner compares that tree's mobile and
 * referName.
 */
package com.evmelia.partner.tool.account;

import com.evmelia.partner.tool.ServerRule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util.SignUtils;
import partnerserver.PartnerServer;

import static org.junit.Assert.assertEquals;

/** Later reads of what the stand-in stored, through its own calls. */
final class PartnerServerAnswers {
    private PartnerServerAnswers() {
    }

    static PartnerServer.Res login(ServerRule server, String mobile, String password) {
        return Ui.call(server, "login/login", null, "mobile", mobile, "password", SignUtils.md5(password));
    }

    /** The partner's profile as partner/info gives it to the token's owner. */
    static JsonObject info(ServerRule server, String token) {
        PartnerServer.Res res = Ui.call(server, "partner/info", token);
        Ui.assertOk(res);
        // A Gson tree gives keyed access to the fields whatever Java type the data was parsed
        // into.
        return new Gson().toJsonTree(res.data).getAsJsonObject();
    }

    static void assertPartner(ServerRule server, String token, String mobile, String referName) {
        JsonObject me = info(server, token);
        assertEquals(mobile, me.get("mobile").getAsString());
        assertEquals(referName, me.get("referName").getAsString());
    }
}
