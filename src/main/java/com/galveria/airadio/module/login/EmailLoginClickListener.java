package com.galveria.airadio.module.login;

import android.view.View;

/**
 * Starts the email-login block in the given scope on each click.
 */
public final class EmailLoginClickListener implements View.OnClickListener {
    public final d6.LoginProvider loginProvider;

    public final LoginView loginState;

    public final kotlinx.coroutines.u_2 scope;

    public EmailLoginClickListener(kotlinx.coroutines.u_2 scope, d6.LoginProvider loginProvider, LoginView loginView) {
        this.scope = scope;
        this.loginProvider = loginProvider;
        this.loginState = loginView;
    }

    @Override
    public final void onClick(View v) {
        // A fresh block is built per click, so repeated clicks launch repeated runs.
        BaseLoginDialog$LoginView$emailLogin$3$1$1$1 block = new BaseLoginDialog$LoginView$emailLogin$3$1$1$1(this.loginProvider, this.loginState, null);
        kotlinx.coroutines.u_2 viewModelScope = this.scope;
        kotlinx.coroutines.w_2.q(viewModelScope, null, null, block, 3);
    }
}
