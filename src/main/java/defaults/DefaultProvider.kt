package defaults

import provider.Provider

/** The default [Provider] that BaseApplication installs. */
object DefaultProvider : Provider
