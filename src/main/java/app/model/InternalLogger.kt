package app.model

/** A step of the phone sign-in: app.screen.PhoneChannel (the number) or app.screen.OtpChannel (the code). */
abstract class InternalLogger
