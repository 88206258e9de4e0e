/*
 * Password strength levels, passed to the complexity dialog by name().
 */
package app.security.password;

public enum PasswordComplexity {
    LOW,
    MEDIUM,
    HIGH
}
