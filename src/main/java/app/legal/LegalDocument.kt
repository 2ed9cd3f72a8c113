package app.legal

/** The documents the login screens open in the reader, with the reader's title. */
enum class LegalDocument(val title: String) {
    PRIVACY_POLICY("Privacy Policy"),
    TERMS_AND_CONDITIONS("Terms and Conditions"),
}
