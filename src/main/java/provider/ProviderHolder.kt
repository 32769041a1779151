package provider

/** The process-wide [Provider]; BaseApplication sets the default one. */
object ProviderHolder {
    @JvmStatic
    var provider: Provider? = null
}
