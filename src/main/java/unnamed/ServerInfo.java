package unnamed;

/** A VPN server of the list the backend gives: where it is and the address it takes connections at. */
public record ServerInfo(String id, String name, String location, String host, int port) {
}
