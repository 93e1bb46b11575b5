package com.galveria.airadio.module.login;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Turns login intents into work that updates the three state flows below.
 */
public final class LoginActionHandler {
    /**
     * Each state field must be declared before its wrapper, because the wrapper's initializer
     * reads it and would get null otherwise.
     */
    public final kotlinx.coroutines.flow.x_2 buttonEnabledState = com.galveria.airadio.common.mvi.MviFlowFactory.createFlow();
    /**
     * Public read side of buttonEnabledState; updates go through the state field.
     */
    public final kotlinx.coroutines.flow.r_2 buttonEnabled = new kotlinx.coroutines.flow.r_2(this.buttonEnabledState);
    public final kotlinx.coroutines.flow.x_2 animationState = com.galveria.airadio.common.mvi.MviFlowFactory.createFlow();
    public final kotlinx.coroutines.flow.r_2 animation = new kotlinx.coroutines.flow.r_2(this.animationState);
    public final kotlinx.coroutines.flow.x_2 imageState = com.galveria.airadio.common.mvi.MviFlowFactory.createFlow();
    public final kotlinx.coroutines.flow.r_2 image = new kotlinx.coroutines.flow.r_2(this.imageState);
    public final com.galveria.airadio.module.login.LoginViewModel session = new com.galveria.airadio.module.login.LoginViewModel();

    /**
     * Every branch returns the suspension marker while its block is pending, otherwise the same
     * completion value, discarding the block's own result.
     */
    public final Object handle(r4.LoginIntent loginIntent, kotlin.coroutines.Continuation continuation) {
        if (loginIntent instanceof EmailLogin) {
            Object result = kotlinx.coroutines.w_2.f(new LoginDialogViewModel$emailLogin$2(((EmailLogin) loginIntent).email, this, null), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Only the suspension marker passes through, so the caller resumes later.
            if (result != suspended) {
                result = n9.h_2.a;
            }
            if (result == suspended) {
                return result;
            }
            return n9.h_2.a;
        } else if (loginIntent instanceof InitLoggingView) {
            Object result = kotlinx.coroutines.w_2.f(new LoginDialogViewModel$initLoggingView$2(((InitLoggingView) loginIntent).uuid, this, null), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = n9.h_2.a;
            }
            if (result == suspended) {
                return result;
            }
            return n9.h_2.a;
        } else if (loginIntent instanceof FetchLoginQr) {
            Object result = kotlinx.coroutines.w_2.f(new LoginDialogViewModel$fetchLoginQR$2(this, null), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = n9.h_2.a;
            }
            if (result == suspended) {
                return result;
            }
            return n9.h_2.a;
        } else {
            // Any other LoginIntent subtype fails here, so a new subtype needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
