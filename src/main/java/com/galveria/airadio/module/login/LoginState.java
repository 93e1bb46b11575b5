/*
 * Empty abstract base extended by the login module's state types.
 */
package com.galveria.airadio.module.login;

public abstract class LoginState {
}
