/*
 * Empty abstract base type for the search screen's actions; it declares no members.
 */
package com.galveria.airadio.module.search;

public abstract class SearchAction {
    public SearchAction() {
    }
}
