package services

/** The default service that BaseApplication installs in service.ServiceHolder. */
object DefaultService
