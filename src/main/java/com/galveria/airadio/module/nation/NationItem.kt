/*
 * List row wrapping one Nation, built by loadNations per country.
 */
package com.galveria.airadio.module.nation

import com.galveria.airadio.dao.entity.Nation

class NationItem(val nation: Nation): NationAction()
