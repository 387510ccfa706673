/*
 * Runs network request observables for ViewModel subclasses and turns each outcome into numbered
 * StateResult values on a LiveData. observeRequest subscribes on the IO scheduler, delivers on the
 * main thread, and routes the subscription, each response, an error and completion to the post*
 * methods. postResponse maps the server's code string to a state, and postError maps the exception
 * type to a localized warning; showError reuses that mapping for a toast. Subscriptions collect in
 * one lazily created CompositeDisposable, which onCleared clears.
 */
package com.quarovan.instory.app.core;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;
import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.library.http.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import timber.log.Timber;

public class BaseViewModel extends ViewModel {
    protected ApiRepository repository = new ApiRepository();
    /**
     * Null until the first addDisposable call, and set back to null by onCleared.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Returns false when the throwable's message contains "304", "400", "401" or "403" anywhere in
     * its text, so those HTTP failures get no warning; a Retrofit HttpException message has the
     * form "HTTP 401 ...", which matches. A null or empty message gives true.
     */
    private boolean shouldShowMessage(Throwable throwable) {
        String code = throwable.getMessage();
        if (!TextUtils.isEmpty(code)) {
            if (code.contains("304")) {
                return false;
            } else if (code.contains("400") || code.contains("401") || code.contains("403")) {
                return false;
            }
        }
        return true;
    }

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Must be called on the main thread, because onSubscribe calls postSuccess and so setValue,
     * and it runs synchronously on the calling thread. Returns the state object passed in. A
     * successful request posts 1, then 2 and a code-derived state for each response, then 9 on
     * completion.
     */
    @SuppressLint("CheckResult")
    protected <T> MutableLiveData observeRequest(Observable<ApiResponse<T>> observable, MutableLiveData<StateResult<T>> state) {
        // After one response passes, any further emission within the next 500 milliseconds is
        // dropped; a request with a single response is unaffected.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(response -> postResponse(state, response),
                throwable -> postError(state, throwable),
                () -> postLoading(state),
                disposable -> {
                    addDisposable(disposable);
                    postSuccess(state);
                });
        return state;
    }

    @SuppressLint("CheckResult")
    protected <T> UniqueLiveData observeResult(Observable<ApiResponse<T>> observable, UniqueLiveData<StateResult<T>> result) {
        observeRequest(observable, result);
        return result;
    }

    public synchronized ApiRepository getRepository() {
        return repository;
    }

    protected <T> void postSuccess(MutableLiveData<StateResult<T>> state) {
        state.setValue(new StateResult<>(1));
    }

    protected <T> void postLoading(MutableLiveData<StateResult<T>> state) {
        state.setValue(new StateResult<>(9));
    }

    protected <T> void postWarning(MutableLiveData<StateResult<T>> state, String msg) {
        state.setValue(new StateResult<>(4, msg));
    }

    /**
     * Posts 2 with the exception text, then 4 with a warning chosen by exception type, then 9. For
     * an HttpException whose message contains 401, no warning is posted, so observers see only 2
     * and then 9. setValue notifies active observers at once, so each step reaches them.
     */
    protected <T> void postError(MutableLiveData<StateResult<T>> state, Throwable throwable) {
        state.setValue(new StateResult<>(2, throwable.toString()));

        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            postWarning(state, MyApplication.getInstance().getString(R.string.tip_connect_exception));
        } else if (throwable instanceof HttpException) {
            if (shouldShowMessage(throwable)) {
                postWarning(state, MyApplication.getInstance().getString(R.string.tip_request_error2));
            }
        } else if (throwable instanceof SocketTimeoutException) {
            postWarning(state, MyApplication.getInstance().getString(R.string.tip_timeout_exception));
        } else if (throwable instanceof IllegalStateException ||
            throwable instanceof JsonSyntaxException ||
            throwable instanceof NullPointerException) {
            postWarning(state, MyApplication.getInstance().getString(R.string.tip_result_exception));
        } else {
            postWarning(state, MyApplication.getInstance().getString(R.string.tip_request_error));
        }
        Timber.e("onError - %s", throwable.toString());
        postLoading(state);
    }

    public void showToast(String message) {
        ToastHelper.showErrorText(message);
    }

    /**
     * Maps exceptions to text the same way as postError but shows a toast, and only when isShowMsg
     * is true; the error is logged in either case.
     */
    public void showError(Throwable throwable, boolean isShowMsg) {
        if (isShowMsg) {
            if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                showToast(MyApplication.getInstance().getString(R.string.tip_connect_exception));
            } else if (throwable instanceof HttpException) {
                if (shouldShowMessage(throwable)) {
                    showToast(MyApplication.getInstance().getString(R.string.tip_request_error2));
                }
            } else if (throwable instanceof SocketTimeoutException) {
                showToast(MyApplication.getInstance().getString(R.string.tip_timeout_exception));
            } else if (throwable instanceof IllegalStateException ||
                throwable instanceof JsonSyntaxException ||
                throwable instanceof NullPointerException) {
                showToast(MyApplication.getInstance().getString(R.string.tip_result_exception));
            } else {
                showToast(MyApplication.getInstance().getString(R.string.tip_request_error));
            }
        }
        Timber.e("onError - %s", throwable.toString());
    }

    protected <T> void postResponse(MutableLiveData<StateResult<T>> state, ApiResponse<T> response) {
        state.setValue(new StateResult<>(2, response.toString()));
        // A null or empty code becomes "", which avoids the NullPointerException a switch on a
        // null String would throw and falls to the default branch.
        String code = TextUtils.isEmpty(response.code) ? "" : response.code;
        Timber.e("onNext - %s", response.toString());
        StateResult<T> result;
        // Example: code "P00009" with msg "x" gives state 3 with message "P00009", the response
        // data and extra "x"; an unlisted code such as "E1" gives state 6.
        switch (code) {
            case ("B00000"):
                result = new StateResult<>(5);
                break;
            case ("P00156"):
                result = new StateResult<>(7);
                break;
            case ("P00009"):
                result = new StateResult<>(3);
                break;
            case ("B00401"):
                result = new StateResult<>(3);
                break;
            case ("P00011"):
                result = new StateResult<>(3);
                break;
            // Only this branch replaces an empty msg with the localized fallback text; the listed
            // codes keep msg as it came, possibly null.
            default:
                result = new StateResult<>(6);
                String message = TextUtils.isEmpty(response.msg) ? MyApplication.getInstance().getString(R.string.tip_result_exception) : response.msg;
                result.setMessage(response.code);
                result.setData(response.data);
                result.setExtra(message);
                state.setValue(result);
                return;
        }
        result.setMessage(response.code);
        result.setData(response.data);
        result.setExtra(response.msg);
        state.setValue(result);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
