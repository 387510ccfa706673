/*
 * Drives real-name verification through CertificationViewModel2 calls alone, each run
 * synchronously by collecting its LiveData until a result arrives. The agent starts unverified;
 * the flow checks the identity, submits, and then has the stub server pass or fail the review,
 * reading back the record's status and remark. A second test shows empty number or picture input
 * refused while the status stays unchanged.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;

import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.VerifyModel;
import com.quarovan.instory.mine.certification.CertificationViewModel2;
import com.quarovan.stub.server.MineEndpoints;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Real-name verification, through the certification screens' view models: identity check,
 * submit (in review), then the review outcome the screens read back.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
        // The seed agent is verified already; this one starts unverified.
        server.state().instoryUser(SignedIn.AGENT).realNameFlag = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> StateResult<T> run(Object live) {
        return SignedIn.result(SignedIn.collect((androidx.lifecycle.LiveData<StateResult<T>>) live));
    }

    /**
     * Reads the current record through queryRealname and returns its verifyStatus.
     */
    private int status() {
        StateResult<VerifyModel> state = run(new CertificationViewModel2().queryRealname());
        return state.getData().verifyStatus;
    }

    @Test
    public void submittedVerificationGoesToReviewAndShowsTheOutcome() {
        // Status moves 0 before submit, 1 after submit, 3 after a failed review and 2 after a
        // passed one.
        assertEquals(0, status());
        assertEquals(5, run(new CertificationViewModel2().checkIdentity("Mei Lin", "A1234567")).getCode());
        assertEquals(5, run(new CertificationViewModel2().submitCertification("Mei Lin", "A1234567", 1,
                "https://img.example/id.png", 3, "Quarovan Life", "https://img.example/card.png")).getCode());
        assertEquals(1, status());

        server.part(MineEndpoints.class).review(SignedIn.AGENT, false, "blurred photo");
        StateResult<VerifyModel> failed = run(new CertificationViewModel2().queryRealname());
        // A failed review keeps the reviewer's remark on the record.
        assertEquals(3, failed.getData().verifyStatus);
        assertEquals("blurred photo", failed.getData().getVerifyRemark());
        server.part(MineEndpoints.class).review(SignedIn.AGENT, true, null);
        assertEquals(2, status());
    }

    @Test
    public void missingNumberOrDocumentPictureIsRefused() {
        // Result code 6 is returned for refused input, against 5 when accepted.
        assertEquals(6, run(new CertificationViewModel2().checkIdentity("Mei Lin", "")).getCode());
        assertEquals(6, run(new CertificationViewModel2().submitCertification("Mei Lin", "A1", 1, "", 3, "Q", "")).getCode());
        // Refused calls leave the record at status 0.
        assertEquals(0, status());
    }
}
