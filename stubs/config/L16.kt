// Stand-in for a channel configuration (library code, not served under this name).
package config

class ChannelConfig
