// Stand-in for the company's server, which can't be had here. Compiled with the tests and the start
// only, never into the app. It serves HTTPS on port 443 of localhost.tenant.example (the domain the
// app makes of the typed "localhost"; hosts.txt beside it points that name at this machine), holds
// its data in memory, seeded from data.json, and answers the calls that the jobs make by reading
// and changing that data. Each area's calls stand in their own file beside this one, as an
// extension that registers them with on(). The live web socket is StompSocket.kt.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

typealias Item = MutableMap<String, Any?>

class StandIn : Dispatcher() {
    /** One area's calls: (method, path template) and what answers them. */
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val answer: Call.() -> MockResponse)

    /** One request as a route sees it. */
    inner class Call(val request: RecordedRequest, val params: Map<String, String>) {
        val server: StandIn get() = this@StandIn
        val path: String = request.requestUrl!!.encodedPath
        fun query(name: String): String? = request.requestUrl!!.queryParameter(name)
        /** The request's JSON body. */
        @Suppress("UNCHECKED_CAST")
        val body: Item by lazy { (json.adapter(Any::class.java).fromJson(request.body.clone().readUtf8()) as? Item) ?: mutableMapOf() }
        /** A form body's fields. */
        val form: Map<String, String> by lazy {
            request.body.clone().readUtf8().split('&').filter { it.contains('=') }.associate {
                java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
        }
        /** The signed-in user the request's session cookie or access token stands for, if any. */
        val user: Item? get() = userOf(request)
    }

    val data: Item = load()
    val server = MockWebServer()
    /** Every request the app sent, in order. */
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    /** Session cookies and access tokens, each to its user's id. */
    val sessions = mutableMapOf<String, String>()
    /** Paths the server answers with an error (500) while they are listed here, as a broken server does. */
    val failing = mutableSetOf<String>()
    val socket = StompSocket(this)
    private val routes = mutableListOf<Route>()

    init {
        server.dispatcher = this
        server.useHttps(serverCertificates.sslSocketFactory(), false)
        socket.register()
        signInRoutes()
        newsRoutes()
        chatRoutes()
        peopleRoutes()
        appsRoutes()
        settingsRoutes()
    }

    fun start(): StandIn = apply { server.start(InetAddress.getByName(DOMAIN), 443) }

    fun stop() = server.shutdown()

    /** Registers an answer for [method] on [path], whose `{name}` segments become params. */
    fun on(method: String, path: String, answer: Call.() -> MockResponse) {
        val names = mutableListOf<String>()
        val pattern = path.split('/').joinToString("/") { segment ->
            if (segment.startsWith("{")) "([^/]+)".also { names += segment.trim('{', '}') } else Regex.escape(segment)
        }
        routes += Route(method, Regex(pattern), names, answer)
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        // After an SSO sign-in the app reaches the server under its API context: /api/web/... (the
        // context put before each path) and /api/... (the paths it builds itself) are /web/....
        val sent = request.requestUrl!!.encodedPath
        val paths = listOf(sent) + listOfNotNull(sent.takeIf { it.startsWith("/api/") }?.let { "/web/" + it.removePrefix("/api/").removePrefix("web/") })
        if (paths.any { it in failing }) return status(500)
        for (path in paths) for (route in routes) {
            if (route.method != request.method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            return route.answer(Call(request, route.names.zip(match.groupValues.drop(1)).toMap()))
        }
        return status(404)
    }

    /** A list of the data, by its key in data.json. */
    @Suppress("UNCHECKED_CAST")
    fun list(key: String): MutableList<Item> = data.getOrPut(key) { mutableListOf<Item>() } as MutableList<Item>

    /** The item of [key] with this id, if any. */
    fun find(key: String, id: String?): Item? = list(key).firstOrNull { it["id"] == id }

    fun newId(): String = UUID.randomUUID().toString()

    @Suppress("UNCHECKED_CAST")
    fun userOf(request: RecordedRequest): Item? {
        // A token session's web socket carries its access token as the access_token parameter.
        val token = request.getHeader("Authorization")?.substringAfter("Bearer ", "")?.takeIf { it.isNotBlank() }
            ?: request.requestUrl!!.queryParameter("access_token")
        val cookies = request.getHeader("Cookie").orEmpty().split(';').map { it.trim().substringAfter("$SESSION_COOKIE=", "") }
        val id = (listOfNotNull(token) + cookies).firstNotNullOfOrNull { sessions[it] } ?: return null
        return find("users", id)
    }

    companion object {
        /** What the app makes of the domain a user types as "localhost". */
        const val DOMAIN = "localhost.tenant.example"
        const val SESSION_COOKIE = "SESSION"
        /** The host the app downloads the feedback culture cards from; hosts.txt points it here too. */
        const val DOWNLOADS = "downloads.example"

        val json: Moshi = Moshi.Builder().build()

        fun json(value: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json").setBody(json.adapter(Any::class.java).serializeNulls().toJson(value))

        fun status(code: Int): MockResponse = MockResponse().setResponseCode(code)

        @Suppress("UNCHECKED_CAST")
        private fun load(): Item = json.adapter<Item>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            .fromJson(File("stubs/server/data.json").readText())!!

        /** The stand-in's certificate, made once per JVM by [trust]. */
        private val certificate: HeldCertificate by lazy {
            HeldCertificate.decode(System.getProperty(CERTIFICATE_PROPERTY) ?: trust())
        }
        private val serverCertificates: HandshakeCertificates by lazy {
            HandshakeCertificates.Builder().heldCertificate(certificate).build()
        }
        private const val CERTIFICATE_PROPERTY = "stand-in.certificate"

        /**
         * Has this JVM trust the stand-in's certificate, as a phone trusts its company server's: the
         * default trust store becomes one that holds it, so the app's own HTTP client, built as it
         * is, accepts the stand-in. The test runner calls it before the application starts (the app
         * builds its client then); the certificate travels in a system property, which the test's
         * sandbox shares. Returns the certificate and its key as PEM.
         */
        @Synchronized
        fun trust(): String {
            System.getProperty(CERTIFICATE_PROPERTY)?.let { return it }
            val held = HeldCertificate.Builder().addSubjectAlternativeName(DOMAIN).addSubjectAlternativeName(DOWNLOADS).build()
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry(DOMAIN, held.certificate) }
            val file = File.createTempFile("stand-in", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, "stand-in".toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            return (held.certificatePem() + held.privateKeyPkcs8Pem()).also { System.setProperty(CERTIFICATE_PROPERTY, it) }
        }
    }
}
