// Stand-in for the sign-in SDK's environment model.
package com.clerk.api.network.model.environment

class Environment
