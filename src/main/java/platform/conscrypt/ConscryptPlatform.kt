/*
 * Adapts Conscrypt SSL sockets to OkHttp's Android socket-adapter interface, reading and setting
 * ALPN protocols and enabling session tickets only when a socket is a Conscrypt socket. The
 * companion factory lets a DeferredSocketAdapter create this adapter lazily when a matching socket
 * appears, matching only while OkHttp reports Conscrypt as supported.
 */
package platform.conscrypt

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.ConscryptPlatform as OkHttpConscryptPlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class ConscryptPlatform : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // Non-Conscrypt sockets yield null, so no protocol is reported for them.
    return if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
  }

  override fun configureTlsExtensions(socket: SSLSocket, hostname: String?,
      protocols: List<Protocol>) {
    if (matchesSocket(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      // The Protocol list is turned into ALPN name strings before being handed to Conscrypt.
      Platform.alpnProtocolNames(protocols).toTypedArray().let {
        Conscrypt.setApplicationProtocols(socket, it)
      }
    }
  }

  override fun isSupported(): Boolean = OkHttpConscryptPlatform.isSupported

  /**
   * No trust manager is taken from the factory, which matches matchesSocketFactory returning
   * false.
   */
  override fun trustManager(factory: SSLSocketFactory): X509TrustManager? = null

  /**
   * Factory matching is disabled, so this adapter is chosen only socket by socket.
   */
  override fun matchesSocketFactory(factory: SSLSocketFactory): Boolean = false

  companion object {
    @JvmField
    val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return OkHttpConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter =
          ConscryptPlatform()
    }
  }
}
