/*
 * Reads the service list on every access, splitting on commas and dropping blank entries: " a, ,b"
 * gives [a, b].
 */
package unnamed

/** The public-IP lookup services, from the setting ip.lookup.services (comma-separated URLs). */
object PublicIpLookup {
    @JvmStatic
    val SERVICES: List<String>
        get() = (System.getProperty("ip.lookup.services") ?: "https://api.ipify.org,https://icanhazip.com,https://ifconfig.me/ip")
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
