package platform.conscrypt

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import platform.conscrypt.ConscryptPlatform as OkHttpConscryptPlatform

class ConscryptPlatform : SslSocketAdapter {

  override fun isConscrypt(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return if (isConscrypt(socket)) Conscrypt.getApplicationProtocol(socket) else null
  }

  override fun configureProtocols(socket: SSLSocket, hostname: String?,
      protocols: List<Protocol>) {
    // Session tickets and ALPN names are set only on Conscrypt sockets; any other socket is left
    // untouched.
    if (isConscrypt(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      Platform.alpnProtocolNames(protocols).toTypedArray().let {
        Conscrypt.setApplicationProtocols(socket, it)
      }
    }
  }

  override fun isSupported(): Boolean = OkHttpConscryptPlatform.isSupported

  /**
   * No trust manager is taken from the factory, which matches supportsTrustManager returning
   * false.
   */
  override fun getTrustManager(factory: SSLSocketFactory): X509TrustManager? = null

  override fun supportsTrustManager(factory: SSLSocketFactory): Boolean = false

  companion object {
    @JvmField
    val factory: RewardRepository.Factory = object : RewardRepository.Factory {
      override fun isConscrypt(sslSocket: SSLSocket): Boolean {
        // isSupported is checked first, so Conscrypt.isConscrypt is called only when Conscrypt is
        // usable.
        return OkHttpConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
      }

      override fun newConscryptPlatform(sslSocket: SSLSocket): SslSocketAdapter =
          ConscryptPlatform()
    }
  }
}
