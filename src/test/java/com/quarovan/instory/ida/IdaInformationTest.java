package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IDAInfomationActivity;
import com.quarovan.instory.mine.ida.IdaAwardsViewModel;
import com.quarovan.instory.mine.ida.PageJumpBean;
import com.quarovan.stub.server.PartF2Endpoints;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Part F2, personal information of the application: the saved information is shown again; an
 * incomplete form names its first gap and is kept as a draft (cache 1) on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaInformationTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String toastText() {
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        TextView text = view == null ? null : view.findViewById(android.R.id.message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    private long saves() {
        return server.state().requestLog().stream().filter("POST instory/apply/setBaseInfo"::equals).count();
    }

    @Test
    public void savedInformationShownAndAnIncompleteFormKeptAsDraft() {
        IDAUserDataModel saved = new IDAUserDataModel();
        saved.setChineseName("张三");
        saved.setMobile("13800000000");
        new IdaAwardsViewModel().submitUserData(saved);
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST instory/apply/setBaseInfo"), 5000));

        PageJumpBean page = new PageJumpBean();
        page.setSteps(1);
        IDAInfomationActivity info = Robolectric.buildActivity(IDAInfomationActivity.class,
                new Intent().putExtra("param1", page)).setup().get();
        EditText name = info.findViewById(R.id.ll_ida_info).findViewById(R.id.et_name);
        assertTrue(Wait.until(() -> "张三".equals(name.getText().toString()), 5000));

        // No photo yet: the first gap is named, and what was typed is kept as a draft.
        name.setText("李四");
        info.findViewById(R.id.btn_ida_next).performClick();
        assertEquals(info.getString(R.string.app_apply_ida12), toastText());
        assertTrue(Wait.until(() -> saves() == 2, 5000));
        JsonObject draft = server.part(PartF2Endpoints.class).baseInfo(IdaApplicationTest.USER);
        assertEquals("李四", draft.get("chineseName").getAsString());
        assertEquals(1, draft.get("cache").getAsInt());
    }
}
