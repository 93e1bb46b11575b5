/*
 * Empty abstract base that the home module's action types extend.
 */
package com.galveria.airadio.module.home;

public abstract class HomeAction {
}
