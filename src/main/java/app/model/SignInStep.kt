package app.model

/** A step of the phone sign-in: app.screen.PhoneStep (the number) or app.screen.CodeStep (the code). */
abstract class SignInStep
