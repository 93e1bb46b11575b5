package com.galveria.airadio.module.nation

import com.galveria.airadio.common.UIState
import com.galveria.airadio.repo.CountryRepository
import com.galveria.airadio.util.CountryUtil

suspend fun NationViewModel.loadNations() {
    val data = mutableListOf<NationAction>()
    val nations = CountryRepository.fetchCountries()

    val currentNationId = CountryUtil.getCurrentCountryId()
    val localNation = fetchLocalNation(currentNationId)

    // The current nation leads under a '#' header, taking positions 0 and 1.
    localNation?.let { nation ->
        data.add(CharKey('#'))
        data.add(NationItem(nation))
    }

    // Sorting before grouping keeps letters and their items alphabetical; first() needs non-empty
    // names. The letter is the shown name's, so "DE" (Germany) goes under 'G'.
    nations?.sortedBy { it.nationName }
        ?.groupBy { it.nationName.first() }
        ?.let { groups ->
            for ((key, value) in groups) {
                data.add(CharKey(key))
                data.addAll(value.map(::NationItem))
            }
        }


    // Failed is reported even when the current nation entry was added.
    if (nations.isNullOrEmpty()) {
        _nations.value = NationListState(UIState.Failed, data)
    } else {
        _nations.value = NationListState(UIState.Success, data)
    }
}
