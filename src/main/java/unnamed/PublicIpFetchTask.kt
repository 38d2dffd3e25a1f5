/*
 * Fetches this device's public address by trying each configured lookup service in order and
 * returning the first non-empty 200 reply, trimmed. The proxy is chosen once, so every attempt
 * takes the same route. invoke builds a fresh task for the given continuation and runs it at once;
 * the body finishes its blocking network calls without ever suspending.
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL

/**
 * Asks the public-IP lookup services in turn for this device's address, through the tunnel's
 * local SOCKS port while connected with a server and directly otherwise; null when none answers.
 */
class PublicIpFetchTask(
    @JvmField val connected: Boolean,
    @JvmField val hasServer: Boolean,
    @JvmField val socksPort: Int,
    completion: Continuation?
) : ArityFunctionBase(2, completion), TwoArgCallable {
    override fun invoke(scope: Any?, arg: Any?): Any? =
        (create(arg as Continuation, scope) as PublicIpFetchTask).invokeSuspend(Unit)

    override fun create(completion: Continuation?, scope: Any?): Continuation =
        PublicIpFetchTask(connected, hasServer, socksPort, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultHelper.throwOnFailure(result)
        val proxy = if (connected && hasServer) Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", socksPort)) else Proxy.NO_PROXY
        for (service in PublicIpLookup.SERVICES) {
            try {
                val connection = URL(service).openConnection(proxy) as HttpURLConnection
                // Five-second connect and read limits keep one silent service from stalling the
                // loop; a timeout is an IOException, so the next service is tried.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                if (connection.responseCode == 200) {
                    val ip = connection.inputStream.bufferedReader().use { it.readText() }.trim()
                    if (ip.isNotEmpty()) return ip
                }
            } catch (failed: IOException) {
                // The next service is asked.
            }
        }
        return null
    }
}
