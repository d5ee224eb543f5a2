package com.quadara.hcpdm.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What every job test shares: the server stand-in started and stopped around each test, logging in to the main screen, and small screen helpers. */
abstract class JobsTest {
    ApiServer server;
    ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer(0);
    }

    @After
    public void closeScreensAndServer() {
        AppHarness.closeAll();
        if (main != null) main.pause().stop().destroy();
        server.stop();
    }

    /** Logs in (closing the main screen of an earlier login) and waits for the home grid, so that no answer for the home screen is still on its way. */
    MainActivity login(String user, String password) {
        if (main != null) main.pause().stop().destroy();
        main = AppHarness.login(user, password);
        AppHarness.idleUntil(() -> ((AdapterView<?>) main.get().findViewById(R.id.home_gv_action)).getAdapter() != null);
        return main.get();
    }

    /** Logs in as a seeded user, whose password is the name and "123". */
    MainActivity login(String user) {
        return login(user, user + "123");
    }

    /** Logs in as demo with 1号住宅楼 as the working unit, as the unit picker leaves it. */
    MainActivity loginWithWorkingUnit() {
        login("demo");
        EngineerParams unit = new EngineerParams();
        unit.setId(NodeJobsTest.U1);
        unit.setName("1号住宅楼");
        CacheHelper.setProjectUnitId(NodeJobsTest.U1);
        CacheHelper.setProjectUnitName("1号住宅楼");
        CacheHelper.setEngineerParams(unit);
        return main.get();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens a detail screen on the record and waits for the text at nameId. */
    static <T extends Activity> T openDetail(Class<T> screen, String idExtra, String id, int nameId) {
        T detail = AppHarness.open(screen, intent(screen).putExtra(idExtra, id));
        AppHarness.idleUntil(() -> text(detail, nameId).length() > 0);
        return detail;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
