// Stand-in for the sign-in SDK's token request options.
package com.clerk.api.session

data class GetTokenOptions(val template: String? = null)
