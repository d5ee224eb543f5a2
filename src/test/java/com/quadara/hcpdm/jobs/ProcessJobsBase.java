package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.ProjectMemberActivity;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests of notices, meetings and logs share beyond JobsTest: logging in with the camera allowed, lists, pickers and signing with seal and face. */
abstract class ProcessJobsBase extends JobsTest {
    static final String CHEN = "3a0f6b2c-1d4e-4f5a-9b6c-7d8e9f0a1b03";

    /** Logs in (the camera allowed for the face check) and waits for the home grid, which stores the user's permissions. */
    @Override
    MainActivity login(String user) {
        ApprovalJobsTest.allowCamera();
        return super.login(user);
    }

    /** Waits until the list of the screen holds this many rows. */
    static ListView rows(Activity screen, int count) {
        ListView list = screen.findViewById(R.id.content_view);
        AppHarness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == count);
        return list;
    }

    /** The texts at this id of a list's rows, as its adapter draws them. */
    static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Types the text into the search box and presses the keyboard's search action. */
    static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Hands the result the screen finished with back to the screen that started it, as Android does. */
    static void handBack(Activity from, Activity screen) {
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps the entry with this text in the list dialog (a string list) shown last. */
    static void pickInDialog(String entry) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                AppHarness.tapItem(list, i);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Opens the item dialog of the field, checks the entry with this text and confirms it. */
    static void pickItem(Activity screen, int field, String entry) {
        AppHarness.tap(screen.findViewById(field));
        CheckJobsTest.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_content), R.id.ctv_name, entry, R.id.ctv_name);
        AppHarness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    /**
     * On the member screen the given one started: the names it offers; the named people tapped
     * (confirmed for a multiple choice) and the choice handed back.
     */
    static List<String> pickMembers(Activity from, String... names) {
        ProjectMemberActivity members = AppHarness.next(from);
        ListView list = members.findViewById(R.id.content_view);
        AppHarness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getFooterViewsCount());
        List<String> offered = texts(list, R.id.project_member_item_txt_name);
        for (String name : names) AppHarness.tapItem(list, offered.indexOf(name));
        if (!members.isFinishing()) AppHarness.tap(members.findViewById(R.id.common_txt_right_text));
        handBack(from, members);
        return offered;
    }

    /** Opens the signing screen that the screen started and waits for its rows (opinions, then seal slots). */
    static SignatureManagerActivity openSigning(Activity from, int rows) {
        SignatureManagerActivity signing = AppHarness.next(from);
        ViewGroup layout = signing.findViewById(R.id.signature_manager_ll_layout);
        AppHarness.idleUntil(() -> layout.getChildCount() == rows);
        return signing;
    }

    /** Signs as the user: a seal for the slot, "确定", then the user's registered face through the YouTu stand-in. */
    void sign(SignatureManagerActivity signing, String slot, String seal, String userId) {
        ApprovalJobsTest.chooseSeal(signing, slot, seal);
        AppHarness.tap(signing.findViewById(R.id.signature_manager_btn_ok));
        ApprovalJobsTest.showFace(Base64.getDecoder().decode(server.data().find("faces", "userId", userId).get("actionVideo").getAsString()));
        AppHarness.idleUntil(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, signing.isFinishing());
    }
}
