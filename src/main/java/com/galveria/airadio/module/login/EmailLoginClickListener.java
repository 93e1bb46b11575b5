/*
 * Click listener that, on each click, launches a coroutine in the given scope that runs
 * emailLoginSubmit with the stored form and login view. onClick returns at once with the default
 * start mode and no extra context, so each click launches its own independent coroutine rather
 * than waiting for an earlier submit.
 */
package com.galveria.airadio.module.login;

import android.view.View;

public final class EmailLoginClickListener implements View.OnClickListener {
    public final binding.LoginDialogHolder form;

    public final LoginView loginView;

    public final kotlinx.coroutines.CoroutineScope scope;

    public EmailLoginClickListener(kotlinx.coroutines.CoroutineScope scope, binding.LoginDialogHolder form, LoginView loginView) {
        this.scope = scope;
        this.form = form;
        this.loginView = loginView;
    }

    @Override
    public final void onClick(View v) {
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block =
                (s, c) -> EmailLoginSubmitKt.emailLoginSubmit(this.form, this.loginView, c);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
