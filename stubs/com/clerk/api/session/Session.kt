// Stand-in for the sign-in SDK's session model.
package com.clerk.api.session

class Session
