// Stand-in for a client the recovered factory builds (library code, not recovered here).
package app.client

class Client
