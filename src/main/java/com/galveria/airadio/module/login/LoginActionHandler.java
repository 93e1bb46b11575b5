/*
 * Dispatches login intents to suspend action functions and exposes results through three shared
 * flows of lists: emailForm carries LoginState values, qrPanel carries LoginEffect values and
 * loginResult carries OnSuccessResult values. Each public SharedFlow is a read-only view of the
 * mutable flow declared just before it. handle passes this handler itself to every action
 * function, which gives those functions access to the mutable flows and the requests view model.
 */
package com.galveria.airadio.module.login;

import com.galveria.airadio.common.mvi.MVIFlowExtKt;
import java.util.List;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class LoginActionHandler {
    public final MutableSharedFlow<List<LoginState>> emailFormState = MVIFlowExtKt.createSharedFlow();
    /**
     * Public read side of emailFormState; updates go through the state field.
     */
    public final SharedFlow<List<LoginState>> emailForm = FlowKt.asSharedFlow(this.emailFormState);
    public final MutableSharedFlow<List<LoginEffect>> qrPanelState = MVIFlowExtKt.createSharedFlow();
    public final SharedFlow<List<LoginEffect>> qrPanel = FlowKt.asSharedFlow(this.qrPanelState);
    public final MutableSharedFlow<List<OnSuccessResult>> loginResultState = MVIFlowExtKt.createSharedFlow();
    public final SharedFlow<List<OnSuccessResult>> loginResult = FlowKt.asSharedFlow(this.loginResultState);
    public final LoginViewModel requests = new LoginViewModel();

    /**
     * Follows the suspend calling convention: it returns COROUTINE_SUSPENDED when the chosen
     * action suspends, and Unit once the action has finished.
     */
    public final Object handle(mvi.UiIntent loginIntent, kotlin.coroutines.Continuation continuation) {
        if (loginIntent instanceof EmailLogin) {
            Object result = EmailLoginActionKt.emailLogin(this, ((EmailLogin) loginIntent).getEmail(), continuation);
            // The marker is passed up unchanged so the caller suspends too; any other value the
            // action returns is dropped in favour of Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (loginIntent instanceof InitLoggingView) {
            Object result = InitLoggingViewActionKt.initLoggingView(this, ((InitLoggingView) loginIntent).getUuid(), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (loginIntent instanceof FetchLoginQr) {
            Object result = FetchLoginQRActionKt.fetchLoginQR(this, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else {
            // Any intent that is not one of the three handled types, null included since
            // instanceof fails on it, ends here with an exception.
            throw new NoWhenBranchMatchedException();
        }
    }
}
