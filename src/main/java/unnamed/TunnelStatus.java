/*
 * Three states, declared in order from disconnected to connected.
 */
package unnamed;

/** The VPN connection's state, as the UI state holds it. */
public enum TunnelStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
