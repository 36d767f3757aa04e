package unnamed;

// Ordinal lookup table for the lifecycle dialog's switch over a saved device's lifecycle reason
// (CredentialKind): a device without its credential is bound again, one whose credential does not
// match is forgotten.
public abstract class d12 {
    public static final int[] $SwitchMap$unnamed$da2;

    static {
        int[] map = new int[CredentialKind.values().length];
        map[CredentialKind.NoCredential.ordinal()] = 1;
        map[CredentialKind.CredentialMismatch.ordinal()] = 2;
        $SwitchMap$unnamed$da2 = map;
    }
}
