/*
 * Runnable that multiplexes five deferred actions on one pair of fields, chosen by kind. They are:
 * evaluating a script in a frame's WebView; finishing a sign-in by giving an account accessor and
 * scopes to a result handler; loading or renewing a stored app set ID and completing a result
 * source with it; running a script in an ad WebView after a cached capability check; and logging a
 * consent failure. Owner and payload must hold the types the chosen case casts them to, or the
 * cast throws ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.webkit.WebView;

import com.dalratra.darkmode.view.main.MainActivity;

import ads.ConsentException;

import api.SignInResultHandler;

import appset.AppSetException;
import appset.AppSetIdStore;

import async.ResultSource;

import java.util.UUID;

import service.AccountAccessorProxy;

import signin.ClientFactory;

public final class MultiTask implements Runnable {

    /**
     * Values 0 to 3 select the matching case, and every other value runs the consent-logging
     * default.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The caller must pair kind with an owner and payload of the types that case expects, because
     * nothing here checks them.
     */
    public MultiTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int index = kind;
        int i = 1;
        service.AccountAccessor accountAccessor = null;
        // kind selects which deferred action this task performs
        switch (index) {
            case 0:
                ScriptRunner owner1 = (ScriptRunner) owner;
                String script = (String) payload;
                // A null callback means the script's result is discarded.
                owner1.frame.webView.evaluateJavascript(script, null);
                return;

            case 1:
                api.SignInCoordinator request = (api.SignInCoordinator) payload;
                auth.SignInResponse response = (auth.SignInResponse) owner;
                ClientFactory logger = api.SignInCoordinator.CLIENT_FACTORY;
                common.ConnectionStatus connectionResult = response.result;
                // A status code of 0 counts as success here and for the account response below,
                // and any other code goes to onFailure with that status.
                boolean success = connectionResult.code == 0;
                if (success) {
                    service.AccountResponse salAccountResolver = response.accountResponse;
                    // notNull guards the account response, which is read only on this success
                    // path.
                    service.Checks.notNull(salAccountResolver);
                    common.ConnectionStatus result2 = salAccountResolver.status;
                    i = result2.code == 0 ? 1 : 0;
                    if (i != 0) {
                        api.SignInCallbacks callbacks = request.callbacks;
                        IBinder binder = salAccountResolver.binder;
                        if (binder != null) {
                            int version = service.AccountAccessor.Stub.version;
                            // queryLocalInterface returns the in-process implementation when the
                            // binder lives in this process; otherwise the binder is wrapped in an
                            // AccountAccessorProxy.
                            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (iInterface instanceof service.AccountAccessor) {
                                accountAccessor = (service.AccountAccessor) iInterface;
                            } else {
                                accountAccessor = new AccountAccessorProxy(binder);
                            }
                        }
                        SignInResultHandler client = (SignInResultHandler) callbacks;
                        client.getClass();
                        // An accessor and scopes are both required, so a null binder leaves the
                        // accessor null and ends in onFailure with status code 4.
                        if (accountAccessor == null || request.scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            client.onFailure(new common.ConnectionStatus(4));
                        } else {
                            client.accountAccessor = accountAccessor;
                            client.scopes = request.scopes;
                            // When the handler is not ready, the accessor and scopes are only
                            // stored on it and no fetch is made here.
                            if (client.ready) {
                                client.service.fetch(accountAccessor, client.scopes);
                            }
                        }
                    } else {
                        String s = String.valueOf(result2);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), new Exception());
                        ((SignInResultHandler) request.callbacks).onFailure(result2);
                    }
                } else {
                    ((SignInResultHandler) request.callbacks).onFailure(connectionResult);
                }
                // Every branch of this case reaches this line, so the sign-in client is released
                // after success and after failure.
                request.signInClient.release();
                return;

            case 2:
                AppSetIdStore provider = (AppSetIdStore) owner;
                ResultSource source = (ResultSource) payload;
                Context context = provider.context;
                // Reads the stored ID and its last-used time from the app_set_id_storage
                // preferences, where -1 marks a missing timestamp.
                SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
                String id = prefs.getString("app_set_id", null);
                SharedPreferences prefs2 = provider.context.getSharedPreferences("app_set_id_storage", 0);
                long lastUsed = prefs2.getLong("app_set_id_last_used_time", -1L);
                // A stored ID stays valid for 390 days after its last use
                long expiryThreshold = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                // A missing timestamp makes the threshold -1, so any current time exceeds it and a
                // new ID is made. For example, an ID last used at 1,000 ms is kept until
                // 33,696,001,000 ms.
                if (id == null || System.currentTimeMillis() > expiryThreshold) {
                    String newId = UUID.randomUUID().toString();
                    try {
                        SharedPreferences prefs3 = context.getSharedPreferences("app_set_id_storage", 0);
                        // commit writes synchronously and returns whether it succeeded, so a
                        // failed write is caught before the new ID is used.
                        boolean committed = prefs3.edit().putString("app_set_id", newId).commit();
                        if (committed) {
                            // Only after the ID is saved are markUsed and the creation-time write
                            // done, and id takes the new value only if both succeed.
                            AppSetIdStore.markUsed(context);
                            SharedPreferences prefs4 = context.getSharedPreferences("app_set_id_storage", 0);
                            long now = System.currentTimeMillis();
                            boolean committed2 = prefs4.edit().putLong("app_set_id_creation_time", now).commit();
                            if (committed2) {
                                id = newId;
                            } else {
                                String pkg = String.valueOf(context.getPackageName());
                                Log.e("AppSet", pkg.length() != 0 ? "Failed to store app set ID creation time for App ".concat(pkg) : new String("Failed to store app set ID creation time for App "));
                                throw new AppSetException("Failed to store the app set ID creation time.");
                            }
                        } else {
                            String pkg2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", pkg2.length() != 0 ? "Failed to store app set ID generated for App ".concat(pkg2) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                    } catch (AppSetException e) {
                        // Any AppSetException, including one from markUsed, fails the source's
                        // task and returns without completing the source.
                        source.task.fail(e);
                        return;
                    }
                } else {
                    try {
                        // A still-valid ID is kept and markUsed is called for it, and a failure
                        // there fails the task in the same way.
                        AppSetIdStore.markUsed(context);
                    } catch (AppSetException e2) {
                        source.task.fail(e2);
                        return;
                    }
                }
                // This line is reached only when no exception occurred, so id is either the stored
                // value or the newly saved one.
                source.complete(new ids.AppSetInfo(id, 1));
                return;

            case 3:
                WebView panel = (ads.AdWebView) owner;
                String script2 = (String) payload;
                boolean isKitkat = false;
                // Probe once whether evaluateJavascript works; otherwise fall back to a javascript: URL
                synchronized (ads.JsSupport.class) {
                    if (ads.JsSupport.evaluateSupported == null) {
                        try {
                            String probe = "(function(){})()";
                            panel.evaluateJavascript(probe, null);
                            ads.JsSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException e3) {
                            ads.JsSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    isKitkat = ads.JsSupport.evaluateSupported;
                }
                if (isKitkat) {
                    panel.evaluateJavascript(script2, null);
                } else {
                    // The fallback loads the script as a javascript: URL in the same WebView.
                    panel.loadUrl("javascript:".concat(script2));
                }
                return;

            default:
                // Only the error taken from the exception is logged, and nothing is reported back
                // to a caller.
                consent.ConsentFailureListener view = (consent.ConsentFailureListener) owner;
                ConsentException result3 = (ConsentException) payload;
                consent.ConsentError error = result3.getError();
                ((ui.ConsentFailureLogger) view).getClass();
                int i3 = MainActivity.DEFAULT_FLAG;
                Log.e("requestConsentForm", "onConsentInfoUpdateFailure: " + String.valueOf(error));
                return;
        }
    }

    /**
     * Constructor for the sign-in case: it fixes kind to 1 and stores the response as owner and
     * the coordinator as payload, matching the casts in case 1.
     */
    public MultiTask(api.SignInCoordinator request, auth.SignInResponse response) {
        this.kind = 1;
        this.payload = request;
        this.owner = response;
    }
}
