/*
 * A MainAction that requests an upgrade prompt, which is forced when force is true.
 */
package com.galveria.airadio.module.main

import com.galveria.airadio.entity.config.Upgrade

data class ShowUpgradeDialog(
    val force: Boolean,
    val upgrade: Upgrade
) : MainAction()
