// Stand-in for the sign-in SDK's configuration options.
package com.clerk.api

class ClerkConfigurationOptions
