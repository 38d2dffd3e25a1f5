/*
 * A two-argument suspend block. invoke builds a fresh LaunchBlock through create, tied to the new
 * completion and carrying the same activity, email and password, and calls its invokeSuspend with
 * Unit. invokeSuspend rethrows a failed result, calls four MainActivity methods in order on
 * whichever thread runs it, and returns Unit without suspending.
 */
package unnamed;

import com.brisavpn.android.MainActivity;
import com.brisavpn.android.model.AuthField;
import com.brisavpn.android.model.AuthScreenMode;

import kotlin.Unit;

/**
 * Signs in with a credential the system handed over: the e-mail and password fill the sign-in
 * screen, which then signs in as its own button would.
 */
public final class LaunchBlock extends ArityFunctionBase implements TwoArgCallable {
    public final MainActivity activity;
    public final String email;
    public final String password;

    public LaunchBlock(MainActivity activity, String email, String password, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores scope, so the copy differs from this block only in its completion.
        return ((LaunchBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new LaunchBlock(activity, email, password, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        activity.setAuthScreen(AuthScreenMode.SIGN_IN);
        activity.updateAuthField(AuthField.EMAIL, email);
        activity.updateAuthField(AuthField.PASSWORD, password);
        activity.authAction();
        return Unit.INSTANCE;
    }
}
