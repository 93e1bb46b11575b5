package com.galveria.airadio.module.nation;

import footer.BaseFooter;

/**
 * Adds no members to BaseFooter and only serves as a distinct type.
 */
public final class NationFooter extends BaseFooter {
}
