/*
 * Enumerates five authorization states, from the current authorization through reset outcomes to
 * Unknown.
 */
package unnamed;

public enum AuthorizationState {
    CurrentAuthorization,
    ResetAndUnbound,
    ResetAndRebound,
    ResetInProgress,
    Unknown
}
