package app.country.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.content.Country
import app.dto.CountriesResponseDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The countries a phone number can be from, as the backend lists them. [source] fetches them,
 * [state] holds the backend's answer and [onState] turns it into [countries].
 */
class CountryViewModel(api: ApiService) : ViewModel() {
    val source = CountrySource(api)
    val countries = MutableStateFlow<List<Country>>(emptyList())

    init {
        // This runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { CountryStateCollector(this@CountryViewModel).run() }
    }

    fun state(): CountrySource = source

    fun onState(response: CountriesResponseDto?) {
        // A null response or missing data gives an empty list. A country without a name shows its
        // code, and a missing dial code becomes "".
        countries.value = response?.data.orEmpty().map { Country(it.code, it.name ?: it.code, it.dialCode.orEmpty()) }
    }

    class CountrySource(private val api: ApiService) {
        private val _flow = MutableStateFlow<CountriesResponseDto?>(null)
        val flow: Flow<CountriesResponseDto?> = _flow

        /** The first fetch; a failed one leaves the list empty. */
        suspend fun collectInitial() {
            // A failed fetch stores null instead of throwing, and onState maps null to an empty
            // list.
            _flow.value = runCatching { api.getCountries() }.getOrNull()
        }
    }
}
