package app.terms

/**
 * Where the user stands with the terms of use: the terms screen stays open while they still have
 * to be accepted, and closes once the step moves on.
 */
enum class TermsStep {
    ACCEPT_TERMS,
    ACCEPTED,
    DECLINED,
}
