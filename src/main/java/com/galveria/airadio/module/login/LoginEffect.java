/*
 * Empty abstract base extended by the login module's effect types.
 */
package com.galveria.airadio.module.login;

public abstract class LoginEffect {
}
