/*
 * Robolectric tests of the team screens, run against the in-process server that ServerRule
 * provides. Before each test, the partner logs in and the home tab's products are cached. Each
 * test then builds an activity, drives its views, and uses ServerRule.waitFor to wait for
 * asynchronous loads before asserting. Some tests also reread the server's state with the
 * partner's token to show that a screen really changed it. Screens.next follows the activity the
 * app starts next, so the tests can cross from one screen to the following one.
 */
package com.evmelia.partner.tool.merchants;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.InviteActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyPartnerActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PartnerDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PersonSearchActivity;
import com.evmelia.partner.tool.mvp.ui.activity.RegisterAgentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 51-53: the partner's team. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The logged-in partner's token, which Screens.read uses to query the team as that partner.
     */
    private String token;

    @Before
    public void login() throws Exception {
        // Logging in comes before caching the products; both run before every test.
        token = server.loginAs(ServerRule.PARTNER);
        ServerRule.cacheProducts();
    }

    @Test
    public void myPartnersListTheTeamAndOpenAPartnersFigures() {
        MyPartnerActivity partners = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        RecyclerView list = partners.findViewById(R.id.rv_partner_list);
        // Waits for the second partner's row before reading the total, because the count and the
        // rows arrive from the same asynchronous load.
        ServerRule.waitFor("the partners", () -> Screens.texts(list).contains("李四(138****0002)"));
        assertTrue(Screens.texts(partners.findViewById(R.id.tv_total_partner)).contains("共计2人"));
        for (int i = 0; i < list.getChildCount(); i++) {
            // The click goes to the fl_container inside the row, not to the row itself. The loop
            // does not stop at the first match, so every row containing the name is clicked.
            if (Screens.texts(list.getChildAt(i)).contains("李四")) list.getChildAt(i).findViewById(R.id.fl_container).performClick();
        }
        PartnerDetailActivity detail = Screens.next(PartnerDetailActivity.class);
        TextView total = detail.findViewById(R.id.tv_discount_money_all);
        // The figures load after the detail screen opens, so the wait is for non-empty text and
        // not for a fixed value.
        ServerRule.waitFor("the partner's figures", () -> total.getText().length() > 0);
        assertEquals("13000.00元", total.getText().toString());
        assertEquals("李四 | 138****0002", ((TextView) detail.findViewById(R.id.tv_user_info)).getText().toString());
    }

    @Test
    public void searchingMyPartnersKeepsTheMatchingPartner() {
        MyPartnerActivity partners = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        TextView total = partners.findViewById(R.id.tv_total_partner);
        // Waits for the unfiltered count of 2 so that the drop to 1 below can only come from the
        // search.
        ServerRule.waitFor("the partners", () -> total.getText().toString().equals("共计2人"));
        ((EditText) partners.findViewById(R.id.et_search)).setText("李四");
        // Typing alone starts the filter, with no search button pressed. The count falls from 2 to
        // 1 once only the matching partner is left.
        ServerRule.waitFor("the search", () -> total.getText().toString().equals("共计1人"));
        assertTrue(Screens.texts(partners.findViewById(R.id.rv_partner_list)).contains("李四(138****0002)"));
    }

    @Test
    public void sortingMyPartnersAscendingListsTheLeastActivePartnerFirst() {
        MyPartnerActivity partners = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        RecyclerView list = partners.findViewById(R.id.rv_partner_list);
        // Under the default order, 李四 heads the list; this is the baseline the reversed sort is
        // checked against.
        ServerRule.waitFor("the biggest first", () -> list.getChildCount() > 0 && Screens.texts(list.getChildAt(0)).contains("李四"));
        // Opens the sort panel, picks the second rank option and confirms. The looper is idled
        // after each click so that the work each click posts runs before the next click.
        for (int id : new int[]{R.id.fl_sort, R.id.tv_filter_sort_rank2, R.id.tv_partner_sort_condition_confirm}) {
            partners.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
        // After the ascending sort, the partner with the masked mobile ending 0003 comes first.
        ServerRule.waitFor("the least first", () -> Screens.texts(list.getChildAt(0)).contains("138****0003"));
    }

    @Test
    public void theInviteCardShowsTheReferKeyAndCopiesIt() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        String shown = Screens.texts(invite.findViewById(android.R.id.content));
        String referKey = com.evmelia.partner.tool.app.base.UserEntity.getUser().getReferKey();
        // The label and the key are separate TextViews, so texts joins them with a bar. The full
        // screen text is the failure message.
        assertTrue(shown, shown.contains("张三") && shown.contains("邀请码：|" + referKey));
        invite.findViewById(R.id.fl_invite_copy_root).performClick();
        // The copy click's posted work must run before the clipboard and the toast are read.
        ShadowLooper.idleMainLooper();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(referKey, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Screens.toast());
    }

    @Test
    public void aSubAgentRegisteredFaceToFaceJoinsThePartnersTeam() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        invite.findViewById(R.id.tv_face_open).performClick();
        RegisterAgentActivity register = Screens.next(RegisterAgentActivity.class);
        ((EditText) register.findViewById(R.id.et_phone_number)).setText("13812345678");
        register.findViewById(R.id.btn_send_code).performClick();
        // A disabled send button means the countdown has started, which happens once the code
        // request is answered. codeFor is only read after that.
        ServerRule.waitFor("the countdown", () -> !register.findViewById(R.id.btn_send_code).isEnabled());
        ((EditText) register.findViewById(R.id.et_phone_code)).setText(server.server.codeFor("13812345678"));
        ((EditText) register.findViewById(R.id.et_password)).setText("abc12345");
        ((EditText) register.findViewById(R.id.et_confirm_password)).setText("abc12345");
        // Lets the work posted by the text fields run before the register button is pressed.
        ShadowLooper.idleMainLooper();
        register.findViewById(R.id.btn_register).performClick();
        // The latest toast at this point starts with "验证码" and comes from the code step. The wait
        // ends once a later toast replaces it, which is the register call's answer.
        ServerRule.waitFor("the answer", () -> !Screens.toast().startsWith("验证码"));
        assertEquals("注册成功，请扫描二维码进行下载", Screens.toast());
        // The team list, page 1 of size 10, now includes the new sub-agent's mobile.
        String team = Screens.read(server, token, "team/list", "pageNum", "1", "pageSize", "10");
        assertTrue(team, team.contains("13812345678"));
    }

    /**
     * Opens the face-to-face register screen through the invite screen and fills in the mobile.
     * Code, passwords and the button presses are left to each caller.
     */
    private RegisterAgentActivity registerScreen(String mobile) {
        Robolectric.buildActivity(InviteActivity.class).setup().get().findViewById(R.id.tv_face_open).performClick();
        RegisterAgentActivity register = Screens.next(RegisterAgentActivity.class);
        ((EditText) register.findViewById(R.id.et_phone_number)).setText(mobile);
        return register;
    }

    @Test
    public void aMobileAlreadyRegisteredGetsNoCode() {
        RegisterAgentActivity register = registerScreen(ServerRule.TEAM_MEMBER);
        register.findViewById(R.id.btn_send_code).performClick();
        // A mobile that is already registered is refused with a toast.
        ServerRule.waitFor("the refusal", () -> "该手机号已注册".equals(Screens.toast()));
        // The button stays enabled, meaning no countdown started for a refused mobile.
        assertTrue(register.findViewById(R.id.btn_send_code).isEnabled());
    }

    @Test
    public void differingPasswordsAreNotSent() {
        RegisterAgentActivity register = registerScreen("13812345678");
        ((EditText) register.findViewById(R.id.et_phone_code)).setText("123456");
        ((EditText) register.findViewById(R.id.et_password)).setText("abc12345");
        ((EditText) register.findViewById(R.id.et_confirm_password)).setText("abc123456");
        register.findViewById(R.id.btn_register).performClick();
        ShadowLooper.idleMainLooper();
        // The mismatch is caught on the screen itself; the toast is the only answer.
        assertEquals("两次输入的密码不一致", Screens.toast());
        // The server's team list never gained the mobile, so the register request was never sent.
        assertFalse(Screens.read(server, token, "team/list", "pageNum", "1", "pageSize", "10").contains("13812345678"));
    }

    /**
     * The type extra selects what is searched: 0 lists partners and 1 lists merchants, as the two
     * tests below show. The keyword is set after setup, and its text change alone starts the
     * search.
     */
    private PersonSearchActivity search(int type, String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonSearchActivity.class).putExtra("type", type);
        PersonSearchActivity search = Robolectric.buildActivity(PersonSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_key)).setText(keyword);
        return search;
    }

    @Test
    public void searchingPartnersListsTheTeamMembersThatMatch() {
        PersonSearchActivity search = search(0, "李四");
        RecyclerView list = search.findViewById(R.id.rv_person_list);
        // Rows show the name and the full, unmasked mobile as separate texts.
        ServerRule.waitFor("the partner", () -> Screens.texts(list).contains("李四|13800000002"));
    }

    @Test
    public void searchingMerchantsListsThePartnersMerchantsThatMatch() {
        PersonSearchActivity search = search(1, "南山");
        RecyclerView list = search.findViewById(R.id.rv_person_list);
        // A merchant row shows its name with the mobile in brackets, in a single text.
        ServerRule.waitFor("the merchant", () -> Screens.texts(list).contains("南山便利店(13900000001)"));
    }
}
