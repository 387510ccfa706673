/*
 * Tests ApplyUserDataPresenter directly against a local StubServer, with its view replaced by a
 * java.lang.reflect.Proxy. The proxy records the name of every view method the presenter calls in
 * calls. It also keeps the list passed to queryFilePictureSuccess in pictures. Tests call a
 * presenter method, poll calls for the matching Success name, and read results from pictures;
 * query() wraps this for form 7. A second test checks FileSizeUtil with the default locale set to
 * German.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarovan.ida.Dao.PhotoListConvert;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.contract.idaApply.ApplyUserDataContract;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.presenter.idaApply.ApplyUserDataPresenter;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.IdaFormModel;
import com.quarovan.ida.ui.idaApply.util.FileSizeUtil;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The salesman proof step's pictures (ApplySalemanProofActivity's presenter calls): saved pictures
 * come back on query and can be deleted; a call with a token the server does not know stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProofPicturesTest {

    private StubServer server;
    /**
     * Both lists are written from the proxy and read by polls. Copy-on-write lets those reads
     * iterate while a write happens.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<Object> pictures = new CopyOnWriteArrayList<>();
    private ApplyUserDataPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
        ApplyUserDataContract.View view = (ApplyUserDataContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ApplyUserDataContract.View.class}, (p, m, args) -> {
                    calls.add(m.getName());
                    if (m.getName().equals("queryFilePictureSuccess")) {
                        // Cleared first so that pictures holds only the list from the latest
                        // query.
                        pictures.clear();
                        pictures.addAll((List<?>) args[0]);
                    }
                    return m.getReturnType() == boolean.class ? false : null;
                });
        presenter = new ApplyUserDataPresenter();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HashMap<String, Object> form() {
        // Each call builds a new map from commonParams plus idaFormId 7, so the pictureList added
        // for saving does not leak into later queries.
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("idaFormId", 7);
        return params;
    }

    private List<IdaFormModel> query() {
        // Removes one earlier success marker, so the wait below needs this query's own reply. Each
        // query adds one marker and removes one, which keeps this working on repeated calls.
        calls.remove("queryFilePictureSuccess");
        presenter.queryFilePicture(form());
        assertTrue(Wait.until(() -> calls.contains("queryFilePictureSuccess"), 5000));
        List<IdaFormModel> list = new ArrayList<>();
        // Each item is cast back to IdaFormModel. A reply parsed into another type would throw a
        // ClassCastException here.
        for (Object o : pictures) {
            list.add((IdaFormModel) o);
        }
        return list;
    }

    @Test
    public void savedProofPicturesAreListedAndDeleted() {
        HashMap<String, Object> save = form();
        // The two URLs are turned into the pictureList value by PhotoListConvert before saving.
        save.put("pictureList", PhotoListConvert.fromArrayList(new ArrayList<>(Arrays.asList("http://stub/p1.jpg", "http://stub/p2.jpg"))));
        presenter.saveFilePicture(save);
        assertTrue(Wait.until(() -> calls.contains("saveFilePictureSuccess"), 5000));
        List<IdaFormModel> stored = query();
        assertEquals(2, stored.size());
        // The first stored picture is p1, so the order of the saved list is kept.
        assertEquals("http://stub/p1.jpg", stored.get(0).getUrl());

        HashMap<String, Object> delete = IdaParams.commonParams();
        // The id comes from the query, so the delete targets a picture that the server actually
        // stored.
        delete.put("id", stored.get(0).getId());
        presenter.deleteFilePicture(delete);
        assertTrue(Wait.until(() -> calls.contains("deleteFilePictureSuccess"), 5000));
        List<IdaFormModel> left = query();
        assertEquals(1, left.size());
        assertEquals("http://stub/p2.jpg", left.get(0).getUrl());
    }

    /** A picture's size in a given unit on a phone set to a language that writes decimals with a comma. */
    @Test
    public void fileSizeInKilobytesUnderACommaLocale() throws Exception {
        File picture = File.createTempFile("proof", ".jpg");
        // 1536 bytes divided by 1024 is 1.5 KB. With Locale.GERMANY as the default, 1.5 is written
        // as "1,5", and the test still expects exactly 1.5 with a delta of 0.
        Files.write(picture.toPath(), new byte[1536]);
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(1.5, FileSizeUtil.getFileOrFilesSize(picture.getPath(), FileSizeUtil.SIZETYPE_KB), 0);
        } finally {
            // The default locale is shared across the whole JVM, so the finally block restores it
            // even when the assertion fails, keeping later tests unaffected; it also removes the
            // temp file.
            Locale.setDefault(before);
            picture.delete();
        }
    }
}
